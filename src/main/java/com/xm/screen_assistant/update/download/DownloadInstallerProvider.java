/*
 * FileProvider subclass with no added behavior; everything comes from FileProvider.
 */
package com.xm.screen_assistant.update.download;

import androidx.core.content.FileProvider;

public class DownloadInstallerProvider extends FileProvider {
}
