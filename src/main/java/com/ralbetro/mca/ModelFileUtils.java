package com.ralbetro.mca;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Model file helpers of SupportUtils: fileSha256 hashes an evidence or prompt asset (lower-case
 * hex); resolveFiles finds an installed image model's files in its bundle (a ControlNet is the
 * bundle's controlnet.bin, see CacheOps.findComponentFile).
 */
public final class ModelFileUtils {
    private ModelFileUtils() {
    }

    public static String fileSha256(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available.", e);
        }
        byte[] buffer = new byte[1 << 16];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder(64);
        for (byte b : digest.digest()) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    public static ResolvedModelFiles resolveFiles(LocalImageModelRecord model) {
        String root = model.bundleRoot != null ? model.bundleRoot : new File(model.path).getParent();
        if (root == null) {
            throw new IllegalStateException("Image model " + model.id + " has no bundle directory.");
        }
        File controlNet = CacheOps.findComponentFile(new File(root), "controlnet.bin");
        return new ResolvedModelFiles(controlNet != null ? controlNet.getPath() : null);
    }
}
