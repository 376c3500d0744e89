/*
 * Lists the message types for the stored user, one row per type with its name and count. initView
 * sets up the list with a TextRowAdapter whose Row callbacks build each row's text and open
 * MsgDesActivity for that type. It then asks MsgPresenter for the list. The success and failure
 * callbacks refill the adapter and toggle the empty view.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.adapter.order.TextRowAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.MsgModel;
import com.velritro.project.ui.presenter.MsgPresenter;
import com.velritro.project.ui.view.IMsgView;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

/** 消息中心: one row per message type with its count; a row opens that type's messages. */
public class MsgActivity extends XActivity<MsgPresenter> implements IMsgView {
    private TextRowAdapter<MsgModel.DataBean> adapter;
    private TextView empty;

    public static Intent createIntent(Context context) {
        return new Intent(context, MsgActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.orders_list;
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("消息中心");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        empty = findViewById(R.id.orders_empty);
        SwipeMenuRecyclerView list = findViewById(R.id.orders_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TextRowAdapter<>(new TextRowAdapter.Row<MsgModel.DataBean>() {
            @Override
            public String text(MsgModel.DataBean item) {
                // A type named A with a count of 3 shows as A（3）, using full-width brackets.
                return item.getTypeName() + "（" + item.getCount() + "）";
            }

            @Override
            public void click(MsgModel.DataBean item) {
                // Passes both the type code, which selects the messages, and its name, which
                // becomes the next screen's title.
                startActivity(MsgDesActivity.createIntent(MsgActivity.this, item.getTypes(), item.getTypeName()));
            }
        });
        list.setAdapter(adapter);
        mvpPresenter.getMsgList(SpUtils.getString(this, "user_id", ""));
    }

    @Override
    public void onMsgSuccess(List<MsgModel.DataBean> list) {
        // Replaces rather than appends, so a repeated load does not duplicate rows.
        adapter.data.clear();
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
        empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMsgFailed() {
        // On failure the earlier rows stay, and the empty view shows only if nothing has been
        // loaded yet.
        empty.setVisibility(adapter.data.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
