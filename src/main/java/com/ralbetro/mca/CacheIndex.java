/*
 * Writes the static image digest cache to cacheFile as JSON with version 1. Each entry becomes one
 * object holding path, sizeBytes, modifiedAt, changeKey and sha256, written from least to most
 * recently used. The text goes to a sibling temporary file, which is then renamed over the target.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 缓存索引，将内存中的条目持久化到磁盘。
 */
public abstract class CacheIndex {
    public static File cacheFile;
    public static boolean dirty;
    public static final Object LOCK = new Object();
    // Access-ordered: iteration runs from least to most recently used entry.
    public static final LinkedHashMap cacheIndexEntries = new LinkedHashMap<>(128, 0.75F, true);

    /**
     * Returns at once while cacheFile is null. It does not synchronize on LOCK itself.
     */
    public static void persist() {
        File file = cacheFile;
        if (file == null) {
            return;
        }
        try {
            JSONArray entries = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) cacheIndexEntries.entrySet()) {
                String path = (String) entry.getKey();
                ImageFileDigestCacheEntry imageFileDigestCacheEntry = (ImageFileDigestCacheEntry) entry.getValue();
                entries.put(new JSONObject().put("path", path).put("sizeBytes", imageFileDigestCacheEntry.sizeBytes).put("modifiedAt", imageFileDigestCacheEntry.modifiedAt).put("changeKey", imageFileDigestCacheEntry.changeKey).put("sha256", imageFileDigestCacheEntry.sha256));
            }
            String json = new JSONObject().put("version", 1).put("entries", entries).toString();
            File tmpFile = new File(file.getParentFile(), file.getName() + ".tmp");
            zd.k_2.R(tmpFile, json, ah.a_2.a);
            if (tmpFile.renameTo(file)) {
                return;
            }
            // When the first rename fails, the target is deleted and the rename is tried once
            // more; for "index.json" the temporary name is "index.json.tmp". Any error goes to
            // a.a_2.s instead of being thrown.
            file.delete();
            tmpFile.renameTo(file);
        } catch (Throwable e) {
            a.a_2.s(e);
        }
    }
}
