/*
 * Receives the edited MIDI code struct when the info popup saves.
 */
package com.quariZa.fragment.FootControl2;

import com.quariZa.entity.fc2.MidiCodeStruct;

interface EditAdvMode2InfoPopupWindowCallback {
    void update(MidiCodeStruct midiCodeStruct);
}
