/*
 * Keeps app-wide Bluetooth device state in static fields and maps advertised device names to
 * display configs, control screens and firmware download URLs. A scanned BleDevice is matched by
 * name against BLE_DEVICE_CONFIGS and copied into homeDeviceList once per hardware address. Later,
 * the same name picks a ControlBaseFragment through getFragmentByName and getFragment. Name
 * matching ignores case throughout: the table holds mixed-case names, getFragment switches on the
 * upper-cased name, and firmwareListMap is read with upper-cased keys. connectDeviceInfo is shared
 * with OTAManager, which stores the connected device there and clears it on disconnect.
 */
package com.quariZa.bluetooth;

import com.quariZa.R;
import com.quariZa.bluetooth.model.BleDeviceConfig;
import com.quariZa.config.WebConfig;
import com.quariZa.entity.other.DeviceInfo;
import com.quariZa.enumeration.DrumType;
import com.quariZa.fragment.ControlBaseFragment;
import com.quariZa.fragment.CubeTurnerControlFragment;
import com.quariZa.fragment.EmptyFragment;
import com.quariZa.fragment.FootControl2.FC2Fragment;
import com.quariZa.fragment.FootCtrlControlFragment;
import com.quariZa.fragment.LooperMiniControlFragment;
import com.quariZa.fragment.LooperProControlFragment;
import com.quariZa.fragment.SmcMixerFragment;
import com.quariZa.fragment.irBox.IRBoxControlFragment;
import com.quariZa.fragment.looperDrum.LooperDrumFragment;
import com.quariZa.fragment.midiPort.MidiPortFragment;
import com.quariZa.fragment.midikeyboard.MidikeyboardFragment;
import com.quariZa.fragment.smcPad.SmcPadFragment;
import com.quariZa.fragment.smk25II.Smk25IIFragment;
import com.quariZa.fragment.smk25Mini.Smk25MiniFragment;
import com.symevik.data.BleDevice;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleHandle {

    /**
     * Devices added by the two add methods, at most one per hardware address; it is a plain
     * ArrayList with no locking.
     */
    public static List<BleDeviceConfig> homeDeviceList = new ArrayList<>();
    /**
     * Holds the currently connected device; OTAManager sets it on connection success and reads it
     * for every write and notification.
     */
    public static DeviceInfo connectDeviceInfo = new DeviceInfo();
    /**
     * Firmware version per device, read by getFirmwareFullUrl with the upper-cased device name as
     * key, so entries only match when stored under upper-case names.
     */
    public static Map<String, Integer> firmwareListMap = new HashMap<>();
    public static Map<String, Integer> pdfListMap = new HashMap<>();
    /**
     * A scanned name is recognised only if it equals one of these names ignoring case, and the
     * first match in array order wins. Each name here has a case in getFragment's switch once
     * upper-cased, for example "SMK25v2" becomes "SMK25V2".
     */
    public static final BleDeviceConfig[] BLE_DEVICE_CONFIGS = {
            new BleDeviceConfig("FootCtrl",false, R.drawable.ble_pad_vertical),
            new BleDeviceConfig("CubeTurner",false, R.drawable.cube_turner),
            new BleDeviceConfig("LooperPro",true, R.drawable.looper_pro),
            new BleDeviceConfig("LooperMini", true, R.drawable.looper_mini),
            new BleDeviceConfig("LPCBA", true, R.drawable.looper_mini),
            new BleDeviceConfig("LooperAuto", true, R.drawable.looper_auto),
            new BleDeviceConfig("MidiPortA", true, R.drawable.midi_port_a),
            new BleDeviceConfig("MidiPortB", true, R.drawable.midi_port_b),
            new BleDeviceConfig("LooperDrum", true, R.drawable.looper_drum),
            new BleDeviceConfig("LooperDrumX", false, R.drawable.looper_drum),
            new BleDeviceConfig("LooperDrumX2", false, R.drawable.looper_drum),
            new BleDeviceConfig("LooperPartner", true, R.drawable.looper_drum),
            new BleDeviceConfig("DrumBuddy", true, R.drawable.looper_drum),
            new BleDeviceConfig("DrumBuddyV2", true, R.drawable.looper_drum),
            new BleDeviceConfig("LooperDrumV2", true, R.drawable.looper_drum),
            new BleDeviceConfig("SMK25", true, R.drawable.midikeyboard),
            new BleDeviceConfig("VMK25", true, R.drawable.midikeyboard),
            new BleDeviceConfig("SMK25v2", true, R.drawable.midikeyboard),
            new BleDeviceConfig("LooperProX", true, R.drawable.looper_pro),
            new BleDeviceConfig("LooperAutoX", true, R.drawable.looper_auto),
            new BleDeviceConfig("IR-BOX", true, R.drawable.ir_box),
            new BleDeviceConfig("SMK25Mini", true, R.drawable.smk25mini),
            new BleDeviceConfig("MiniKey25", true, R.drawable.smk25mini),
            new BleDeviceConfig("SMK25II", true, R.drawable.smk25ii),
            new BleDeviceConfig("VMK25Pro", true, R.drawable.smk25ii),
            new BleDeviceConfig("OxyGen-25", true, R.drawable.midikeyboard),
            new BleDeviceConfig("SMC-Mixer", true, R.drawable.smc_mixer),
            new BleDeviceConfig("VMX8", true, R.drawable.smc_mixer),
            new BleDeviceConfig("SMC-PAD", true, R.drawable.smc_pad),
            new BleDeviceConfig("VMP16", true, R.drawable.smc_pad),
            new BleDeviceConfig("WPTP-2", false, R.drawable.wptp_2),
            new BleDeviceConfig("RJMICRO25", true, R.drawable.smk25mini),
            new BleDeviceConfig("TurnerPro", true, R.drawable.turner_pro),
            new BleDeviceConfig("FootCtrlPlus", false, R.drawable.foot_ctrl_plus),
    };

    /**
     * Same as addBleDevice except that the stored copy has directConnected set; a device whose
     * address is already listed keeps its earlier entry and flag.
     */
    public static void directAddBleDevice(BleDevice bleDevice) {
        for (BleDeviceConfig bleDeviceConfig : BLE_DEVICE_CONFIGS) {
            if (bleDeviceConfig.name.equalsIgnoreCase(bleDevice.getName())) {
                BleDeviceConfig config = bleDeviceConfig.copy(bleDevice);
                config.directConnected = true;
                if (!isAlreadyAddDevice(bleDevice))
                    homeDeviceList.add(config);
                break;
            }
        }
    }

    /**
     * Builds a config with copy(bleDevice) from the first table entry whose name matches and
     * appends it unless the address is already listed; the loop stops at the first name match
     * either way, and unknown names add nothing.
     */
    public static void addBleDevice(BleDevice bleDevice) {
        for (BleDeviceConfig bleDeviceConfig : BLE_DEVICE_CONFIGS) {
            if (bleDeviceConfig.name.equalsIgnoreCase(bleDevice.getName())) {
                BleDeviceConfig config = bleDeviceConfig.copy(bleDevice);
                if (!isAlreadyAddDevice(bleDevice))
                    homeDeviceList.add(config);
                break;
            }
        }
    }

    /**
     * Compares hardware addresses, not names, so two units of the same model are both kept while a
     * rescan of one unit is not added again.
     */
    public static boolean isAlreadyAddDevice(BleDevice bleDevice) {
        for (BleDeviceConfig bleDeviceConfig : homeDeviceList) {
            if (bleDeviceConfig.getBleDevice().getDevice().getAddress().equals(bleDevice.getDevice().getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only names in the table, then passes the table's spelling on; "oxygen-25" matches
     * "OxyGen-25", which getFragment upper-cases to "OXYGEN-25" and turns into a
     * MidikeyboardFragment. Any other name yields an EmptyFragment.
     */
    public static ControlBaseFragment getFragmentByName(String name){
        for (BleDeviceConfig bleDeviceConfig : BLE_DEVICE_CONFIGS) {
            if (bleDeviceConfig.name.equalsIgnoreCase(name))
                return getFragment(bleDeviceConfig.name);
        }
        return new EmptyFragment();
    }

    public static String[] supportDeviceNames;
    public static String[] getSupportDeviceNames() {
        // Built once on first call in table order; later calls return the same array, so a change
        // made to it by one caller is seen by all later callers.
        if (supportDeviceNames == null) {
            supportDeviceNames = new String[BLE_DEVICE_CONFIGS.length];
            for (int i = 0; i<BLE_DEVICE_CONFIGS.length; i++) {
                supportDeviceNames[i] = BLE_DEVICE_CONFIGS[i].name;
            }
        }
        return supportDeviceNames;
    }

    /**
     * Returns a new fragment on each call; several model names share one fragment, with the drum
     * models split by DrumType and the two turner-style devices given different drawables.
     */
    public static ControlBaseFragment getFragment(String name){

        switch (name.toUpperCase()) {
            case "FOOTCTRL":
                return new FootCtrlControlFragment();
            case "LOOPERMINI":
            case "LPCBA":
                return new LooperMiniControlFragment();
            case "LOOPERPRO":
            case "LOOPERAUTO":
            case "LOOPERPROX":
            case "LOOPERAUTOX":
                return new LooperProControlFragment();
            case "CUBETURNER":
                return new CubeTurnerControlFragment(R.drawable.cube_turner);
            case "LOOPERDRUM":
            case "LOOPERDRUMX":
            case "LOOPERDRUMV2":
            case "LOOPERPARTNER":
            case "LOOPERDRUMX2":
                return new LooperDrumFragment(DrumType.sinco);
            case "DRUMBUDDY":
            case "DRUMBUDDYV2":
                return new LooperDrumFragment(DrumType.drumBuddy);
            case "TURNERPRO":
                return new EmptyFragment();
            case "MIDIPORTA":
                return new EmptyFragment();
            case "MIDIPORTB":
                return new MidiPortFragment();
            case "SMK25":
            case "VMK25":
            case "SMK25V2":
            case "OXYGEN-25":
                return new MidikeyboardFragment();
            case "SMK25II":
            case "VMK25PRO":
                return new Smk25IIFragment();
            case "SMC-MIXER":
            case "VMX8":
                return new SmcMixerFragment();
            case "SMC-PAD":
            case "VMP16":
                return new SmcPadFragment();
            case "IR-BOX":
                return new IRBoxControlFragment();
            case "WPTP-2":
                return new CubeTurnerControlFragment(R.drawable.wptp_2);
            case "SMK25MINI":
            case "MINIKEY25":
            case "RJMICRO25":
                return new Smk25MiniFragment();
            case "FOOTCTRLPLUS":
                return new FC2Fragment();
            default: return new EmptyFragment();
        }
    }

    public static String getFirmwareFullUrl(String name) {
        // A missing entry and a stored 0 are treated alike: both give localVersion 0 and an empty
        // string.
        int localVersion = firmwareListMap.get(name.toUpperCase()) == null ? 0 : firmwareListMap.get(name.toUpperCase());
        if (localVersion == 0) return "";
        // The "000" pattern pads to at least three digits: 7 becomes "007", 42 becomes "042", 1234
        // stays "1234".
        DecimalFormat df = new DecimalFormat("000");
        String version = df.format(localVersion);
        // The name is used as passed, not upper-cased; for "SMK25" with version 7 the result is
        // FIRMWARE_FILE_URL_LIST followed by "SMK25_007.ufw".
        return WebConfig.FIRMWARE_FILE_URL_LIST+name+"_"+version+".ufw";

    }

    public static String getPdfFullUrl(String name) {
        return "";
    }


}
