package com.pelvivel.base.network;

import static org.junit.Assert.assertEquals;

import com.pelvivel.base.app.BaseMainApp;
import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.base.network.http.OkHttpWrapper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;
import unnamed.FeedbackApi;

/** A request through the app's repository reaches the server named by the setting; code 0 is success, any other code a failure. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    private StandInServer server;
    private final List<String> results = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop();
    }

    private void submit(String json) {
        FeedbackApi api = ((BaseMainApp) RuntimeEnvironment.getApplication()).getAppComponent()
                .repositoryManager().createService(FeedbackApi.class);
        api.submitFeedback(RequestBody.create(MediaType.parse("application/json"), json))
                .blockingSubscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        results.add("ok");
                    }

                    @Override
                    public void onFailure(Throwable e, int code, String message) {
                        results.add(code + " " + message);
                    }
                });
    }

    @Test
    public void codeDecidesSuccessOrFailure() throws Exception {
        server = StandInServer.start();
        // The answer's code is 0 for a request with a body, 40001 for an empty one.
        server.route("/feedBack/add", request -> StandInServer.Response.json(request.body.equals("{}")
                ? "{\"code\":40001,\"msg\":\"empty\"}" : "{\"code\":0,\"msg\":\"ok\",\"data\":{}}"));
        OkHttpWrapper.getInstance().updateBaseUrl(System.getProperty("server.url") + "/");

        submit("{\"content\":\"hi\"}");
        submit("{}");
        assertEquals(List.of("ok", "40001 empty"), results);
        assertEquals("{\"content\":\"hi\"}", server.received.stream().filter(r -> r.path.equals("/feedBack/add"))
                .findFirst().get().body);
    }
}
