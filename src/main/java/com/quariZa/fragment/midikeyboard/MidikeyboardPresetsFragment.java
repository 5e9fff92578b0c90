/*
 * Shows the preset selector and the eight user configurations, and runs save and factory reset on
 * the device. onCreateView adds one MidikeyboardUsrFragment per user slot into a single container,
 * then shows only the slot named by the current preset value. changeConfig writes a new preset
 * value and switches the visible slot. resetConfig writes a bundled factory image to the device
 * and loads it into the shared MidikeyboardEntry. It then asks the parent MidikeyboardFragment to
 * rebuild this page, and the handler shows the result dialog.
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quariZa.R;
import com.quariZa.callback.Callback;
import com.quariZa.communication.MidikeyboardCommunication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.databinding.PresetsFragmentBinding;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Glob;
import com.quariZa.entity.midikeyboard.MidikeyboardEntry;
import com.quariZa.entity.midikeyboard.Usr;
import com.quariZa.utils.FileUtils;

public class MidikeyboardPresetsFragment extends Fragment {
    /**
     * User configurations taken from the entry. onCreateView reads the first eight, so the array
     * needs at least that many.
     */
    private final Usr[] usrs;

    private final Glob glob;

    private final MidikeyboardCommunication mc;

    private PresetsFragmentBinding binding;

    /**
     * One page per user slot, where each index equals the preset value that selects that page.
     */
    private final MidikeyboardUsrFragment[] muf = new MidikeyboardUsrFragment[8];

    private final MidikeyboardEntry midikeyboardEntry;
    MidikeyboardFragment mf;

    /**
     * Message 0, posted two seconds after a successful reset, shows the reset success dialog with
     * a confirm button.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                AlertDialogUtil.getInstance(getActivity())
                        .showDialog()
                        .setTitle(R.string.hint)
                        .setContent(R.string.resetSucceed)
                        .setBtnClick(new AlertDialogUtil.BtnClick() {
                        })
                        .setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
            }
            return false;
        }
    });

    public MidikeyboardPresetsFragment(MidikeyboardCommunication mc, MidikeyboardFragment mf, MidikeyboardEntry midikeyboardEntry) {
        this.usrs = midikeyboardEntry.getUsr();
        this.glob = midikeyboardEntry.getGlob();
        this.mc = mc;
        this.mf = mf;
        this.midikeyboardEntry = midikeyboardEntry;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.presets_fragment, parent, false);
        binding.setData(glob);
        binding.setListener(this);
        // The user pages are added through the child fragment manager, so they go away with this
        // fragment. Each view creation builds eight new instances and overwrites muf.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        for (int i = 0; i < muf.length; i++) {
            muf[i] = new MidikeyboardUsrFragment(usrs[i], mc);
            transaction.add(R.id.usrFragment, muf[i], null);
        }
        transaction.commit();
        // Runs after the add transaction is committed. Transactions on the same manager apply in
        // commit order, so the pages exist before they are hidden or shown.
        switchUsrConfig(glob.getPreset().getData());
        return binding.getRoot();
    }

    /**
     * Hides all eight pages and then shows the one at position, so exactly one is visible.
     * Position must be 0 to 7, or the array access throws.
     */
    public void switchUsrConfig(int position) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        for (MidikeyboardUsrFragment fragment : muf) {
            transaction.hide(fragment);
        }
        transaction.show(muf[position]);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks the device to store its current configuration and reports the outcome in a dialog with
     * a confirm button.
     */
    public void saveConfig() {
        mc.saveConfig(new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean result) {
                if (result) {
                    AlertDialogUtil.getInstance(getActivity())
                            .showDialog()
                            .setTitle(R.string.success)
                            .setContent(R.string.saveConfigSuccess)
                            .setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM)
                            .showDialog();
                } else {
                    AlertDialogUtil.getInstance(getActivity()).showDialog()
                            .setTitle(R.string.failure)
                            .setContent(R.string.saveConfigFail)
                            .setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM)
                            .showDialog();
                }
            }
        });
    }

    /**
     * Asks for confirmation first. On confirm, it writes the bundled factory image to the device.
     * On success, the image is loaded into the local entry, the Presets page is rebuilt and two
     * seconds later a success dialog is shown.
     */
    public void resetConfig() {
        AlertDialogUtil.getInstance(getActivity()).showDialog()
                .setBtnClick(new AlertDialogUtil.BtnClick() {
                    @Override
                    public void confirmBtnClick() {
                        // Reuses the open dialog as a progress message with no buttons, so it
                        // cannot be closed while the image is written.
                        AlertDialogUtil.getInstance(getActivity())
                                .setTitle(R.string.hint)
                                .setContent(R.string.recoveringData)
                                .setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE);
                        byte[] bin = FileUtils.readFile(getResources().openRawResource(R.raw.reset_factory_midikeyboard));
                        // The local entry gets the factory image only after the device took it.
                        mc.resetFactory(bin, new Callback.BleCommunicationCallback() {
                            @Override
                            public void writeDataCallback(boolean result) {
                                if (result) {
                                    midikeyboardEntry.setUsrData(bin);
                                    // The parent replaces this page with a new instance built from
                                    // the updated entry. The delayed success dialog is still
                                    // posted through this instance's handler.
                                    mf.reLoadUsr();
                                    handler.sendEmptyMessageDelayed(0,2000);
                                } else {
                                    AlertDialogUtil.getInstance(getActivity())
                                            .showDialog()
                                            .setTitle(R.string.error)
                                            .setContent(R.string.resetFailure)
                                            .setBtnClick(new AlertDialogUtil.BtnClick() {
                                            })
                                            .setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
                                }
                            }
                        });
                    }
                }, false)
                .setTitle(R.string.warning)
                .setContent(R.string.hintResetFactory)
                .setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE);
    }

    /**
     * Writes the new preset value first, then shows the matching user page. The position is also
     * the page index, so it must be 0 to 7.
     */
    public void changeConfig(int position, AddrU8 addr) {
        U8DataChange(position, addr);
        switchUsrConfig(position);
    }

    /**
     * Sends the address only when setData on it returns true.
     */
    public void U8DataChange(int progress, AddrU8 addr) {
        if (addr.setData(progress)) mc.sendGlobU8(addr);
    }
}
