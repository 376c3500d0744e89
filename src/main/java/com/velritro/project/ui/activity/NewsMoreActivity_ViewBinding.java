/*
 * Binds the tab strip, pager and title fields of NewsMoreActivity on construction and nulls them
 * on unbind.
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

public class NewsMoreActivity_ViewBinding implements Unbinder {
    private NewsMoreActivity target;

    @UiThread
    public NewsMoreActivity_ViewBinding(NewsMoreActivity target) {
        // Searches the decor view, so the content view must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsMoreActivity_ViewBinding(NewsMoreActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is of another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sl_news_more, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_news_more, "field 'viewPager'", ViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsMoreActivity target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.title = null;
    }
}
