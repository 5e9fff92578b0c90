/*
 * Shows the Shift settings through data binding, with this fragment as the layout's listener. Each
 * changed byte value goes to the device through the shared MidikeyboardCommunication.
 */
package com.quariZa.fragment.midikeyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quariZa.R;
import com.quariZa.communication.MidikeyboardCommunication;
import com.quariZa.databinding.ScChFragmentBinding;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Shift;

public class MidikeyboardScChFragment extends Fragment {

    private final Shift shift;

    private final MidikeyboardCommunication mc;

    /**
     * Kept as a field, unlike the Arp and Glob pages, which hold their binding only inside
     * onCreateView.
     */
    ScChFragmentBinding binding;

    public MidikeyboardScChFragment(Shift shift, MidikeyboardCommunication mc) {
        this.shift = shift;
        this.mc = mc;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sc_ch_fragment, parent, false);
        binding.setData(shift);
        binding.setListener(this);
        return binding.getRoot();
    }

    /**
     * Writes progress into the model first and sends the address to the device only if setData
     * returns true. Otherwise nothing is sent.
     */
    public void U8DataChange(int progress, AddrU8 addrU8) {
        if (addrU8.setData(progress)) mc.sendGlobU8(addrU8);
    }
}
