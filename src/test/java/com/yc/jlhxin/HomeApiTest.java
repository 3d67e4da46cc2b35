/*
 * Runs HomeApiModule's upVersion call against a local MockWebServer to check the request it sends
 * and how the reply reaches an RxJava subscriber. Before each test the server starts, its base URL
 * is put in the jlhxin.api.url system property, and only then is the app component asked for the
 * API. After each test the property is cleared and the server shut down, so one test's URL never
 * carries over to the next.
 */
package com.yc.jlhxin;

import static org.junit.Assert.assertEquals;

import com.lq.lianjibusiness.base_libary.App.App;
import com.lq.lianjibusiness.base_libary.http.HttpResult;
import com.yc.jlhxin.beans.module.HomeApiModule;
import com.yc.jlhxin.utils.UpDataVersion;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class HomeApiTest {
    private final MockWebServer server = new MockWebServer();
    private HomeApiModule api;

    @Before
    public void pointTheApiAtALocalServer() throws Exception {
        server.start();
        System.setProperty("jlhxin.api.url", server.url("/").toString());
        api = ((App) RuntimeEnvironment.getApplication()).getAppComponent().getHomeApis();
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("jlhxin.api.url");
        server.shutdown();
    }

    @Test
    public void upVersionPostsTheAgentAndParsesTheReply() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":1,\"msg\":\"ok\",\"data\":{\"version\":\"2.0\",\"url\":\"http://apps.example/app.apk\"}}"));
        // blockingFirst waits for the first result, so the request has already reached the server
        // when takeRequest reads it. The five-second limit keeps a missing request from hanging
        // the test.
        HttpResult<UpDataVersion> result = api.upVersion("7").blockingFirst();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/v1.version/appskip", request.getPath());
        // The agent id travels as a form field in the POST body, not in the path or query.
        assertEquals("agent_id=7", request.getBody().readUtf8());
        assertEquals(1, result.code);
        assertEquals("ok", result.msg);
        assertEquals("2.0", result.data.version);
        assertEquals("http://apps.example/app.apk", result.data.url);
    }

    @Test
    public void aServerErrorReachesTheSubscriber() {
        // With the RxJava adapter, Retrofit turns a 500 status into an HttpException delivered as
        // an error; awaitDone bounds the wait at five seconds.
        server.enqueue(new MockResponse().setResponseCode(500));
        api.upVersion("7").test().awaitDone(5, TimeUnit.SECONDS).assertError(HttpException.class);
    }
}
