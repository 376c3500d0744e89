/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the 16-byte digest as 32 lower-case hex
 * digits; a null string throws.
 */
package com.velritro.project.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a string (UTF-8) as 32 lower-case hex digits.
 */
public class MD5 {

    public static String Md5(String content) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] bytes = digest.digest(content.getBytes(Charset.forName("UTF-8")));
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking makes the signed byte unsigned: byte -1 becomes 255, written "ff".
            int v = b & 0xff;
            // toHexString drops leading zeros, so a value such as 10 would give only "a"; the
            // added '0' makes it "0a" and keeps every byte at two digits.
            if (v < 0x10) {
                hex.append('0');
            }
            hex.append(Integer.toHexString(v));
        }
        return hex.toString();
    }
}
