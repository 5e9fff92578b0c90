/*
 * Hosts the keyboard control screen as three tabs in a ViewPager. initData reads two regions one
 * after the other: 16 bytes in address space 4, then 93 bytes in space 5, both into a fresh entry.
 * Only when both reads succeed does initView build the tab fragments over one shared communication
 * object; a delayed message then closes the dialog. reLoad rebuilds the pages from the same entry
 * and communication object after the entry has been overwritten, as the presets tab does after a
 * factory reset. Swiping is disabled, so pages change through the tabs.
 */
package com.quariZa.fragment.smk25Mini;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.adapter.BasicFragmentAdapter;
import com.quariZa.callback.Callback;
import com.quariZa.communication.Smk25MiniCommunication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.entity.smk25Mini.Smk25MiniEntry;
import com.quariZa.fragment.ControlBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * smk25 mini control fragment
 *
 */
public class Smk25MiniFragment extends ControlBaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    BasicFragmentAdapter adapter;
    private boolean isInitView = false;
    List<Fragment> fragmentList = new ArrayList<>();
    private Smk25MiniCommunication mc;
    private Smk25MiniEntry entry;
    /**
     * Runs on the main looper. Message 0 closes the dialog; it is posted one second after the tabs
     * are built.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                AlertDialogUtil.getInstance(activity).closeDialog();
            }
            return false;
        }
    });

    /**
     * Titles pair with fragmentList by position, so the third title, "Glob", labels the presets
     * fragment.
     */
    private final String[] titleArray = {"Arp", "SC/CH", "Glob"};

    @Override
    public void initData() {
        entry = new Smk25MiniEntry();//Initializes the control entity class
        //Read global address data into the entity class
        communicationUtil.splitReadData((byte) 4, 0L, 16, new Callback.BleCommunicationCallback() {

            // Any failure in either read shows the read-failure message and stops, so the tabs are
            // never built from partial data.
            @Override
            public void readDataCallback(boolean result, byte[] data) {
                if (result) {
                    entry.setGlobData(data);
                    //Read user address data into the entity class
                    communicationUtil.splitReadData((byte) 5, 0L, 93, new Callback.BleCommunicationCallback() {
                        // This read is nested so that it starts only after the global bytes are
                        // stored in the entry.
                        @Override
                        public void readDataCallback(boolean result, byte[] data) {
                            if (result) {
                                entry.setUsrData(data);
                                initView();
                                handler.sendEmptyMessageDelayed(0, 1000);
                            } else {
                                showReadFail();
                            }
                        }
                    });
                } else {
                    showReadFail();
                }
            }
        });
    }

    @Override
    public BaseDeviceActivity getBaseActivity() {
        return activity;
    }

    /**
     * Unlike initView, always discards the pages and builds three new ones from the entry's
     * current data. It reuses mc, so initView must have run first.
     */
    public void reLoad() {
        fragmentList.clear();
        fragmentList.add(new Smk25MiniArpFragment(entry.getGlob().getArp(), mc));
        fragmentList.add(new Smk25MiniScChFragment(entry.getGlob().getShift(), mc));
        fragmentList.add(new Smk25MiniPresetsFragment(mc, this, entry));

        adapter = new BasicFragmentAdapter(getChildFragmentManager(), fragmentList, titleArray);
        // A limit of 5 is above the three pages, so every page is kept alive once created.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * init data view
     */
    private void initView() {
        // Returning quietly stops a read that finishes after detachment from touching the views or
        // child fragment manager.
        try {
            // throws when the fragment is no longer attached
            getParentFragmentManager();
        } catch (IllegalStateException e) {
            return;
        }
        // Pages and mc are created only on the first call; later calls reuse them and only set a
        // new adapter.
        if (fragmentList.size() == 0) {
            mc=new Smk25MiniCommunication(communicationUtil);
            fragmentList.add(new Smk25MiniArpFragment(entry.getGlob().getArp(), mc));
            fragmentList.add(new Smk25MiniScChFragment(entry.getGlob().getShift(), mc));
            fragmentList.add(new Smk25MiniPresetsFragment(mc, this, entry));
        }
        adapter = new BasicFragmentAdapter(getChildFragmentManager(), fragmentList, titleArray);
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (ControlAndPdfActivity) getActivity();
        View rootView = inflater.inflate(R.layout.midikeyboard_control_fragment, container, false);
        tabLayout = rootView.findViewById(R.id.tab_glob);
        viewPager = rootView.findViewById(R.id.view_pager_glob);
        // Returning true consumes every touch on the pager, so pages change only through the tab
        // strip.
        viewPager.setOnTouchListener((view, event) -> true);
        return rootView;
    }
}
