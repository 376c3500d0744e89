/*
 * Connects ShopInfoShopFragment's annotated views and its click method to a given root view. The
 * constructor finds each view by id, checks its type and stores it in the fragment. It then routes
 * the change-info button's clicks to changeClick through a debouncing listener. unbind clears all
 * of this, once.
 */
package com.velritro.project.ui.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class ShopInfoShopFragment_ViewBinding implements Unbinder {
  private ShopInfoShopFragment target;

  private View viewChangeInfo;

  @UiThread
  public ShopInfoShopFragment_ViewBinding(final ShopInfoShopFragment target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched view type throws here, naming the field, so the layout must
    // contain all seven views and the button.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_shop_info_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_shop_info_address, "field 'address'", TextView.class);
    target.yyzz = Utils.findRequiredViewAsType(source, R.id.iv_shop_info_yyzz, "field 'yyzz'", ImageView.class);
    target.xkz = Utils.findRequiredViewAsType(source, R.id.iv_shop_info_xkz, "field 'xkz'", ImageView.class);
    target.zyzg = Utils.findRequiredViewAsType(source, R.id.iv_shop_info_zyzg, "field 'zyzg'", ImageView.class);
    target.mtzp = Utils.findRequiredViewAsType(source, R.id.iv_shop_info_mtzp, "field 'mtzp'", ImageView.class);
    target.dpzp = Utils.findRequiredViewAsType(source, R.id.iv_shop_info_dpbz, "field 'dpzp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_change_info, "method 'changeClick'");
    viewChangeInfo = view;
    // Debouncing drops repeat clicks until the main thread has run its queue again, so one quick
    // double tap calls changeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoShopFragment target = this.target;
    // Nulling target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.address = null;
    target.yyzz = null;
    target.xkz = null;
    target.zyzg = null;
    target.mtzp = null;
    target.dpzp = null;

    // Detaching the listener stops the button from referring to the fragment.
    viewChangeInfo.setOnClickListener(null);
    viewChangeInfo = null;
  }
}
