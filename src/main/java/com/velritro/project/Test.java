/*
 * Runs an answer card. The subject id from the intent goes to the presenter; onExamSuccess stores
 * the returned questions, sizes two parallel arrays and shows one RecyclerView row per question,
 * with the row kind chosen by question type. Rows keep per-question state in picks (the tentative
 * selection as letters A, B, ...) and answers (set by the row's confirm button, after which the
 * row is locked and shows the result). submit counts unanswered and correct questions from those
 * arrays, uploads a finish record and returns RESULT_OK. questions, picks and answers must stay
 * the same length, because an index into one is used on the others.
 */
package com.velritro.project;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.ExamModel;
import com.velritro.project.model.bean.QuestionBankUserFinishBean;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.AnswerCardpresenter;
import com.velritro.project.v2.presenter.AnswerEvaUplodPresenter;
import com.velritro.project.v2.view.IAnswerCardView;
import com.velritro.project.v2.view.IAnswerEvaUploadView;
import com.velritro.project.widget.MyListView;
import com.velritro.project.widget.dialog.DownLoadDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The answer card of one question-bank subject: AnswerCardpresenter loads its questions, a finished
 * card is handed in through AnswerEvaUplodPresenter. Its layout also holds a download button.
 */
public class Test extends XActivity<AnswerCardpresenter> implements IAnswerCardView, IAnswerEvaUploadView {

    private static final String TAG="Test";
    /**
     * onExamSuccess replaces this list wholesale. Index i here matches index i in picks, answers
     * and the adapter's type list.
     */
    private List<ExamModel.DataBean.ListBean> questions = new ArrayList<>();
    /** Per question: the letters picked so far, and the letters confirmed as the answer. */
    private String[] picks = new String[0], answers = new String[0];
    /**
     * Set in initView. submit turns the difference into whole seconds by integer division, so
     * 95500 ms gives 95.
     */
    private long start;

    /** The answer card for the question-bank subject subId, titled name. */
    public static Intent createIntent(Context context, String subId, String name) {
        // Both extras are read back later: NAME for the title, and SUBID for loading the questions
        // and for the upload.
        Intent intent = new Intent(context, Test.class);
        intent.putExtra("SUBID", subId);
        intent.putExtra("NAME", name);
        return intent;
    }

