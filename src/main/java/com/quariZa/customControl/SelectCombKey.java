/*
 * Shows a non-cancelable dialog where a key combination is chosen with three spinners: the first
 * two share the list from the comb_csa resource, and the third lists that array's first entry
 * followed by letters, arrow and paging keys, named keys, digits and F1 to F12. Each spinner
 * listener stores its position in com1Index, com2Index or com3Index and, when the position really
 * changed, reports all three as bytes to the Listening object. The first two positions are sent
 * with 59 added unless they are 0, and setData subtracts the same 59, so stored values round-trip.
 * The two first spinners may not hold the same non-zero entry, and the setters return this so
 * calls can be chained before showDialog.
 */
package com.quariZa.customControl;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import com.quariZa.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCombKey {

    private final TextIconView title;
    private GridLayout contentList;
    private final AlertDialog dialog;
    private Listening listening;
    private final Context context;
    private AppCompatSpinner comb1, comb2, comb3;
    int[] keyboard_data = {0x00, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0a, 0x0b, 0x0c, 0x0d, 0x0e, 0x0f, 0x10, 0x11,
            0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18, 0x19, 0x1a, 0x1b, 0x1c, 0x1d, 0x52, 0x51,
            0x50, 0x4f, 0x4b, 0x4e, 0x2C, 0x28, 0x2a, 0x39, 0x2b, 0x27, 0x1e, 0x1f, 0x20, 0x21, 0x22, 0x23, 0x24, 0x25, 0x26,
            0x3a, 0x3b, 0x3c, 0x3d, 0x3e, 0x3f, 0x40, 0x41, 0x42, 0x43, 0x44, 0x45, 0x01, 0x02, 0x04, 0x08};

    public SelectCombKey(Context context) {
        // Labels for the third spinner: the first comb_csa entry, then 'A' to 'Z' from character
        // codes 65 to 90, eleven named keys, digits 0 to 9 and F1 to F12, 60 entries in all;
        // com3Index is a position in this list.
        List<String> aztab = new ArrayList<>();
        aztab.add(context.getResources().getStringArray(R.array.comb_csa)[0]);
        for (int i = 0; i < 26; i++) {
            aztab.add((char) (i + 65) + "");
        }
        aztab.add("↑");
        aztab.add("↓");
        aztab.add("←");
        aztab.add("→");
        aztab.add("PAGE UP");
        aztab.add("PAGE DOWN");
        aztab.add("SPACE");
        aztab.add("Enter");
        aztab.add("Delete");
        aztab.add("Capslock");
        aztab.add("Tab");
        for (int i = 0; i < 10; i++) {
            aztab.add(i + "");
        }
        for (int i = 1; i < 13; i++) {
            aztab.add("F" + i);
        }
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = View.inflate(context, R.layout.select_comb_key, null);
        title = dialogView.findViewById(R.id.title);
        contentList = dialogView.findViewById(R.id.contentList);
        Button close = dialogView.findViewById(R.id.close);
        // The dialog can only be left through the close button or a call to closeDialog.
        builder.setCancelable(false);
        builder.setView(dialogView);
        close.setOnClickListener(view -> {
            closeDialog();
        });
        comb1 = dialogView.findViewById(R.id.comb1);
        comb2 = dialogView.findViewById(R.id.comb2);
        comb3 = dialogView.findViewById(R.id.comb3);
        comb1.setAdapter(new ArrayAdapter(context, R.layout.custom_spiner_item, context.getResources().getStringArray(R.array.comb_csa)));
        comb2.setAdapter(new ArrayAdapter(context, R.layout.custom_spiner_item, context.getResources().getStringArray(R.array.comb_csa)));
        comb3.setAdapter(new ArrayAdapter(context, R.layout.custom_spiner_item, aztab));
        comb1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A setSelection from setData, or from the revert below, comes back here with the
                // stored index, so this early return keeps those programmatic changes from
                // reaching the listener.
                if (com1Index == i) {
                    return;
                }
                // Position 0 may appear in both first spinners; any other shared position is
                // refused, a message is shown and the spinner is put back on its previous
                // position.
                if (i != 0 && i == com2Index) {
                    Toast.makeText(context, R.string.KeyCombinationError, Toast.LENGTH_SHORT).show();
                    comb1.setSelection(com1Index);
                    return;
                }
                com1Index = i;
                if (listening != null) {
                    // The cast binds before the addition: com1Index 2 becomes (byte) 2 + 59 = 61
                    // and is then cast to byte again, while position 0 is sent as 0x00. The third
                    // value is the raw position in the third list.
                    listening.dataChange((byte) (com1Index == 0 ? 0x00 : (byte) com1Index + 59), (byte) (com2Index == 0 ? 0x00 : (byte) com2Index + 59), (byte) com3Index);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        comb2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (com2Index == i) {
                    return;
                }
                // Same rule as the first spinner, checked against the first spinner's stored
                // position.
                if (i != 0 && i == com1Index) {
                    Toast.makeText(context, R.string.KeyCombinationError, Toast.LENGTH_SHORT).show();
                    comb2.setSelection(com2Index);
                    return;
                }
                com2Index = i;
                if (listening != null) {
                    listening.dataChange((byte) (com1Index == 0 ? 0x00 : (byte) com1Index + 59), (byte) (com2Index == 0 ? 0x00 : (byte) com2Index + 59), (byte) com3Index);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        comb3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The third spinner has no conflict check, and its position is sent unchanged.
                if (com3Index == i) {
                    return;
                }
                com3Index = i;
                if (listening != null) {
                    listening.dataChange((byte) (com1Index == 0 ? 0x00 : (byte) com1Index + 59), (byte) (com2Index == 0 ? 0x00 : (byte) com2Index + 59), (byte) com3Index);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        dialog = builder.create();
    }

    /**
     * Field initializers run before the constructor body, so all three positions are already 0
     * when the listeners are attached, although they are declared here.
     */
    int com1Index = 0, com2Index = 0, com3Index = 0;

    /**
     * Reverses the listener encoding: a non-zero data1 of 61 becomes position 2, and 0 stays 0;
     * data3 is used as a position directly. Because the indices are stored before setSelection,
     * the listeners' early return keeps these selections from being reported.
     */
    public SelectCombKey setData(int data1, int data2, int data3) {
        if (data1 == 0) {
            com1Index = data1;
        } else {
            com1Index = data1 - 59;
        }
        if (data2 == 0) {
            com2Index = data2;
        } else {
            com2Index = data2 - 59;
        }
        com3Index = data3;
        comb1.setSelection(com1Index);
        comb2.setSelection(com2Index);
        comb3.setSelection(com3Index);
        return this;
    }

    public SelectCombKey setTitle(String titleStr) {
        this.title.setText(titleStr);
        return this;
    }

    public SelectCombKey setTitle(int title) {
        this.title.setText(title);
        return this;
    }

    public void setListening(Listening listening) {
        this.listening = listening;
    }


    public void closeDialog() {
        if (context == null) {
            return;
        }
        dialog.dismiss();
    }

    public SelectCombKey showDialog() {
        if (context == null) {
            return this;
        }
        dialog.show();
        return this;
    }

    public interface Listening {
        /**
         * Receives the two encoded first values and the third list position after each accepted
         * change.
         */
        default void dataChange(byte data1, byte data2, byte data3) {

        }
    }


}
