/*
 * Builds a single swipe-to-delete row in the file list area. Content and menu layouts are
 * inflated, handed to a `SlidingDeleteItem` and linked to the scroll view.
 */
package com.quariZa.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.quariZa.R;
import com.quariZa.customControl.SlidingDeleteItem;

public class ReadAndWriteFileFragment extends Fragment {

    Activity activity;
    private View thisView;
    private Button btnSave;
    private ScrollView scrollFileList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        thisView = inflater.inflate(R.layout.read_and_write_file_fragment, container, false);

        // Must be set before `initView`, which uses `activity` as the context for the row and for
        // inflating.
        activity = getActivity();

        initView();

        return thisView;
    }


    public void initView() {
        btnSave = thisView.findViewById(R.id.save);
        scrollFileList = thisView.findViewById(R.id.fileList);


        SlidingDeleteItem slidingDeleteItem = new SlidingDeleteItem(activity);

        // Inflated with no parent, so layout parameters set on the root elements of these XML
        // files are not applied.
        View content_item = LayoutInflater.from(activity).inflate(R.layout.skip_item, null);
        View menu_item = LayoutInflater.from(activity).inflate(R.layout.sliding_delete_item, null);

        Button btn_delete = menu_item.findViewById(R.id.btnDelete);

        btn_delete.setOnClickListener(view -> {

        });

        // The row is linked to the scroll view, its two layouts and the delete button before
        // anything is shown.
        slidingDeleteItem.setScrollView(scrollFileList);
        slidingDeleteItem.addContentView(content_item);
        slidingDeleteItem.addMenuView(menu_item);
        slidingDeleteItem.setBtnDelete(btn_delete);


    }

}
