package com.velritro.project;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velritro.project.base.XActivity;
import com.velritro.project.model.ExamModel;
import com.velritro.project.v2.presenter.AnswerCardpresenter;
import com.velritro.project.v2.view.IAnswerCardView;
import com.velritro.project.widget.MyListView;
import com.velritro.project.widget.dialog.DownLoadDialog;

import java.util.List;

/**
 * Activity whose layout holds a download button. It implements IAnswerCardView so that
 * AnswerCardpresenter can report exam results back to it.
 */
public class Test extends XActivity<AnswerCardpresenter> implements IAnswerCardView {

    private static final String TAG="Test";
    @Override
    protected void initView() {
        // Every tap creates a new DownLoadDialog and shows it under the fragment-manager tag
        // "DOWNLOAD".
        findViewById(R.id.download_test).setOnClickListener(v -> {
            DownLoadDialog.newInstance(DownLoadDialog.class,null).show(getSupportFragmentManager(),"DOWNLOAD");
        });
    }

    @Override
    protected AnswerCardpresenter createPresenter() {
        // The presenter receives this activity as its IAnswerCardView.
        return new AnswerCardpresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_test_unity;
    }





    @Override
    public void onExamSuccess(ExamModel.DataBean data) {

    }

    @Override
    public void onExamFailed() {

    }


    /**
     * This is a non-static inner class, so each adapter keeps an implicit reference to the
     * enclosing Test activity.
     */
    public class MyPracticeAdapter extends RecyclerView.Adapter<MyPracticeAdapter.PracticeAViewHolder> {
        List<Integer> data;

        /**
         * The list is stored as given and not copied, so later changes to it show up in
         * getItemCount. It must not be null, because size() is called right away.
         */
        public MyPracticeAdapter(List<Integer> data) {
            this.data=data;
            Log.e(TAG, "MyPracticeAdapter: "+data.size() );
        }

        @NonNull
        @Override
        public PracticeAViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches item views itself. Passing the
            // parent still gives the inflated view correct layout params.
            return new PracticeAViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_area,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(@NonNull PracticeAViewHolder practiceAViewHolder, int i) {
            // Binding only logs the value. RecyclerView passes positions from 0 to getItemCount()
            // - 1, so get(i) stays in range.
            Log.e(TAG, "onBindViewHolder: "+data.get(i));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * This holder declares no bound fields, so ButterKnife.bind has nothing to look up in
         * item_area.
         */
        public class PracticeAViewHolder extends RecyclerView.ViewHolder{

            public PracticeAViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }

        /**
         * Here rv_question_option is bound as a MyListView, while the C and D holders bind the
         * same id as a RecyclerView. One layout cannot satisfy both.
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
         * Compared with the D holder, this one has an extra allOption list and no pic image.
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
