/*
 * Wraps RxHttp for the app. init builds a single OkHttpClient with 30-second timeouts and optional
 * body logging, and hands it to RxHttp for later requests. Each request method builds an RxHttp
 * call, delivers results on the main thread and ties the subscription to the given activity
 * through RxLife. It then relays Observer events to one of three callback interfaces. The instance
 * from getInstance holds no fields of its own, and errors reach callers only as the exception's
 * message string, which may be null.
 */
package com.xm.screen_assistant.http;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hx.lib_common.utils.MMKVUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;

public class RxhttpUtil {
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile RxhttpUtil instance;
    public static String baseUrl = "http://www.screen-api.example/";

    public static RxhttpUtil getInstance() {
        if (instance == null) {
            synchronized (RxhttpUtil.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null)
                    instance = new RxhttpUtil();
            }
        }
        return instance;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either value keeps the current baseUrl.
     * Only the client setup runs in that case.
     */
    public static void init(boolean isDebug, String base_url) {
        if (!TextUtils.isEmpty(base_url)) {
            baseUrl = base_url;
        }
        setOkhttp(isDebug);

    }

    public static void init(boolean isDebug) {
        setOkhttp(isDebug);
    }

    /**
     * Each call builds a new client and passes it to RxHttp.init, so a later call replaces the
     * earlier configuration. The timeouts are 30 * 1000 ms, which is 30 s each for read, write and
     * connect.
     */
    private static void setOkhttp(boolean isDebug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)     //设置读取超时时间
                .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)    //设置写的超时时间
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS); //设置连接超时时间
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // 仅在调试模式下记录请求和响应内容
        httpLoggingInterceptor.setLevel(isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Logging is always added. With isDebug false its level is NONE, so it records nothing.
        builder.addInterceptor(httpLoggingInterceptor);
        RxHttp.init(builder.build(), isDebug);
    }

    /**
     * onStart fires on subscribe, before any result arrives. onFinish is driven by onComplete,
     * which RxJava does not send after onError, so a failed request gets onError with no onFinish.
     */
    public void get(String url, FragmentActivity activity, RxHttpCallBack httpCallBack) {
        // RxLife.asOnMain ends the subscription with the activity's lifecycle, so callbacks stop
        // once the activity is gone.
        RxHttp.get(url).asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                httpCallBack.onStart();
            }

            @Override
            public void onNext(@NonNull String s) {
                httpCallBack.onSuccess(s);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                httpCallBack.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                httpCallBack.onFinish();
            }
        });
    }

    /**
     * Same flow as the previous get, but each map entry is added as a request parameter.
     */
    public void get(String url, Map<String, String> map, FragmentActivity activity, RxHttpCallBack httpCallBack) {
        RxHttp.get(url)
                .addAll(map).asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                httpCallBack.onStart();
            }

            @Override
            public void onNext(@NonNull String s) {
                httpCallBack.onSuccess(s);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                httpCallBack.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                httpCallBack.onFinish();
            }
        });
    }

    /**
     * The response argument is used only for its runtime class, which tells asResponse what to
     * build. Its field values are ignored.
     */
    public void get(String url, Map<String, String> map, RxBaseResponse response, FragmentActivity activity, RxHttpResponse httpResponse) {
        RxHttp.get(url)
                .addAll(map).asResponse(response.getClass()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(activity)).subscribe(new Observer<RxBaseResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                httpResponse.onStart();
            }

            @Override
            public void onNext(@NonNull RxBaseResponse baseResponse) {
                httpResponse.onSuccess(baseResponse);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                httpResponse.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                httpResponse.onFinish();
            }
        });
    }

    /**
     * postForm sends the map entries as form fields and relays the body to the callback as a
     * string.
     */
    public void post(String url, Map<String, String> map, FragmentActivity activity, RxHttpCallBack httpCallBack) {
        RxHttp.postForm(url)
                .addAll(map).asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                httpCallBack.onStart();
            }

            @Override
            public void onNext(@NonNull String s) {
                httpCallBack.onSuccess(s);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                httpCallBack.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                httpCallBack.onFinish();
            }
        });
    }

    /**
     * Uses asObject, unlike the GET overload above, which uses asResponse. The whole body is
     * converted into response's runtime class.
     */
    public void post(String url, Map<String, String> map, RxBaseResponse response, FragmentActivity activity, RxHttpResponse httpCallBack) {
        RxHttp.postForm(url)
                .addAll(map).asObject(response.getClass()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(activity)).subscribe(new Observer<RxBaseResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                httpCallBack.onStart();
            }

            @Override
            public void onNext(@NonNull RxBaseResponse baseResponse) {
                httpCallBack.onSuccess(baseResponse);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                httpCallBack.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                httpCallBack.onFinish();
            }
        });
    }

    /**
     * Writes the fixed fields into the caller's map, replacing any existing keys of the same name.
     * The map must be mutable, and the caller sees the added entries afterwards.
     */
    public void postFrom(String url, Map<String, Object> map, FragmentActivity activity, RxHttpCallBack httpCallBack) {
        map.put("appid", "11");
        map.put("channelid", "24");
        map.put("equipment", "hw");
        RxHttp.postForm(url)
                .addAll(map).asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                httpCallBack.onStart();
            }

            @Override
            public void onNext(@NonNull String s) {
                httpCallBack.onSuccess(s);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                httpCallBack.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                httpCallBack.onFinish();
            }
        });
    }

    /**
     * Builds its own map of the same fixed fields, plus userid read from MMKV under "user_id" with
     * 0 as the default. The file is attached under the given key.
     */
    public void uploadFile(String url, String key, String filePath, FragmentActivity activity, RxHttpFile rxHttpFile) {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "11");
        map.put("channelid", "24");
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        map.put("equipment", "hw");
        RxHttp.postForm(url)
                .addAll(map).addFile(key, new File(filePath)).asUpload(new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) throws Exception {
                        rxHttpFile.onProgress(progress.getProgress(), progress.getCurrentSize(), progress.getTotalSize());
                    }
                }, AndroidSchedulers.mainThread()).as(RxLife.asOnMain(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // File transfers report their start through onFileStart rather than onStart.
                rxHttpFile.onFileStart();
            }

            @Override
            public void onNext(@NonNull String s) {
                rxHttpFile.onSuccess(s);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                rxHttpFile.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                rxHttpFile.onFinish();
            }

        });
    }

    /**
     * Sends the fixed fields as GET parameters but, unlike uploadFile, no userid. asDownload
     * writes the body to filePath.
     */
    public void downloadFile(String url, String filePath, FragmentActivity activity, RxHttpFile httpFile) {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "11");
        map.put("channelid", "24");
        map.put("equipment", "hw");
        RxHttp.get(url)
                .addAll(map)
                .asDownload(filePath, new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) throws Exception {
                        // Forwards the progress value together with the byte counts so far and in
                        // total.
                        httpFile.onProgress(progress.getProgress(), progress.getCurrentSize(), progress.getTotalSize());
                    }
                }, AndroidSchedulers.mainThread()).as(RxLife.asOnMain(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                httpFile.onFileStart();
            }

            @Override
            public void onNext(@NonNull String s) {
                httpFile.onSuccess(s);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                httpFile.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                httpFile.onFinish();
            }
        });
    }

    /**
     * Callback for requests whose body is returned as a plain string. The order is onStart, then
     * onSuccess and onFinish, or else onError.
     */
    public interface RxHttpCallBack {
        void onStart();

        void onSuccess(String response);

        void onError(String error);

        void onFinish();
    }

    /**
     * Same sequence as RxHttpCallBack, but success carries the parsed RxBaseResponse object
     * instead of a string.
     */
    public interface RxHttpResponse {
        void onStart();

        void onSuccess(RxBaseResponse response);

        void onError(String error);

        void onFinish();
    }

    /**
     * Callback for uploads and downloads. Zero or more onProgress calls come between onFileStart
     * and the final onSuccess or onError.
     */
    public interface RxHttpFile {
        void onProgress(int progress, long currentSize, long totalSize);

        void onFileStart();

        void onSuccess(String response);

        void onError(String error);

        void onFinish();
    }
}
