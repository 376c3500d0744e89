/*
 * Hosts a search box above SearchFragment, passing the STATE extra on to
 * SearchFragment.newInstance. Tapping search posts the trimmed keyword as a HomeSearchBean on the
 * default EventBus. The fragment sends a chosen history entry back through sendMessageValue, which
 * puts it in the box.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.bean.HomeSearchBean;
import com.velritro.project.ui.fragment.SearchFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Goods search: a search box over SearchFragment, which gets the keyword as a HomeSearchBean event.
 */
public class GoodsSearchActivity extends XActivity<BasePresenter> implements SearchFragment.ICallBackValue {
    private EditText input;

    public static Intent createIntent(Context context, String state) {
        return new Intent(context, GoodsSearchActivity.class).putExtra("STATE", state);
    }

    @Override
    protected void initView() {
        input = findViewById(R.id.mall_et_search);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mall_fl_search, SearchFragment.newInstance(getIntent().getStringExtra("STATE"))).commit();
    }

    @Override
    public void initListener() {
        findViewById(R.id.mall_search_back).setOnClickListener(v -> finish());
        // The keyword is trimmed but not checked, so an empty search still posts an event.
        findViewById(R.id.mall_tv_search).setOnClickListener(v ->
                EventBus.getDefault().post(new HomeSearchBean(input.getText().toString().trim())));
    }

    @Override
    public void sendMessageValue(String his) {
        input.setText(his);
        // Moves the cursor to the end of the inserted text so typing continues after it.
        input.setSelection(his.length());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this screen makes no requests of its own.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.mall_search;
    }
}
