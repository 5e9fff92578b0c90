/*
 * Lets the user edit a MIDI keyboard controller's user settings, held in a Usr model, and sends
 * each change to the device through MidikeyboardCommunication. The data-binding layout calls the
 * public methods as handlers. Each edit clamps or encodes a value into an AddrU8 or AddrI8
 * register and sends it only when that register's setData returns true. UsrBinding holds the
 * selected pad, knob and PSR indexes plus the labels the layout shows, and the type-change methods
 * write to the entry at whatever index is currently stored there. The 25 keybed rows are built in
 * code rather than bound.
 */
package com.quariZa.fragment.midikeyboard;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quariZa.Global.Global;
import com.quariZa.R;
import com.quariZa.communication.MidikeyboardCommunication;
import com.quariZa.databinding.UsrFragmentBinding;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Sys;
import com.quariZa.entity.midikeyboard.Usr;
import com.quariZa.entity.midikeyboard.UsrBinding;
import com.quariZa.utils.NumEditFilter;
import com.quariZa.utils.StringUtils;

import top.defaults.colorpicker.ColorPickerPopup;

/**
 * Desc: MDK控制器用户页面的逻辑
 */
public class MidikeyboardUsrFragment extends Fragment {
    /**
     * Register model shown by the layout and changed in place by every handler below.
     */
    private final Usr usr;

    /**
     * View state (selected indexes and label texts), created in the constructor so it exists
     * before the view is inflated.
     */
    private UsrBinding usrBinding;

    /**
     * Channel that writes changed registers to the device.
     */
    private final MidikeyboardCommunication mc;
    private UsrFragmentBinding binding;

    public MidikeyboardUsrFragment(Usr usr, MidikeyboardCommunication mc){
        this.usr = usr;
        this.mc = mc;
        usrBinding = new UsrBinding();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setting the listener to this lets the layout's expressions call the public handlers of
        // this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.usr_fragment, container, false);
        binding.setUsrBinding(usrBinding);
        binding.setListener(this);
        binding.setData(usr);

        // One filter, built with bounds 0 and 127 (the range of a 7-bit MIDI data byte), is shared
        // by all the fields below.
        NumEditFilter[] numEditFilter = new NumEditFilter[]{
                new NumEditFilter(0, 127),
        };
        binding.minVel.setFilters(numEditFilter);
        binding.maxVel.setFilters(numEditFilter);
        binding.keybedMinVel.setFilters(numEditFilter);
        binding.keybedMaxVel.setFilters(numEditFilter);
        binding.knobMinVal.setFilters(numEditFilter);
        binding.knobMaxVal.setFilters(numEditFilter);

        binding.keybedMaxVel.setFilters(numEditFilter);
        binding.modCCVal.setFilters(numEditFilter);
        binding.modMinVal.setFilters(numEditFilter);
        binding.modMaxVal.setFilters(numEditFilter);

        binding.sustainCCVal.setFilters(numEditFilter);
        binding.sustainUpVal.setFilters(numEditFilter);
        binding.sustainDownVal.setFilters(numEditFilter);

        // The colour button starts with the first pad's colour, taken from its red, green and blue
        // registers at indexes 0, 1 and 2.
        AddrU8[] colors = usr.getPadPara()[0].getColor();
        binding.selectColorBtn.setBackgroundColor(Color.rgb(colors[0].getData(),
                colors[1].getData(),colors[2].getData()));

        // Must run after inflation, because the rows are added to binding.keybed.
        createKeybed(inflater, container);

        return binding.getRoot();
    }

