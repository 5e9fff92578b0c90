/*
 * Shows save and factory-reset actions over the global data and embeds a child fragment for the
 * user settings. onCreateView binds the layout to the global object, adds a new user-settings
 * child into R.id.usrFragment, then shows it in a second transaction. saveConfig asks the device
 * to store its configuration and reports the result in a dialog. After confirmation, resetConfig
 * splits a bundled raw resource into a 16-byte global part and a 93-byte user part and writes
 * both. On success it loads them into the shared entry and asks the parent fragment to rebuild its
 * tabs.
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quariZa.R;
import com.quariZa.callback.Callback;
import com.quariZa.communication.Smk25MiniCommunication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.databinding.Smk25miniPresetsFragmentBinding;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.smk25Mini.Smk25MiniEntry;
import com.quariZa.entity.smk25Mini.Smk25MiniGlob;
import com.quariZa.entity.smk25Mini.Smk25MiniUsr;
import com.quariZa.utils.FileUtils;

/**
 * presets fragment
 *
 */
public class Smk25MiniPresetsFragment extends Fragment {
    private final Smk25MiniCommunication mc;
    private Smk25miniPresetsFragmentBinding binding;
    Smk25MiniFragment mf;
    private final Smk25MiniGlob glob;
    private Smk25MiniUsr usr;
    private Smk25MiniUsrFragment muf;
    private final Smk25MiniEntry entry;
    /**
     * Message 0 shows the reset-succeeded dialog. It is posted 2000 ms after a successful reset,
     * once the parent has rebuilt its pages.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                AlertDialogUtil.getInstance(getActivity()).showDialog().setTitle(R.string.hint).setContent(R.string.resetSucceed).setBtnClick(new AlertDialogUtil.BtnClick() {


                }).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
            }
            return false;
        }
    });

    public Smk25MiniPresetsFragment(Smk25MiniCommunication mc, Smk25MiniFragment mf, Smk25MiniEntry entry) {
        // usr and glob are taken from the entry once, here. After a reset, the parent's reLoad
        // builds a new instance of this fragment.
        this.usr = entry.getUsr();
        this.glob = entry.getGlob();
        this.mc = mc;
        this.mf = mf;
        this.entry = entry;
        muf = new Smk25MiniUsrFragment(usr, glob, mc);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.smk25mini_presets_fragment, container, false);
        binding.setData(glob);
        binding.setListener(this);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A new child is created on every view creation and added into R.id.usrFragment through
        // the child fragment manager, so it goes away with this fragment.
        muf = new Smk25MiniUsrFragment(usr, glob, mc);
        fragmentTransaction.add(R.id.usrFragment, muf, null);
        fragmentTransaction.commit();
        // Runs after the add is committed, in its own transaction on the same child manager.
        switchUsrConfig();
        return binding.getRoot();
    }

    /**
     * Shows whatever muf holds now, so it must follow the assignment in onCreateView.
     */
    public void switchUsrConfig() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(muf);
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * save config
     */
    public void saveConfig() {
        // Either outcome opens a dialog with only a confirm button, choosing the title and text by
        // the success flag.
        mc.saveConfig(new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean isSuccess) {
                if (isSuccess) {
                    AlertDialogUtil.getInstance(getActivity()).showDialog().setTitle(R.string.success).setContent(R.string.saveConfigSuccess).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM).showDialog();
                } else {
                    AlertDialogUtil.getInstance(getActivity()).showDialog().setTitle(R.string.failure).setContent(R.string.saveConfigFail).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM).showDialog();
                }
            }
        });
    }

    /**
     * restore factory setting
     */
    public void resetConfig() {
        // The first dialog only asks for confirmation; nothing is read or written unless confirm
        // is pressed.
        AlertDialogUtil.getInstance(getActivity()).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
            @Override
            public void confirmBtnClick() {
                // The same dialog switches to a progress message with no buttons, so it cannot be
                // dismissed while the write is pending.
                AlertDialogUtil.getInstance(getActivity()).setTitle(R.string.hint).setContent(R.string.recoveringData).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE);
                byte[] globResetData, usrResetData, readBytes;
                //read data
                readBytes = FileUtils.readFile(getResources().openRawResource(R.raw.reset_factory_smk25mini));
                globResetData = new byte[16];
                usrResetData = new byte[93];
                //global data
                System.arraycopy(readBytes, 0, globResetData, 0, 16);
                //user data
                System.arraycopy(readBytes, 16, usrResetData, 0, 93);
                // The entry gets the factory values only after the write succeeds.
                //send reset data
                mc.resetFactory(globResetData, usrResetData, new Callback.BleCommunicationCallback() {
                    @Override
                    public void writeDataCallback(boolean isSuccess) {
                        // On failure the entry and pages are left as they were, and an error
                        // dialog with a confirm button is shown.
                        if (isSuccess) {
                            entry.setGlobData(globResetData);
                            entry.setUsrData(usrResetData);
                            mf.reLoad();
                            handler.sendEmptyMessageDelayed(0, 2000);
                        } else {
                            AlertDialogUtil.getInstance(getActivity()).showDialog().setTitle(R.string.error).setContent(R.string.resetFailure).setBtnClick(new AlertDialogUtil.BtnClick() {
                            }).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
                        }
                    }
                });
            }
        }, false).setTitle(R.string.warning).setContent(R.string.hintResetFactory).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE);
    }

    /**
     * 8 bit data change
     *
     * @param data     change data
     * @param addrData address entity
     */
    public void U8DataChange(int data, AddrU8 addrData) {
        // Sends only when setData returns true, matching the other tabs.
        if (addrData.setData(data)) {
            mc.sendGlobU8(addrData);
        }
    }
}
