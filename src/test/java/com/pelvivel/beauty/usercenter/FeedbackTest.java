/*
 * Opens FeedbackActivity against the StandInServer and checks what its submit button sends. Picked
 * files go in through FeedbackPickCallback and text through the two EditTexts. On submit each
 * picture is uploaded with an OSS-signed PUT, then content, contact and the image URLs are posted
 * to /feedBack/add, after which the activity finishes and shows a toast. Over-long content is
 * caught before any request: it gets a colour span and a counter, and the activity stays open.
 */
package com.pelvivel.beauty.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvivel.base.network.http.OkHttpWrapper;
import com.pelvivel.beauty.usercenter.ui.FeedbackActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import start.Await;
import unnamed.FeedbackPickCallback;
import unnamed.UpgradeConfig;
import unnamed.UpgradeConstants;

/** Feedback (J18): text, contact and picked pictures reach the stand-in server; over-long text is held back. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private StandInServer server;
    private FeedbackActivity feedback;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        OkHttpWrapper.getInstance().updateBaseUrl(server.url() + "/");
        UpgradeConstants.appContext = null;  // opened by itself: no upgrade check set up the uploader
        // Clears the app code as well, so the upgrade config keeps no value from an earlier test.
        UpgradeConfig.getInstance().setAppCode(null);
        // Built only after the upgrade state is reset, so the activity's creation sees the cleared
        // values.
        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String toast() {  // the app's toasts carry their own view
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString();
    }

    @Test
    public void submitUploadsThePicturesThroughOssThenSendsTextContactAndTheirUrls() throws Exception {
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each temp file gets distinct three-byte content, ending in 0 or 1, so the two
            // uploads differ.
            File picture = File.createTempFile("feedback", ".png");
            Files.write(picture.toPath(), new byte[] {1, 2, (byte) i});
            LocalMedia media = new LocalMedia();
            media.setRealPath(picture.getPath());
            picked.add(media);
        }
        // Hands over the picks the way the picture selector's result would.
        new FeedbackPickCallback(feedback).onResult(picked);

        ((EditText) feedback.findViewById(R.id.mTxtContent)).setText("壁纸加载太慢");
        ((EditText) feedback.findViewById(R.id.mTxtContact)).setText("qq 12345");
        feedback.findViewById(R.id.feedback_submit).performClick();
        Await.until(feedback::isFinishing);  // the server took it

        JsonObject sent = JsonParser.parseString(server.received.stream()
                .filter(r -> r.path.equals("/feedBack/add")).findFirst().get().body).getAsJsonObject();
        assertEquals("壁纸加载太慢", sent.get("content").getAsString());
        assertEquals("qq 12345", sent.get("contact").getAsString());
        assertEquals(2, sent.getAsJsonArray("images").size());
        for (int i = 0; i < 2; i++) {
            String url = sent.getAsJsonArray("images").get(i).getAsString();  // the SDK's put-object request
            // Each sent image URL must end with the path of a PUT whose authorization header
            // starts with "OSS STS.", which ties the URL to an upload signed with temporary
            // credentials.
            assertTrue(server.received.stream().anyMatch(r -> r.method.equals("PUT") && url.endsWith(r.path)
                    && r.headers.get("authorization").startsWith("OSS STS.")));
        }
        assertEquals("提交成功", toast());
    }

    @Test
    public void textOverTheLimitIsMarkedRedAndNotSent() {
        EditText content = feedback.findViewById(R.id.mTxtContent);
        // A new char array is all '\0', which replace turns into 230 'a' characters, 30 over the
        // limit.
        content.setText(new String(new char[230]).replace('\0', 'a'));
        // The counter shows the current length over the 200 limit.
        assertEquals("230/200", ((TextView) feedback.findViewById(R.id.mTxtLength)).getText().toString());
        ForegroundColorSpan[] red = content.getText().getSpans(0, 230, ForegroundColorSpan.class);
        // The red span covers only characters 200 to 230, the part past the limit.
        assertEquals(200, content.getText().getSpanStart(red[0]));
        assertEquals(230, content.getText().getSpanEnd(red[0]));

        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals("反馈内容最多200字", toast());
        // The limit is checked before any request, so the activity stays open.
        assertFalse(feedback.isFinishing());
    }
}
