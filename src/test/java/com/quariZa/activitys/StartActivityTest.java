/*
 * Start-up fetches the test server's catalogues into the static BleHandle.pdfListMap,
 * BleHandle.firmwareListMap and Global.g_updateAppInfo, then starts the home screen and finishes.
 * Each test clears those statics first, so the asserts see only what this start-up wrote. With the
 * server down, the home screen still opens and the statics stay empty.
 */
package com.quariZa.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quariZa.AppDriver;
import com.quariZa.Global.Global;
import com.quariZa.MainActivity;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.entity.other.AppUpdateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Start-up: the three catalogues of the test server (stubs/server), then the home screen. The
 * listings also name files that are no versioned release (QuickStart.pdf, SMK25II_beta.ufw), which
 * are left out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void fetchesTheCataloguesThenOpensHome() {
        BleHandle.pdfListMap.clear();
        BleHandle.firmwareListMap.clear();
        Global.g_updateAppInfo = new AppUpdateInfo();
        Application app = RuntimeEnvironment.getApplication();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        Intent[] next = new Intent[1];
        // The condition stores the started intent in next[0], the one-slot array letting the
        // lambda write it, and waits for both the home intent and the update flag.
        assertTrue(AppDriver.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && Global.g_updateAppInfo.isNeedUpdate()));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Start-up finishes once it has started the home screen.
        assertTrue(start.isFinishing());
        Map<String, Integer> pdf = new HashMap<>();
        pdf.put("LooperPro", 2);
        pdf.put("SMK25II", 3);
        // Each device name maps to a single version number.
        assertEquals(pdf, BleHandle.pdfListMap);
        Map<String, Integer> firmware = new HashMap<>();
        firmware.put("LPCBA", 4);
        firmware.put("SMK25II", 5);
        assertEquals(firmware, BleHandle.firmwareListMap);
        // The update info carries three change-list entries.
        assertEquals(3, Global.g_updateAppInfo.getContent().size());
    }

    @Test
    public void opensHomeWhenTheServerFails() throws IOException {
        BleHandle.firmwareListMap.clear();
        Global.g_updateAppInfo = new AppUpdateInfo();
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.serverDown(() -> {
            Robolectric.buildActivity(StartActivity.class).setup();
            Intent[] next = new Intent[1];
            // With the server unreachable, start-up still starts the home screen.
            assertTrue(AppDriver.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        });
        // Nothing was fetched: the firmware map stays empty and no update is flagged.
        assertTrue(BleHandle.firmwareListMap.isEmpty());
        assertFalse(Global.g_updateAppInfo.isNeedUpdate());
    }
}
