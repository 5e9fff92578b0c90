/*
 * Passes data binding's SeekBar progress callback to a shared Listener. Each instance keeps a
 * listener and a source id and forwards every onProgressChanged call with that id, along with the
 * bar, the progress and the from-user flag, so one listener can handle many seek bars.
 */
package com.quariZa.generated.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class OnProgressChanged implements SeekBarBindingAdapter.OnProgressChanged {
    final Listener mListener;
    final int mSourceId;
    public OnProgressChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onProgressChanged(SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        mListener._internalCallbackOnProgressChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2);
    }
}
