/*
 * Shows the mode selection layout and logs the id of each radio button the user checks. No other
 * action is taken on a selection.
 */
package com.quariZa.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.quariZa.R;

public class SelectDrumFragment extends Fragment {

    Activity activity;
    private View thisView;
    private RadioGroup btnSelectDrum;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        thisView = inflater.inflate(R.layout.select_foot_ctrl_mode_layout, container, false);
        // `initView` does not use `activity`, so assigning it afterwards is harmless.
        initView();

        activity = getActivity();


        return thisView;
    }

    public void initView() {
        btnSelectDrum = thisView.findViewById(R.id.btnSelectDrum);

        btnSelectDrum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The logged value is the view id of the newly checked button, or -1 when the
                // selection is cleared.
                Log.e("asdasdsada", String.valueOf(i));

            }
        });
    }
}
