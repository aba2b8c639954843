/*
 * Binds each MediaBean into an item row and registers the play, share and delete views for child
 * clicks.
 */
package com.xm.screen_assistant.adapter;

import androidx.annotation.Nullable;

import com.android.screenrecorder.helper.MediaBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.screen_assistant.R;

import java.util.List;
import java.util.Locale;

/**
 * One row per recorded video: its picture, name, save date and length. Play, share and delete
 * reach the fragment as child clicks.
 */
public class VideoAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {

    public VideoAdapter(int layoutResId, @Nullable List<MediaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        // Example: 125,400 ms gives 125 s, shown as 02:05. Minutes are not wrapped into hours, so
        // 3,700 s shows 61:40.
        long seconds = item.getDuration() / 1000;
        // A null thumbnail clears the image, so a recycled row does not keep the previous video's
        // picture.
        helper.setText(R.id.video_name, item.getName())
                .setText(R.id.video_time, TimeUtils.millis2String(item.getDate(), "yyyy-MM-dd HH:mm"))
                .setText(R.id.hold_time, String.format(Locale.ROOT, "时长 %02d:%02d", seconds / 60, seconds % 60))
                .setImageBitmap(R.id.img_vidoe, item.getThumbnail())
                .addOnClickListener(R.id.play, R.id.iv_share, R.id.iv_delete);
    }
}
