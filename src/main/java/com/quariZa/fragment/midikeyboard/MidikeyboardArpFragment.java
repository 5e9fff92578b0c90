/*
 * Shows the arpeggiator settings of a shared Arp object through data binding and sends each
 * changed value to the device. The layout calls back into the public methods. Text fields go
 * through setNum or setU16Num, which clamp the value. U8DataChange or U16DataChange then write it
 * to the model and send it only when the model's setData returns true.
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
import com.quariZa.databinding.ArpFragmentBinding;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Arp;
import com.quariZa.utils.NumEditFilter;
import com.quariZa.utils.StringUtils;

public class MidikeyboardArpFragment extends Fragment {

    private final Arp arp;

    private final MidikeyboardCommunication mc;

    /**
     * Both arguments are kept as given. The fragment edits this Arp in place, so anything else
     * holding the same object sees the changes.
     */
    public MidikeyboardArpFragment(Arp arp, MidikeyboardCommunication mc) {
        this.arp = arp;
        this.mc = mc;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, @Nullable Bundle savedInstanceState) {
        ArpFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.arp_fragment, parent, false);
        binding.setData(arp);
        binding.setListener(this);
        // Input filters limit typed values: gate to 0–100, swing to 0–75 and tempo to 0–240.
        binding.gate.setFilters(new NumEditFilter[]{new NumEditFilter(0, 100)});
        binding.swing.setFilters(new NumEditFilter[]{new NumEditFilter(0, 75)});
        binding.tempo.setFilters(new NumEditFilter[]{new NumEditFilter(0, 240)});
        return binding.getRoot();
    }

    public void U8DataChange(int progress, AddrU8 addrU8) {
        if (addrU8.setData(progress)) mc.sendGlobU8(addrU8);
    }

    public void U16DataChange(int progress, AddrU16 addrU16) {
        if (addrU16.setData(progress)) mc.sendGlobU16(addrU16);
    }

    public void setU16Num(CharSequence text, AddrU16 addr, int min, int max) {
        int progress = StringUtils.getNum(text.toString());
        // Clamps into min..max. For example, with min 0 and max 240, 300 becomes 240 and -5
        // becomes 0.
        progress = Math.min(max, Math.max(progress, min));
        U16DataChange(progress, addr);
    }

    public void setNum(CharSequence text, AddrU8 addr, int min, int max) {
        int progress = StringUtils.getNum(text.toString());
        progress = Math.min(max, Math.max(progress, min));
        U8DataChange(progress, addr);
    }
}
