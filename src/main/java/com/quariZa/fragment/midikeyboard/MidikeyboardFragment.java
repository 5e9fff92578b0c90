/*
 * Hosts the four midikeyboard pages as tabs and loads the device data they edit. initData reads
 * the global data and then the user data into one MidikeyboardEntry. Only after both reads does
 * initView build the page list, share one MidikeyboardCommunication among all pages and attach the
 * list to the ViewPager. The views from onCreateView must therefore exist before initView runs.
 * reLoadUsr rebuilds the Presets page after the user data changes, and a delayed handler message
 * closes the dialog one second after loading.
 */
package com.quariZa.fragment.midikeyboard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.adapter.BasicFragmentAdapter;
import com.quariZa.callback.Callback;
import com.quariZa.communication.MidikeyboardCommunication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.entity.midikeyboard.MidikeyboardEntry;
import com.quariZa.fragment.ControlBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MidikeyboardFragment extends ControlBaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private boolean isInitView = false;
    private MidikeyboardEntry entry;
    private MidikeyboardCommunication mc;
    BasicFragmentAdapter adapter;
    /**
     * Tab titles by position. The order must match fragmentList, where index 3 is the Presets
     * page.
     */
    private final String[] titleArray = new String[]{"Arp", "SC/CH", "Glob", "Presets"};
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Message 0, sent one second after the tabs are built, closes the open dialog on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                AlertDialogUtil.getInstance(activity).closeDialog();
            }
            return false;
        }
    });

    @Override
    public void initData() {
        entry = new MidikeyboardEntry();
        // Reads 19 bytes of type 4 global data first. Only if that succeeds does it read 3792
        // bytes of type 5 user data. The tabs are built only after both reads succeed. A failure
        // at either step reports the error instead.
        communicationUtil.splitReadData((byte) 4, 0, 19, new Callback.BleCommunicationCallback() {
            @Override
            public void readDataCallback(boolean result, byte[] globBin) {
                if (result) {
                    entry.setGlobData(globBin);
                    communicationUtil.splitReadData((byte) 5, 0, 3792, new Callback.BleCommunicationCallback() {
                        @Override
                        public void readDataCallback(boolean result, byte[] usrBin) {
                            if (result) {
                                entry.setUsrData(usrBin);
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
     * Replaces the Presets page at index 3 with a new instance that reads the current entry.
     * Removing it and then appending the new one keeps it at index 3. All four pages must already
     * exist, or remove throws. A new adapter is set so the ViewPager rebuilds its pages from the
     * updated list.
     */
    public void reLoadUsr() {
        fragmentList.remove(3);
        fragmentList.add(new MidikeyboardPresetsFragment(mc, this, entry));
        adapter = new BasicFragmentAdapter(getChildFragmentManager(), fragmentList, titleArray);
        // A limit of 5 is more than the three other pages, so all four stay loaded while any one
        // tab is shown.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initView() {
        // Skip when the fragment is no longer attached
        try {
            getParentFragmentManager();
        } catch (IllegalStateException e) {
            return;
        }
        // Pages are built only on the first call. Later calls reuse the same fragments and only
        // attach a new adapter.
        if (fragmentList.size() == 0) {
            mc = new MidikeyboardCommunication(communicationUtil);
            fragmentList.add(new MidikeyboardArpFragment(entry.getGlob().getArp(), mc));
            fragmentList.add(new MidikeyboardScChFragment(entry.getGlob().getShift(), mc));
            fragmentList.add(new MidikeyboardGlobFragment(entry.getGlob(), mc));
            fragmentList.add(new MidikeyboardPresetsFragment(mc, this, entry));
        }
        adapter = new BasicFragmentAdapter(getChildFragmentManager(), fragmentList, titleArray);
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (ControlAndPdfActivity) getActivity();
        View view = inflater.inflate(R.layout.midikeyboard_control_fragment, container, false);
        tabLayout = view.findViewById(R.id.tab_glob);
        viewPager = view.findViewById(R.id.view_pager_glob);
        // The listener consumes every touch, so swiping is disabled and pages change only through
        // the tabs.
        viewPager.setOnTouchListener((v, event) -> true);
        return view;
    }
}
