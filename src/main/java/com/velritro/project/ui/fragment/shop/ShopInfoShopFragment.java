/*
 * Shows a regular shop's details from a ShopInfoModel.DataBean passed through the fragment
 * arguments under the "SHOP_INFO" key. newInstance stores the bean, and initView reads it back and
 * sets the name and address text. initView then loads five images through showAboutCover, each
 * with the same crop and rounded corners. The change-info button opens OpenShopActivity; no
 * presenter is created.
 */
package com.velritro.project.ui.fragment.shop;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.ShopInfoModel;
import com.velritro.project.model.bean.ImgListBean;
import com.velritro.project.ui.activity.shop.OpenShopActivity;

import java.util.List;

/**
 * 店铺的信息
 */
public class ShopInfoShopFragment extends XFragment {

    @BindView(R.id.tv_shop_info_name)
    TextView name;
    @BindView(R.id.tv_shop_info_address)
    TextView address;
    @BindView(R.id.iv_shop_info_yyzz)
    ImageView yyzz;
    @BindView(R.id.iv_shop_info_xkz)
    ImageView xkz;
    @BindView(R.id.iv_shop_info_zyzg)
    ImageView zyzg;
    @BindView(R.id.iv_shop_info_mtzp)
    ImageView mtzp;
    @BindView(R.id.iv_shop_info_dpbz)
    ImageView dpzp;

    /**
     * Filled from the arguments in initView, which uses it without a null check, so newInstance
     * must be given a non-null bean.
     */
    private ShopInfoModel.DataBean dataBean;

    /**
     * The arguments Bundle keeps the bean across fragment re-creation; the key must match the one
     * read in initView.
     */
    public static ShopInfoShopFragment newInstance(ShopInfoModel.DataBean dataBean) {
        Bundle args = new Bundle();
        args.putSerializable("SHOP_INFO", dataBean);
        ShopInfoShopFragment fragment = new ShopInfoShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        dataBean = (ShopInfoModel.DataBean) getArguments().getSerializable("SHOP_INFO");
        name.setText(dataBean.getShopName());
        address.setText(dataBean.getAddress());
        // 营业执照
        showAboutCover(yyzz, dataBean.getBusinessLicenseUrl());
        // 许可证
        showAboutCover(xkz, dataBean.getLicenceUrl());
        // 门头照片
        showAboutCover(mtzp, dataBean.getDoorHeadUrl());
        // 资格证书，取第一张
        List<ImgListBean> imgList = dataBean.getImgList();
        // Only the first certificate image is shown; an empty or missing list shows none.
        showAboutCover(zyzg, imgList == null || imgList.isEmpty() ? null : imgList.get(0).getImgUrl());
        // 店铺头像
        showAboutCover(dpzp, dataBean.getShopLogo());
    }

    /**
     * CenterCrop is applied before RoundedCorners(10), so the rounding follows the cropped bounds.
     */
    private void showAboutCover(ImageView imageView, String url) {
        Glide.with(getContext()).load(url).apply(new RequestOptions()
                .transforms(new CenterCrop(),
                        new RoundedCorners(10))).into(imageView);
    }

    @OnClick(R.id.bt_change_info)
    void changeClick() {
        // Only a Context is passed, so the opened activity does not receive this bean.
        startActivity(OpenShopActivity.createIntent(getContext()));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.shop_info_shop_item;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the fragment only displays the bean it was given, and attachView has
        // nothing to attach.
        return null;
    }

    @Override
    protected void attachView() {

    }
}
