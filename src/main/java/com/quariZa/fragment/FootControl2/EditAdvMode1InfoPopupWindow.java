/*
 * Full-screen editor for one MIDI code slot. A radio group picks the message type, and a shared
 * numeric keypad fills in the channel and two data values. Choosing SysEx swaps those inputs for a
 * hex text field. The constructor fills the widgets from the given MidiCodeStruct and the shared
 * sysEx buffer, then wires the listeners. Every type change and keypad entry calls
 * updateCurrentMidiCodeText to refresh the preview line. Save writes either the parsed hex bytes
 * into the sysEx buffer in place or the channel and data values into the struct, sets the type,
 * hands the struct to the callback and closes the window.
 */
package com.quariZa.fragment.FootControl2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quariZa.R;
import com.quariZa.customControl.NumKeyPadView;
import com.quariZa.entity.fc2.MidiCodeStruct;

public class EditAdvMode1InfoPopupWindow extends PopupWindow {
    Button channel, data1, data2;
    View channelContainer, data1Container, data2Container;
    /**
     * Which field the keypad writes to: 0 is the channel, 1 is data1 and 2 is data2. It stays -1
     * until a field is tapped, so keypad input is ignored before then.
     */
    int currentEditInput = -1;
    Context context;
    NumKeyPadView numKeyPad;
    TextView tvMidiInfo,tvCustomMidiCode;
    EditText etCustomMidiCode;
    /**
     * Labels for the preview line, indexed by type value. The order must match the radio buttons
     * in the type group, because a button's child position is used as the type.
     */
    public final String[] MIDI_TYPE = new String[]{"PC", "CC", "Note ON", "Note OFF","SysEx"};
    RadioGroup type;
    /**
     * Type values 4 (SysEx) and 0 (PC) decide which inputs setViewVisibility shows.
     */
    private final int SYS_MODE=4,PC_MODE=0,CHANNEL_NUM=16;

    /**
     * curType holds the type picked in this dialog and is written to the struct only on save.
     * currentMidiCodeIndex is used only for the 1-based slot number in the preview.
     */
    int currentMidiCodeIndex, curType;
    /**
     * Length-prefixed SysEx buffer owned by the caller: byte 0 is the byte count and the rest is
     * the message. Save overwrites it in place, so the caller sees the change through its own
     * reference.
     */
    byte[] sysEx;

    public EditAdvMode1InfoPopupWindow(Context context, int currentMidiCodeIndex, MidiCodeStruct midiCodeStruct,byte[]sysEx ,EditAdvMode1InfoPopupWindowCallback editAdvMode1InfoPopupWindowCallback) {
        super();

        LayoutInflater inflater = LayoutInflater.from(context);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.fc2_edit_adv1_midi_info_layout, null);
        this.sysEx=sysEx;
        this.currentMidiCodeIndex=currentMidiCodeIndex;
        this.context = context;

        // 加载弹窗布局
        setContentView(view);

        // 设置弹窗宽度
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹窗高度
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹窗可获取焦点
        setFocusable(true);

        final Button backButton = view.findViewById(R.id.back);
        channel = view.findViewById(R.id.channel);
        channelContainer = view.findViewById(R.id.channelContainer);
        data1Container = view.findViewById(R.id.data1Container);
        data2Container = view.findViewById(R.id.data2Container);
        type = view.findViewById(R.id.type);
        data1 = view.findViewById(R.id.data1);
        data2 = view.findViewById(R.id.data2);
        numKeyPad = view.findViewById(R.id.numKeyPad);
        tvMidiInfo = view.findViewById(R.id.tvMidiInfo);
        final Button cancelButton = view.findViewById(R.id.cancel);
        final Button saveButton = view.findViewById(R.id.save);
        tvCustomMidiCode = view.findViewById(R.id.tvCustomMidiCode);
        etCustomMidiCode = view.findViewById(R.id.etCustomMidiCode);

        // 初始化赋值
        setViewVisibility(curType = midiCodeStruct.type.getData());
        ((RadioButton) type.getChildAt(midiCodeStruct.type.getData())).setChecked(true);
        // The channel is stored zero-based and shown one-based, so a stored 0 appears as 1.
        channel.setText(String.valueOf(midiCodeStruct.channel.getData() + 1));
        data1.setText(String.valueOf(midiCodeStruct.data1.getData()));
        data2.setText(String.valueOf(midiCodeStruct.data2.getData()));
        etCustomMidiCode.setText(byteToX16String(getSysEx()));

