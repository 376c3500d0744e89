/*
 * Shows one service loaded by its SERVICE_ID extra and lets a logged-in user book it through a
 * date dialog. initView requests the service. onServiceGoodsSuccess stores it in service and fills
 * the picture, name and text. The book button needs both a login and that stored service. The
 * static rows factory builds the adapter that ShopDesActivity uses to list services that open this
 * screen.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velritro.project.R;
import com.velritro.project.adapter.CoverRowAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.ServiceGoodsModel;
import com.velritro.project.ui.presenter.ServiceDesPresenter;
import com.velritro.project.ui.view.IServiceDesView;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.widget.dialog.BaseDialogFragment;
import com.velritro.project.widget.dialog.DateSelectDialogFragment;

/** A service (extra SERVICE_ID, api/shopserve/single): picture, name, price, introduction; 预约 books a time. */
public class ServiceDesActivity extends XActivity<ServiceDesPresenter> implements IServiceDesView {
    private ServiceGoodsModel.DataBean service;

    public static Intent createIntent(Context context, String serviceId) {
        return new Intent(context, ServiceDesActivity.class).putExtra("SERVICE_ID", serviceId);
    }

    /** Rows of services (picture, name, price, type); a tap opens the service. */
    public static CoverRowAdapter<ServiceGoodsModel.DataBean> rows() {
        // CoverRowAdapter calls texts for each row's values and click for taps; this subclass
        // supplies both for service items.
        return new CoverRowAdapter<ServiceGoodsModel.DataBean>() {
            @Override
            protected String[] texts(ServiceGoodsModel.DataBean item) {
                // Only the first image is used; a null or empty list gives an empty string as the
                // picture.
                String img = item.getImgList() == null || item.getImgList().isEmpty() ? "" : item.getImgList().get(0).getImgUrl();
                // Values go in the order picture, name, price, type; a price of 30 becomes ¥30.
                return new String[]{img, item.getName(), "¥" + item.getPrice(), item.getTypes()};
            }

            @Override
            protected void click(Context context, ServiceGoodsModel.DataBean item) {
                // Uses the passed context, since this static adapter belongs to no activity.
                context.startActivity(createIntent(context, item.getId()));
            }
        };
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_service_des;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("服务详情");
        mvpPresenter.getServiceDes(getIntent().getStringExtra("SERVICE_ID"));
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.circle_bt_book).setOnClickListener(v -> {
            // Login is checked first, so a logged-out user gets the message even before the
            // service has loaded.
            if (SpUtils.getString(this, "user_id", "").equals("")) {
                toastShow("您尚未登录,请登录后进行操作");
                return;
            }
            // Nothing happens until the detail has loaded.
            if (service == null) {
                return;
            }
            // The dialog gets the service id and price as arguments under the keys SERVICE_ID and
            // PRICE.
            Bundle args = new Bundle();
            args.putString("SERVICE_ID", service.getId());
            args.putString("PRICE", service.getPrice());
            BaseDialogFragment.newInstance(DateSelectDialogFragment.class, args).show(getSupportFragmentManager(), "DATE");
        });
    }

    @Override
    protected ServiceDesPresenter createPresenter() {
        return new ServiceDesPresenter(this);
    }

    @Override
    public void onServiceGoodsSuccess(ServiceGoodsModel.DataBean data) {
        service = data;
        // The picture view is left unchanged when the service has no images.
        if (data.getImgList() != null && !data.getImgList().isEmpty()) {
            Glide.with(this).load(data.getImgList().get(0).getImgUrl()).into((ImageView) findViewById(R.id.circle_iv_serve));
        }
        ((TextView) findViewById(R.id.circle_tv_name)).setText(data.getName());
        ((TextView) findViewById(R.id.circle_tv_info)).setText("¥" + data.getPrice() + "\n" + data.getIntroduce());
    }

    @Override
    public void onServiceGoodsFailed(String msg) {
        toastShow(msg);
    }
}
