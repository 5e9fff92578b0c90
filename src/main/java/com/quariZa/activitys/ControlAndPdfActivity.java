package com.quariZa.activitys;

import android.os.Bundle;

import com.quariZa.R;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.databinding.ControlAndPdfActivityBinding;
import com.quariZa.fragment.ControlBaseFragment;

/**
 * Device page: hosts the firmware upgrade bar (otaFragment in the layout) and the connected
 * device's control fragment, which connects to the device and closes the connecting dialog.
 */
public class ControlAndPdfActivity extends BaseDeviceActivity {
    private ControlBaseFragment controlFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No fragment is re-created from saved state: several control fragments have only
        // constructors with arguments, and the page is built again from connectDeviceInfo, with a
        // new control fragment when the page itself is re-created.
        super.onCreate(null);
        ControlAndPdfActivityBinding binding = ControlAndPdfActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityStackUtil.getInstance().addActivity(this);

        controlFragment = savedInstanceState == null ? BleHandle.connectDeviceInfo.getControlFragment()
                : BleHandle.getFragmentByName(BleHandle.connectDeviceInfo.getName());
        getSupportFragmentManager().beginTransaction().replace(R.id.cuvave_body, controlFragment).commitNow();

        AlertDialogUtil.getInstance(this).showDialog().setTitle(R.string.hint).setContent(R.string.bt_connecting)
                .setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE);

        binding.back.setOnClickListener(v -> jumpToMain());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The control fragment builds its view, and sets the activity that initialize() reads,
        // only when the page starts, after onCreate.
        controlFragment.initialize();
    }

    @Override
    public void onBackPressed() {
        jumpToMain();
    }
}
