/*
 * Base class for device screens that need a way back to the main screen. jumpToMain disconnects
 * every BLE device, clears the home device list, starts MainActivity with no transition animation,
 * and finishes each activity recorded in ActivityStackUtil.
 */
package com.quariZa.activitys;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.quariZa.MainActivity;
import com.quariZa.bluetooth.BleHandle;
import com.symevik.BleManager;

public class BaseDeviceActivity extends AppCompatActivity {
    private Intent intent;

    public void jumpToMain(){
        if (intent == null){
            intent = new Intent();
        }
        intent.setClass(getApplicationContext(), MainActivity.class);
        // Connections are dropped before the list is cleared and the main screen is opened.
        BleManager.getInstance().disconnectAllDevice();
        BleHandle.homeDeviceList.clear();
        startActivity(intent);
        this.overridePendingTransition(0,0);
        ActivityStackUtil.getInstance().exit();
    }
}
