/*
 * Shows a service shop's details from a ShopInfoModel.DataBean passed in through the fragment
 * arguments. newInstance stores the bean under the "SERVICE_INFO" key, and initView reads it back.
 * initView then fills the three text views, loads three images through showAboutCover and lists
 * the bean's image list in the zyzg RecyclerView. The change-info button opens
 * OpenServiceActivity. No presenter is created, so nothing here fetches data and everything shown
 * comes from the bean.
 */
package com.velritro.project.ui.fragment.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velritro.project.R;
import com.velritro.project.adapter.ImageAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.ShopInfoModel;
import com.velritro.project.model.bean.ImgListBean;
import com.velritro.project.ui.activity.shop.OpenServiceActivity;

import java.util.List;

/**
 * 服务店铺信息
 */
public class ShopInfoServiceFragment extends XFragment {

    /**
     * Read from the arguments in initView; it is null until then and stays null if the argument is
     * absent.
     */
    private ShopInfoModel.DataBean dataBean;

    private static final String TAG = "ShopInfoServiceFragment";

    @BindView(R.id.tv_shop_service_name)
    TextView serviceName;
    @BindView(R.id.tv_shop_service_address)
    TextView serviceAddress;
    @BindView(R.id.tv_shop_service_time)
    TextView serviceTime;
    @BindView(R.id.iv_shop_service_yyzz)
    ImageView yyzz;
    @BindView(R.id.iv_shop_service_xkz)
    ImageView xkz;
    @BindView(R.id.rv_zyzg)
    RecyclerView zyzg;
    @BindView(R.id.tv_zyzg_type)
    TextView zyzgType;
    @BindView(R.id.iv_shop_info_mtzp)
    ImageView mtzp;

    /**
     * The bean goes into the arguments Bundle, which the fragment keeps across re-creation; the
     * key must match the one read in initView.
     */
    public static ShopInfoServiceFragment newInstance(ShopInfoModel.DataBean dataBean) {
        Bundle args = new Bundle();
        args.putSerializable("SERVICE_INFO", dataBean);
        ShopInfoServiceFragment fragment = new ShopInfoServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        dataBean = (ShopInfoModel.DataBean) getArguments().getSerializable("SERVICE_INFO");
        // When the bean is null, every view keeps whatever the layout gives it.
        if (dataBean != null) {
            serviceName.setText(dataBean.getShopName());
            serviceAddress.setText(dataBean.getAddress());
            serviceTime.setText(dataBean.getBusinessHours());
            showAboutCover(yyzz, dataBean.getBusinessLicenseUrl());
            showAboutCover(xkz, dataBean.getLicenceUrl());
            showAboutCover(mtzp, dataBean.getDoorHeadUrl());
            // 服务领域，逐行编号显示
            String[] domains = dataBean.getServeDomain().split(",");
            StringBuilder types = new StringBuilder();
            // Each comma-separated entry becomes a numbered line, so "a,b" gives "1.a\n2.b\n",
            // with a newline after the last entry too.
            for (int i = 0; i < domains.length; i++) {
                types.append(i + 1).append(".").append(domains[i]).append("\n");
            }
            zyzgType.setText(types);
            List<ImgListBean> imgList = dataBean.getImgList();
            // A vertical list; the adapter receives the bean's image list directly.
            zyzg.setLayoutManager(new LinearLayoutManager(getContext()));
            ImageAdapter imageAdapter = new ImageAdapter(imgList);
            zyzg.setAdapter(imageAdapter);
        }

    }

    @OnClick(R.id.bt_change_info)
    void changeInfo() {
        // Only a Context goes into createIntent, so the opened activity does not receive this
        // bean.
        startActivity(OpenServiceActivity.createIntent(getContext()));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.shop_service_item;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this fragment only displays the bean it was given, and attachView has
        // nothing to attach.
        return null;
    }

    @Override
    protected void attachView() {

    }

    private void showAboutCover(ImageView imageView, String url) {
        // CenterCrop runs before RoundedCorners(10), so the corners are rounded on the cropped
        // image; Glide.with ties the request to the fragment's context.
        Glide.with(getContext()).load(url).apply(new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(10))).into(imageView);
    }

}
