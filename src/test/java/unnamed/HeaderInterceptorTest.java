/*
 * Points the app's OkHttpWrapper at a fresh StandInServer, sends one common-config request through
 * an ApiCreator proxy of CommonConfigApi, and checks the headers the server recorded for it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvivel.base.network.http.ApiCreator;
import com.pelvivel.base.network.http.OkHttpWrapper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Under the app's Application, a request marked "Domain-Name: video" goes out with the app's headers. */
@RunWith(RobolectricTestRunner.class)
public class HeaderInterceptorTest {
    @Test
    public void videoRequestsCarryTheAppHeaders() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
            ApiCreator.createApi(CommonConfigApi.class)
                    .fetchCommonConfig(RequestBody.create(MediaType.parse("application/json"), "{}")).blockingFirst();
            StandInServer.Request sent = server.received.stream()
                    .filter(r -> r.path.equals("/config/common")).findFirst().get();
            assertEquals("1", sent.headers.get("versioncode"));
            assertEquals("1.0", sent.headers.get("version"));
            assertEquals("3", sent.headers.get("source"));
            assertEquals(ChannelHelper.getChannel(), sent.headers.get("channel"));
            // Only the shape is checked: exactly 32 characters, each a digit or an uppercase A to
            // F.
            assertTrue(sent.headers.get("appsign").matches("[0-9A-F]{32}"));
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
