package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Stand-in for FlycoTabLayout's SlidingTabLayout (not served): a scrollable row of text tabs, one per
 * title, that follows its ViewPager and moves it on a tap; the selected tab is blue and bold.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private ViewPager pager;
    private int current;
    OnTabSelectListener listener;
    private final ViewPager.OnPageChangeListener follow = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The tl_ layout attributes are not read here and no indicator is drawn, unlike
     * FlycoTabLayout, where they set the tab colours, sizes and indicator; here the selected tab
     * is only marked blue and bold.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Takes the titles from the adapter's getPageTitle; the pager must have its adapter already. */
    public void setViewPager(ViewPager vp) {
        PagerAdapter adapter = vp.getAdapter();
        // A pager with no adapter gives an empty strip here, where FlycoTabLayout throws
        // IllegalStateException.
        String[] titles = new String[adapter == null ? 0 : adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(vp, titles);
    }

    /**
     * The titles are not checked against the pager's page count here, unlike FlycoTabLayout, which
     * throws IllegalStateException when the two counts differ.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        pager = vp;
        vp.removeOnPageChangeListener(follow);
        vp.addOnPageChangeListener(follow);
        setTabs(titles);
        setCurrentTab(vp.getCurrentItem());
    }

    void setTabs(String[] titles) {
        strip.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(v -> {
                boolean reselect = index == current;
                setCurrentTab(index);
                if (listener != null) {
                    if (reselect) {
                        listener.onTabReselect(index);
                    } else {
                        listener.onTabSelect(index);
                    }
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setCurrentTab(int index) {
        current = index;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setTextColor(i == index ? 0xFF1E88E5 : 0xFF666666);
            tab.setTypeface(i == index ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        if (pager != null && pager.getCurrentItem() != index) {
            pager.setCurrentItem(index);
        }
        if (index >= 0 && index < strip.getChildCount()) {
            TextView tab = (TextView) strip.getChildAt(index);
            post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        }
    }

    public int getCurrentTab() {
        return current;
    }
}
