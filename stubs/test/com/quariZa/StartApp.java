package com.quariZa;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quariZa.bluetooth.BleHandle;
import com.quariZa.bluetooth.model.BleDeviceConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the app with Robolectric as its host, as a phone would, with the stand-ins in place of the server and the
 * devices; not a test (it asserts nothing, and the plain test command does not run it). Run by
 * {@code mvn test -Dtest=StartApp -Dquariza.devices=LooperPro,SMK25II [-Dquariza.open=LooperPro]}: DeviceStandIn
 * advertises each named device, the manifest's launcher activity fetches the catalogues and opens the home screen,
 * and each activity reached is drawn to target/start/&lt;activity&gt;.png and printed. With quariza.open the home row
 * of that device is tapped ("force connect" where the pairing dialog opens) and its page is waited for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Map<String, DeviceStandIn> devices = new HashMap<>();
        for (String name : System.getProperty("quariza.devices", "LooperPro,SMK25II").split(",")) {
            devices.put(name, DeviceStandIn.advertise(name, 1));
        }
        Application app = RuntimeEnvironment.getApplication();
        // the user grants what the home screen asks for
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        Activity start = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent[] next = new Intent[1];
        AppDriver.idleUntil(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
        MainActivity home = (MainActivity) launch(next[0]);
        List<String> listed = new ArrayList<>();
        for (BleDeviceConfig config : BleHandle.homeDeviceList) {
            listed.add(config.name);
        }
        System.out.println("listed devices: " + listed);
        show(home);

        String open = System.getProperty("quariza.open");
        if (open != null) {
            Activity page = launch(AppDriver.tapRow(home, devices.get(open)));
            AppDriver.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            show(page);
        }
    }

    /**
     * Starts the activity the intent names, as the system does
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Prints the activity and the text of its open dialog, and draws both to target/start/&lt;activity&gt;.png
     */
    private static void show(Activity activity) throws IOException {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        System.out.println("activity: " + activity.getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            List<String> texts = new ArrayList<>();
            texts(window, texts);
            System.out.println("open dialog: " + texts);
        }
        File picture = new File("target/start", activity.getClass().getSimpleName() + ".png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + picture.getAbsolutePath());
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
