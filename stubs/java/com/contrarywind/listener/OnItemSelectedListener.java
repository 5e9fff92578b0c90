package com.contrarywind.listener;

/**
 * Stand-in for Android-PickerView's wheel listener (com.contrarywind.listener.OnItemSelectedListener): told the
 * index the user picked on a WheelView.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
