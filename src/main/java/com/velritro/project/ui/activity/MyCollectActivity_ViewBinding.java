/*
 * Binds the four MyCollectActivity view fields from the activity's layout on construction and
 * clears them on unbind. There are no click bindings, so unbind only nulls fields.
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

public class MyCollectActivity_ViewBinding implements Unbinder {
    private MyCollectActivity target;

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target) {
        // Searches the decor view, so the content view must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, so the
        // layout must contain all four.
        target.collect = Utils.findRequiredViewAsType(source, R.id.st_collect, "field 'collect'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.collect_vp, "field 'viewPager'", ViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'edit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collect = null;
        target.viewPager = null;
        target.title = null;
        target.edit = null;
    }
}
