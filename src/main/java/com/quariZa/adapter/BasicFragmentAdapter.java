package com.quariZa.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen, titled by position. A state adapter removes its pages when the pager
 * gets a new adapter, so a new adapter over new page instances shows the new pages.
 */
public class BasicFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragmentList;
    private final String[] titleArray;

    public BasicFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titleArray) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titleArray = titleArray;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleArray[position];
    }
}
