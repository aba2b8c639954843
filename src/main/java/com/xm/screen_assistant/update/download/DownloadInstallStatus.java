/*
 * Integer state codes for the download and install flow: -1 through 2.
 */
package com.xm.screen_assistant.update.download;

public interface DownloadInstallStatus {
    int UN_DOWNLOAD = -1;
    int DOWNLOADING = 0;
    int DOWNLOAD_ERROR = 1;
    int UNINSTALL = 2;
}
