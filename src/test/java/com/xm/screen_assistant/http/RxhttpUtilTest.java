/*
 * Tests RxhttpUtil's request methods against a local MockWebServer whose address is put into the
 * static RxhttpUtil.baseUrl before each test. Every request gets the same FragmentActivity and one
 * Recorder. The Recorder turns each callback into a string in the shared events list, so the
 * expected lists check both the order of callbacks and that they ran on the main looper. The call
 * helper clears events, queues a single response, runs one request and waits for it to end. It
 * then compares the events and hands back the request the server recorded, so the caller can check
 * its path or body.
 */
package com.xm.screen_assistant.http;

import static com.xm.screen_assistant.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RxhttpUtilTest {
    /**
     * A new server is started for each test and shut down in tearDown, so responses queued in one
     * test never reach another.
     */
    private MockWebServer server;
    private FragmentActivity activity;
    /**
     * Written by the Recorder and cleared by call before each request, so it only ever holds the
     * events of the current request.
     */
    private final List<String> events = new ArrayList<>();

    /** Records each callback, marking one that came off the main thread. */
    private final class Recorder implements RxhttpUtil.RxHttpCallBack, RxhttpUtil.RxHttpResponse, RxhttpUtil.RxHttpFile {
        private void on(String event) {
            // A callback delivered off the main looper gets a prefix, so it can no longer equal
            // its expected string and the comparison in call fails.
            events.add(Looper.myLooper() == Looper.getMainLooper() ? event : "off main: " + event);
        }

        public void onStart() { on("start"); }
        /**
         * Logs the same word as onStart, so uploads, downloads and plain requests share the same
         * expected "start".
         */
        public void onFileStart() { on("start"); }
        public void onSuccess(String response) { on("success " + response); }
        public void onSuccess(RxBaseResponse response) { on("success code " + response.getCode() + " " + response.getMsg()); }
        public void onError(String error) { on("error " + error); }
        public void onFinish() { on("finish"); }
        public void onProgress(int progress, long currentSize, long totalSize) {
            // Only the final tick is kept; intermediate percentages depend on how the body is
            // chunked, so recording them would make the expected list unstable.
            if (progress == 100 && currentSize == totalSize) {
                on("progress 100");
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The URL ends in "/", and each test passes relative paths such as "plain", which the
        // server then sees as "/plain".
        RxhttpUtil.baseUrl = server.url("/").toString();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest call(String body, Runnable request, String... expected) throws Exception {
        events.clear();
        server.enqueue(new MockResponse().setBody(body));
        request.run();
        // The wait also ends on an error event, so a failed request makes the next assertion show
        // what happened instead of only timing out.
        until(() -> events.contains("finish") || events.stream().anyMatch(e -> e.contains("error")));
        assertEquals(List.of(expected), events);
        // Exactly one response was queued, so the request taken here belongs to this call.
        return server.takeRequest();
    }

    @Test
    public void everyCallReachesTheServerAndTheCallbacksOnTheMainThread() throws Exception {
        RxhttpUtil http = RxhttpUtil.getInstance();
        Recorder recorder = new Recorder();
        Map<String, String> params = Collections.singletonMap("a", "1");

        // The request line is "GET /plain HTTP/1.1", and stripping the protocol leaves only the
        // method and the path to compare.
        assertEquals("GET /plain", call("hi", () -> http.get("plain", activity, recorder), "start", "success hi", "finish").getRequestLine().replace(" HTTP/1.1", ""));
        assertEquals("/query?a=1", call("hi", () -> http.get("query", params, activity, recorder), "start", "success hi", "finish").getPath());
        // The outer body has code 200, but the callback reports 7 and "inner", which shows that
        // this form of get parses the "data" object into the RxBaseResponse.
        call("{\"code\":200,\"msg\":\"ok\",\"data\":{\"code\":7,\"msg\":\"inner\"}}",
                () -> http.get("wrapped", params, new RxBaseResponse(), activity, recorder), "start", "success code 7 inner", "finish");
        assertEquals("a=1", call("ok", () -> http.post("form", params, activity, recorder), "start", "success ok", "finish").getBody().readUtf8());
        // Unlike the wrapped get, this post reports the top-level code 200 and msg "whole", so
        // here the whole body is parsed.
        call("{\"code\":200,\"msg\":\"whole\"}", () -> http.post("object", params, new RxBaseResponse(), activity, recorder), "start", "success code 200 whole", "finish");
        String form = call("ok", () -> http.postFrom("from", new HashMap<>(Collections.singletonMap("x", "y")), activity, recorder), "start", "success ok", "finish").getBody().readUtf8();
        // Besides the caller's x=y, the form body must carry the appid, channelid and equipment
        // fields that postFrom adds.
        assertTrue(form, form.contains("x=y") && form.contains("appid=11") && form.contains("channelid=24") && form.contains("equipment=hw"));

        File upload = new File(activity.getCacheDir(), "up.mp4");
        Files.write(upload.toPath(), "video bytes".getBytes(StandardCharsets.UTF_8));
        // The upload reports "start", then one full progress event, then the server's body, in
        // that order.
        String multipart = call("stored", () -> http.uploadFile("upload", "file", upload.getPath(), activity, recorder),
                "start", "progress 100", "success stored", "finish").getBody().readUtf8();
        // The multipart body must name the part "file" with the local file name, carry the file's
        // bytes and also include a userid field.
        assertTrue(multipart, multipart.contains("name=\"file\"; filename=\"up.mp4\"") && multipart.contains("video bytes") && multipart.contains("name=\"userid\""));

        // The "down" folder is not created by the test, so the download must create missing parent
        // folders itself.
        File download = new File(activity.getCacheDir(), "down/new.apk");
        // On success, a download reports the saved path rather than the body, and its request path
        // carries a query string.
        assertTrue(call("apk bytes", () -> http.downloadFile("apk", download.getPath(), activity, recorder),
                "start", "progress 100", "success " + download.getPath(), "finish").getPath().startsWith("/apk?"));
        assertEquals("apk bytes", new String(Files.readAllBytes(download.toPath()), StandardCharsets.UTF_8));

        // This request is made by hand rather than through call, because an error has no "finish"
        // to wait for and its text is not known exactly.
        events.clear();
        server.enqueue(new MockResponse().setResponseCode(500));
        http.get("broken", activity, recorder);
        until(() -> events.size() == 2);
        assertEquals("start", events.get(0));
        // A 500 status reaches onError, with an error text that begins with the status code.
        assertTrue(events.get(1), events.get(1).startsWith("error 500"));
    }
}
