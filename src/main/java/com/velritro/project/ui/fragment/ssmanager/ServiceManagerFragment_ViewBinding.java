/*
 * Binds five views, one RadioGroup, three RadioButtons and a ViewPager, from a root view onto
 * fields of ServiceManagerFragment, and clears them in unbind. It looks up the same ids as
 * ShopManagerFragment's binding.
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

public class ServiceManagerFragment_ViewBinding implements Unbinder {
  private ServiceManagerFragment target;

  @UiThread
  public ServiceManagerFragment_ViewBinding(ServiceManagerFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or holds a view of another
    // type.
    target.manager = Utils.findRequiredViewAsType(source, R.id.rg_shop_manager, "field 'manager'", RadioGroup.class);
    target.csz = Utils.findRequiredViewAsType(source, R.id.rb_goods_csz, "field 'csz'", RadioButton.class);
    target.yxj = Utils.findRequiredViewAsType(source, R.id.rb_goods_yxj, "field 'yxj'", RadioButton.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.rb_goods_sh, "field 'sh'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_shop_manager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerFragment target = this.target;
    // Only the first unbind succeeds, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manager = null;
    target.csz = null;
    target.yxj = null;
    target.sh = null;
    target.viewPager = null;
  }
}
