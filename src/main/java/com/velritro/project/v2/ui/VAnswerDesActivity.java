/*
 * Shows one question and its replies. The question id arrives in the launching intent, and
 * initView asks the presenter for the question details and for the first page of replies for the
 * stored user. The two success callbacks fill the header views and the reply list, while failures
 * leave the views as they are.
 */
package com.velritro.project.v2.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.adapter.ImageAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.IssureDesModel;
import com.velritro.project.model.ReplyModel;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.adapter.drcircle.MyVReplyAdapter;
import com.velritro.project.v2.presenter.VAnswerDesPresenter;
import com.velritro.project.v2.view.IVAnswerDesView;

import java.util.List;

/**
 *  问题详情
 */
public class VAnswerDesActivity extends XActivity<VAnswerDesPresenter> implements IVAnswerDesView {
    @BindView(R.id.tv_title_name)
    TextView title; //标题
    @BindView(R.id.tv_answer_des_title)
    TextView issureTitle;   //问题标题
    @BindView(R.id.tv_ad_content)
    TextView content;  //问题内容
    @BindView(R.id.tv_ad_time)
    TextView time; //时间
    @BindView(R.id.rv_ad_imgs)
    RecyclerView imgs;  //问题图片
    @BindView(R.id.rv_answer_list)
    RecyclerView reply; //回复列表
    private int page = 1;   //回复列表第一页

    private MyVReplyAdapter vReplyAdapter;

    /**
     * Start the screen with this intent so the id is stored under the ID key that initView reads.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, VAnswerDesActivity.class);
        intent.putExtra("ID",id);
        return intent;
    }

    @Override
    protected void initView() {
        title.setText("问题详情");
        String id = getIntent().getStringExtra("ID");
        reply.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the requests start, so onReplyContentSuccess always has a
        // list to fill.
        vReplyAdapter = new MyVReplyAdapter();
        reply.setAdapter(vReplyAdapter);
        mvpPresenter.getAskDes(id);
        // The reply request also sends the stored user_id, which is empty when none is saved.
        mvpPresenter.getReplyContent(SpUtils.getString(this,"user_id",""),id,page);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back arrow is wired here because this activity has no click bindings.
        findViewById(R.id.iv_title_back).setOnClickListener((View v) -> finish());
    }

    @Override
    protected VAnswerDesPresenter createPresenter() {
        return new VAnswerDesPresenter(this);
    }


    @Override
    public void onVAnswerDesSuccess(IssureDesModel.DataBean bean) {
        issureTitle.setText(bean.getTitle());
        content.setText(bean.getDescribes());
        // The horizontal image list is set up on each success, so a later reload replaces its
        // adapter.
        imgs.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        imgs.setAdapter(new ImageAdapter(bean.getImglist()));
    }

    @Override
    public void onVAnswerDesFailed() {

    }

    @Override
    public void onReplyContentSuccess(List<ReplyModel.DataBean> data) {
        vReplyAdapter.setData(data);
    }

    @Override
    public void onReplyContentFailed() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vanswer_des;
    }
}
