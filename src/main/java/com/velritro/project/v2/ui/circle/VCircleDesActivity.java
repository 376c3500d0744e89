/*
 * Shows one post passed in as a serialized AskExModel, with its paged replies, a reply box and a
 * like toggle, all talking to VCircleDesPresenter. initView fills the header from the post and
 * loads page 1 of replies, and load-more fetches later pages into mData. A tap on a reply's
 * mention sets replyId, so the next submit is a reply to that reply; a successful submit resets
 * paging and replyId and reloads. Liking sends the post id and user id, and a successful answer
 * flips islikes locally and adjusts the count shown.
 */
package com.velritro.project.v2.ui.circle;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velritro.project.R;
import com.velritro.project.adapter.ImageAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.AskExModel;
import com.velritro.project.model.ReplyModel;
import com.velritro.project.model.bean.VReplyAddBean;
import com.velritro.project.model.bean.ZanBean;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.adapter.VCircleAskAnswerAdapter;
import com.velritro.project.v2.presenter.VCircleDesPresenter;
import com.velritro.project.v2.view.IVCircleDesView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VCircleDesActivity extends XActivity<VCircleDesPresenter> implements IVCircleDesView {


    /**
     * Supplies the post id for every reply load, submit and like; its islikes value is changed
     * locally after each successful like.
     */
    private AskExModel dataBean;
    private int pager = 1;
    private String replyId = "";
    private String userId = "";
    /**
     * Chooses append over replace for reply pages; only onSubmitSuccess sets it back to false.
     */
    private boolean isload = false;
    @BindView(R.id.tv_answer_des_title)
    TextView name;
    @BindView(R.id.tv_ad_content)
    TextView content;
    @BindView(R.id.tv_ad_patient_info)
    TextView info;
    @BindView(R.id.tv_ad_time)
    TextView addTime;
    @BindView(R.id.rv_ad_imgs)
    RecyclerView imgs;
    @BindView(R.id.rv_answer_list)
    SwipeMenuRecyclerView answers;
    @BindView(R.id.et_add_reply)
    EditText reply;
    @BindView(R.id.iv_zan)
    ImageView zan;
    @BindView(R.id.tv_zan_count)
    TextView zancount;
    @BindView(R.id.tv_title_name)
    TextView title;

    public static Intent createIntent(Context context, AskExModel data) {
        Intent mIntent = new Intent(context, VCircleDesActivity.class);
        mIntent.putExtra("DATA", data);
        return mIntent;
    }

    private VCircleAskAnswerAdapter answerAdapter;
    private List<ReplyModel.DataBean> mData = new ArrayList<>();
    @Override
    protected void initView() {
        title.setText("详情");
        // Null when the DATA extra is absent, in which case the header stays empty and no replies
        // are loaded.
        dataBean = (AskExModel) getIntent().getSerializableExtra("DATA");
        // Read once here; reply likes and the like request both use this cached value.
        userId = SpUtils.getString(this,"user_id", "");
        answers.setLayoutManager(new LinearLayoutManager(this));
        answers.useDefaultLoadMore();
        answers.setLoadMoreListener(()->{
            isload = true;
            pager += 1;
            loadData();
        });
        answerAdapter = new VCircleAskAnswerAdapter();
        answers.setAdapter(answerAdapter);
        answerAdapter.setListener(new VCircleAskAnswerAdapter.ICircleClickListener() {
            @Override
            public void zanAction() {

            }

            @Override
            public void remind(String id, String name) {
                // The chosen reply id is kept in replyId, so the next submit goes out as a reply to
                // that reply (type 2).
                replyId = id;
                reply.setText("@" + name + "   ");
            }

            @Override
            public void zanReplyAction(String id) {
                mvpPresenter.zanReply(id, userId);
            }
        });
        if (dataBean != null) {
            name.setText(dataBean.getTitle());
            content.setText(dataBean.getDescribes());
            addTime.setText(dataBean.getShowtime());
            // The count is written as plain digits because onZanSuccess parses this text back into
            // an int.
            zancount.setText("" + dataBean.getLikes());
            // An islikes value of 0 shows the not-yet-liked icon, and any other value shows the
            // liked one.
            if (dataBean.getIslikes() == 0) {
                zan.setImageResource(R.mipmap.givealike);
            }else{
                zan.setImageResource(R.mipmap.havesomegreat);
            }
            // The image grid uses three columns and is set up only when the post has an image
            // list.
            if (dataBean.getImglist() != null) {
                imgs.setLayoutManager(new GridLayoutManager(this,3));
                imgs.setAdapter(new ImageAdapter(dataBean.getImglist()));
            }
            loadData();
        }

        zan.setOnClickListener(e->{
            // The stored user id is checked fresh on every tap; when it is empty, a toast is shown
            // and no request goes out.
            if (SpUtils.getString(this, "user_id", "").equals("")) {
                toastShow("您尚未登录");
                return;
            }
            ZanBean bean = new ZanBean();
            bean.setId(dataBean.getId());
            bean.setUserId(userId);
            mvpPresenter.zanAsk(bean);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(e->{
            finish();
        });
    }

    @Override
    protected VCircleDesPresenter createPresenter() {
        return new VCircleDesPresenter(this);
    }
    // Type 1 replies to the post itself, type 2 replies to the reply picked via remind()
    @OnClick(R.id.iv_submit_reply)
    void vcircleClick() {
        VReplyAddBean bean = new VReplyAddBean();
        bean.setUserId(SpUtils.getString(this, "user_id", ""));
        // The post id goes in patientId, and for type 2 the chosen reply id goes in id.
        bean.setPatientId(dataBean.getId());
        // The text is sent as typed, including any "@name" prefix that remind put there.
        bean.setReplyContent(reply.getText().toString());
        if (replyId.equals("")) {
            bean.setType(1);
        }else{
            bean.setId(replyId);
            bean.setType(2);
        }
        mvpPresenter.submitContent(bean);
    }
    @Override
    public void onSubmitSuccess() {
        toastShow("提交成功");
        // After a submit, the list reloads from page 1 in replace mode, so it shows a fresh first
        // page that includes the new reply. The next submit replies to the post again (type 1).
        isload = false;
        pager = 1;
        replyId = "";
        reply.setText("");
        loadData();
    }

    private void loadData() {
        mvpPresenter.getReplyContent(SpUtils.getString(this, "user_id", ""),dataBean.getId(),pager);
    }

    @Override
    public void onSubmitFailed(String errorMsg) {
        toastShow(errorMsg);
    }

    @Override
    public void onZanSuccess() {
        // Worked example: with "5" shown and islikes 0, success sets islikes to 1 and shows 6; a
        // second success returns it to 0 and 5.
        int count = Integer.parseInt(zancount.getText().toString());
        if (dataBean.getIslikes() == 0) {
            dataBean.setIslikes(1);
            zan.setImageResource(R.mipmap.havesomegreat);
            zancount.setText("" + (count + 1));
        }else{
            dataBean.setIslikes(0);
            zancount.setText("" + (count - 1));
            zan.setImageResource(R.mipmap.givealike);
        }
    }

    @Override
    public void onZanFailed(String errorMsg) {
        // The like state is unchanged, so the icon keeps showing it.
        zan.setImageResource(dataBean.getIslikes() == 0 ? R.mipmap.givealike : R.mipmap.havesomegreat);
    }

    @Override
    public void onReplyContentSuccess(List<ReplyModel.DataBean> data) {
        // Same replace-or-append rule as the post list: a non-empty page keeps load-more open, and
        // an empty one closes it without touching mData.
        if (data.size() > 0) {
            answers.loadMoreFinish(false, true);
            if (isload) {
                mData.addAll(data);
            }else{
                mData.clear();
                mData.addAll(data);
            }
            answerAdapter.setData(mData);
        }else{
            answers.loadMoreFinish(true, false);
        }
    }

    @Override
    public void onReplyContentFailed() {
        // A failed page is asked for again by the next load-more.
        if (isload) {
            // For example, if page 3 fails, pager drops back to 2, so the next load-more adds one
            // and asks for page 3 again; a failed first load leaves pager unchanged.
            pager -= 1;
        }
        // Unlike an empty page, a failure leaves load-more open so the user can retry.
        answers.loadMoreFinish(false, true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vcircle_des;
    }
}
