/*
 * Lets the popup tell its owner that a save updated the struct.
 */
package com.quariZa.fragment.FootControl2;

interface EditInterfacePopupWindowCallback {
    void update();
}
