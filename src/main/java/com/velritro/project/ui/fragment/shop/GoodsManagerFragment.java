/*
 * Shows the shop's goods for one status, reloading them from GoodsDataPresenter on every resume.
 * Row actions from the adapter open the edit screen, send a delist request, or send a delete after
 * confirmation. Delist and delete share deleteDrug and carry the row position as text; the reply
 * hands it back so the same row can be removed locally. A successful change posts a
 * GoodsListUpdateBean on the default EventBus so subscribers can refresh their counts.
 */
package com.velritro.project.ui.fragment.shop;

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
import com.velritro.project.model.GoodsListModel;
import com.velritro.project.model.bean.GoodsListUpdateBean;
import com.velritro.project.model.bean.UploadGoodsBean;
import com.velritro.project.ui.activity.shop.UploadGoodsActivity;
import com.velritro.project.ui.presenter.GoodsDataPresenter;
import com.velritro.project.ui.view.IGoodsDataView;
import com.velritro.project.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The shop's goods of one status ("0" 出售中, "2" 已下架, "4" 审核): delist, edit, delete.
 */
public class GoodsManagerFragment extends XFragment<GoodsDataPresenter> implements IGoodsDataView {
    private ShopGoodsAdapter adapter;
    private TextView empty;
    private String state;

    /**
     * The status lives in the arguments bundle so it survives recreation of the fragment; initView
     * reads it back.
     */
    public static GoodsManagerFragment newInstance(String state) {
        Bundle args = new Bundle();
        args.putString("STATE", state);
        GoodsManagerFragment fragment = new GoodsManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.rv_loadmore;
    }

    @Override
    protected GoodsDataPresenter createPresenter() {
        return new GoodsDataPresenter(this);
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
        // Only the status "0" list gets the adapter's true flag.
        adapter = new ShopGoodsAdapter("0".equals(state), this::onAction);
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        // Loading here rather than in initView refreshes the list whenever the page comes back,
        // for example after the edit screen closes; the shop id falls back to an empty string when
        // none is stored.
        super.onResume();
        Map<String, String> map = new HashMap<>();
        map.put("shopId", SpUtils.getString(getContext(), "shop_id", ""));
        map.put("status", state);
        mPresenter.getGoodsList(map);
    }

    private void onAction(int action, int position) {
        // Negative positions, such as a row no longer bound to the list, are ignored.
        if (position < 0) {
            return;
        }
        String id = adapter.get(position).getId();
        if (action == ShopGoodsAdapter.EDIT) {
            startActivity(UploadGoodsActivity.createIntent(getContext(), id));
            return;
        }
        UploadGoodsBean bean = new UploadGoodsBean();
        bean.setId(id);
        // Delisting sets status "2" and is sent at once without a dialog; any other non-edit
        // action is treated as a delete and asks first.
        if (action == ShopGoodsAdapter.DOWN) {
            bean.setStatus("2");
            mPresenter.deleteDrug(bean, String.valueOf(position));
            return;
        }
        bean.setIsDelete("1");
        new AlertDialog.Builder(getContext()).setMessage("确定删除该商品吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (d, w) -> mPresenter.deleteDrug(bean, String.valueOf(position)))
                .show();
    }

    @Override
    public void onGoodsUplaodSuccess(String locate) {
        // The position comes back as the text sent with the request. The bounds check skips
        // removal if the list shrank meanwhile, e.g. position 2 after a reload left two rows; the
        // empty view is updated either way.
        int position = Integer.parseInt(locate);
        if (position < adapter.getItemCount()) {
            adapter.remove(position);
        }
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        Toast.makeText(getContext(), "操作成功", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new GoodsListUpdateBean("1"));
    }

    @Override
    public void onGoodsUploadFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGoodsListSuccess(GoodsListModel.DataBean data) {
        // A null list is shown as an empty one.
        adapter.setRows(data.getList() == null ? new ArrayList<>() : data.getList());
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGoodsListFailed() {
        adapter.setRows(new ArrayList<>());
        empty.setVisibility(View.VISIBLE);
    }
}
