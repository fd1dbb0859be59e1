package com.ralbetro.mca;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads a picked document the shrinker filed under this name. Worked out from ChatHistoryRepository,
 * whose content-URI function looks a URI's display name up (kind 0) or reads the URI (any other
 * kind) through readUri.
 */
public final class ChatModelDeleteConfig {

    private ChatModelDeleteConfig() {
    }

    /**
     * The whole content of the URI as UTF-8 text. A provider that gives no stream throws
     * IllegalStateException; a failed read throws UncheckedIOException.
     */
    public static final String readUri(ContentResolver contentResolver, Uri uri) {
        try (InputStream stream = contentResolver.openInputStream(uri)) {
            if (stream == null) {
                throw new IllegalStateException("无法读取文件：" + uri);
            }
            byte[] bytes = stream.readAllBytes();
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
