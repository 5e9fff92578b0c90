/*
 * Shows the global preset settings of an SMK25 II through data binding and holds one
 * Smk25IIUsrFragment per user preset, with only the selected one visible. A preset change is
 * written into Glob, sent with sendGlobU8, and then the visible child is switched. Save and
 * factory reset go through the shared MidikeyboardCommunication and report back with
 * AlertDialogUtil. After a reset, the parent Smk25IIFragment is asked to rebuild the Presets page,
 * so new child fragments use the reloaded user data.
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quariZa.R;
import com.quariZa.callback.Callback;
import com.quariZa.communication.MidikeyboardCommunication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.databinding.Smk25iiPresetsBinding;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Glob;
import com.quariZa.entity.smk25II.Smk25IIEntry;
import com.quariZa.entity.smk25II.Smk25IIUsr;
import com.quariZa.utils.FileUtils;

import java.io.InputStream;

public class Smk25IIPresetsFragment extends Fragment {
    /**
     * Eight child slots; entry.getUsr() must hold at least eight entries, one for each slot.
     */
    private final Smk25IIUsrFragment muf[] = new Smk25IIUsrFragment[8];
    private final Smk25IIUsr usrs[];
    private final Glob glob;
    private Smk25iiPresetsBinding binding;
    private final MidikeyboardCommunication mc;
    private final Smk25IIEntry entry;
    Smk25IIFragment mf;
    /**
     * Message 0, sent two seconds after a successful reset, shows the reset-succeeded notice.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0: {
                    AlertDialogUtil.getInstance(getActivity()).showDialog().setTitle(R.string.hint).setContent(R.string.resetSucceed).setBtnClick(new AlertDialogUtil.BtnClick() {
                    }).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
                }
                break;
            }
            return false;
        }
    });

    /**
     * Only references are taken here; views and child fragments are created in onCreateView.
     */
    public Smk25IIPresetsFragment(MidikeyboardCommunication mc, Smk25IIFragment mcf, Smk25IIEntry entry) {
        this.usrs = entry.getUsr();
        this.glob = entry.getGlob();
        this.mc = mc;
        this.mf = mcf;
        this.entry = entry;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.smk25ii_presets, container, false);
        binding.setData(glob);
        // The binding gets this fragment as its listener, so the layout's bindings reach its
        // public methods.
        binding.setListener(this);
        // All eight fragments are added in one transaction, through the child fragment manager so
        // they go away with this fragment. The hide/show in switchUsrConfig is committed after it,
        // so it runs after the adds.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < muf.length; i++) {
            muf[i] = new Smk25IIUsrFragment(usrs[i], mc);
            transaction.add(R.id.usrFragment, muf[i], null);
        }
        transaction.commit();
        // The stored preset index picks which child is shown first.
        switchUsrConfig(glob.getPreset().getData());
        return binding.getRoot();
    }

    /**
     * index must be 0 to 7. Every child is hidden and the chosen one shown in a single
     * transaction, so exactly one is visible after it commits.
     */
    public void switchUsrConfig(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Smk25IIUsrFragment fragment : muf) {
            transaction.hide(fragment);
        }
        transaction.show(muf[index]);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a success or failure dialog depending on the write result.
     */
    public void saveConfig() {
        mc.saveConfig(new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean writeResult) {
                if (writeResult) {
                    AlertDialogUtil.getInstance(getActivity()).showDialog().setTitle(R.string.success).setContent(R.string.saveConfigSuccess).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM).showDialog();
                } else {
                    AlertDialogUtil.getInstance(getActivity()).showDialog().setTitle(R.string.failure).setContent(R.string.saveConfigFail).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM).showDialog();
                }
            }
        });
    }

    public void resetConfig() {
        // Opens a warning dialog first. The reset starts only from confirmBtnClick, which turns
        // the same dialog into a progress notice without buttons.
        AlertDialogUtil.getInstance(getActivity()).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
            @Override
            public void confirmBtnClick() {
                AlertDialogUtil.getInstance(getActivity())
                        .setTitle(R.string.hint)
                        .setContent(R.string.recoveringData)
                        .setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE);
                // The factory image is loaded into entry only after the device took it.
                InputStream inputStream = getResources().openRawResource(R.raw.reset_factory_smk25ii);
                byte[] fileBytes = FileUtils.readFile(inputStream);
                mc.resetFactory(fileBytes, new Callback.BleCommunicationCallback() {
                    @Override
                    public void writeDataCallback(boolean writeResult) {
                        if (writeResult) {
                            entry.setUsrData(fileBytes);
                            // Rebuilds the Presets page so its child fragments pick up the reset
                            // user data.
                            mf.reLoadUsr();
                            handler.sendEmptyMessageDelayed(0, 2 * 1000);
                        } else
                            AlertDialogUtil.getInstance(getActivity()).showDialog().setTitle(R.string.error).setContent(R.string.resetFailure).setBtnClick(new AlertDialogUtil.BtnClick() {
                            }).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
                    }
                });
            }
        }, false).setTitle(R.string.warning).setContent(R.string.hintResetFactory).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE);
    }

    /**
     * index is both the new preset value and the child to show. The child is switched even when
     * sending is skipped.
     */
    public void changeConfig(int index, AddrU8 data) {
        U8DataChange(index, data);
        switchUsrConfig(index);
    }

    /**
     * data is the new value and dataAddr the field; the field is sent only when setData returns
     * true.
     */
    public void U8DataChange(int data, AddrU8 dataAddr) {
        if (dataAddr.setData(data)) {
            mc.sendGlobU8(dataAddr);
        }
    }
}
