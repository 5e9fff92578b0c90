/*
 * Two-way outcome callback: success hands over a File, and failure carries no detail.
 */
package com.quariZa.utils.instrument;

import java.io.File;

public interface DownLoadCallback {
    void success(File file);

    void failure();
}
