/*
 * Events a MIDI code row raises: open its editor, or report a deletion.
 */
package com.quariZa.fragment.FootControl2;

interface Fc2AdvMode2MidiItemCallback {

    public void showEditAdvMode2PopupWindow(int index);

    public void onDelete(int index);
}
