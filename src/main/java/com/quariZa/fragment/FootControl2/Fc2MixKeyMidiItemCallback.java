package com.quariZa.fragment.FootControl2;

/**
 * Receives row events as a row index: an edit request and a finished delete.
 */
interface Fc2MixKeyMidiItemCallback {
    void showEditMixKeyPopupWindow(int position);
    void onDelete(int currentPosition);
}
