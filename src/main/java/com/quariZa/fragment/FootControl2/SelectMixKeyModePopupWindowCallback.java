/*
 * Receives the mode index chosen in the mix-key popup.
 */
package com.quariZa.fragment.FootControl2;

/**
 * 组合键模式子窗口回调函数
 */
interface SelectMixKeyModePopupWindowCallback {
    void onSelect(int num);
}
