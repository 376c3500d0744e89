/*
 * Binds ShopManagerFragment's RadioGroup, its three RadioButtons and its ViewPager from a root
 * view by id, and clears those fields in unbind. There is no click wiring here; the fragment
 * installs its own listeners in initView.
 */
package com.velritro.project.ui.fragment.ssmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class ShopManagerFragment_ViewBinding implements Unbinder {
  private ShopManagerFragment target;

  @UiThread
  public ShopManagerFragment_ViewBinding(ShopManagerFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view type differs.
    target.manager = Utils.findRequiredViewAsType(source, R.id.rg_shop_manager, "field 'manager'", RadioGroup.class);
    target.csz = Utils.findRequiredViewAsType(source, R.id.rb_goods_csz, "field 'csz'", RadioButton.class);
    target.yxj = Utils.findRequiredViewAsType(source, R.id.rb_goods_yxj, "field 'yxj'", RadioButton.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.rb_goods_sh, "field 'sh'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_shop_manager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManagerFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manager = null;
    target.csz = null;
    target.yxj = null;
    target.sh = null;
    target.viewPager = null;
  }
}
