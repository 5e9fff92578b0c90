/*
 * Wraps an AlertDialog built from the list_alert_dialog layout. It shows a title, a vertically
 * scrolling RecyclerView with a caller-supplied adapter, a close button and an optional switch.
 * The setters return this, so a caller can chain setTitle, setContent and the click setters before
 * showDialog. The dialog is created once in the constructor and cannot be cancelled, so it closes
 * through closeDialog, which the close button calls.
 */
package com.quariZa.customControl;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quariZa.R;

public class ListAlertDialog<H extends RecyclerView.Adapter<?>> {

    private final AlertDialog dialog;
    private Context context;
    private final TextIconView title;
    private final RecyclerView list_alert_recycler;
    private final Button close;
    private final Switch toggle;

    public ListAlertDialog(Context context) {
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.list_alert_dialog, null);
        title = view.findViewById(R.id.dialog_title);
        list_alert_recycler = view.findViewById(R.id.list_alert_recycler);
        close = view.findViewById(R.id.close);
        toggle = view.findViewById(R.id.toggle);
        // Not cancelable: the back press and touches outside the dialog do not dismiss it, which
        // leaves the close button as the way out.
        builder.setCancelable(false);
        builder.setView(view);
        // Default close behaviour; setBtnClick replaces this listener.
        close.setOnClickListener(v -> {
            closeDialog();
        });
        dialog = builder.create();
    }

    public ListAlertDialog setTitle(String title) {
        this.title.setText(title);
        return this;
    }

    public ListAlertDialog setTitle(int title) {
        this.title.setText(title);
        return this;
    }

    public ListAlertDialog setContent(H h) {
        // RecyclerView throws IllegalStateException if stable ids are changed on an adapter that
        // already has observers. The adapter must therefore not be attached to another
        // RecyclerView before this call.
        h.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_alert_recycler.setLayoutManager(layoutManager);
        list_alert_recycler.setAdapter(h);

        return this;
    }

    public ListAlertDialog setBtnClick(BtnClick btnClick) {
        // The caller's callback runs first, and the dialog is dismissed after it.
        close.setOnClickListener(v -> {
            btnClick.closeBtnClick();
            closeDialog();
        });
        return this;
    }

    public ListAlertDialog setToggleClick(ToggleClick toggleClick) {
        toggle.setVisibility(View.VISIBLE);
        // The method reference forwards the switch and its new checked state to the callback
        // unchanged.
        toggle.setOnCheckedChangeListener(toggleClick::toggleClick);
        return this;
    }

    public void setToggleChecked(boolean checked) {
        // CompoundButton notifies the listener set by setToggleClick when the checked state
        // actually changes, so calling this after setToggleClick can trigger the callback.
        toggle.setChecked(checked);
    }

    public void closeDialog() {
        if (context == null) {
            return;
        }
        dialog.dismiss();

    }

    public ListAlertDialog showDialog() {
        if (context == null) {
            return this;
        }
        dialog.show();
        return this;
    }

    /**
     * Has only a default method, so it is not a functional interface: callers implement it with a
     * class or an anonymous class, not a lambda.
     */
    public interface BtnClick {
        default void closeBtnClick() {
        }
    }


    public interface ToggleClick {
        void toggleClick(CompoundButton buttonView, boolean isChecked);
    }

    /**
     * Row holder: setInfo fills the name and image views and keeps the name so getDeviceName can
     * return it later.
     */
    public static class ListAlertHolder extends RecyclerView.ViewHolder {
        private String deviceName;
        View itemView;
        private int id;
        private ImageView image;
        private TextView name;

        public String getDeviceName() {
            return deviceName;
        }

        public void setInfo(String deviceName, int imgRes) {
            this.deviceName = deviceName;
            this.name.setText(deviceName);
            this.image.setImageResource(imgRes);
        }

        public ListAlertHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.image = itemView.findViewById(R.id.effect_unit_img);
            this.name = itemView.findViewById(R.id.effect_unit_text);
        }
    }
}
