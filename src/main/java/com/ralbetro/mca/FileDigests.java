package com.ralbetro.mca;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The content digest of a local image model component file (app.work.DispatchingFunction case 2,
 * which snapshots a bundle's components: size, time, role, relative path and this digest, the sha256
 * LocalImageComponentSnapshot keeps). READING: checkCancelled runs before each block, so a long hash
 * can be stopped; with hash false the digest is left empty (only size and time are recorded).
 */
public final class FileDigests {
    private FileDigests() {
    }

    public static String compute(File file, de.a_2 checkCancelled, boolean hash) throws IOException {
        if (!hash) {
            return "";
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] buffer = new byte[1 << 20];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while (true) {
                if (checkCancelled != null) {
                    checkCancelled.b();
                }
                read = in.read(buffer);
                if (read < 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
