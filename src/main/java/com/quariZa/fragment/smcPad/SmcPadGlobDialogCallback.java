/*
 * Reports Glob dialog choices; transpose arrives as a signed offset, not a list index.
 */
package com.quariZa.fragment.smcPad;

interface SmcPadGlobDialogCallback {
    void onSelectPreset(int index);

    void onSelectOctive(int index);

    void onSelectTranspose(int index);
}
