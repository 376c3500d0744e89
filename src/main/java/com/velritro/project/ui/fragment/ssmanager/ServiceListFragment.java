/*
 * Shows the shop's services for one status, loading them from ServiceGoodsManagerPresenter on
 * every resume. Row actions open the edit screen or, after confirmation, send a delete.
 * ShopGoodsAdapter is reused with its flag off for every status. Unlike the goods list, a
 * successful delete reloads the whole list from the server instead of removing a row, then posts a
 * GoodsListUpdateBean so ServiceManagerFragment recounts its tabs.
 */
package com.velritro.project.ui.fragment.ssmanager;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velritro.project.R;
import com.velritro.project.adapter.shop.ShopGoodsAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.ServiceProductModel;
import com.velritro.project.model.bean.GoodsListUpdateBean;
import com.velritro.project.model.bean.UpdateServiceBean;
import com.velritro.project.ui.activity.shop.UploadServiceActivity;
import com.velritro.project.ui.presenter.ServiceGoodsManagerPresenter;
import com.velritro.project.ui.view.IServiceManagerView;
import com.velritro.project.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's services of one status ("0" 出售中, "2" 已下架, "4" 审核): edit, delete.
 */
public class ServiceListFragment extends XFragment<ServiceGoodsManagerPresenter> implements IServiceManagerView {
    private ShopGoodsAdapter adapter;
    private TextView empty;
    private String state;

    /**
     * The status is kept in the arguments bundle so it survives recreation; initView reads it
     * back.
     */
    public static ServiceListFragment newInstance(String state) {
        Bundle args = new Bundle();
        args.putString("STATE", state);
        ServiceListFragment fragment = new ServiceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.rv_loadmore;
    }

    @Override
    protected ServiceGoodsManagerPresenter createPresenter() {
        return new ServiceGoodsManagerPresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        state = getArguments().getString("STATE");
        empty = view.findViewById(R.id.tv_empty_collect);
        RecyclerView list = view.findViewById(R.id.rv_load_more);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShopGoodsAdapter(false, this::onAction);
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    /**
     * Sends the shop id stored through SpUtils, or an empty string, together with this page's
     * status.
     */
    private void load() {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", SpUtils.getString(getContext(), "shop_id", ""));
        map.put("status", state);
        mPresenter.getServiceList(map);
    }

    private void onAction(int action, int position) {
        // Negative positions, such as a row no longer bound, are ignored.
        if (position < 0) {
            return;
        }
        String id = adapter.get(position).getId();
        if (action == ShopGoodsAdapter.EDIT) {
            startActivity(UploadServiceActivity.createIntent(getContext(), id));
            return;
        }
        // Any action other than edit is handled as a delete: the bean marks isDelete "1" and is
        // sent only once the dialog is confirmed.
        UpdateServiceBean bean = new UpdateServiceBean();
        bean.setId(id);
        bean.setIsDelete("1");
        new AlertDialog.Builder(getContext()).setMessage("确定删除该服务吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (d, w) -> mPresenter.deleteService(bean))
                .show();
    }

    @Override
    public void onServiceListSuccess(List<ServiceProductModel.DataBean> list) {
        // The list must be non-null, since isEmpty is called on it.
        adapter.setRows(list);
        empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGoodsListFailed() {
        adapter.setRows(new ArrayList<>());
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUploadServiceSuccess() {
        Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new GoodsListUpdateBean("1"));
        // Reloading instead of removing by position keeps the rows in step with the server after a
        // delete.
        load();
    }

    @Override
    public void onUploadServiceFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
