package com.velritro.project.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments; page i is titled titles[i], which the tab strip shows.
 */
public class MyTabPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final List<Fragment> pages;

    public MyTabPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> pages) {
        super(fm);
        this.titles = titles;
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
