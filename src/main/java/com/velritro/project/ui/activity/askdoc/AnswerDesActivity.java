/*
 * Shows one question in full (title, description, patient line, images and answers) and lets the
 * viewer reply to an answer, add an answer, rate a doctor or send a close request. initView sends
 * the ids from the launching Intent to AskDesPresenter, and onAskDesSuccess stores the returned
 * roles and id, picks which bottom panels to show and wires the answer list. Reply, close and
 * rating clicks go back through the presenter, and its callbacks (onReplySuccess, onDrTagSuccess,
 * onCloseSuccess) update the panels. The type, patient_id, wt_id and doctor_id fields stay unset
 * until onAskDesSuccess or a list click fills them, so those clicks depend on that order.
 */
package com.velritro.project.ui.activity.askdoc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.adapter.DrPatientCommitAdapter;
import com.velritro.project.adapter.ImageAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.AnswerDesModel;
import com.velritro.project.model.DrTagModel;
import com.velritro.project.model.bean.CloseWzBean;
import com.velritro.project.model.bean.EvaluateDrBean;
import com.velritro.project.model.bean.ReplyContentBean;
import com.velritro.project.ui.presenter.AskDesPresenter;
import com.velritro.project.ui.view.IAskDesView;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.widget.dialog.CommentDrFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerDesActivity extends XActivity<AskDesPresenter> implements IAskDesView {
    private static final String TAG = "AnswerDesActivity";
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_answer_des_title)
    TextView aTitle;
    @BindView(R.id.tv_ad_content)
    TextView content;
    @BindView(R.id.tv_ad_patient_info)
    TextView info;
    @BindView(R.id.tv_ad_time)
    TextView during;
    @BindView(R.id.rv_ad_imgs)
    RecyclerView imgs;
    @BindView(R.id.tv_answer_quiz)
    TextView addAnswer;
    @BindView(R.id.rv_answer_dr)
    RecyclerView drList;
    @BindView(R.id.rv_answer_list)
    RecyclerView answerList;
    @BindView(R.id.ll_add)
    LinearLayout add;
    @BindView(R.id.et_add_content)
    EditText replyContent;
    @BindView(R.id.tv_cancel_add)
    TextView cancel;
    @BindView(R.id.ll_bottom)
    LinearLayout bottom;
    @BindView(R.id.ll_wz)
    LinearLayout wzComment;

    /**
     * Roles value from the last onAskDesSuccess, 0 until then; the submit click only sends a reply
     * when it is 2 or 3.
     */
    private int type;
    private String patient_id;
    /**
     * Id sent with CloseWzBean by the end button; it is filled from the same data.getId() as
     * patient_id.
     */
    private String wt_id;
    /**
     * Doctor picked through the answer list's question callback, used as the reply target when
     * type is 2.
     */
    private String doctor_id;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_answer_des;
    }

    @Override
    protected void initView() {
        title.setText("问答详情");
        Intent mIntent = getIntent();
        // These are the extras written by createIntent; a missing ID still goes into the map, as a
        // null value.
        String patientId = mIntent.getStringExtra("ID");
        String userId = mIntent.getStringExtra("USER_ID");
        Map<String, String> data = new HashMap<>();
        data.put("patientId", patientId);
        // userId is only sent when non-empty, so a launch with null or "" makes the request
        // without it.
        if (userId != null && !userId.equals("")) {
            data.put("userId", userId);
        }
        mvpPresenter.getAskDes(data);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> {
            finish();
        });
        //添加回复问答
        findViewById(R.id.tv_cancel_add).setOnClickListener(v -> {
            // One button both cancels and submits: its label, set by the TextWatcher below,
            // decides which branch runs.
            if (cancel.getText().toString().equals("提交")) {
                Log.e(TAG, "initListener: "+doctor_id );
                // Type 2 replies to the doctor chosen in the answer list with flag 1; type 3 uses
                // the doctor_id saved in SpUtils (empty string if absent) with flag 0; any other
                // type submits nothing.
                if (type == 2) {
                    mvpPresenter.reply(new ReplyContentBean(doctor_id, patient_id, replyContent.getText().toString(), 1));
                } else if (type == 3) {
                    mvpPresenter.reply(new ReplyContentBean(SpUtils.getString(this, "doctor_id", ""), patient_id, replyContent.getText().toString(), 0));
                }
            } else {
                // Cancelling hides the whole bottom bar for type 2, and otherwise collapses the
                // add panel back to the add-answer button.
                if (type == 2) {
                    bottom.setVisibility(View.GONE);
                } else {
                    add.setVisibility(View.GONE);
                    addAnswer.setVisibility(View.VISIBLE);
                }
            }
        });
        addAnswer.setOnClickListener(v -> {
            add.setVisibility(View.VISIBLE);
            addAnswer.setVisibility(View.GONE);
        });
        replyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field sets 取消, any text sets 提交.
                if (s.length() != 0) {
                    cancel.setText("提交");
                } else {
                    cancel.setText("取消");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Closing sends wt_id with "1"; wt_id is null until the details have loaded.
        findViewById(R.id.tv_end_wz).setOnClickListener(v -> {
            mvpPresenter.close(new CloseWzBean(wt_id, "1"));
        });
    }

    @Override
    protected AskDesPresenter createPresenter() {
        return new AskDesPresenter(this);
    }

    /**
     * Pairs with initView: the keys "ID" and "USER_ID" must match the ones read there.
     */
    public static Intent createIntent(Context context, String patientId, String userId) {
        Intent intent = new Intent(context, AnswerDesActivity.class);
        intent.putExtra("ID", patientId);
        intent.putExtra("USER_ID", userId);
        return intent;
    }

    @Override
    public void onAskDesSuccess(AnswerDesModel.DataBean data) {
        // Roles drive the layout: 1 hides the bottom bar, 2 hides it and shows the close panel,
        // and any other value shows it.
        type = data.getRoles();
        patient_id = data.getId();
        wt_id = data.getId();
        if (data.getRoles() == 1) {
            bottom.setVisibility(View.GONE);
        } else if (data.getRoles() == 2) {
            bottom.setVisibility(View.GONE);
            wzComment.setVisibility(View.VISIBLE);
        } else {
            bottom.setVisibility(View.VISIBLE);
        }
        // This check comes after the role branch, so issolve 1 hides the bottom bar whatever the
        // role.
        if (data.getIssolve() == 1) {
            bottom.setVisibility(View.GONE);
        }
        // The image grid is only set up for roles other than 1; for roles 1 this method gives the
        // RecyclerView no adapter.
        if (data.getRoles() !=1){
            imgs.setLayoutManager(new GridLayoutManager(this, 3));
            imgs.setAdapter(new ImageAdapter(data.getImglist()));
        }

        aTitle.setText(data.getTitle());
        content.setText(data.getDescribes());
        info.setText("患者信息：" + data.getSexs() + "  " + data.getAges() + "岁    |    患病时长：" + data.getTimes());
        during.setText(data.getPatientTime());
        // A null list leaves the answer list without an adapter and without the click callbacks
        // below.
        if (data.getList() != null) {
            answerList.setLayoutManager(new LinearLayoutManager(this));
            DrPatientCommitAdapter adapter = new DrPatientCommitAdapter(data.getRoles(), data.getList());
            answerList.setAdapter(adapter);
            adapter.setListenr(new DrPatientCommitAdapter.IQuestionListenr() {
                @Override
                public void question(String doctorId) {
                    // Stored before the checks, so a later type 2 submit replies to this doctor.
                    doctor_id = doctorId;

                    // A solved question only gets a toast; otherwise roles other than 1 open the
                    // bottom bar, and roles 1 opens the add panel with a toast.
                    if (data.getIssolve() == 1) {
                        Toast.makeText(mActivity, "当前问诊已结束", Toast.LENGTH_SHORT).show();
                    } else if (data.getRoles() != 1) {
                        bottom.setVisibility(View.VISIBLE);

                    } else {
                        add.setVisibility(View.VISIBLE);
                        addAnswer.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "请先登录", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void commentDr(String name, String doctorId) {
                    // Asks the presenter for this doctor's tags; onDrTagSuccess takes a name, a
                    // doctor id and a tag list to build the rating dialog.
                    mvpPresenter.getZc(name, doctorId);
                }
            });
        }

    }

    @Override
    public void onAskDesailed() {

    }

    @Override
    public void onReplySuccess() {
        // Returns the form to its collapsed state: add panel hidden, add-answer button shown.
        add.setVisibility(View.GONE);
        addAnswer.setVisibility(View.VISIBLE);
        Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReplayFailed(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDrTagSuccess(String name, String doctor_id, List<DrTagModel.DataBean> data) {
        // Only tags whose types is "2" are offered; for example, tags typed "1", "2", "2" give a
        // list of the last two names.
        ArrayList<String> lists = new ArrayList<>();
        lists.clear();
        for (int i = 0; i < data.size(); i++) {
            DrTagModel.DataBean dataBean = data.get(i);
            if (dataBean.getTypes().equals("2")) {
                lists.add(dataBean.getName());
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("DR_NAME", name);
        bundle.putSerializable("DATA", lists);
        CommentDrFragment fragment = (CommentDrFragment) CommentDrFragment.newInstance(CommentDrFragment.class, bundle);
        fragment.setListener(new CommentDrFragment.tagClickListener() {
            @Override
            public void tagClick(float score, List<String> data) {
                EvaluateDrBean evaluateDrBean = new EvaluateDrBean();
                // This is the doctor_id parameter, which shadows the field set by the answer-list
                // click.
                evaluateDrBean.setDoctorId(doctor_id);
                evaluateDrBean.setUserId(SpUtils.getString(AnswerDesActivity.this,"user_id",""));
                evaluateDrBean.setTextlist(data);
                evaluateDrBean.setCommentType("1");
                // The score is truncated to an int before becoming text, so 4.5 is sent as "4".
                evaluateDrBean.setGrade("" + (int) score);
                mvpPresenter.commentdr(evaluateDrBean);
            }
        });
        fragment.show(getSupportFragmentManager(), "PJ");
    }

    @Override
    public void onDrTagFailed(String message) {

    }

    @Override
    public void onCloseSuccess() {
        // A successful close hides the close panel; a failure leaves it visible.
        wzComment.setVisibility(View.GONE);
    }

    @Override
    public void onCloseFailed(String message) {

    }
}
