/*
 * Receives integer download progress, download exceptions, and notice that installation is
 * starting.
 */
package com.xm.screen_assistant.update.download;

public interface DownloadProgressCallBack {
    void downloadProgress(int progress);

    void downloadException(Exception e);

    void onInstallStart();
}
