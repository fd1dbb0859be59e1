package com.ralbetro.mca;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * The key an image upload's uri is compared by when duplicates are dropped (ScopedRequest kinds 2
 * and 3: a message's attachments and the upload markers of a text, through
 * UploadMarkerParser.normalizedKey): the trimmed uri with its scheme normalised; a file uri or a
 * plain path becomes the file's canonical path, so two spellings of one file are one key.
 */
public final class UriKeyResolver implements de.k_2<Object, Object> {
    public final Context context;
    public final int kind;

    public UriKeyResolver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object c(Object value) {
        String text = value == null ? "" : String.valueOf(value).trim();
        Uri uri = Uri.parse(text).normalizeScheme();
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = scheme == null ? text : uri.getPath();
            if (path == null || path.isEmpty()) {
                return text;
            }
            try {
                return new File(path).getCanonicalPath();
            } catch (IOException e) {
                return new File(path).getAbsolutePath();
            }
        }
        return uri.toString();
    }
}
