/*
 * Shows a grid of sixteen pad images and a two-button bank selector, and reports bank choices
 * through a callback. initView inflates the smc_pad_pad layout into this view, attaches
 * MyBaseAdapter to the grid and listens to the radio group. The listener turns the first and
 * second bank buttons into 0 and 1 for smcPadPadCallback. updateData checks the button that
 * matches the stored padbank, which also runs that listener, so the callback must be assigned
 * beforehand.
 */
package com.quariZa.fragment.smcPad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.quariZa.R;
import com.quariZa.entity.smcPad.SmcPadEntry;

public class SmcPadPad extends LinearLayout {

    public SmcPadPad(Context context) {
        super(context);
        initView(context);
    }

    public SmcPadPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmcPadPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SmcPadPad(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    GridView gridView;
    MyBaseAdapter myBaseAdapter;
    RadioGroup radioGroup;

    /**
     * This is set by the owner and must be set before any bank is checked, because the listener
     * calls it directly.
     */
    SmcPadPadCallback smcPadPadCallback;

    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.smc_pad_pad, this);
        gridView = view.findViewById(R.id.pad_grid_view);
        myBaseAdapter = new MyBaseAdapter(context);
        gridView.setAdapter(myBaseAdapter);
        radioGroup = view.findViewById(R.id.pad_bank_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two bank buttons, such as -1 when the check is cleared, send
                // nothing.
                switch (checkedId) {
                    case R.id.pad_bank_group1:
                        smcPadPadCallback.onItemClick(0);
                        break;
                    case R.id.pad_bank_group2:
                        smcPadPadCallback.onItemClick(1);
                        break;
                }
            }
        });
    }

    private SmcPadEntry.SmcPadGlob glob;

    public void updateData(SmcPadEntry.SmcPadGlob smcPadGlob) {
        this.glob = smcPadGlob;
        // Only 0 selects the first bank, and any other stored value selects the second.
        if (smcPadGlob.padbank.getData() == 0) {
            radioGroup.check(R.id.pad_bank_group1);
        } else {
            radioGroup.check(R.id.pad_bank_group2);
        }
    }


    public interface SmcPadPadCallback {
        void onItemClick(int data);
    }


    public class MyBaseAdapter extends BaseAdapter {

        private final Context mContext;
        /**
         * Maps a grid position to a pad number in groups of four, running from 12-15 down to 0-3,
         * so position 0 gives pad 12 and position 15 gives pad 3.
         */
        private final int[] groupIndex = {12, 13, 14, 15, 8, 9, 10, 11, 4, 5, 6, 7, 0, 1, 2, 3};

        public MyBaseAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return groupIndex.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the pad number for the position, not the position itself.
            return groupIndex[position]; //获得索引列表Id
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view = convertView;
            if (null == view) {
                view = LayoutInflater.from(mContext).inflate(R.layout.smc_pad_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.bg = view.findViewById(R.id.pad_bg);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // The image is chosen by grid position, not by groupIndex, so position 5 loads the
            // drawable named smc_pad_pad_5, which is looked up by name at runtime.
            int drawable = getResources().getIdentifier("smc_pad_pad_" + position, "drawable", mContext.getPackageName());
            viewHolder.bg.setImageResource(drawable);
            return view;
        }

        // holds the item's views so they are not looked up again on reuse
        class ViewHolder {
            //背景图片
            ImageView bg;
        }
    }


}
