/*
 * Finds the app-specific movies subfolder the recorder writes to and turns a folder's video files
 * into MediaBean rows. getVideoFile sorts a folder's entries newest first and keeps only regular
 * files with a known video extension. It opens each kept file with MediaMetadataRetriever to read
 * its length and a frame.
 */
package com.android.screenrecorder.helper;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The recorder's folder and the videos in it.
 */
public class ScreenFileUtils {
    public static final ScreenFileUtils INSTANCE = new ScreenFileUtils();
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mkv", "webm");

    private ScreenFileUtils() {
    }

    /** The folder the recorder saves into, created when missing. */
    public String getVIDEO_URL() {
        File dir = new File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "ScreenRecord");
        dir.mkdirs();
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }

    /** The folder's videos, newest first; other files are left out. */
    public List<MediaBean> getVideoFile(String folder) {
        List<MediaBean> list = new ArrayList<>();
        File[] files = new File(folder).listFiles();
        // listFiles gives null when the path is missing or is not a directory, so the caller gets
        // an empty list.
        if (files == null) {
            return list;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            String name = file.getName();
            // Example: "Clip.MP4" gives "mp4". A name with no dot is compared whole, because
            // lastIndexOf returns -1.
            String type = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (!file.isFile() || !VIDEO_TYPES.contains(type)) {
                continue;
            }
            long duration = 0;
            Bitmap thumbnail = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // A non-numeric duration throws NumberFormatException, which is a RuntimeException and
            // is caught below. Values read before any failure are kept.
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = time == null ? 0 : Long.parseLong(time);
                thumbnail = retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                // An unreadable video is still listed, without length or picture.
            } finally {
                try {
                    // release can throw as well; the exception is swallowed so one file cannot
                    // stop the listing.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            list.add(new MediaBean(name, file.getAbsolutePath(), duration, file.lastModified(), thumbnail));
        }
        return list;
    }
}