    @Override
    protected void initView() {
        // The download dialog, tagged DOWNLOAD, does not depend on the loaded questions.
        findViewById(R.id.download_test).setOnClickListener(v -> {
            DownLoadDialog.newInstance(DownLoadDialog.class,null).show(getSupportFragmentManager(),"DOWNLOAD");
        });
        ((TextView) findViewById(R.id.tv_title_name)).setText(getIntent().getStringExtra("NAME"));
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.college_test_submit).setOnClickListener(v -> submit());
        ((RecyclerView) findViewById(R.id.college_rv_questions)).setLayoutManager(new LinearLayoutManager(this));
        // Timing starts before the questions are requested, so loading time counts toward the
        // uploaded duration.
        start = System.currentTimeMillis();
        // The result comes back through onExamSuccess or onExamFailed.
        mvpPresenter.getExamData(getIntent().getStringExtra("SUBID"));
    }

    /** Hands in a card whose every question is answered, then goes back to the subject screen, which shows the report. */
    private void submit() {
        // left counts questions with no confirmed answer. right counts confirmed answers that
        // equal getAnswer exactly, so a multiple-choice pick, which is kept sorted such as AC,
        // counts only against an answer written the same way.
        int left = 0, right = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (answers[i] == null) {
                left++;
            } else if (answers[i].equals(questions.get(i).getAnswer())) {
                right++;
            }
        }
        // Nothing is uploaded while the card is empty or incomplete; the toast reports either that
        // there are no questions or how many remain.
        if (questions.isEmpty() || left > 0) {
            Toast.makeText(this, questions.isEmpty() ? "暂无题目" : "还有" + left + "题未作答", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every field is passed as a string: the user id from SpUtils with an empty default, the
        // elapsed seconds, the question count, the correct count and the subject id.
        new AnswerEvaUplodPresenter(this).upload(new QuestionBankUserFinishBean(SpUtils.getString(this, "user_id", ""),
                (System.currentTimeMillis() - start) / 1000 + "", questions.size() + "", right + "", getIntent().getStringExtra("SUBID")));
        // finish follows directly after upload is called; this method does not wait for an upload
        // result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected AnswerCardpresenter createPresenter() {
        return new AnswerCardpresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_test_unity;
    }





    @Override
    public void onExamSuccess(ExamModel.DataBean data) {
        // A null list becomes empty, so the arrays get length 0 and submit reports that there are
        // no questions.
        questions = data.getList() == null ? new ArrayList<>() : data.getList();
        // Fresh arrays drop any earlier state. Every entry starts null, meaning neither picked nor
        // confirmed.
        picks = new String[questions.size()];
        answers = new String[questions.size()];
        // types carries only each question's type, for getItemViewType. The rows read everything
        // else from questions by position.
        List<Integer> types = new ArrayList<>();
        for (ExamModel.DataBean.ListBean question : questions) {
            types.add(question.getType());
        }
        ((RecyclerView) findViewById(R.id.college_rv_questions)).setAdapter(new MyPracticeAdapter(types));
    }

    @Override
    public void onExamFailed() {
        // If no earlier load succeeded, questions stays empty and submit refuses to hand in.
        Toast.makeText(this, "获取题目失败", Toast.LENGTH_SHORT).show();
    }


    /**
     * The row kinds follow the type list given at construction. The rows read and write questions,
     * picks and answers of the enclosing activity.
     */
    public class MyPracticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Integer> data;

        public MyPracticeAdapter(List<Integer> data) {
            this.data=data;
            Log.e(TAG, "MyPracticeAdapter: "+data.size() );
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // viewType is the question type: 1 single choice, 2 multiple choice, 3 true or false.
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            if (viewType == 1) {
                return new PracticeBViewHolder(inflater.inflate(R.layout.college_question_b, viewGroup, false));
            } else if (viewType == 2) {
                return new PracticeCViewHolder(inflater.inflate(R.layout.college_question_c, viewGroup, false));
            } else if (viewType == 3) {
                return new PracticeDViewHolder(inflater.inflate(R.layout.college_question_d, viewGroup, false));
            }
            // Any other type falls back to an item_area row. onBindViewHolder leaves that row
            // unfilled because it matches none of its branches.
            return new PracticeAViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_area,viewGroup,false));
        }

        @Override
        public int getItemViewType(int position) {
            // The question type doubles as the view type, so RecyclerView reuses a holder only for
            // rows of the same type.
            return data.get(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // RecyclerView passes positions from 0 to getItemCount() - 1, so get(i) stays in range.
            Log.e(TAG, "onBindViewHolder: "+data.get(i));
            if (holder instanceof PracticeBViewHolder) {
                PracticeBViewHolder h = (PracticeBViewHolder) holder;
                // show handles the parts shared by all three row kinds; each branch then fills
                // only its own option list.
                show(i, h.des, h.pic, h.answerShow, h.think, h.right, h.wrong, h.analysis, h.submit);
                List<String> labels = new ArrayList<>();
                // letter maps option index 0 to A and 1 to B, so the third option is labelled "C.
                // " followed by its text.
                for (int o = 0; o < options(i).size(); o++) {
                    labels.add(letter(o) + ". " + options(i).get(o));
                }
                h.question.setAdapter(new ArrayAdapter<>(Test.this, android.R.layout.simple_list_item_single_choice, labels));
                h.question.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
                // A confirmed answer wins over the pick. The checked row is the letter's offset
                // from A, so C checks row 2.
                String chosen = answers[i] != null ? answers[i] : picks[i];
                if (chosen != null) {
                    h.question.setItemChecked(chosen.charAt(0) - 'A', true);
                }
                // Disabling the list after confirmation locks the choice.
                h.question.setEnabled(answers[i] == null);
                // A tap only records the pick. answers changes when the row's confirm button is
                // tapped in show.
                h.question.setOnItemClickListener((parent, view, position, id) -> picks[i] = letter(position));
            } else if (holder instanceof PracticeCViewHolder) {
                PracticeCViewHolder h = (PracticeCViewHolder) holder;
                show(i, h.des, null, h.answerShow, h.think, h.right, h.wrong, h.analysis, h.submit);
                // The user toggles picks in question, while allOption marks the correct letters.
                // The two lines below keep exactly one of them visible, depending on whether the
                // question is confirmed.
                options(h.question, i, false);
                options(h.allOption, i, true);
                h.question.setVisibility(answers[i] == null ? View.VISIBLE : View.GONE);
                h.allOption.setVisibility(answers[i] == null ? View.GONE : View.VISIBLE);
            } else if (holder instanceof PracticeDViewHolder) {
                PracticeDViewHolder h = (PracticeDViewHolder) holder;
                show(i, h.des, h.pic, h.answerShow, h.think, h.right, h.wrong, h.analysis, h.submit);
                // True-or-false reuses the check-row list. Its type is not 2, so a tap replaces
                // the pick instead of toggling it.
                options(h.question, i, false);
            }
        }

        /** The question text and picture; 确认答案 until answered, then the right answer, the user's, and the analysis. */
        private void show(int i, TextView des, ImageView pic, LinearLayout answerShow, LinearLayout think,
                          TextView right, TextView wrong, TextView analysis, TextView submit) {
            ExamModel.DataBean.ListBean question = questions.get(i);
            // Numbering is 1-based, so position 0 shows "1. " before the title.
            des.setText((i + 1) + ". " + question.getTitle());
            if (pic != null) {
                // The picture is hidden when the question has no image; otherwise Glide loads it.
                pic.setVisibility(TextUtils.isEmpty(question.getImg()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(question.getImg())) {
                    Glide.with(pic).load(question.getImg()).into(pic);
                }
            }
            String answer = answers[i];
            // These three views switch together on whether an answer is confirmed.
            submit.setVisibility(answer == null ? View.VISIBLE : View.GONE);
            answerShow.setVisibility(answer == null ? View.GONE : View.VISIBLE);
            think.setVisibility(answer == null ? View.GONE : View.VISIBLE);
            // The listener reads picks at tap time, not at bind time. An empty pick shows a toast;
            // otherwise the pick becomes the answer, and rebinding the row shows the result.
            submit.setOnClickListener(v -> {
                if (TextUtils.isEmpty(picks[i])) {
                    Toast.makeText(Test.this, "请选择答案", Toast.LENGTH_SHORT).show();
                    return;
                }
                answers[i] = picks[i];
                notifyItemChanged(i);
            });
            if (answer != null) {
                // Exact string match, the same rule submit uses for scoring.
                boolean ok = answer.equals(question.getAnswer());
                right.setText("正确答案：" + question.getAnswer());
                wrong.setText(ok ? "回答正确" : "你的答案：" + answer);
                // ARGB colours: green for a correct answer, red otherwise.
                wrong.setTextColor(ok ? 0xFF43A047 : 0xFFE53935);
                analysis.setText(question.getAnalysis());
            }
        }

        private List<String> options(int i) {
            List<String> options = questions.get(i).getOptions();
            // Never returns null, so the label loop and getItemCount treat a question without
            // options as having none.
            return options == null ? new ArrayList<>() : options;
        }

        private String letter(int option) {
            return String.valueOf((char) ('A' + option));
        }

        /** Options as check rows: the picks (a multiple-choice tap toggles), or with result the right answers. */
        private void options(RecyclerView list, int i, boolean result) {
            // Each bind sets a new layout manager and adapter, so a recycled list never keeps
            // another question's rows.
            list.setLayoutManager(new LinearLayoutManager(Test.this));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int o) {
                    CheckedTextView row = (CheckedTextView) holder.itemView;
                    // With result, the check marks come from the correct answer; otherwise from
                    // the confirmed answer if there is one, else from the pick.
                    String chosen = result ? questions.get(i).getAnswer() : answers[i] != null ? answers[i] : picks[i];
                    row.setText(letter(o) + ". " + options(i).get(o));
                    // contains looks for one letter in the string, so the picks BD check rows 1
                    // and 3.
                    row.setChecked(chosen != null && chosen.contains(letter(o)));
                    // Taps do nothing on the result list or after confirmation.
                    row.setOnClickListener(result || answers[i] != null ? null : v -> {
                        String picked = picks[i] == null ? "" : picks[i];
                        if (questions.get(i).getType() != 2) {
                            // Non-multiple types replace the whole pick with the tapped letter.
                            picked = letter(o);
                        } else {
                            // Multiple choice toggles the letter and sorts the result. From pick
                            // C, a tap on A gives AC, and tapping C again then gives A.
                            char[] letters = (picked.contains(letter(o)) ? picked.replace(letter(o), "") : picked + letter(o)).toCharArray();
                            Arrays.sort(letters);
                            picked = new String(letters);
                        }
                        picks[i] = picked;
                        // Every row in this list is refreshed, because one tap can uncheck other
                        // rows, as in single-pick types.
                        notifyDataSetChanged();
                    });
                }

                @Override
                public int getItemCount() {
                    return options(i).size();
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per question, since the type list was built from questions.
            return data.size();
        }

        /**
         * Fallback row for unknown question types; it has no bound fields.
         */
        public class PracticeAViewHolder extends RecyclerView.ViewHolder{

            public PracticeAViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }

        /**
         * ButterKnife.bind fills these fields from the annotated ids in the constructor, before
         * onBindViewHolder reads them.
         */
        public class PracticeBViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.tv_question_des)
            TextView des;
            @BindView(R.id.rv_question_option)
            MyListView question;
            @BindView(R.id.ll_answer_show)
            LinearLayout answerShow;
            @BindView(R.id.ll_thinking)
            LinearLayout think;
            @BindView(R.id.tv_answer_card_right)
            TextView right;
            @BindView(R.id.tv_answer_card_wrong)
            TextView wrong;
            @BindView(R.id.tv_answer_card_analysis)
            TextView analysis;
            @BindView(R.id.tv_answer_card_resolve)
            TextView submit;
            @BindView(R.id.iv_question_pic)
            ImageView pic;

            public PracticeBViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
        /**
         * Unlike the other rows, this holder has a second option list and no picture.
         */
        public class PracticeCViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.tv_question_des)
            TextView des;
            @BindView(R.id.rv_question_option)
            RecyclerView question;
            @BindView(R.id.ll_answer_show)
            LinearLayout answerShow;
            @BindView(R.id.ll_thinking)
            LinearLayout think;
            @BindView(R.id.tv_answer_card_right)
            TextView right;
            @BindView(R.id.tv_answer_card_wrong)
            TextView wrong;
            @BindView(R.id.tv_answer_card_analysis)
            TextView analysis;
            @BindView(R.id.tv_answer_card_resolve)
            TextView submit;
            @BindView(R.id.rv_question_all_option)
            RecyclerView allOption;
            public PracticeCViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
        /**
         * It has the same views as the single-choice holder, except that the option list is a
         * RecyclerView.
         */
        public class PracticeDViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.tv_question_des)
            TextView des;
            @BindView(R.id.rv_question_option)
            RecyclerView question;
            @BindView(R.id.ll_answer_show)
            LinearLayout answerShow;
            @BindView(R.id.ll_thinking)
            LinearLayout think;
            @BindView(R.id.tv_answer_card_right)
            TextView right;
            @BindView(R.id.tv_answer_card_wrong)
            TextView wrong;
            @BindView(R.id.tv_answer_card_analysis)
            TextView analysis;
            @BindView(R.id.tv_answer_card_resolve)
            TextView submit;
            @BindView(R.id.iv_question_pic)
            ImageView pic;
            public PracticeDViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
