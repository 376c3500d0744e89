/*
 * One page of the shop pager. It asks api/shop/list for the shops of its "TYPE" near the stored
 * "upload_address", calling apiStores directly with no presenter. The shops are listed with a
 * CoverRowAdapter whose texts() supplies the logo, name, address and opening hours in that order.
 * A tap opens ShopDesActivity for the shop's id. Status "0" with data counts as success; an empty
 * list or any failure shows the empty label.
 */
package com.velritro.project.v3.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velritro.project.R;
import com.velritro.project.adapter.CoverRowAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XFragment;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CmShopListModel;
import com.velritro.project.ui.activity.ShopDesActivity;
import com.velritro.project.ui.view.ICmChildView;
import com.velritro.project.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One page of 附近: the shops of a type (argument "TYPE", api/shop/list); a tap opens the shop. */
public class NearByShopFragment extends XFragment<BasePresenter> implements ICmChildView {
    /**
     * Created with the fragment and handed to the list in initView; the request callbacks fill it.
     */
    private final CoverRowAdapter<CmShopListModel.DataBean> adapter = new CoverRowAdapter<CmShopListModel.DataBean>() {
        @Override
        protected String[] texts(CmShopListModel.DataBean shop) {
            return new String[]{shop.getShopLogo(), shop.getShopName(), shop.getAddress(), shop.getBusinessHours()};
        }

        @Override
        protected void click(Context context, CmShopListModel.DataBean shop) {
            context.startActivity(ShopDesActivity.createIntent(context, shop.getId()));
        }
    };

    public static NearByShopFragment newInstance(String type) {
        NearByShopFragment fragment = new NearByShopFragment();
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        RecyclerView list = view.findViewById(R.id.rv_load_more);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        Map<String, String> map = new HashMap<>();
        // The type comes from the argument set in newInstance; the address is empty if none is
        // stored.
        map.put("shopType", getArguments().getString("TYPE"));
        map.put("address", SpUtils.getString(getContext(), "upload_address", ""));
        addSubscription(apiStores().shopList(map), new ApiCallback<CmShopListModel>() {
            @Override
            public void onSuccess(CmShopListModel model) {
                // Any status other than "0", or null data, is treated the same as a transport
                // failure.
                if ("0".equals(model.getStatus()) && model.getData() != null) {
                    onCmShopListSuccess(model.getData());
                } else {
                    onCmShopListFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                onCmShopListFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onCmShopListSuccess(List<CmShopListModel.DataBean> list) {
        adapter.setData(list);
        // The empty label shows only when the answer holds no shops.
        view.findViewById(R.id.tv_empty_collect).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCmShopListFailed() {
        // On failure the rows are given null data and the empty label is shown.
        adapter.setData(null);
        view.findViewById(R.id.tv_empty_collect).setVisibility(View.VISIBLE);
    }

    @Override
    protected void attachView() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.rv_loadmore;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The shop request goes through apiStores directly, so no presenter is created.
        return null;
    }
}
