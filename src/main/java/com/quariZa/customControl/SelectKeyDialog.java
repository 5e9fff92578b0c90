/*
 * Shows a non-cancelable dialog with one button per label in aztab, laid out in two columns.
 * Pressing a button reports its position to the Listening object and then closes the dialog, while
 * the close button dismisses it without reporting anything.
 */
package com.quariZa.customControl;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

import com.quariZa.R;

public class SelectKeyDialog {

    private final TextIconView title;
    private GridLayout contentList;
    private final AlertDialog dialog;
    private Listening listening;
    private final Context context;

    public final String[] aztab;

    public SelectKeyDialog(Context context) {
        // 34 labels: 'A' to 'Z' from character codes 65 to 90 at positions 0 to 25, then arrows,
        // paging keys, space and enter. The index passed to itemClick is a position in this array.
        aztab = new String[34];
        for (int i = 0; i < 26; i++) {
            aztab[i] = (char) (i + 65) + "";
        }
        aztab[26] = "↑";
        aztab[27] = "↓";
        aztab[28] = "←";
        aztab[29] = "→";
        aztab[30] = "PAGE UP";
        aztab[31] = "PAGE DOWN";
        aztab[32] = "SPACE";
        aztab[33] = "Enter";
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = View.inflate(context, R.layout.select_key_dialog, null);
        title = dialogView.findViewById(R.id.title);
        contentList = dialogView.findViewById(R.id.contentList);
        Button close = dialogView.findViewById(R.id.close);
        builder.setCancelable(false);
        builder.setView(dialogView);
        close.setOnClickListener(view -> {
            closeDialog();
        });
        for (int i = 0; i < aztab.length; i++) {
            Button btn = new Button(context);
            btn.setText(aztab[i]);
            // Two buttons per row starting at row 1: i = 5 goes to row 3, column 1, and the 34
            // labels fill rows 1 to 17.
            contentList.addView(btn, getGridLayout(i / 2 + 1, i % 2));
            // A copy of the loop counter that the lambda can capture, since i itself keeps
            // changing.
            int index = i;
            btn.setOnClickListener(view -> {
                if (listening != null) {
                    listening.itemClick(index);
                }
                closeDialog();
            });
        }
        dialog = builder.create();
    }

    private GridLayout.LayoutParams getGridLayout(int row, int col) {
        // Weight 1 on both axes makes rows and columns share any extra space evenly.
        GridLayout.Spec rowSpec = GridLayout.spec(row, 1f);
        GridLayout.Spec columnSpec = GridLayout.spec(col, 1f);
        // 创建 LayoutParams，并指定行列占位
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
        return layoutParams;
    }

    public SelectKeyDialog setTitle(String titleStr) {
        this.title.setText(titleStr);
        return this;
    }

    public SelectKeyDialog setTitle(int title) {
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

    public SelectKeyDialog showDialog() {
        if (context == null) {
            return this;
        }
        dialog.show();
        return this;
    }

    public interface Listening {
        default void itemClick(int index) {

        }
    }
}
