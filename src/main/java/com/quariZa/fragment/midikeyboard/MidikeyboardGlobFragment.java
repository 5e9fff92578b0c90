/*
 * Shows the global settings of a shared Glob object through data binding and sends each changed
 * byte value to the device. Text input goes through setNum, which clamps the value and passes it
 * to U8DataChange. U8DataChange sends only when the model's setData returns true.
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
import com.quariZa.databinding.GlobFragmentBinding;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Glob;
import com.quariZa.utils.NumEditFilter;
import com.quariZa.utils.StringUtils;

public class MidikeyboardGlobFragment extends Fragment {

    private final Glob glob;

    private final MidikeyboardCommunication mc;

    public MidikeyboardGlobFragment(Glob glob, MidikeyboardCommunication mc) {
        this.glob = glob;
        this.mc = mc;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, @Nullable Bundle savedInstanceState) {
        GlobFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.glob_fragment, parent, false);
        binding.setData(glob);
        binding.setListener(this);
        // The gate field accepts 0 to 255, the full range of an unsigned byte.
        binding.gate.setFilters(new NumEditFilter[]{new NumEditFilter(0, 255)});
        return binding.getRoot();
    }

    public void U8DataChange(int progress, AddrU8 addr) {
        if (addr.setData(progress)) mc.sendGlobU8(addr);
    }

    public void setNum(CharSequence text, AddrU8 addr, int min, int max) {
        int progress = StringUtils.getNum(text.toString());
        // Clamps into min..max. For example, with min 1 and max 16, 0 becomes 1 and 20 becomes 16.
        progress = Math.min(max, Math.max(progress, min));
        U8DataChange(progress, addr);
    }
}
