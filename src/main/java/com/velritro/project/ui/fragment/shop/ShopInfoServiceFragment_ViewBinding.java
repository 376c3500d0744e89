/*
 * Connects ShopInfoServiceFragment's annotated fields and its click method to the views under a
 * given root view. The constructor finds each view by id, checks its type and assigns it to the
 * fragment. It then routes the change-info button's clicks to changeInfo through a debouncing
 * listener. unbind reverses all of this and may be called only once per binding.
 */
package com.velritro.project.ui.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class ShopInfoServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding is finished.
   */
  private ShopInfoServiceFragment target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View viewChangeInfo;

  @UiThread
  public ShopInfoServiceFragment_ViewBinding(final ShopInfoServiceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if source lacks the id or holds a view of another
    // type, so the layout must contain all of these ids.
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.tv_shop_service_name, "field 'serviceName'", TextView.class);
    target.serviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_service_address, "field 'serviceAddress'", TextView.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_service_time, "field 'serviceTime'", TextView.class);
    target.yyzz = Utils.findRequiredViewAsType(source, R.id.iv_shop_service_yyzz, "field 'yyzz'", ImageView.class);
    target.xkz = Utils.findRequiredViewAsType(source, R.id.iv_shop_service_xkz, "field 'xkz'", ImageView.class);
    target.zyzg = Utils.findRequiredViewAsType(source, R.id.rv_zyzg, "field 'zyzg'", RecyclerView.class);
    target.zyzgType = Utils.findRequiredViewAsType(source, R.id.tv_zyzg_type, "field 'zyzgType'", TextView.class);
    target.mtzp = Utils.findRequiredViewAsType(source, R.id.iv_shop_info_mtzp, "field 'mtzp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_change_info, "method 'changeInfo'");
    viewChangeInfo = view;
    // The debouncing listener drops clicks that arrive before the main thread runs its queue
    // again, so a quick double tap calls changeInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoServiceFragment target = this.target;
    // target is set to null by the first call, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its views without holding on to them.
    target.serviceName = null;
    target.serviceAddress = null;
    target.serviceTime = null;
    target.yyzz = null;
    target.xkz = null;
    target.zyzg = null;
    target.zyzgType = null;
    target.mtzp = null;

    // Removing the listener stops the button from referring to the fragment.
    viewChangeInfo.setOnClickListener(null);
    viewChangeInfo = null;
  }
}
