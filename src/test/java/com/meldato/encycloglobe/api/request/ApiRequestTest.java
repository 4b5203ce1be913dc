/*
 * Runs a local JDK HttpServer that records each request's method, Headers.TIMESTAMP header and
 * body, and replies "stream received" with status 200 for /stream and 500 for any other path. The
 * test class is itself the ApiRequestDelegate, so the reply or the error lands in
 * AtomicReferences. awaitResult polls those references while idling the main looper, where Volley
 * delivers.
 */
package com.meldato.encycloglobe.api.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meldato.encycloglobe.api.response.ApiResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest implements ApiRequestDelegate {
    private HttpServer server;
    /**
     * The server handler writes these on its own thread while the test thread reads them, hence
     * AtomicReference.
     */
    private final AtomicReference<String> method = new AtomicReference<>(), timestamp = new AtomicReference<>(), body = new AtomicReference<>();
    private final AtomicReference<Object> response = new AtomicReference<>(), error = new AtomicReference<>();

    @Override
    public void handlingResponse(Object apiResponse) {
        response.set(apiResponse);
    }

    @Override
    public void handlingError(Object apiError) {
        error.set(apiError);
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the tests read back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method.set(exchange.getRequestMethod());
            timestamp.set(exchange.getRequestHeaders().getFirst(Headers.TIMESTAMP));
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                // Copies the whole request body; the loop ends when read returns -1 at end of
                // stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    received.write(buffer, 0, n);
                }
            }
            body.set(received.toString("UTF-8"));
            byte[] reply = "stream received".getBytes(StandardCharsets.UTF_8);
            // The reply length is sent before the body; only /stream succeeds, which gives the
            // second test its error status.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/stream") ? 200 : 500, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private void awaitResult() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // The loop ends on either callback or after 10 s; in the last case, the asserts that
        // follow fail.
        while (response.get() == null && error.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void streamRequestPostsHeadersAndBodyAndHandsOnTheReply() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/stream";
        new ApiRequest(this).volleyStreamRequest(url, "{\"country\":\"Australia\"}", null);
        awaitResult();

        assertEquals("POST", method.get());
        assertEquals("api", timestamp.get());
        assertEquals("{\"country\":\"Australia\"}", body.get());
        ApiResponse.ResponseModel model = (ApiResponse.ResponseModel) response.get();
        // The tag is the full URL, since VolleyStreamRequest uses the URL as its tag.
        assertEquals(url, model.RequestTag);
        assertEquals(ApiRequest.Type.Stream.getValue(), model.RequestType);
        assertEquals("stream received", model.StringResponse);
        assertEquals("stream received", model.Response);
    }

    @Test
    public void streamRequestHandsAnErrorStatusToHandlingError() throws Exception {
        new ApiRequest(this).volleyStreamRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/broken", "x", null);
        awaitResult();

        assertNull(response.get());
        assertNotNull(error.get());
        // Volley turns a 500 status into a ServerError, which reaches handlingError, and its
        // toString names that class.
        assertTrue(error.get().toString(), error.get().toString().contains("ServerError"));
    }
}
