/*
 * Drives AdConfigManager against a local server: a config request is sent, its answer decrypted,
 * applied and saved to preferences, then looked up by ad name and rebuilt from the saved copy.
 * Requests complete off the test thread, so the tests poll with Await.until on configApplied,
 * lastRequestTime or the saved text. ConfigRequestCallback is called directly with data that fails
 * to decrypt. init is called directly with hand-built entities to check that mark positions are
 * rebuilt for each new config.
 */
package com.draralio.sdk.ylad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.draralio.sdk.common.util.PreferenceUtil;
import com.draralio.sdk.ylad.entity.YLAdConfigEntity;
import com.google.gson.Gson;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;
import start.Await;

/** The ad config fetched from the stand-in server, decrypted, saved and looked up by ad name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigManagerTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so received holds only this test's requests.
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }


    private static String cached() {
        // The saved config under file yl_ad_conf and key ad_conf. It is "" when nothing is saved.
        return PreferenceUtil.get("yl_ad_conf", "ad_conf", "");
    }

    @Test
    public void fetchesDecryptsSavesAndLooksUpByName() throws Exception {
        AdConfigManager manager = new AdConfigManager();
        manager.requestAdConfig("7");
        // The refresh comes within 20 s of the first request, so the server receives only one
        // request, as the size check below confirms.
        manager.refreshAdConfig("7"); // within 20 s: not sent
        Await.until(() -> manager.configApplied);

        assertEquals(1, server.received.size());
        assertEquals("7", server.received.get(0).query.get("sid"));
        assertEquals("yl01", manager.getTradeCode());
        // For a name the config holds, the style is its number: 3 for m100 in f1. A name it lacks,
        // m101, gives -1.
        assertEquals(3, manager.getStyle("f1", "m100"));
        assertEquals(-1, manager.getStyle("f1", "m101"));
        assertEquals(10, manager.getStyle("fv", "m100"));
        // A feed name without its own config borrows the first feed entry.
        assertSame(manager.getAdConfig("f1"), manager.getAdConfig("f2"));
        // The mark position text for key 3 becomes an object with min 2 and max 5, as the "2,5"
        // input in newConfigReplacesParsedMarkPositions shows.
        assertEquals("{\"min\":2,\"max\":5}", new Gson().toJson(manager.getMarkPos("f1").get(3)));

        AdConfigManager fromCache = new AdConfigManager();
        // Builds its config only from what the first manager saved, without a request.
        fromCache.initAdConfigFromCache();
        assertEquals("cold_kp", fromCache.getAdConfig("cold_kp1").getPosition());
    }

    @Test
    public void failedRequestLetsTheNextOneThrough() throws Exception {
        // The server is stopped first, so the request fails. The failure resets lastRequestTime to
        // 0, which lets the next refresh past the 20 s window.
        server.stop();
        AdConfigManager manager = new AdConfigManager();
        // A null sid is accepted, and the request is still sent once the server is back.
        manager.refreshAdConfig(null);
        Await.until(() -> manager.lastRequestTime == 0);
        assertEquals(0, manager.lastRequestTime);
        server = StandInServer.start();
        manager.refreshAdConfig(null);
        Await.until(() -> manager.configApplied);
        assertEquals(1, server.received.size());
    }

    @Test
    public void decryptFailureClearsTheCachedConfig() throws Exception {
        PreferenceUtil.putAsync("yl_ad_conf", "ad_conf", "{\"data\":\"old\"}");
        YLAdConfigEntity broken = new Gson().fromJson("{\"data\":\"bm90IGVuY3J5cHRlZA==\"}", YLAdConfigEntity.class);
        // Data that fails to decrypt must clear the config saved just above, not leave the old
        // copy in place.
        new ConfigRequestCallback(new AdConfigManager()).handleResponse(broken);
        // putAsync and the clearing both write later, so the test waits until the saved text is
        // empty.
        Await.until(() -> cached().isEmpty());
        assertEquals("", cached());
    }

    @Test
    public void newConfigReplacesParsedMarkPositions() {
        AdConfigManager manager = new AdConfigManager();
        // The first config has an entry for key 3 and the second only for key 4. Key 3 must be
        // gone after the second init, not carried over.
        manager.init(entity("{\"3\":\"2,5\"}"));
        assertNotNull(manager.getMarkPos("f1").get(3));
        manager.init(entity("{\"4\":\"1\"}"));
        assertNull(manager.getMarkPos("f1").get(3));
    }

    private static YLAdConfigEntity entity(String markPos) {
        // mark_pos is a JSON string inside JSON, so toJson quotes and escapes the text. The single
        // entry has position f, and the assertions find it under the name f1.
        YLAdConfigEntity.Data data = new Gson().fromJson("{\"ad_list\":[{\"position\":\"f\",\"channel_id\":\"1\",\"mark_pos\":"
                + new Gson().toJson(markPos) + "}]}", YLAdConfigEntity.Data.class);
        YLAdConfigEntity entity = new YLAdConfigEntity();
        entity.setRealData(data);
        return entity;
    }
}
