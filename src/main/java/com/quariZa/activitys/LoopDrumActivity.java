/*
 * Shows the looper_drum_activity layout and adds no behaviour of its own.
 */
package com.quariZa.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quariZa.R;

public class LoopDrumActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.looper_drum_activity);
    }
}