    /**
     * Desc: 根据选中的按钮项目来决定页面展示
     * @param radioGroup 选项按钮组
     */
    public void itemSelectChange(RadioGroup radioGroup){

        // Stays empty if no button is checked, and then every section below stays hidden; if
        // several are checked, the last one wins.
        String text = "";
        for(int i=0; i<radioGroup.getChildCount(); i++){
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if(radioButton.isChecked()){
                text = radioButton.getText().toString();
            }
        }

        // Hides every section and then shows one, so a label matching none of the strings leaves
        // the page blank.
        binding.pads.setVisibility(View.GONE);
        binding.knobs.setVisibility(View.GONE);
        binding.keybed.setVisibility(View.GONE);
        binding.mps.setVisibility(View.GONE);
        binding.ppr.setVisibility(View.GONE);

        // Sections are chosen by comparing the button's visible text with these string resources,
        // so the button labels must match them.
        if(text.equals(getString(R.string.pad))){
            binding.pads.setVisibility(View.VISIBLE);
        }else if(text.equals(getString(R.string.keybed))){
            binding.keybed.setVisibility(View.VISIBLE);
        }else if(text.equals(getString(R.string.knob))){
            binding.knobs.setVisibility(View.VISIBLE);
        }else if(text.equals(getString(R.string.mps))){
            binding.mps.setVisibility(View.VISIBLE);
        }else if(text.equals(getString(R.string.ppr))){
            binding.ppr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Desc: 打开颜色选择器
     * @param colors
     */
    public void showColorDialog(AddrU8[] colors){
        // The picker opens on the register colour, with alpha disabled.
        new ColorPickerPopup.Builder(getActivity())
                .initialColor(Color.rgb(colors[0].getData(),
                        colors[1].getData(),colors[2].getData()))
                .enableAlpha(false)
                .okTitle(getString(R.string.confirm))
                .cancelTitle(getString(R.string.close))
                .showIndicator(false)
                .showValue(false)
                .build()
                .show(new ColorPickerPopup.ColorPickerObserver() {
                    @Override
                    public void onColorPicked(int color) {
                        // OK sends the colour the button shows: onColor drops sends within 100 ms.
                        mc.sendDataToDevice((byte) 0x05, colors[0].getAddr(), new byte[]{(byte) colors[0].getData(), (byte) colors[1].getData(), (byte) colors[2].getData()});
                    }

                    @Override
                    public void onColor(int color, boolean fromUser) {
                        // Unpacks the ARGB int and drops alpha; for example 0xFF3366CC gives
                        // r=0x33 (51), g=0x66 (102) and b=0xCC (204).
                        int r = (color & 0xff0000) >> 16;
                        int g = (color & 0x00ff00) >> 8;
                        int b = (color & 0x0000ff);
                        // The array passed in is changed in place, so any model holding it sees
                        // the new colour before anything is sent.
                        colors[0].setData(r);
                        colors[1].setData(g);
                        colors[2].setData(b);
                        binding.selectColorBtn.setBackgroundColor(Color.rgb(r, g, b));
                        // The color is written to the given registers on every onColor callback and
                        // sent at most once per 100 ms while the user drags.
                        mc.sendColor(colors);
                    }
                });
    }

    /**
     * Desc: 限定输入范围的文本框发送BT命令
     * @param num 输入内容
     * @param addr U8类型的输入项
     * @param min 数值最小值
     * @param max 数值最大值
     */
    public void setNum(CharSequence num, AddrU8 addr, int min, int max){
        // Clamps the parsed number into min..max; with 0..127, "200" becomes 127 and "-5" becomes
        // 0.
        U8DataChange(Math.min(max, Math.max(StringUtils.getNum(num.toString()), min)), addr);
    }

    /**
     * Desc: 发送U8类型的数据命令
     * @param num 命令值
     * @param addr 对应控制的寄存器
     */
    public void U8DataChange(int num, AddrU8 addr){
        // Sends only when setData returns true, so the device and the register stay in step.
        if(addr.setData(num)){
            mc.sendUsrU8(addr);
        }
    }

    /**
     * Desc: 发送I8类型的数据命令
     * @param num 命令值
     * @param addr 对应控制的寄存器
     */
    public void I8DataChange(int num, AddrI8 addr){
        // The value is cast to byte first, so 200 is stored as -56.
        if(addr.setData((byte)num)){
            mc.sendUsrI8(addr);
        }
    }

    /**
     * Desc: 选中了需要配置的Pad项目
     * @param position 需要配置的Pad项目
     */
    public void padChange(int position){
        // Only records the pad; the type and value controls then act on the pad at this index.
        usrBinding.setPadIndex(position);
    }

    /**
     * Desc: Pad选中类型后更新页面内容
     * @param position 类型
     */
    public void padTypeChange(int position){
        // Stores the new type on the selected pad. All rows are made visible again, so rows hidden
        // by a previous type come back before this type hides its own.
        U8DataChange(position, usr.getPadPara()[usrBinding.getPadIndex()].getType());

        binding.minValueLayout.setVisibility(View.VISIBLE);
        binding.maxValueLayout.setVisibility(View.VISIBLE);
        binding.channelLayout.setVisibility(View.VISIBLE);
        binding.padNoteStr.setVisibility(View.VISIBLE);

        // A position outside 0..4 leaves every row shown and the labels unchanged.
        switch (position){
            case 4:
                binding.minValueLayout.setVisibility(View.GONE);
                binding.maxValueLayout.setVisibility(View.GONE);
                binding.channelLayout.setVisibility(View.GONE);
                // The note-type pads (4 and 0) list octave names for the note field, while the CC
                // types (2 and 1) use the MIDI list.
                usrBinding.setPadNoteStr(Global.BluetoothPedalCustomCommand.OCTAVE);
                break;

            case 3:
                usrBinding.setPadNoteText(getString(R.string.lsb));
                usrBinding.setPadMinText(getString(R.string.msb));
                usrBinding.setPadMaxText(getString(R.string.program));
                // Bank/program type: the three fields become LSB, MSB and program, and the
                // note-name list is hidden.
                binding.padNoteStr.setVisibility(View.GONE);
                break;

            case 2:
                usrBinding.setPadNoteText(getString(R.string.cc));
                usrBinding.setPadMinText(getString(R.string.upStr));
                usrBinding.setPadMaxText(getString(R.string.downStr));
                usrBinding.setPadNoteStr(Global.BluetoothPedalCustomCommand.MIDI_STR);
                break;

            case 1:
                usrBinding.setPadNoteText(getString(R.string.cc));
                usrBinding.setPadMinText(getString(R.string.value1));
                usrBinding.setPadMaxText(getString(R.string.value2));
                usrBinding.setPadNoteStr(Global.BluetoothPedalCustomCommand.MIDI_STR);
                break;

            case 0:
                usrBinding.setPadNoteText(getString(R.string.note));
                usrBinding.setPadMinText(getString(R.string.minVel));
                usrBinding.setPadMaxText(getString(R.string.maxVel));
                usrBinding.setPadNoteStr(Global.BluetoothPedalCustomCommand.OCTAVE);
                break;
        }
    }

    /**
     * Desc: 发送从控制命令
     * @param num 命令值
     * @param addr 控制的寄存器
     * @param min 数值的最小值
     * @param max 数值的最大值
     */
    public void setMackie(CharSequence num, AddrU8 addr, int min, int max){
        // Bit 7 is kept as the on/off flag and only the low 7 bits are replaced; for example
        // register 0x85 (on, value 5) with input "20" becomes 20 | 0x80 = 0x94.
        int value = Math.min(max, Math.max(StringUtils.getNum(num.toString()), min)) | (addr.getData() & 0x80);
        U8DataChange(value, addr);
    }

    /**
     * Desc: 获取MCP值
     * @param addr mcp值的寄存器
     * @return mcp控制值
     */
    public int getMackie(AddrU8 addr){
        // Low 7 bits of the register, the control value.
        int[] m = bitToData(addr.getData());
        return m[1];
    }

    /**
     * Desc: 获取MPC的开关状态
     * @param addr mpc开关寄存器
     * @return true开启, false关闭
     */
    public boolean getMackieOnOff(AddrU8 addr){
        int[] m = bitToData(addr.getData());
        // m[0] is the register shifted right by 7, so for 0..255 it is 0 or 1.
        return m[0] >= 1;
    }

    /**
     * Desc: 设置MPC的开关状态
     * @param open true开启, false关闭
     * @param addr mpc开关寄存器
     */
    public void setMackieOnOff(boolean open, AddrU8 addr){
        // Keeps the low 7 bits and sets or clears bit 7: opening 0x14 gives 0x94, and closing 0x94
        // gives 0x14.
        int value = (addr.getData() & 0x7f) | (open ? 0x80 : 0x00);
        U8DataChange(value, addr);
    }

    /**
     * Desc: 创建可配置的keybed键位
     * @param inflater
     * @param container
     */
    public void createKeybed(LayoutInflater inflater, ViewGroup container){
        // One row per keybed register, indexes 0..24 of getKeyPara().getMackie().
        for (int i = 0; i < 25 ; i++){
            // Inflated without a parent and then added to the keybed container.
            View view = LayoutInflater.from(getActivity()   ).inflate(R.layout.keybed_key_layout, null);
            binding.keybed.addView(view);
            ((TextView)view.findViewById(R.id.index)).setText(""+(i+1));
            // Copy of the loop index that the listeners below can capture.
            int finalIndex = i;
            EditText mackie = (EditText)view.findViewById(R.id.mpcValue);
            // The text is set before the watcher is attached, so filling the row does not send
            // anything.
            mackie.setText(String.valueOf(getMackie(usr.getKeyPara().getMackie()[i])));

            TextView mackieText = view.findViewById(R.id.mpcText);
            // The label is looked up by the 7-bit value, from 0 to 127.
            mackieText.setText(usrBinding.getKeyBedMcpStr()[getMackie(usr.getKeyPara().getMackie()[i])]);

            mackie.setFilters(new NumEditFilter[]{
                    new NumEditFilter(0, 127),
            });

            mackie.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit clamps the text, keeps the switch bit, sends if the register
                    // changed, and then refreshes the label from the stored value rather than from
                    // the raw text.
                    setMackie(s, usr.getKeyPara().getMackie()[finalIndex], 0, 127);
                    mackieText.setText(usrBinding.getKeyBedMcpStr()[getMackie(usr.getKeyPara().getMackie()[finalIndex])]);
                }
            });
            SwitchCompat mackieSwitch = (SwitchCompat)view.findViewById(R.id.mpcSwitch);
            // Set before the listener is attached, so restoring the state does not send.
            mackieSwitch.setChecked(getMackieOnOff(usr.getKeyPara().getMackie()[i]));
            mackieSwitch
                    .setOnCheckedChangeListener((compoundButton, b) -> setMackieOnOff(b, usr.getKeyPara().getMackie()[finalIndex]));
        }
    }

    /**
     * Desc: 选中需要配置的Knob项目
     * @param position 需要配置的Knob项目
     */
    public void knobChange(int position){
        usrBinding.setKnobIndex(position);
    }

    /**
     * Desc: 配置Knob类型改变更新页面内容
     * @param position 类型
     */
    public void knobTypeChange(int position){
        // Stores the type on the selected knob. The labels are reset to min/max first, and type 3
        // then overrides them with left/right.
        U8DataChange(position, usr.getEncoderPara()[usrBinding.getKnobIndex()].getType());
        usrBinding.setKnobMinText(getString(R.string.min));
        usrBinding.setKnobMaxText(getString(R.string.max));
        // Positions outside 0..3 leave the CC row's visibility as it was.
        switch (position){
            case 3:
                binding.knobCCLayout.setVisibility(View.VISIBLE);
                usrBinding.setKnobMinText(getString(R.string.leftStr));
                usrBinding.setKnobMaxText(getString(R.string.rightStr));
                break;

            case 2:
            case 1:
                binding.knobCCLayout.setVisibility(View.GONE);
                break;

            case 0:
                binding.knobCCLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Desc: 选中需要配置的PSR项目
     * @param position 需要配置的PSR项目
     */
    public void psrChange(int position){
        usrBinding.setPsrIndex(position);
    }

    /**
     * Desc: 设置SysEx的修改指令
     * @param num 常指令
     * @param addr 指令控制的命令寄存器
     */
    public void setSysEx(CharSequence num, Sys addr){
        // Parses the hex text. The flag is set when the length or any byte differs from the
        // registers, and only then are the registers rewritten and the message sent.
        byte[] b = x16StringToByte(num.toString());
        boolean isSame = addr.getLen().getData() != b.length;
        if(!isSame){
            for(int i=0; i<b.length; i++){
                // The stored value is cast to byte so it compares with the signed parsed bytes;
                // for example 0xF0 compares as -16.
                if((byte)addr.getVal()[i].getData() != b[i]){
                    isSame = true;
                    break;
                }
            }
        }
        if(isSame){
            // Registers beyond the new length keep their old bytes, but getSysEx reads only up to
            // the stored length.
            addr.getLen().setData(b.length);
            for(int i=0; i<b.length; i++){
                addr.getVal()[i].setData(b[i]);
            }
            mc.sendSysEx(addr);
        }
    }

    /**
     * Desc: 获取SysEx指令
     * @param addr 指令控制的命令寄存器
     * @return 常指令
     */
    public String getSysEx(Sys addr){
        // Shows only the first len registers; a length of 0 gives an empty string.
        return byteToX16String(addr.getVal(), addr.getLen().getData());
    }

    /**
     * Desc: 寄存器的U8值数组转换为可显示的字符
     * @param bytes 数组的U8数值
     * @param len 数组长度
     * @return 数组字符串
     */
    private String byteToX16String(AddrU8[] bytes, int len){
        // The data values are copied into a plain array first.
        int[] by = new int[bytes.length];
        for(int i=0; i<by.length; i++){
            by[i] = bytes[i].getData();
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            // Each byte is padded to two hex digits and followed by a space; for example 10 gives
            // "0A " and 240 gives "F0 ". The result is upper-cased.
            if((by[i] & 0xFF) < 16){
                sb.append("0").append(Integer.toHexString(by[i] & 0xFF)).append(" ");
            }else{
                sb.append(Integer.toHexString(by[i] & 0xFF)).append(" ");
            }
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Desc: 字符转换为寄存器的U8数组值
     * @param str 字符串
     * @return 寄存器的U8数组值
     */
    private byte[] x16StringToByte(String str){
        // The input is capped below at 128 characters, which gives at most 64 bytes, so writes
        // stay inside this buffer and index fits in a byte.
        byte[] b = new byte[64];
        char[] c = new char[]{'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
        str = str.toUpperCase();
        // All whitespace is removed, so "f0 7e" and "F07E" parse the same way.
        str = str.replaceAll("\\s", "");
        str = str.replace("\\n", "");
        // Keeps at most 128 hex characters after cleanup.
        int nameLen = Math.min(128, str.length());
        str = str.substring(0, nameLen);
        char[] chars = str.toCharArray();
        boolean finish = false;
        byte index = 0;
        byte temp = 0;
        // Hex digits are read in pairs: the first sets the high nibble and the second completes
        // the byte, so "F07E" gives F0, 7E. An odd trailing digit is dropped.
        for(char cc : chars){
            boolean found = false;
            for(byte i=0; i<16; i++){
                if(c[i] == cc){
                    found = true;
                    if(!finish){
                        // i*16 is cast to byte; F gives 240 and wraps to -16, and adding the low
                        // nibble still produces the right bit pattern.
                        temp = (byte) (i*16);
                        finish = true;
                    }else{
                        finish = false;
                        b[index++] = (byte) (i + temp);
                    }
                    break;
                }
            }
            // a non-hex character drops a pending high nibble
            if(!found && finish){
                finish = false;
                temp = 0;
            }
        }

        // Trims the buffer to the number of bytes actually parsed.
        byte[] data = new byte[index];
        System.arraycopy(b, 0, data, 0, index);
        return data;
    }

    /**
     * Desc: 更新PSR的类型
     * @param position 类型位置
     */
    public void psrModeChange(int position){
        // Stores the new type on the selected PSR button. Every row and label is reset to the CC
        // defaults before the type-specific changes.
        U8DataChange(position, usr.getBtnPara()[usrBinding.getPsrIndex()].getType());
        binding.psrChannelLayout.setVisibility(View.VISIBLE);
        binding.psrCCLayout.setVisibility(View.VISIBLE);
        binding.psrValue1.setVisibility(View.VISIBLE);
        binding.psrValue2.setVisibility(View.VISIBLE);
        binding.psrValue1Layout.setVisibility(View.VISIBLE);
        binding.psrValue2Layout.setVisibility(View.VISIBLE);
        binding.sysExLayout.setVisibility(View.GONE);

        usrBinding.setPsrCCText(getString(R.string.cc));
        usrBinding.setPsrValue1Text(getString(R.string.value1));
        usrBinding.setPsrValue2Text(getString(R.string.value2));
        usrBinding.setPsrCCStr(Global.BluetoothPedalCustomCommand.MIDI_STR);

        // Types 1, 2 and any unlisted value keep the defaults. Type 5 is a note type, 4 shows only
        // the SysEx editor, 3 is bank/program, and 0 hides the second value.
        switch (position){
            case 5:
                binding.psrChannelLayout.setVisibility(View.VISIBLE);
                binding.psrValue1Layout.setVisibility(View.GONE);
                binding.psrValue2Layout.setVisibility(View.GONE);
                usrBinding.setPsrCCText(getString(R.string.note));
                usrBinding.setPsrCCStr(Global.BluetoothPedalCustomCommand.OCTAVE);
                break;

            case 4:
                binding.sysExLayout.setVisibility(View.VISIBLE);
                binding.psrChannelLayout.setVisibility(View.GONE);
                binding.psrCCLayout.setVisibility(View.GONE);
                binding.psrValue1Layout.setVisibility(View.GONE);
                binding.psrValue2Layout.setVisibility(View.GONE);
                break;

            case 3:
                usrBinding.setPsrCCText(getString(R.string.lsb));
                usrBinding.setPsrValue1Text(getString(R.string.msb));
                usrBinding.setPsrValue2Text(getString(R.string.program));
                break;

            case 0:
                binding.psrValue2Layout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Splits an 8-bit register into {flag bit 7, low 7 bits}; 0x94 gives {1, 20}.
     */
    int[] bitToData(int data){
        return new int[]{data >> 7, data & 0x7f};
    }
}
