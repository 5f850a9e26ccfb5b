/*
 * Checks how the common request parameter string is built and how the HTTP helpers return reply
 * bodies. The first test splits the built string on the field joiner and compares fields by
 * position. It then shows that a blank extra leaves the string unchanged, while a non-blank extra
 * is appended after one more joiner. The second test runs a local HTTP server that echoes back
 * method, query and body, so each helper's request can be read from its reply. After that server
 * stops, both request servers are expected to return null.
 */
package com.raldalin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.raldalin.server.count.CountRequestServer;
import com.raldalin.server.dialog.DialogRequestServer;
import com.raldalin.util.HttpUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class RequestParamsTest {

    /**
     * StringTable's stand-in reads each key as its hexadecimal id: "a0001" separates a key from its
     * value and "a0000" joins the fields.
     */
    @Test
    public void fieldsComeInOrderAndOnlyANonBlankExtraIsAdded() {
        Context context = RuntimeEnvironment.getApplication();
        // An empty extra gives the base string, which splits into seven fields, so any change in
        // field count or order fails the index checks below.
        String common = RequestParams.initRequestParams(context, "");
        String[] fields = common.split("a0000");
        assertEquals(7, fields.length);
        assertEquals("a000aa0001" + context.getPackageName(), fields[1]);
        assertEquals("a000da00011000", fields[4]);
        assertEquals("a000ea00011", fields[5]);
        // A single space counts as blank, so the result equals the empty-extra string exactly,
        // with no trailing joiner.
        assertEquals(common, RequestParams.initRequestParams(context, " "));
        assertEquals(common + "a0000x=1", RequestParams.initRequestParams(context, "x=1"));
    }

    @Test
    public void getAndPostReturnTheBodyAndNullWhenTheRequestFails() throws IOException {
        // Port 0 lets the system pick a free port; the port actually used is read back from
        // getAddress below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                // The reply is method, query and body joined by spaces: a GET with query a=1&b=2
                // and no body echoes "GET a=1&b=2 " with a trailing space, and a POST with body
                // a=1 has no query, so it echoes "POST null a=1".
                byte[] reply = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
                        + new String(exchange.getRequestBody().readAllBytes(), "UTF-8")).getBytes("UTF-8");
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("GET a=1&b=2 ", HttpUtil.sendGet(url + "/echo", "a=1&b=2"));
            assertEquals("POST null a=1", HttpUtil.sendPost(url + "/echo", "a=1"));
            // No context is registered for /missing, so the server answers 404, and sendGet is
            // expected to turn that status into null rather than a body.
            assertNull("error status", HttpUtil.sendGet(url + "/missing", ""));
        } finally {
            // Stopping in the finally block with no delay frees the port even when an assertion
            // above fails.
            server.stop(0);
        }
        Context context = RuntimeEnvironment.getApplication();
        assertNull("hidden address", new DialogRequestServer(context).sendPostToServer());
        assertNull("hidden address", new CountRequestServer(context, "p", 1, 1).sendGetToServer());
    }
}
