package com.contrarywind.adapter;

/**
 * Stand-in for Android-PickerView's wheel adapter (com.contrarywind.adapter.WheelAdapter): the items a WheelView
 * shows. The app's adapter.other.ArrayWheelAdapter implements it.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
