/*
 * Fills the TextView fields of ShopIncomeFragment from the inflated layout and routes clicks on
 * two views to its incomeClick. The constructor looks up each view by id and fails if it is
 * missing or has the wrong type. It keeps the clickable views so unbind can detach their listeners
 * and null every field. After unbind the fragment must not touch these fields.
 */
package com.velritro.project.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class ShopIncomeFragment_ViewBinding implements Unbinder {
  private ShopIncomeFragment target;

  private View mxView;

  private View pickupView;

  @UiThread
  public ShopIncomeFragment_ViewBinding(final ShopIncomeFragment target, View source) {
    this.target = target;

 // tv_shop_income_mx is both a field and a click source, so the view is looked up once, cast for
 // mx and kept in mxView.
 View view=Utils.findRequiredView(source, R.id.tv_shop_income_mx, "field 'mx' and method 'incomeClick'");
    target.mx = Utils.castView(view, R.id.tv_shop_income_mx, "field 'mx'", TextView.class);
    mxView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.incomeClick(p0);
      }
    });
    target.income = Utils.findRequiredViewAsType(source, R.id.tv_shop_income_count, "field 'income'", TextView.class);
    target.bk = Utils.findRequiredViewAsType(source, R.id.tv_income_bk, "field 'bk'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'phone'", TextView.class);
    target.incomeCount = Utils.findRequiredViewAsType(source, R.id.tv_income_count, "field 'incomeCount'", TextView.class);
    target.ytx = Utils.findRequiredViewAsType(source, R.id.tv_shop_ytx, "field 'ytx'", TextView.class);
    target.txz = Utils.findRequiredViewAsType(source, R.id.tv_income_txz, "field 'txz'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.tv_account_book, "field 'account'", TextView.class);
  // tv_pickup gets only a listener and no field; both listeners call incomeClick with the clicked
  // view, so incomeClick has to tell the two apart by that view.
  View view1=  Utils.findRequiredView(source, R.id.tv_pickup, "method 'incomeClick'");
    pickupView = view1;
    view1 .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.incomeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mx = null;
    target.income = null;
    target.bk = null;
    target.phone = null;
    target.incomeCount = null;
    target.ytx = null;
    target.txz = null;
    target.account = null;

   // Listeners are removed so the views no longer point at the fragment once it is unbound.
   mxView.setOnClickListener(null);
    mxView = null;
    
   pickupView.setOnClickListener(null);
    pickupView = null;
  }
}
