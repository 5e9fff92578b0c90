/*
 * Dialog for renaming one entry of nameArr. A spinner picks the entry, the text field shows its
 * name with parenthesised numbers removed, and Save passes the edited text and the chosen index to
 * the callback. saveIndex is shared between the spinner listener, which updates it and reloads the
 * text, and the Save handler, which reports it. setCallback must be called before Save is pressed,
 * because the handler calls the callback without a null check.
 */
package com.quariZa.customControl;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import com.quariZa.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IRBoxAlert extends Dialog {
    EditText editText;
    IRBoxAlertCallback callback;
    int saveIndex = 0;
    String[] nameArr;
    public IRBoxAlert setCallback(IRBoxAlertCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * saveIndex must be a valid index into nameArr, because onCreate reads nameArr[saveIndex]
     * directly.
     */
    public IRBoxAlert(Context context, String[] nameArr, int saveIndex) {
        super(context);
        this.nameArr = nameArr;
        this.saveIndex = saveIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ir_box_alert);
        editText = findViewById(R.id.edit_name);
        setEditTextContent();

        // rejects any input containing characters outside printable ASCII
        InputFilter inputFilter = new InputFilter() {
            Pattern pwdPattern = Pattern.compile("[^ -~]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                Matcher matcher = pwdPattern.matcher(source);

                // One disallowed character anywhere in the inserted text rejects the whole
                // insertion: returning empty text drops it, while null keeps the input as typed.
                // Pasting "abé" therefore inserts nothing.
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the field's existing filter array, so this becomes its only filter.
        editText.setFilters(new InputFilter[]{inputFilter});

        Button saveBut =  findViewById(R.id.save_but);
        saveBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String editStr = editText.getText().toString();
                // isEmpty checks only the length, so a name made of spaces is accepted. The dialog
                // is dismissed before the callback runs.
                if (!editStr.isEmpty()){
                    dismiss();
                    callback.onSave(editStr,saveIndex);
                } else {
                    Toast.makeText(getContext(),"Name can not empty",Toast.LENGTH_SHORT).show();
                }

            };
        });

        AppCompatSpinner nameSpinner = findViewById(R.id.name_spinner);
        ArrayAdapter<String> nameAdapter = new ArrayAdapter<String>(getContext(),R.layout.spinner_item,R.id.tvItem,nameArr);
        nameSpinner.setAdapter(nameAdapter);
        nameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing the selection overwrites the field with the newly selected name,
                // discarding any unsaved edits.
                saveIndex = i;
                setEditTextContent();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
        nameSpinner.setSelection(saveIndex);
    }

    void setEditTextContent(){
        String editStr = nameArr[saveIndex];
        editStr = replaceNub(editStr);
        editText.setText(editStr);
    }

    // strips numeric suffixes like "(12)"
    String replaceNub(String str){
        // Removes every parenthesised run of digits anywhere in the string, including empty
        // parentheses: "Hall(12)" becomes "Hall" and "A(1)B()" becomes "AB".
        return str.replaceAll("\\([0-9]*\\)","");
    }

    public interface IRBoxAlertCallback {
        void onSave(String editStr, int saveIndex);
    }
}
