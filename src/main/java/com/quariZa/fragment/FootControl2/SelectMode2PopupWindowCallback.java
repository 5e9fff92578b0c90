/*
 * Reports the mode position chosen in the second mode popup.
 */
package com.quariZa.fragment.FootControl2;

interface SelectMode2PopupWindowCallback {
void onSelect(int position);
}
