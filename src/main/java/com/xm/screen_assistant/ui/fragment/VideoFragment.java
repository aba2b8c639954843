/*
 * Lists the recorded videos found on disk and lets the user play, share or delete each one, with
 * optional interstitial, banner and video ads. loadData scans the video folder on an io thread and
 * pushes the result into both mediaList and the adapter on the main thread, and row taps are
 * looked up by position in mediaList. Playback opens PlayerActivity, after a video ad when ads are
 * on. Sharing is gated by two chained server requests, initGetInfo then getVipInfo, which use the
 * user's remaining count and membership to either share the file or show VipDialog. A successful
 * delete, or an event with code 107, rescans the folder.
 */
package com.xm.screen_assistant.ui.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.android.screenrecorder.helper.MediaBean;
import com.android.screenrecorder.helper.ScreenFileUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.IntentUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.screen_assistant.R;
import com.xm.screen_assistant.adapter.VideoAdapter;
import com.xm.screen_assistant.advertising.CSJAdvHelper;
import com.xm.screen_assistant.advertising.OnSuccessListener;
import com.xm.screen_assistant.bean.UserLoginBean;
import com.xm.screen_assistant.databinding.VideoFragmentBinding;
import com.xm.screen_assistant.dialog.VipDialog;
import com.xm.screen_assistant.http.RxhttpUtil;
import com.xm.screen_assistant.ui.activity.my.CommonProblemActivity;
import com.xm.screen_assistant.ui.activity.my.MemberCenterActivity;
import com.xm.screen_assistant.ui.activity.player.PlayerActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private static final String TAG = "VideoFragment";
    private VideoFragmentBinding videoFragmentBinding;
    private VideoAdapter mAdapter;
    /**
     * Mirrors the rows shown by mAdapter; onItemChildClick reads positions from it, so it has to
     * be refilled whenever the adapter's data is replaced.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    /**
     * Path of the last tapped row; the video-ad callback reads this field when the ad completes
     * rather than capturing it at tap time.
     */
    private String path;

    public static VideoFragment createFragment() {
        return new VideoFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return videoFragmentBinding = VideoFragmentBinding.inflate(inflater);
    }

    @Override
    protected void intiView() {
        videoFragmentBinding.ivVip.setOnClickListener(this);
        videoFragmentBinding.ivFeedback.setOnClickListener(this);
        mAdapter = new VideoAdapter(R.layout.item_video, mediaList);
        videoFragmentBinding.myRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        videoFragmentBinding.myRcy.setAdapter(mAdapter);
        videoFragmentBinding.myRcy.setHasFixedSize(true);
        // The adapter shows this layout while its data is empty, for example when the folder holds
        // no videos or after the last one is deleted.
        mAdapter.setEmptyView(R.layout.no_video_page_layout, (ViewGroup) videoFragmentBinding.myRcy.getParent());
        mAdapter.setOnItemChildClickListener(this);
        //仅在广告开关打开时加载广告
        if (MMKVUtils.getInt("editiongg", 0) != 1) {
            return;
        }
        loadAdvertisement();
    }

    private void loadAdvertisement() {
        //加载插屏广告
        String cp_csj_id = "YOUR_CSJ_INTERSTITIAL_ID";
        // Both ad listeners are empty, so a finished or failed ad leaves the list untouched.
        CSJAdvHelper.loadCSJCPAdv(ActivityUtils.getTopActivity(), cp_csj_id, 0, new OnSuccessListener() {
            @Override
            public void onComplete(int position, int code1, boolean success) {

            }

            @Override
            public void onFail(int code) {
            }
        });

        //加载Banner广告
        String banner_csj_id = "YOUR_CSJ_BANNER_ID";
        // The banner is placed into expressContainer, with 600 and 90 passed to the helper as its
        // size.
        CSJAdvHelper.loadCSJBannerAdv(ActivityUtils.getTopActivity(), banner_csj_id, 600, 90, videoFragmentBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int position, int code, boolean success) {

            }

            @Override
            public void onFail(int code) {

            }
        });

    }

    @Override
    protected void loadData() {
        // The folder scan runs inside subscribe on an io thread and emits once; if getVideoFile
        // throws, RxJava routes it to the empty onError, so the list simply stays as it was.
        Observable.create(new ObservableOnSubscribe<List<MediaBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MediaBean>> emitter) throws Exception {
                List<MediaBean> file = ScreenFileUtils.INSTANCE.getVideoFile(ScreenFileUtils.INSTANCE.getVIDEO_URL());
                emitter.onNext(file);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MediaBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MediaBean> o) {
                        // Clearing before addAll keeps mediaList in the same order as the adapter
                        // rows, so a tapped position points at the right file.
                        if (mediaList != null)
                            mediaList.clear();
                        mediaList.addAll(o);
                        mAdapter.replaceData(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The share flow is handed the tapped row's path, which it reads after one or two network
        // replies.
        path = mediaList.get(position).getPath();
        if (view.getId() == R.id.play) {
            // A null or empty path shows a toast and opens nothing.
            if (TextUtils.isEmpty(path)) {
                ToastMaker.showShortToast("暂无该播放地址");
                return;
            }
            //广告开关打开时先播放视频广告
            if (MMKVUtils.getInt("editiongg", 0) == 1) {
                //加载视频广告
                String csj_id = "YOUR_CSJ_VIDEO_ID";
                // With ads on, the player opens only from the ad's onComplete; onFail shows a
                // toast and nothing plays.
                CSJAdvHelper.loadCSJVideo(ActivityUtils.getTopActivity(), csj_id, 0, new OnSuccessListener() {
                    @Override
                    public void onComplete(int position, int code, boolean success) {
                        // path here is the field, so it holds whatever row was tapped last when
                        // the ad completes.
                        PlayerActivity.startAct(ActivityUtils.getTopActivity(), path);
                    }

                    @Override
                    public void onFail(int code) {
                        ToastMaker.showShortToast("视频加载失败");
                    }
                });
                return;
            }
            PlayerActivity.startAct(ActivityUtils.getTopActivity(), path);
        } else if (view.getId() == R.id.iv_share) { //有剩余次数或为会员时才能分享
            // Whether the file is shared is decided only after one or two server replies.
            initGetInfo(path);
        } else if (view.getId() == R.id.iv_delete) {
            // On success the whole folder is rescanned instead of removing one row, which also
            // refreshes mediaList positions.
            boolean delete = FileUtils.delete(mediaList.get(position).getPath());
            if (delete) {
                loadData();
                ToastMaker.showShortToast("删除成功");
            } else {
                ToastMaker.showShortToast("删除失败");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_feedback:
                //常见问题
                CommonProblemActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.iv_vip:
                //开通会员
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Any event with code 107 triggers a fresh scan; other codes only reach the base handler.
        if (event.getCode() == 107) {
            loadData();
        }
    }

    /**
     * Posts the stored user id to GET_APPUSER, stores the returned user fields, then shares if
     * uses remain, otherwise hands off to getVipInfo or shows VipDialog.
     */
    private void initGetInfo(String path) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends 0 when no user id has been stored.
        map.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, map, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onError(String error) {
                ToastMaker.showShortToast(error);
            }

            @Override
            public void onSuccess(String res) {
                // A null reply is dropped without any message to the user.
                if (res == null) {
                    return;
                }
                Log.e("response", res);
                try {
                    UserLoginBean loginBean = GsonUtils.fromJson(res, UserLoginBean.class);
                    int status = loginBean.getCode();
                    // Any code other than 1 shows the server's result text and stops before any
                    // user field is stored.
                    if (status != 1) {
                        ToastMaker.showShortToast(loginBean.getResult());
                        return;
                    }
                    MMKVUtils.put("user_id", loginBean.getUser().getId());
                    MMKVUtils.put("user_Telephone", loginBean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number", loginBean.getUser().getUserNumber());
                    // For example, with vipUseNumber 3 the file is shared at once; with 0 and vip
                    // 0 the dialog shows and user_vip becomes 0; with 0 and vip 1 a second request
                    // to USER_VIP decides.
                    if (loginBean.getUser().getVipUseNumber() > 0) {
                        File file = new File(path);
                        IntentUtils.shareVideo(getContext(), file, "分享录屏视频");
                    } else {
                        if (loginBean.getUser().getVip() != 1) {
                            new VipDialog(ActivityUtils.getTopActivity()).show();
                            MMKVUtils.put("user_vip", 0);
                        } else {
                            getVipInfo(path);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Posts the user id to USER_VIP and shares the file only when the reply's code is 1, otherwise
     * showing VipDialog.
     */
    private void getVipInfo(String path) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.USER_VIP, map, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onError(String error) {
                ToastMaker.showShortToast(error);
            }

            @Override
            public void onSuccess(String res) {
                if (res == null) {
                    return;
                }
                try {
                    JSONObject resJson = new JSONObject(res);
                    int statusCode = resJson.getInt("code");
                    // Stores the raw code as user_vip whatever its value, before deciding whether
                    // to share.
                    MMKVUtils.put("user_vip", statusCode);
                    if (1 == statusCode) {
                        File file = new File(path);
                        IntentUtils.shareVideo(getContext(), file, "分享录屏视频");
                    } else {
                        new VipDialog(ActivityUtils.getTopActivity()).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
