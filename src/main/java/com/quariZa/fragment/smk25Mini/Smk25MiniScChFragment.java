/*
 * Edits the shift and channel settings. The data-bound layout shows the Shift object passed in by
 * the parent and uses this fragment as its listener. U8DataChange stores a new value in its
 * address object and sends it to the device only when setData returns true.
 */
package com.quariZa.fragment.smk25Mini;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quariZa.R;
import com.quariZa.communication.Smk25MiniCommunication;
import com.quariZa.databinding.Smk25miniScChFragmentBinding;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Shift;

/**
 * sc/ch fragment
 *
 */
public class Smk25MiniScChFragment extends Fragment {
    /**
     * Kept as a field, unlike the arp tab, which holds its binding only inside onCreateView.
     */
    Smk25miniScChFragmentBinding binding;
    private final Shift shift;
    private final Smk25MiniCommunication mc;

    public Smk25MiniScChFragment(Shift shift, Smk25MiniCommunication mc) {
        this.shift = shift;
        this.mc = mc;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.smk25mini_sc_ch_fragment, container, false);
        binding.setData(shift);
        binding.setListener(this);
        return binding.getRoot();
    }

    /**
     * data change 8 bit
     *
     * @param data      new data
     * @param addr_data address entity
     */
    public void U8DataChange(int data, AddrU8 addr_data) {
        // A false result from setData leaves the device untouched, so no write is sent.
        if (addr_data.setData(data)) {
            mc.sendGlobU8(addr_data);
        }
    }
}
