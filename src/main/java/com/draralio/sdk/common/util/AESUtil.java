/*
 * Decrypts Base64 ciphertext with AES in CBC mode, using a key and IV fixed when the object is
 * constructed.
 */
package com.draralio.sdk.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding over Base64 text. A key or iv whose UTF-8 bytes are not a valid AES length is cut or
 * zero-padded to 16 bytes.
 */
public class AESUtil {
    private final byte[] key;
    private final byte[] iv;

    public AESUtil(String key, String iv) {
        // A 16-, 24- or 32-byte key is used as it is; any other length is cut or zero-padded to 16
        // bytes, so a 20-byte key keeps its first 16 bytes and a 10-byte key gets six zero bytes.
        this.key = fit(key.getBytes(StandardCharsets.UTF_8));
        // The IV is always exactly 16 bytes, the AES block size, even when the key stays 24 or 32
        // bytes long.
        this.iv = Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 16);
    }

    private static byte[] fit(byte[] b) {
        return b.length == 16 || b.length == 24 || b.length == 32 ? b : Arrays.copyOf(b, 16);
    }

    /** Decrypts the Base64 text given as bytes. */
    public byte[] decrypt(byte[] base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // A wrong key, a wrong IV or bad padding makes doFinal throw, and the exception reaches
        // the caller.
        return cipher.doFinal(Base64.decode(base64, Base64.DEFAULT));
    }
}
