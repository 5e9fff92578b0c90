/*
 * Package-private listener that receives the 0–4 index of the tapped button from SmcPadButton.
 */
package com.quariZa.fragment.smcPad;

interface  SmcPadButtonCallback {
    void onButtonClick(int index);
}
