package com.quariZa.adapter.other;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * The items of a WheelView, held in a list. Raw WheelAdapter, so an index outside the list can give "".
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
