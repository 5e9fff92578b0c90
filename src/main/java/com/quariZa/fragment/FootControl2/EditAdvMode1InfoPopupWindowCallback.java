/*
 * Receives the edited MidiCodeStruct when the slot editor saves.
 */
package com.quariZa.fragment.FootControl2;

import com.quariZa.entity.fc2.MidiCodeStruct;

interface EditAdvMode1InfoPopupWindowCallback {
    void update(MidiCodeStruct midiCodeStruct);
}
