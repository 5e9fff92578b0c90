/*
 * Passes check changes on a CompoundButton to a shared Listener. Each instance stores a listener
 * and a source id and forwards every onCheckedChanged call with that id, so one listener can serve
 * many buttons and tell them apart.
 */
package com.quariZa.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener1 implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged1(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged1(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
