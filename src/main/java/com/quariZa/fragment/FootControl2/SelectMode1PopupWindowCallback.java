/*
 * Reports the mode position chosen in the first mode popup.
 */
package com.quariZa.fragment.FootControl2;

interface SelectMode1PopupWindowCallback {
void onSelect(int position);
}
