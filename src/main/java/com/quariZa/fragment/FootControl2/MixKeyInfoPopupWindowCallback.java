package com.quariZa.fragment.FootControl2;

import com.quariZa.entity.fc2.MidiCodeStruct;

/**
 * Receives the edited struct on save, before the popup closes.
 */
interface MixKeyInfoPopupWindowCallback {
    void update(MidiCodeStruct midiCodeStruct);
}
