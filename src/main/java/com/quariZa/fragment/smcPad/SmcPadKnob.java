/*
 * Shows a grid of eight knob cells with its own two-tab bar that switches between knobs 0–7 and
 * 8–15. The adapter's items are knob numbers taken from groupIndex. The tab listener points
 * groupIndex at one of two fixed orderings and then asks the grid to redraw. The owning fragment
 * reads those items on a click to pick the knob record to edit.
 */
package com.quariZa.fragment.smcPad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quariZa.R;
import com.google.android.material.tabs.TabLayout;

public class SmcPadKnob extends LinearLayout {

    /**
     * Each array lists knob numbers in grid-position order: position 0 shows knob 6 (labelled Knob
     * 7) and position 6 shows knob 0. The second array has the same layout plus 8. groupIndex
     * starts with the first ordering's values, matching tab 0.
     */
    private int[] groupIndex = new int[] {6, 7, 4, 5, 2, 3, 0, 1};
    private int[] groupOneIndex = new int[] {6, 7, 4, 5, 2, 3, 0, 1};

    private int[] groupTwoIndex = new int[] {14, 15, 12, 13, 10, 11, 8, 9};

    GridView gridView;

    private TabLayout mTabLayout;

    MyBaseAdapter myBaseAdapter;

    public SmcPadKnob(Context context) {
        super(context);
        initView(context);
    }

    public SmcPadKnob(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmcPadKnob(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SmcPadKnob(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    protected void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's views to this LinearLayout, so the
        // grid and the tab bar are looked up from it.
        View view = inflater.inflate(R.layout.smc_pad_knob,this);
        gridView = view.findViewById(R.id.knob_grid_view);

        myBaseAdapter = new MyBaseAdapter(context);
        gridView.setAdapter(myBaseAdapter);

        mTabLayout = (TabLayout) view.findViewById(R.id.tab_layout_knob);
        mTabLayout.addOnTabSelectedListener(listener);
    }

    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int postion = tab.getPosition();
            switch (postion) {
                case 0:
                    // Only tabs 0 and 1 swap the ordering; any other position keeps the current
                    // one but still triggers the refresh.
                    groupIndex = groupOneIndex;
                    break;
                case 1:
                    groupIndex = groupTwoIndex;
                    break;
            }
            myBaseAdapter.notifyDataSetChanged();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public class MyBaseAdapter extends BaseAdapter {
        private Context mContext;

        public MyBaseAdapter(Context mContext) {
            this.mContext = mContext;
        }
        @Override
        public int getCount() {
            // Count and items follow whichever ordering is current, so the grid has as many cells
            // as that array has entries.
            return groupIndex.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the knob number as an Integer, which the fragment casts back and uses as an
            // array index.
            return groupIndex[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled cell's holder when one is passed in; only new cells are inflated
            // and tagged.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.smc_knob_item, parent,false);
                holder = new ViewHolder();
                holder.title = convertView.findViewById(R.id.knob_title);
                convertView.setTag(holder);
            } else {
                 holder = (ViewHolder) convertView.getTag();
            }

            // Labels are 1-based: knob number 14 is shown as Knob 15.
            holder.title.setText("Knob " + (groupIndex[position] + 1));

            return convertView;
        }

        class ViewHolder {
            TextView title;
        }
    }
}
