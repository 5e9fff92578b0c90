/*
 * Shows the fc2_input_name_box layout as a dialog that asks for a name. Clicking save with a
 * non-empty name closes the dialog and passes the text to the callback given to setCallback. An
 * empty entry shows a short toast and leaves the dialog open.
 */
package com.quariZa.fragment.FootControl2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.quariZa.R;

public class FootCtrl2NameInputBox extends Dialog {
    FootCtrl2NameInputBoxCallback callback;
    EditText editText;

    /**
     * Returns this so the call can be chained after the constructor, as in new
     * FootCtrl2NameInputBox(c).setCallback(cb).show().
     */
    public FootCtrl2NameInputBox setCallback(FootCtrl2NameInputBoxCallback c) {
        callback = c;
        return this;
    }

    public FootCtrl2NameInputBox(Context c) {
        super(c);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fc2_input_name_box);

        editText = findViewById(R.id.edit_name);

        Button saveBut = findViewById(R.id.save_but);
        saveBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputName = editText.getText().toString();
                if(inputName.isEmpty()) {
                    Toast.makeText(getContext(),R.string.name_cannot_empty_hint,Toast.LENGTH_SHORT).show();
                    return;
                }
                // setCallback must have been called before a non-empty save, because callback is
                // used here without a null check and only after the dialog is already dismissed.
                dismiss();
                callback.onSave(inputName);
            }
        });
    }

    public interface FootCtrl2NameInputBoxCallback {
        void onSave(String name);
    }
}
