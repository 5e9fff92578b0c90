/*
 * Events an interface MIDI row raises: open its editor, or report a deletion.
 */
package com.quariZa.fragment.FootControl2;

interface Fc2InterfaceMidiItemCallback {

    public void showEditInterfacePopupWindow(int index);

    public void onDelete(int index);
}
