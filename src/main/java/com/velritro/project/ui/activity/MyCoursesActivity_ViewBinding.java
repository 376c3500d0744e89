/*
 * Binds the title, tab strip and pager fields of MyCoursesActivity on construction and nulls them
 * on unbind, throwing if unbind runs twice.
 */
package com.velritro.project.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;

public class MyCoursesActivity_ViewBinding implements Unbinder {
    private MyCoursesActivity target;

    @UiThread
    public MyCoursesActivity_ViewBinding(MyCoursesActivity target) {
        // Looks views up under the window's decor view, so the content view must already be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCoursesActivity_ViewBinding(MyCoursesActivity target, View source) {
        this.target = target;

        // Required lookups throw when an id is missing or its view is not of the requested type.
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'name'", TextView.class);
        target.stb = Utils.findRequiredViewAsType(source, R.id.stb_course, "field 'stb'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_course_content, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCoursesActivity target = this.target;
        // The null target left by the first unbind turns a second call into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.stb = null;
        target.viewPager = null;
    }
}
