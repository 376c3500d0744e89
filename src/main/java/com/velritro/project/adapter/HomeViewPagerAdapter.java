/*
 * Serves a caller-supplied list of fragments as pager pages, where the index is the page number.
 */
package com.velritro.project.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, one page each.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> pages;

    public HomeViewPagerAdapter(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instances are returned; this adapter never creates new ones.
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
