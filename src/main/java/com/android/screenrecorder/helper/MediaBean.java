package com.android.screenrecorder.helper;

import android.graphics.Bitmap;

/**
 * One recorded video: its file, length, save date and first frame.
 */
public class MediaBean {
    private final String name;
    private final String path;
    private final long duration;
    private final long date;
    private final Bitmap thumbnail;

    public MediaBean(String name, String path, long duration, long date, Bitmap thumbnail) {
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.date = date;
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** Length in milliseconds, 0 when it can't be read. */
    public long getDuration() {
        return duration;
    }

    /** When the file was saved, in milliseconds since the epoch. */
    public long getDate() {
        return date;
    }

    /** The first frame, or null when it can't be read. */
    public Bitmap getThumbnail() {
        return thumbnail;
    }
}
