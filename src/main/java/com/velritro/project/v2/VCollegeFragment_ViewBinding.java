/*
 * Binds VCollegeFragment's countdown text, two lists, banner and title, and routes clicks on six
 * entry views to the single collegeClick method. That method receives the clicked view, so it can
 * tell the six apart by id. Each clickable view is kept in its own field so unbind can remove its
 * listener, since the fragment's own fields do not hold those views. Clicks pass through
 * DebouncingOnClickListener, which ignores a click that follows another too quickly.
 */
package com.velritro.project.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.levey.bannerlib.RxBanner;

import com.velritro.project.R;

public class VCollegeFragment_ViewBinding implements Unbinder {
  private VCollegeFragment target;

  /**
   * These fields hold the clickable views only so that unbind can detach their listeners; the
   * fragment has no access to them.
   */
  private View netCourseView;
  private View reliveView;
  private View zjmkView;
  private View subjectView;
  private View liveView;
  private View freeView;

  @UiThread
  public VCollegeFragment_ViewBinding(VCollegeFragment target, View source) {
    this.target = target;

    // view is reused for each click target in turn, so each lookup is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.countDown = Utils.findRequiredViewAsType(source, R.id.tv_calender_count_down, "field 'countDown'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend_college, "field 'recommend'", RecyclerView.class);
    target.live = Utils.findRequiredViewAsType(source, R.id.rv_college_live, "field 'live'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.college_banner, "field 'banner'", RxBanner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_college_top_title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is missing; the description names the method because this
    // view feeds a handler, not a field.
    view = Utils.findRequiredView(source, R.id.tv_college_netcourse, "method 'collegeClick'");
    netCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on unchanged, so collegeClick must branch on its id to know
        // which entry was pressed.
        target.collegeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_relive, "method 'collegeClick'");
    reliveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.collegeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_zjmk, "method 'collegeClick'");
    zjmkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.collegeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_subject, "method 'collegeClick'");
    subjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.collegeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_live, "method 'collegeClick'");
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.collegeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_free, "method 'collegeClick'");
    freeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.collegeClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VCollegeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of running again.
    this.target = null;

    target.countDown = null;
    target.recommend = null;
    target.live = null;
    target.banner = null;
    target.title = null;

    // Each anonymous listener holds the fragment it was built with, so removing the listeners
    // stops a lingering view from calling collegeClick after unbind.
    netCourseView.setOnClickListener(null);
    netCourseView = null;
    reliveView.setOnClickListener(null);
    reliveView = null;
    zjmkView.setOnClickListener(null);
    zjmkView = null;
    subjectView.setOnClickListener(null);
    subjectView = null;
    liveView.setOnClickListener(null);
    liveView = null;
    freeView.setOnClickListener(null);
    freeView = null;
  }
}
