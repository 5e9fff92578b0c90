/*
 * Edits the arpeggiator settings through a data-bound layout that shows the Arp object passed in
 * and uses this fragment as its listener. Typed numbers go through setNum or setU16Num, which
 * clamp them into a range and hand them to U8DataChange or U16DataChange. Those store the value in
 * its address object and send it to the device through the shared communication object only when
 * setData returns true.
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
import com.quariZa.databinding.Smk25miniArpFragmentBinding;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Arp;
import com.quariZa.utils.NumEditFilter;
import com.quariZa.utils.StringUtils;

/**
 * arp fragment
 *
 */
public class Smk25MiniArpFragment extends Fragment {
    /**
     * The arp part of the global entity, given by the parent control fragment when it builds the
     * tabs.
     */
    private final Arp arp;
    private final Smk25MiniCommunication mc;

    public Smk25MiniArpFragment(Arp arp, Smk25MiniCommunication mc) {
        this.arp = arp;
        this.mc = mc;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Smk25miniArpFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.smk25mini_arp_fragment, container, false);
        binding.setData(arp);
        binding.setListener(this);
        //num filter
        binding.gate.setFilters(new NumEditFilter[]{new NumEditFilter(0, 100)});
        binding.swing.setFilters(new NumEditFilter[]{new NumEditFilter(0, 75)});
        binding.tempo.setFilters(new NumEditFilter[]{new NumEditFilter(0, 240)});
        return binding.getRoot();
    }

    /**
     * data change 8 bit
     *
     * @param data     new data
     * @param addrData address entity
     */
    public void U8DataChange(int data, AddrU8 addrData) {
        // The write is sent only when setData returns true; a false result leaves the device
        // untouched.
        if (addrData.setData(data)) {
            mc.sendGlobU8(addrData);
        }
    }

    /**
     * data change 16 bit
     *
     * @param data     new data
     * @param addrData address entity
     */
    public void U16DataChange(int data, AddrU16 addrData) {
        if (addrData.setData(data)) {
            mc.sendGlobU16(addrData);
        }
    }

    public void setU16Num(CharSequence text, AddrU16 addrU16, int min, int max) {
        int data;
        // Clamps into [min, max]. For example, with min 20 and max 240, text read as 300 gives
        // max(300, 20) = 300, then min(240, 300) = 240.
        data = Math.max(StringUtils.getNum(text.toString()), min);
        data = Math.min(max, data);
        U16DataChange(data, addrU16);
    }

    public void setNum(CharSequence text, AddrU8 addrU8, int min, int max) {
        int data;
        data = Math.max(StringUtils.getNum(text.toString()), min);
        data = Math.min(max, data);
        U8DataChange(data, addrU8);
    }
}
