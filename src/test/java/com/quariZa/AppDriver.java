package com.quariZa;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.customControl.MidiComBox;
import com.quariZa.fragment.ControlBaseFragment;
import com.quariZa.utils.NoRepetitionClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user does under Robolectric: the home screen lists the advertised devices, a tap on a row
 * opens the device page (through the pairing dialog where the row asks for it), which connects and identifies
 * the device. Work done on other threads (HTTP, OTA) posts back while the main looper is idled here.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Idles the main looper until done holds, for at most about five seconds; the looper's clock moves on with
     * each round, so delayed messages (a dialog closed a second later) come due
     */
    public static boolean idleUntil(BooleanSupplier done) {
        return idleUntil(Duration.ofMillis(10), done);
    }

    /**
     * As idleUntil, with the looper's clock moved on by step each round, for what comes due seconds later
     */
    public static boolean idleUntil(Duration step, BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /**
     * Runs what with the server unreachable: every request goes through a proxy on a closed port, so each one fails
     */
    public static void serverDown(Runnable what) throws IOException {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closed));
        System.setProperty("http.nonProxyHosts", "");
        try {
            what.run();
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
    }

    /**
     * Starts the home screen with the Bluetooth permissions granted; the app's state of an earlier test is dropped
     */
    public static MainActivity openHome() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ControlBaseFragment.communicationUtil = null;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Taps the home row of the device and returns the intent the tap started, answering the pairing dialog with
     * "force connect" where one opens
     */
    public static Intent tapRow(MainActivity home, DeviceStandIn device) {
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int row = 0;
        while (!BleHandle.homeDeviceList.get(row).getBleDevice().getDevice().equals(device.device())) {
            row++;
        }
        NoRepetitionClickUtils.initLastClickTime();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (!BleHandle.homeDeviceList.get(row).directConnected) {
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Opens the device's page from the home screen and waits until the device is identified and its screen
     * has closed the connecting dialog
     */
    public static ControlAndPdfActivity openDevicePage(DeviceStandIn device) {
        Intent intent = tapRow(openHome(), device);
        pageController = Robolectric.buildActivity(ControlAndPdfActivity.class, intent).setup();
        ControlAndPdfActivity page = pageController.get();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return page;
    }

    /** The controller of the page that openDevicePage opened last */
    public static ActivityController<ControlAndPdfActivity> pageController;

    /**
     * The view of this id in the page or in the latest dialog, popup windows aside
     */
    public static <T extends View> T find(Activity activity, int id) {
        T view = activity.findViewById(id);
        return view != null ? view : ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * The content of the latest popup window
     */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Taps the wheel's row at that many rows from the current one, as a finger does
     */
    public static void tapWheelRow(WheelView wheel, int rows) {
        wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        wheel.layout(0, 0, 600, wheel.getMeasuredHeight());
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, y, 0));
    }

    /**
     * Clicks the list's row, scrolled into view
     */
    public static void pickRow(RecyclerView list, int row) {
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /**
     * The binding of the page's shown fragment of this class
     */
    public static <T extends ViewDataBinding> T shown(FragmentActivity page, Class<? extends Fragment> fragmentClass) {
        T binding = shown(page.getSupportFragmentManager(), fragmentClass);
        if (binding == null) {
            throw new AssertionError(fragmentClass.getSimpleName() + " not shown");
        }
        return binding;
    }

    private static <T extends ViewDataBinding> T shown(FragmentManager manager, Class<? extends Fragment> fragmentClass) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragmentClass.isInstance(fragment) && fragment.getView() != null && fragment.getView().isShown()) {
                return DataBindingUtil.getBinding(fragment.requireView());
            }
            T child = shown(fragment.getChildFragmentManager(), fragmentClass);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Taps the first clickable view under root that shows this text
     */
    public static void tapText(View root, int text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, root.getContext().getString(text), View.FIND_VIEWS_WITH_TEXT);
        views.stream().filter(View::isClickable).findFirst().get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The message of the page's latest dialog
     */
    public static String dialogText(Activity page) {
        return ((TextView) find(page, R.id.dialog_content)).getText().toString();
    }

    /**
     * The row of the dialog's form labelled so
     */
    public static MidiComBox row(Dialog dialog, String label) {
        ViewGroup form = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        form = (ViewGroup) form.getChildAt(0);
        for (int i = 0; i < form.getChildCount(); i++) {
            View child = form.getChildAt(i);
            if (child instanceof MidiComBox && ((TextView) ((MidiComBox) child).getChildAt(0)).getText().equals(label)) {
                return (MidiComBox) child;
            }
        }
        throw new AssertionError("no row " + label);
    }
}
