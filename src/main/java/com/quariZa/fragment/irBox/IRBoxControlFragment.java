/*
 * Shows and edits one device's IR and EQ settings over communicationUtil, keeping a local copy of
 * them in an IRBoxEntry. initData reads a name block, a parameter block and the current slot
 * index, fills the entry, creates the adapters and copies the entry into the views through
 * bindData. Each control changes one field of the entry, writes that field (or a whole block) to
 * its device address with splitWriteData, and after a successful write sends a one-byte refresh
 * code. synData and changeEffect read the parameter block again and rebind. Picked WAV files are
 * collected as paths, and tapping one writes a header and the resampled samples to the device.
 */
package com.quariZa.fragment.irBox;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.adapter.IRBoxAdapter;
import com.quariZa.callback.Callback;
import com.quariZa.communication.Communication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.customControl.EqView;
import com.quariZa.customControl.IRBoxAlert;
import com.quariZa.customControl.LoadView;
import com.quariZa.databinding.IrBoxContorlFragmentBinding;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.irbox.IRBoxEntry;
import com.quariZa.fragment.ControlBaseFragment;
import com.quariZa.utils.FileUtils;
import com.quariZa.utils.PathUtil;
import com.quariZa.utils.WaveUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IRBoxControlFragment extends ControlBaseFragment {
    private IrBoxContorlFragmentBinding binding;
    /**
     * Local model of the device state. Its fields carry both the values and their device
     * addresses, and setNameData/setData overwrite it from raw read buffers.
     */
    private IRBoxEntry entry = new IRBoxEntry();
    /**
     * Paths chosen through the document picker, in the order they were picked. The IRBoxAdapter
     * rows index into this same list, and loadWaveData uses a row position to look up the file.
     */
    private List<String> wavFileListPath = new ArrayList<>();
    private WaveUtils waveUtils = new WaveUtils();
    /**
     * The selected effect slot. It is set from the device in initData and synData, changed by the
     * spinner, and used as the default slot in the save dialog and as the write offset in
     * changeEffect.
     */
    int currentEffectIndex = 0;
    public ActivityResultLauncher<String[]> activityResultLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here, while the fragment is still being created, because an
        // ActivityResult launcher has to be registered before the fragment is started.
        activityResultLauncher
                = registerForActivityResult(
                new ActivityResultContracts
                        .OpenMultipleDocuments(),
                it -> {
                    // A cancelled picker gives an empty list, so nothing is added. The adapter is
                    // null until setAdapter runs after the first successful device read. Paths
                    // picked before that are still kept, because the adapter is later built on
                    // this same list.
                    for (int i = 0; i < it.size(); i++) {
                        String filePath = PathUtil.getPath(getContext(), it.get(i));
                        wavFileListPath.add(filePath);
                        if (irBoxAdapter != null)
                            irBoxAdapter.updateData(wavFileListPath);
                    }
                });

        binding = DataBindingUtil.inflate(inflater, R.layout.ir_box_contorl_fragment, container, false);
        binding.irRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_divider));
        binding.irRv.addItemDecoration(divider);
        // Listeners are attached before any device data arrives, so they act on the default
        // IRBoxEntry values until initData binds the real ones.
        setListener();
        return binding.getRoot();
    }

    ArrayAdapter effectSpinnerAdapter;

    IRBoxAdapter irBoxAdapter;

    /**
     * Called only from the last step of the initData read chain, after entry.setNameData has
     * filled nameArr, so the spinner shows the device's slot names.
     */
    private void setAdapter() {
        effectSpinnerAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, R.id.tvItem,
                entry.irBox.nameArr);
        binding.effectSpinner.setAdapter(effectSpinnerAdapter);
        irBoxAdapter = new IRBoxAdapter(wavFileListPath);
        irBoxAdapter.setCallback(new IRBoxAdapter.IRBoxAlertCallback() {
            @Override
            public void onItemClick(int position) {
                loadWaveData(position);
            }
        });
        binding.irRv.setAdapter(irBoxAdapter);
    }

    /**
     * Wires every control to the entry and the device. The common pattern is: update the entry
     * field, update the view, write the field, and on success call refresh with a code (1 for IR
     * enable, 2 for EQ, 3 for volume).
     */
    private void setListener() {
        binding.volMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int vol = entry.irBox.cad.lvl.getData();
                // The level is kept in the range 0..127, the same bounds set on the seek bar, so
                // at 0 a click does nothing and no write is sent.
                if (vol == 0)
                    return;
                vol--;
                entry.irBox.cad.lvl.setData(vol);
                binding.irVolText.setText(String.valueOf(vol));
                sendVolData(entry.irBox.cad.lvl);
                // setProgress also fires onProgressChanged, which stores the same value again and
                // redraws the text, so the three views stay in step.
                binding.irVolumeSeek.setProgress(entry.irBox.cad.lvl.getData());
            }
        });

        binding.volAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int vol = entry.irBox.cad.lvl.getData();
                if (vol == 127)
                    return;
                vol++;
                entry.irBox.cad.lvl.setData(vol);
                binding.irVolText.setText(String.valueOf(vol));
                sendVolData(entry.irBox.cad.lvl);
                binding.irVolumeSeek.setProgress(entry.irBox.cad.lvl.getData());
            }
        });

        binding.irVolumeSeek.setMin(0);
        binding.irVolumeSeek.setMax(127);
        binding.irVolumeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the model and the label follow the drag. The device write waits for
                // onStopTrackingTouch, so one drag sends a single write instead of one per step.
                entry.irBox.cad.lvl.setData(progress);
                binding.irVolText.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendVolData(entry.irBox.cad.lvl);
            }
        });

        binding.switchIr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch state is stored as 1 or 0 in the head flag before that single byte is
                // written to the flag's own address.
                entry.irBox.head.cabon.setData(isChecked ? 1 : 0);
                enableIrOrEq(entry.irBox.head.cabon);
                binding.irContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        binding.switchEq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                entry.irBox.head.eqon.setData(isChecked ? 1 : 0);
                enableIrOrEq(entry.irBox.head.eqon);
                binding.eqView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        binding.openFileBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers only documents whose MIME type is audio/x-wav, and the chosen files come
                // back to the launcher callback above.
                activityResultLauncher.launch(new String[]{"audio/x-wav"});
            }
        });

        binding.saveBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save dialog starts on the current slot. onSave gets the new name and the
                // chosen slot index.
                new IRBoxAlert(getContext(), entry.irBox.nameArr, currentEffectIndex).setCallback(new IRBoxAlert.IRBoxAlertCallback() {
                    @Override
                    public void onSave(String addr, int addrIndex) {
                        // The local label gets a one-based prefix, for example slot index 2 with
                        // name "Lead" becomes "(3)Lead", but sendNameData sends only the bare name
                        // to the device.
                        entry.irBox.nameArr[addrIndex] = "(" + (addrIndex + 1) + ")" + addr;
                        sendNameData(addr, addrIndex);
                        if (effectSpinnerAdapter != null)
                            effectSpinnerAdapter.notifyDataSetChanged();
                    }
                }).show();
            }
        });

        binding.synBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synData();
            }
        });

        binding.effectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // bindData sets the spinner to currentEffectIndex, and this check makes that
                // programmatic selection return early, so it does not trigger a device write.
                if (position == currentEffectIndex)
                    return;
                currentEffectIndex = position;
                changeEffect();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.eqView.setHzDbQListen(new EqView.HzDbQEListen() {
            @Override
            public void hzChange(AddrU16 addr) {
                sendU16Data(addr);
            }

            @Override
            public void dbChange(AddrI8 addr) {
                sendI8Data(addr);
            }

            @Override
            public void qChange(AddrU8 addr) {
                sendU8Data(addr);
            }

            @Override
            public void enChange(AddrU8 addr) {
                sendU8Data(addr);
            }

            @Override
            public void resetEq() {
                sendEq();
            }
        });

        binding.typeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only these two ids are handled. Any other checked id leaves both edit panels as
                // they are.
                if (checkedId == R.id.ir_radio) {
                    binding.irEdit.setVisibility(View.VISIBLE);
                    binding.editEqView.setVisibility(View.GONE);
                } else if (checkedId == R.id.eq_radio) {
                    binding.irEdit.setVisibility(View.GONE);
                    binding.editEqView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Writes the whole EQ block as one contiguous 40-byte buffer starting at the address of
     * enable[0]. It holds 9 enable bytes, 5 Q bytes, 5 peak gain bytes, the low-shelf, high-shelf
     * and rsv bytes (22 bytes so far), then five peak frequencies and the lsHz, hsHz, lpHz and
     * hpHz values at two bytes each (18 more bytes). The order here has to match the device's
     * memory layout, because only the start address is sent.
     */
    void sendEq() {
        List<Byte> data = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            data.add((byte) entry.irBox.eq.enable[i].getData());
        }

        for (int i = 0; i < 5; i++) {
            data.add((byte) entry.irBox.eq.peakQ[i].getData());
        }

        for (int i = 0; i < 5; i++) {
            data.add((byte) entry.irBox.eq.peakDb[i].getData());
        }

        data.add((byte) entry.irBox.eq.lsDb.getData());
        data.add((byte) entry.irBox.eq.hsDb.getData());
        data.add((byte) entry.irBox.eq.rsv.getData());

        for (int i = 0; i < 5; i++) {
            // Each 16-bit value is split by Communication.u16AddU8Arr, and its two bytes are
            // appended in the order that call returns them.
            byte[] arr = Communication.u16AddU8Arr(entry.irBox.eq.peakHz[i].getData());
            data.add(arr[0]);
            data.add(arr[1]);
        }

        byte[] arr = Communication.u16AddU8Arr(entry.irBox.eq.lsHz.getData());
        data.add(arr[0]);
        data.add(arr[1]);

        arr = Communication.u16AddU8Arr(entry.irBox.eq.hsHz.getData());
        data.add(arr[0]);
        data.add(arr[1]);

        arr = Communication.u16AddU8Arr(entry.irBox.eq.lpHz.getData());
        data.add(arr[0]);
        data.add(arr[1]);

        arr = Communication.u16AddU8Arr(entry.irBox.eq.hpHz.getData());
        data.add(arr[0]);
        data.add(arr[1]);

        // Uses the same refresh code 2 as the single-field EQ writes below, so a reset and a
        // single change are followed by the same refresh.
        communicationUtil.splitWriteData((byte) 5, Communication.byteListToByteArr(data), entry.irBox.eq.enable[0].getAddr(), new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean success) {
                if (success) {
                    refresh(2);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initData() {
        // Each Thread.sleep(200) puts a pause before the next read. Any exception from the sleeps
        // or from starting a read is caught and dropped, so that step then ends without a
        // read-fail message.
        try {
            Thread.sleep(200);
            // The three reads are chained, and each one starts only after the previous one
            // succeeded. The first gives the 544-byte name block, the second the 8192-byte
            // parameter block, and the third the one-byte current index. If any step fails,
            // the error is reported, nothing is bound and the adapters are never created.
            communicationUtil.splitReadData((byte) 5, 2147483648L, 544, new Callback.BleCommunicationCallback() {
                @Override
                public void readDataCallback(boolean success1, byte[] magicData) {
                    if (success1) {
                        try {
                            Thread.sleep(200);
                            communicationUtil.splitReadData((byte) 5, 0L, 8192, new Callback.BleCommunicationCallback() {
                                @Override
                                public void readDataCallback(boolean success2, byte[] data) {
                                    if (success2) {
                                        try {
                                            Thread.sleep(200);
                                            communicationUtil.splitReadData((byte) 4, 536870912L, 1, new Callback.BleCommunicationCallback() {
                                                @Override
                                                public void readDataCallback(boolean success3, byte[] currentProgrammIndexData) {
                                                    if (success3) {
                                                        // The one-byte index is widened to an int here, and
                                                        // bindData uses it as the spinner position.
                                                        currentEffectIndex = currentProgrammIndexData[0];
                                                        entry.setNameData(magicData);
                                                        entry.setData(data);
                                                        binding.eqView.setEqData(entry.irBox.eq);
                                                        setAdapter();
                                                        bindData();
                                                        // After one second the handler closes the
                                                        // AlertDialogUtil dialog for this activity.
                                                        handler.sendEmptyMessageDelayed(0, 1000);
                                                    } else {
                                                        showReadFail();
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {

                                        }
                                    } else {
                                        showReadFail();
                                    }
                                }
                            });
                        } catch (Exception e) {

                        }
                    } else {
                        showReadFail();
                    }
                }
            });


        } catch (Exception e) {

        }
    }

    /**
     * Reads the parameter block and the slot index again but not the names, and does not rebuild
     * the adapters. Both reads are always run, the data is applied only when both succeed, and the
     * loading view is dismissed either way.
     */
    public void synData() {
        LoadView loadView = new LoadView(getActivity()).setTitle("Loading");
        loadView.show();
        communicationUtil.splitReadData((byte) 5, 0L, 8192, new Callback.BleCommunicationCallback() {
            @Override
            public void readDataCallback(boolean success2, byte[] data) {
                communicationUtil.splitReadData((byte) 4, 536870912L, 1, new Callback.BleCommunicationCallback() {
                    @Override
                    public void readDataCallback(boolean success3, byte[] currentProgrammIndexData) {
                        if (success2 && success3) {
                            currentEffectIndex = currentProgrammIndexData[0];
                            entry.setData(data);
                            binding.eqView.setEqData(entry.irBox.eq);
                            bindData();
                        }
                        loadView.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Runs on the main looper, so dismissing the dialog happens on the UI thread. Only message 0
     * is handled, and returning false lets other handling still happen.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                AlertDialogUtil.getInstance(activity).closeDialog();
            }
            return false;
        }
    });

    /**
     * Writes the slot index as one byte at a base address plus that index. Only if the write
     * succeeds is the 8192-byte parameter block read again and rebound. The loading view is
     * dismissed on every path.
     */
    public void changeEffect() {
        LoadView loadView = new LoadView(getActivity()).setTitle("Loading");
        loadView.show();
        communicationUtil.splitWriteData((byte) 4, new byte[]{(byte) currentEffectIndex}, currentEffectIndex + 3758096384L, new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean success) {
                if (success) {
                    communicationUtil.splitReadData((byte) 5, 0L, 8192, new Callback.BleCommunicationCallback() {
                        @Override
                        public void readDataCallback(boolean success2, byte[] data) {
                            if (success2) {
                                entry.setData(data);
                                binding.eqView.setEqData(entry.irBox.eq);
                                bindData();
                            }
                            loadView.dismiss();
                        }
                    });
                } else {
                    loadView.dismiss();
                }
            }
        });
    }


    /**
     * Copies the entry into the views. Changing a switch's checked state here runs its listener,
     * which writes that flag back to the device. The spinner listener, however, returns early
     * because the position matches currentEffectIndex.
     */
    public void bindData() {
        binding.effectSpinner.setSelection(currentEffectIndex);
        binding.switchIr.setChecked(entry.irBox.head.cabon.getData() == 1);
        binding.switchEq.setChecked(entry.irBox.head.eqon.getData() == 1);
        binding.irVolumeSeek.setProgress(entry.irBox.cad.lvl.getData());
        binding.irVolText.setText(String.valueOf(entry.irBox.cad.lvl.getData()));
        binding.irContainer.setVisibility(entry.irBox.head.cabon.getData() == 1 ? View.VISIBLE : View.GONE);
        binding.eqView.setVisibility(entry.irBox.head.eqon.getData() == 1 ? View.VISIBLE : View.GONE);

    }

    public void loadWaveData(int position) {
        // With no picked files there is no row to look up. position must be a valid index into
        // wavFileListPath.
        if (wavFileListPath.size() == 0)
            return;
        LoadView loadView = new LoadView(getActivity()).setTitle("Loading");
        loadView.show();
        List<Byte> wavByteList = FileUtils.readFile(wavFileListPath.get(position));
        // The second argument is 3 * 2048 = 6144. If load returns false, nothing is written and
        // only the loading view is closed.
        if (waveUtils.load(wavByteList, 3 * 2048)) {
            List<Byte> wavData = waveUtils.linearResampling(1.0);
            // The buffer is a 20-byte header followed by the resampled samples. The header is the
            // letters C, A, B and a zero byte, then 14 zero bytes, the value 0x02, and the current
            // volume byte. It is written starting at the address of cad.magic[0].
            List<Byte> irBox = new ArrayList<>();
            irBox.add((byte) 'C');
            irBox.add((byte) 'A');
            irBox.add((byte) 'B');
            irBox.add((byte) 0x00);

            for (int i = 0; i < 14; i++) {
                irBox.add((byte) 0x00);
            }

            irBox.add((byte) 0x02);

            // The volume byte is the current value of cad.lvl, in the range 0..127.
            irBox.add((byte) entry.irBox.cad.lvl.getData());// 音量
            irBox.addAll(wavData);

            communicationUtil.splitWriteData((byte) 5, Communication.byteListToByteArr(irBox), entry.irBox.cad.magic[0].getAddr(), new Callback.BleCommunicationCallback() {
                @Override
                public void writeDataCallback(boolean success) {
                    loadView.dismiss();
                    if (success) {
                        // Code 1 is the same refresh that enableIrOrEq sends.
                        refresh(1);
                    }
                }
            });

        } else {
            loadView.dismiss();
        }
    }

    /**
     * Builds a 24-byte record: exactly 17 name bytes, then the IR flag, the EQ flag and the five
     * ASCII letters p, a, t, c, h. It is written to head.nameAddr, and save(addrIndex) is called
     * only if the write succeeds.
     */
    public void sendNameData(String newName, int addrIndex) {
        byte[] nameData = newName.getBytes(StandardCharsets.UTF_8);

        // The name is fitted to exactly 17 UTF-8 bytes. A 20-byte name keeps its first 17 bytes,
        // and "Rock" becomes 4 bytes followed by 13 zeros.
        if (nameData.length > 17) {
            nameData = Arrays.copyOfRange(nameData, 0, 17);
        } else {
            byte[] data = new byte[17];
            for (int i = 0; i < 17; i++) {
                if (i < nameData.length) {
                    data[i] = nameData[i];
                } else {
                    data[i] = 0x00;
                }
            }

            nameData = data;
        }

        byte[] writeData = new byte[17 + 7];
        System.arraycopy(nameData, 0, writeData, 0, 17);
        // The flags are taken from the entry at the moment of saving, so the record stores the
        // current on/off state of IR and EQ.
        writeData[writeData.length - 7] = (byte) entry.irBox.head.cabon.getData();
        writeData[writeData.length - 6] = (byte) entry.irBox.head.eqon.getData();
        writeData[writeData.length - 5] = 'p';
        writeData[writeData.length - 4] = 'a';
        writeData[writeData.length - 3] = 't';
        writeData[writeData.length - 2] = 'c';
        writeData[writeData.length - 1] = 'h';
        communicationUtil.splitWriteData((byte) 5, writeData, entry.irBox.head.nameAddr, new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean success) {
                if (success) {
                    save(addrIndex);
                }
            }
        });
    }

    /**
     * Shared by both switches. The one-byte flag goes to the address held by the given AddrU8, and
     * on success refresh code 1 follows.
     */
    public void enableIrOrEq(AddrU8 addr) {
        communicationUtil.splitWriteData((byte) 5, new byte[]{(byte) addr.getData()}, addr.getAddr(), new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean success) {
                if (success) {
                    refresh(1);
                }
            }
        });
    }

    /**
     * Sends the current level as one byte to its address. Code 3 is sent only after the level
     * write succeeds.
     */
    public void sendVolData(AddrU8 addr) {
        communicationUtil.splitWriteData((byte) 5, new byte[]{(byte) addr.getData()}, addr.getAddr(), new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean success) {
                if (success) {
                    refresh(3);
                }
            }
        });
    }

    /**
     * A write with no callback, so the result is not checked. The type byte is written to one
     * fixed address, and the codes used here are 1, 2 and 3.
     */
    public void refresh(int type) {
        communicationUtil.splitWriteData((byte) 5, new byte[]{(byte) type}, 2684354560L);
    }

    /**
     * The target address is a base plus the slot index, so each slot has its own address, and a
     * zero byte is written there. It is called only after sendNameData's record write succeeds.
     */
    public void save(int addrIndex) {
        communicationUtil.splitWriteData((byte) 5, new byte[]{0x00}, addrIndex + 4026532096L);
    }


    /**
     * The value is split into two bytes with Communication.u16AddU8Arr and written to the field's
     * address. Refresh code 2 follows on success.
     */
    public void sendU16Data(AddrU16 addr) {
        communicationUtil.splitWriteData((byte) 5, Communication.u16AddU8Arr(addr.getData()), addr.getAddr(), new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean success) {
                if (success) {
                    refresh(2);
                }
            }
        });
    }

    /**
     * Used for both Q and enable changes from the EQ view. The value is cut to one byte by the
     * (byte) cast.
     */
    public void sendU8Data(AddrU8 addr) {
        communicationUtil.splitWriteData((byte) 5, new byte[]{(byte) addr.getData()}, addr.getAddr(), new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean success) {
                if (success) {
                    refresh(2);
                }
            }
        });
    }

    /**
     * The (byte) cast keeps a negative gain as its two's-complement byte, so -3 is sent as 0xFD.
     */
    public void sendI8Data(AddrI8 addr) {
        communicationUtil.splitWriteData((byte) 5, new byte[]{(byte) addr.getData()}, addr.getAddr(), new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean success) {
                if (success) {
                    refresh(2);
                }
            }
        });
    }


    @Override
    public BaseDeviceActivity getBaseActivity() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        return (ControlAndPdfActivity) getActivity();
    }
}
