/*
 * Loads an SMK25 II device's global and user data, then shows it in four tabs: Arp, SC/CH, Glob
 * and Presets. initData chains two reads through the inherited communicationUtil, filling an
 * Smk25IIEntry. Once both reads succeed, initView builds the tab fragments around that entry and
 * one shared MidikeyboardCommunication, and a delayed handler message closes the progress dialog.
 * reLoadUsr lets the Presets tab rebuild its page after the user data was replaced.
 */
package com.quariZa.fragment.smk25II;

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
import com.quariZa.communication.MidikeyboardCommunication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.entity.smk25II.Smk25IIEntry;
import com.quariZa.fragment.ControlBaseFragment;
import com.quariZa.fragment.midikeyboard.MidikeyboardArpFragment;
import com.quariZa.fragment.midikeyboard.MidikeyboardGlobFragment;
import com.quariZa.fragment.midikeyboard.MidikeyboardScChFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Smk25IIFragment extends ControlBaseFragment {
    BasicFragmentAdapter adapter;
    List<Fragment> fragmentList = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private boolean isInitView = false;
    private final String[] titleArray = {"Arp", "SC/CH", "Glob", "Presets"};
    private Smk25IIEntry entry;
    private MidikeyboardCommunication mc;

    /**
     * Runs on the main thread. Message 0, sent one second after the view is built, closes the
     * dialog shown through AlertDialogUtil.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0: {
                    AlertDialogUtil.getInstance(activity).closeDialog();
                }
                break;
            }
            return false;
        }
    });

    @Override
    public void initData() {
        entry = new Smk25IIEntry();
        // The second read starts only after the first succeeded, so the entry never gets user data
        // without global data. A failure at either step calls showReadFail, and no view is built.
        communicationUtil.splitReadData((byte) 4, 0x0000, 19, new Callback.BleCommunicationCallback() {
            @Override
            public void readDataCallback(boolean readResult, byte[] data) {
                if (readResult) {
                    entry.setGlobData(data);
                    communicationUtil.splitReadData((byte) 5, 0x0000, 20032, new Callback.BleCommunicationCallback() {
                        @Override
                        public void readDataCallback(boolean readResult, byte[] data) {
                            if (readResult) {
                                entry.setUsrData(data);
                                initView();
                                handler.sendEmptyMessageDelayed(0, 1 * 1000);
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

    public void reLoadUsr(){
        // Assumes initView already filled the list. Index 3 is the Presets page; it is replaced
        // with a new one over the current entry, and the adapter is rebuilt so the pager drops the
        // old page.
        fragmentList.remove(3);
        fragmentList.add(new Smk25IIPresetsFragment(mc,this,entry));
        adapter = new BasicFragmentAdapter(getChildFragmentManager(), fragmentList, titleArray);
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initView() {
        // getParentFragmentManager throws IllegalStateException when this fragment is not
        // attached, so the tabs are built only while it is attached.
        try{
            getParentFragmentManager();
        }catch (IllegalStateException e){
            return;
        }
        // The tab fragments are created only once; later calls reuse them with a new adapter.
        if (fragmentList.size() == 0) {
            mc = new MidikeyboardCommunication(communicationUtil);
            fragmentList.add(new MidikeyboardArpFragment(entry.getGlob().getArp(), mc));
            fragmentList.add(new MidikeyboardScChFragment(entry.getGlob().getShift(), mc));
            fragmentList.add(new MidikeyboardGlobFragment(entry.getGlob(), mc));
            fragmentList.add(new Smk25IIPresetsFragment(mc,this,entry));
        }
        adapter = new BasicFragmentAdapter(getChildFragmentManager(), fragmentList, titleArray);
        // A limit of 5 is above the four pages, so no page is destroyed while off screen.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = (ControlAndPdfActivity) getActivity();
        View rootView = inflater.inflate(R.layout.midikeyboard_control_fragment, container, false);
        tabLayout = rootView.findViewById(R.id.tab_glob);
        viewPager = rootView.findViewById(R.id.view_pager_glob);
        // Consuming every touch turns off swiping, so pages change only through the tabs.
        viewPager.setOnTouchListener((v, event) -> true);
        return rootView;
    }
}
