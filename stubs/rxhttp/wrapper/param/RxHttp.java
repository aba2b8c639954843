/*
 * Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp, the class RxHttp's annotation processor
 * generates), which no registry here serves. A small request builder over OkHttp, Gson and
 * RxJava 2 with the calls RxhttpUtil makes: requests run on RxJava's io threads, relative paths
 * go to RxhttpUtil.baseUrl, and a reply other than 2xx is an error.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.xm.screen_assistant.http.RxResponseParser;
import com.xm.screen_assistant.http.RxhttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rxhttp.wrapper.entity.Progress;

public class RxHttp {
    private static OkHttpClient client = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private final boolean isPost;
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    private RxHttp(boolean isPost, String url) {
        this.isPost = isPost;
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient, boolean debug) {
        // This stub ignores the debug flag, so nothing is logged, while RxHttp.init with debug
        // true makes the library log each request and reply.
        client = okHttpClient;
    }

    public static RxHttp get(String url) {
        return new RxHttp(false, url);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(true, url);
    }

    public RxHttp addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public RxHttp addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    public Observable<String> asString() {
        return call(response -> response.body().string());
    }

    public <T> Observable<T> asObject(Class<T> type) {
        return call(response -> GSON.fromJson(response.body().string(), type));
    }

    /** Parses {code, msg, data} with the app's RxResponseParser and emits data. */
    public <T> Observable<T> asResponse(Class<T> type) {
        return call(new RxResponseParser<T>(type)::onParse);
    }

    /** Posts the form with its files as multipart, reporting the bytes sent on the scheduler. */
    public Observable<String> asUpload(Consumer<Progress> progressConsumer, Scheduler scheduler) {
        return withProgress(emitter -> {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(file, MediaType.get("application/octet-stream")));
            }
            RequestBody body = new CountingBody(multipart.build(), emitter);
            try (Response response = execute(new Request.Builder().url(fullUrl()).post(body).build())) {
                emitter.onNext(response.body().string());
            }
        }, progressConsumer, scheduler);
    }

    /** Saves the reply to destPath, reporting the bytes received on the scheduler; emits destPath. */
    public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer, Scheduler scheduler) {
        return withProgress(emitter -> {
            try (Response response = execute(request())) {
                ResponseBody body = response.body();
                long total = body.contentLength();
                File dest = new File(destPath);
                if (dest.getParentFile() != null) {
                    dest.getParentFile().mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        emitter.onNext(new Progress(done, total));
                    }
                }
            }
            emitter.onNext(destPath);
        }, progressConsumer, scheduler);
    }

    private interface Parse<T> {
        T apply(Response response) throws IOException;
    }

    private interface Work {
        void run(ObservableEmitter<Object> emitter) throws Exception;
    }

    private <T> Observable<T> call(Parse<T> parse) {
        return Observable.<T>create(emitter -> {
            try (Response response = execute(request())) {
                emitter.onNext(parse.apply(response));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    private Observable<String> withProgress(Work work, Consumer<Progress> progressConsumer, Scheduler scheduler) {
        return Observable.create(emitter -> {
            work.run(emitter);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(scheduler)
                .doOnNext(item -> {
                    if (item instanceof Progress) {
                        progressConsumer.accept((Progress) item);
                    }
                })
                .filter(item -> !(item instanceof Progress))
                .map(String::valueOf);
    }

    private Response execute(Request request) throws IOException {
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            // This stub turns any reply other than 2xx into a plain IOException carrying the
            // status, reason and URL, while RxHttp throws its own HttpStatusCodeException for such
            // a reply.
            throw new IOException(response.code() + " " + response.message() + ": " + request.url());
        }
        return response;
    }

    private String fullUrl() {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = RxhttpUtil.baseUrl;
        return base.endsWith("/") || url.startsWith("/") ? base + url : base + "/" + url;
    }

    private Request request() {
        if (!isPost) {
            HttpUrl.Builder httpUrl = HttpUrl.get(fullUrl()).newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                httpUrl.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return new Request.Builder().url(httpUrl.build()).build();
        }
        // Files added with addFile are left out of this form, because in this stub only asUpload
        // builds a multipart body, while the library sends a form request as multipart whenever it
        // holds files.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new Request.Builder().url(fullUrl()).post(form.build()).build();
    }

    /** Emits a Progress for each chunk of the body written to the network. */
    private static final class CountingBody extends RequestBody {
        private final RequestBody body;
        private final ObservableEmitter<Object> emitter;

        CountingBody(RequestBody body, ObservableEmitter<Object> emitter) {
            this.body = body;
            this.emitter = emitter;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long done;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    done += byteCount;
                    emitter.onNext(new Progress(done, total));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
