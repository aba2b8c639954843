/*
 * Runs RxResponseParser directly on hand-built OkHttp responses, with no network. It checks which
 * body codes give the data and which become a ParseException.
 */
package com.xm.screen_assistant.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.ParseException;

public class RxResponseParserTest {

    private static Object parse(String json) throws Exception {
        // Every response has HTTP status 200, so only the JSON body's code and data decide the
        // result. The URL is set only because the builder requires a request.
        Response response = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
        return new RxResponseParser<String>(String.class).onParse(response);
    }

    @Test
    public void code200GivesData() throws Exception {
        assertEquals("video.mp4", parse("{\"code\":200,\"msg\":\"ok\",\"data\":\"video.mp4\"}"));
    }

    @Test
    public void anotherCodeOrNoDataIsAParseExceptionWithCodeAndMsg() throws Exception {
        // Each case holds the JSON, the expected error code as text, and the expected message. The
        // two cases are a non-200 code, and code 200 with no data field.
        String[][] cases = {{"{\"code\":500,\"msg\":\"busy\",\"data\":\"x\"}", "500", "busy"},
                {"{\"code\":200,\"msg\":\"empty\"}", "200", "empty"}};
        for (String[] c : cases) {
            try {
                parse(c[0]);
                fail("no ParseException for " + c[0]);
            } catch (ParseException e) {
                assertEquals(c[1], e.getErrorCode());
                assertEquals(c[2], e.getMessage());
            }
        }
    }
}
