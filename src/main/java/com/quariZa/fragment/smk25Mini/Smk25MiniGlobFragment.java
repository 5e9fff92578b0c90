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
import com.quariZa.databinding.Smk25MiniGlobFragmentBinding;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.smk25Mini.Smk25MiniGlob;
import com.quariZa.utils.StringUtils;

/**
 * global fragment
 *
 */
public class Smk25MiniGlobFragment extends Fragment {
    private final Smk25MiniGlob glob;
    private final Smk25MiniCommunication mc;

    public Smk25MiniGlobFragment(Smk25MiniGlob global, Smk25MiniCommunication mc) {
        this.glob = global;
        this.mc = mc;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Smk25MiniGlobFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.smk25_mini_glob_fragment, container, false);
        binding.setData(glob);
        // The layout calls U8DataChange and setNum through this listener.
        binding.setListener(this);
        return binding.getRoot();
    }

    /**
     * data change
     *
     * @param data     new data
     * @param addrData address entity
     */
    public void U8DataChange(int data, AddrU8 addrData) {
        // The value is sent only when setData returns true.
        if (addrData.setData(data)) mc.sendGlobU8(addrData);
    }

    /**
     * set edit text value
     *
     * @param text     edit text
     * @param data     address entity
     * @param filterL  the filter parameter, low
     * @param filterH  the filter parameter, high
     */
    public void setNum(CharSequence text, AddrU8 data, int filterL, int filterH) {
        int newData;
        // Clamps into [filterL, filterH]. For example, with 1 and 16, "0" becomes 1 and "20"
        // becomes 16. The high bound is applied last.
        newData = Math.max(StringUtils.getNum(text.toString()), filterL);
        newData = Math.min(filterH, newData);
        U8DataChange(newData, data);
    }
}
