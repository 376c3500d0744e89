/*
 * Pages through the messages of one type, given by the TYPES and TYPE_NAME extras. load records
 * the requested page in page before asking MsgDesPresenter. The callbacks read page back to tell
 * Pages.show whether the result is the first page. initView runs the first load with page 1, and
 * the list's load-more listener requests page + 1.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.adapter.order.Pages;
import com.velritro.project.adapter.order.TextRowAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.MsgListModel;
import com.velritro.project.ui.presenter.MsgDesPresenter;
import com.velritro.project.ui.view.IMsgDesView;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The messages of one type, a page at a time. */
public class MsgDesActivity extends XActivity<MsgDesPresenter> implements IMsgDesView {
    private TextRowAdapter<MsgListModel.DataBean> adapter;
    private SwipeMenuRecyclerView list;
    private TextView empty;
    /**
     * Number of the last page requested, starting at 1. load sets it before each request so the
     * callbacks know which page answered.
     */
    private int page = 1;

    public static Intent createIntent(Context context, String types, String typeName) {
        Intent intent = new Intent(context, MsgDesActivity.class);
        intent.putExtra("TYPES", types);
        intent.putExtra("TYPE_NAME", typeName);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.orders_list;
    }

    @Override
    protected MsgDesPresenter createPresenter() {
        return new MsgDesPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText(getIntent().getStringExtra("TYPE_NAME"));
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        empty = findViewById(R.id.orders_empty);
        list = findViewById(R.id.orders_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.useDefaultLoadMore();
        // After page 2 has been requested, page is 2, so the next load-more asks for page 3.
        list.setLoadMoreListener(() -> load(page + 1));
        adapter = new TextRowAdapter<>(new TextRowAdapter.Row<MsgListModel.DataBean>() {
            @Override
            public String text(MsgListModel.DataBean item) {
                // Each row shows title, content and creation time on three lines.
                return item.getTitle() + "\n" + item.getContent() + "\n" + item.getCreateTime();
            }

            @Override
            public void click(MsgListModel.DataBean item) {
            }
        });
        list.setAdapter(adapter);
        load(1);
    }

    private void load(int page) {
        // Must be set before the request, since both callbacks compare it with 1.
        this.page = page;
        mvpPresenter.getMsgList(SpUtils.getString(this, "user_id", ""), getIntent().getStringExtra("TYPES"), page);
    }

    @Override
    public void onMsgListSuccess(List<MsgListModel.DataBean> messages) {
        Pages.show(adapter, adapter.data, messages, page == 1, list, empty);
    }

    @Override
    public void onMsgListFailed() {
        // A failure is passed on as an empty page, with the same first-page flag a success would
        // use.
        Pages.show(adapter, adapter.data, new ArrayList<>(), page == 1, list, empty);
    }
}