       // This listener is registered after the starting radio button is checked, so setting the
       // initial type does not fire it.
       type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the checked button's position rather than using checkedId, since the
                // position is the type value. If nothing is checked, the loop ends at the child
                // count and the change is ignored.
                int i;
                for (i = 0; i < type.getChildCount(); i++) {
                    if (((RadioButton) type.getChildAt(i)).isChecked()) {
                        break;
                    }
                }
                if (i >= type.getChildCount()) {
                    return;
                }
                curType = i;
                setViewVisibility(curType);
                updateCurrentMidiCodeText();
            }
        });

        saveButton.setOnClickListener(v -> {
            if(curType==SYS_MODE){
                // The parsed result is length-prefixed like sysEx, e.g. "F0 7E" gives {2, 0xF0,
                // 0x7E, 0}.
                byte[] newSysEx= x16StringToByte(etCustomMidiCode.getText().toString());
                // Copies over the whole buffer and zeroes every byte past the parsed data, so no
                // tail of a longer earlier message remains.
                for(int i=0;i<this.sysEx.length;i++){
                    if(i<newSysEx.length){
                        this.sysEx[i]=newSysEx[i];
                    }else {
                        this.sysEx[i]=0;
                    }
                }
                // The count covers only the bytes that fit
                this.sysEx[0] = (byte) Math.min(newSysEx[0], this.sysEx.length - 1);
            }else {
                // Undoes the one-based display. The button text was only ever set from numbers, by
                // the constructor or the keypad, so it parses as an integer.
                midiCodeStruct.channel.setData(Integer.parseInt(String.valueOf(channel.getText())) - 1);
                int _data1 = Integer.parseInt(String.valueOf(data1.getText()));
                int _data2 = Integer.parseInt(String.valueOf(data2.getText()));
                midiCodeStruct.data1.setData(_data1);
                midiCodeStruct.data2.setData(_data2);
            }
            // The type is written in both branches, so a SysEx save leaves the struct's channel
            // and data values as they were.
            midiCodeStruct.type.setData(curType);
            editAdvMode1InfoPopupWindowCallback.update(midiCodeStruct);
            dismiss();
        });

        cancelButton.setOnClickListener(v -> dismiss());

        // The keypad reports a value for whichever field currentEditInput names. For the channel
        // it adds one to get back to the one-based display, pairing with the offset of -1 set in
        // editMidiCodeFocus.
        numKeyPad.setKeyPadListener(num -> {
            if (currentEditInput == 0) {
                channel.setText(String.valueOf(num + 1));
            } else if (currentEditInput == 1) {
                data1.setText(String.valueOf(num));
            } else if (currentEditInput == 2) {
                data2.setText(String.valueOf(num));
            }
            updateCurrentMidiCodeText();
        });

        channel.setOnClickListener(v -> editMidiCodeFocus(0));

        data1.setOnClickListener(v -> editMidiCodeFocus(1));

        data2.setOnClickListener(v -> editMidiCodeFocus(2));

        backButton.setOnClickListener(v -> dismiss());

        updateCurrentMidiCodeText();
    }

    /**
     * PC shows channel and data1 only. SysEx shows only the hex field and closes the keypad, whose
     * target buttons are then hidden. Every other type shows channel, data1 and data2.
     */
    void setViewVisibility(int type) {
        if (type==PC_MODE) {
            channelContainer.setVisibility(View.VISIBLE);
            data1Container.setVisibility(View.VISIBLE);
            data2Container.setVisibility(View.GONE);
            tvCustomMidiCode.setVisibility(View.GONE);
            etCustomMidiCode.setVisibility(View.GONE);
        }else if(type==SYS_MODE){
            channelContainer.setVisibility(View.GONE);
            data1Container.setVisibility(View.GONE);
            data2Container.setVisibility(View.GONE);
            tvCustomMidiCode.setVisibility(View.VISIBLE);
            etCustomMidiCode.setVisibility(View.VISIBLE);
            numKeyPad.close();
        } else {
            channelContainer.setVisibility(View.VISIBLE);
            data1Container.setVisibility(View.VISIBLE);
            data2Container.setVisibility(View.VISIBLE);
            tvCustomMidiCode.setVisibility(View.GONE);
            etCustomMidiCode.setVisibility(View.GONE);
        }
    }

    public void updateCurrentMidiCodeText() {
        String channel = (String) this.channel.getText();
        String data1 = (String) this.data1.getText();
        String data2 = (String) this.data2.getText();
        String type = "";
        // The bounds check means an out-of-range type shows an empty label instead of throwing.
        if (curType >= 0 && curType < MIDI_TYPE.length) {
            type = MIDI_TYPE[curType];
        }
        if(curType==SYS_MODE){
            tvMidiInfo.setText("send:" + byteToX16String(getSysEx()));
        }else {
            // Example: slot index 0, channel 1, CC, data 7 and 100 gives "[1]   1   CC   7   100".
            tvMidiInfo.setText("[" + (currentMidiCodeIndex + 1) + "]" + "   " + channel + "   " + type + "   " + data1 + "   " + data2);
        }
    }

    /**
     * Returns the shared buffer itself, not a copy.
     */
    private byte[] getSysEx(){
       return this.sysEx;
    }

    // 将十六进制字符串解析为字节数组，首字节为数据长度
    private byte[] x16StringToByte(String str){
        char[] x16 = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        // Uppercasing and removing whitespace makes "f0 7e" and "F07E" parse alike. Only the first
        // 128 remaining characters are kept, which is at most 64 bytes.
        str = str.toUpperCase().replaceAll("\\s","").replace("\\n","");
        int cCount = Math.min(128,str.length());
        str = str.substring(0, cCount);
        char[] charArray = str.toCharArray();
        // Slot 0 is reserved for the count, so parsed bytes are written from index 1 on.
        byte[] data = new byte[128];
        byte index=1;
        // flag is 0 while waiting for a high nibble and 1 after one. f accumulates the byte value.
        int flag=0x00;
        int f=0;
        for(int i=0;i<charArray.length;i++){
            boolean isChanged=false;
            // j is the nibble value, e.g. 14 for 'E'. A high nibble becomes j*16 and the low
            // nibble is added to it, so "7E" gives 112+14=126.
            for(byte j=0;j<x16.length;j++){
                if(x16[j]==charArray[i]){
                    if(flag==0){
                        f=j*16;
                        flag++;
                        isChanged=true;
                        break;
                    }else {
                        f=f+j;
                        data[index]= (byte) f ;
                        index++;
                        flag--;
                        isChanged=true;
                        break;
                    }
                }
            }
            // A non-hex character right after a high nibble drops that half byte. Non-hex
            // characters between pairs are skipped, and a trailing odd nibble is never stored.
            if(!isChanged&&(flag!=0)){
                flag=0x00;
                f=0x00;
            }
        }
        // The result is one byte longer than the data written, so the copy includes a trailing
        // zero. index-1 is the number of parsed bytes.
        byte[] result=new byte[index+1];
        System.arraycopy(data,0,result,0,result.length);
        result[0]= (byte) (index-1);
        return result;
    }

    // 将首字节为长度的字节数组转为十六进制字符串
    private String byteToX16String(byte[] data){
        StringBuilder stringBuilder=new StringBuilder();
        // The length comes from byte 0, and a zero or negative value yields an empty string. Each
        // byte is printed as two hex digits and a space, so {2, 0x0F, 0xF0} gives "0F F0 ".
        int len=data[0];
        for(int i=1;i<len+1;i++){
            if((data[i]&0xff)<16){
                stringBuilder.append("0");
                stringBuilder.append(Integer.toHexString(data[i]&0xff));
                stringBuilder.append(" ");
            }else {
                stringBuilder.append(Integer.toHexString(data[i]&0xff));
                stringBuilder.append(" ");
            }
        }
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * Highlights the tapped field and sets the keypad up for it. All three fields first return to
     * the normal color and the keypad to 0..127 with no offset; the channel then narrows the
     * keypad to 1..16 with offset -1.
     */
    private void editMidiCodeFocus(int flag) {
        currentEditInput = flag;
        channel.setTextColor(context.getResources().getColor(R.color.dominantHue));
        data1.setTextColor(context.getResources().getColor(R.color.dominantHue));
        data2.setTextColor(context.getResources().getColor(R.color.dominantHue));
        numKeyPad.setScope(0, 127);
        numKeyPad.setOffset(0);
        if (currentEditInput == 0) {
            numKeyPad.setScope(1, 16);
            numKeyPad.setValue(String.valueOf(channel.getText()));
            numKeyPad.setOffset(-1);
            channel.setTextColor(context.getResources().getColor(R.color.accent));
        } else if (currentEditInput == 1) {
            numKeyPad.setValue(String.valueOf(data1.getText()));
            data1.setTextColor(context.getResources().getColor(R.color.accent));
        } else if (currentEditInput == 2) {
            numKeyPad.setValue(String.valueOf(data2.getText()));
            data2.setTextColor(context.getResources().getColor(R.color.accent));
        }
        numKeyPad.show();
    }
}
