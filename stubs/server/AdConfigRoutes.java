/*
 * Stand-in for the ad-config server of the draralio "ylad" SDK: serves data/ad_config.json encrypted the way
 * com.draralio.sdk.common.util.AESUtil decrypts it (AES/CBC/PKCS5, key and iv as DecryptConfigTask names them).
 */
package server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonObject;

public final class AdConfigRoutes implements Consumer<StandInServer> {
    /** Key and iv of the protocol; settable for a server that uses other ones. */
    public static String key = "AES_KEY_PLACEHOLDER";
    public static String iv = "AES_IV_PLACEHOLDER";

    @Override
    public void accept(StandInServer server) {
        server.route(com.draralio.sdk.data.net.Path.VIDEO_AD_CONFIG, request -> {
            JsonObject answer = new JsonObject();
            if (!"android".equals(request.query.get("os"))) {
                answer.addProperty("code", 400);
                answer.addProperty("msg", "os must be android");
                return new StandInServer.Response(400, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
            answer.addProperty("code", 0);
            answer.addProperty("data", encrypt(StandInServer.data("ad_config.json")));
            return StandInServer.Response.json(answer.toString());
        });
    }

    static String encrypt(String plain) {
        try {
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            k = k.length == 16 || k.length == 24 || k.length == 32 ? k : Arrays.copyOf(k, 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"),
                    new IvParameterSpec(Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 16)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
