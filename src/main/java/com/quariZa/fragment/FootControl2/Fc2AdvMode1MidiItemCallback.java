/*
 * Lets a MIDI list row report deletion and request its editor.
 */
package com.quariZa.fragment.FootControl2;

interface Fc2AdvMode1MidiItemCallback {
    void onDelete(int index);
    void showEditAdvMode1PopupWindow(int index);
}
