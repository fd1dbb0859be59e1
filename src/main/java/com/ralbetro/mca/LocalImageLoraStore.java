package com.ralbetro.mca;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store of imported local image LoRAs that the image model selector and services hold: the
 * LoRA files in directory and an index of their records. Worked out from
 * androidx.compose.foundation.lazy.layout.l1_2 (kind 20 re-reads the records, deletes one file
 * and rewrites the index under the store's monitor; kind 23 opens an import through context's
 * content resolver) and ChatWorkerUtils (loadLoras).
 */
public class LocalImageLoraStore {
    public final Context context;
    public final File directory;

    public LocalImageLoraStore(Context context, File directory) {
        this.context = context;
        this.directory = directory;
    }

    private File indexFile() {
        return new File(this.directory, "index.json");
    }

    /** The stored records in index order; none while no index has been written. */
    public final List<LocalImageLoraRecord> readRecords() {
        File index = indexFile();
        List<LocalImageLoraRecord> records = new ArrayList<>();
        if (!index.isFile()) {
            return records;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                records.add(new LocalImageLoraRecord(item.getString("id"), item.getString("name"),
                        item.getString("fileName"), item.getString("path"), item.getString("sha256"),
                        item.getLong("sizeBytes"), item.getLong("importedAt")));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("LoRA index unreadable: " + index, e);
        }
        return records;
    }

    /** Replaces the index with records, written to a temporary file and renamed over the old one. */
    public final void writeRecords(List records) {
        JSONArray array = new JSONArray();
        for (Object element : records) {
            LocalImageLoraRecord record = (LocalImageLoraRecord) element;
            try {
                array.put(new JSONObject().put("id", record.id).put("name", record.name)
                        .put("fileName", record.fileName).put("path", record.path).put("sha256", record.sha256)
                        .put("sizeBytes", record.sizeBytes).put("importedAt", record.importedAt));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        this.directory.mkdirs();
        File index = indexFile();
        File temporary = new File(this.directory, "index.json.tmp");
        try (FileOutputStream out = new FileOutputStream(temporary)) {
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("LoRA index not written: " + index, e);
        }
        if (!temporary.renameTo(index)) {
            throw new IllegalStateException("LoRA index not replaced: " + index);
        }
    }

    /** The records as the image workers list them (readRecords under the store's monitor). */
    public final synchronized List<LocalImageLoraRecord> loadLoras() {
        return readRecords();
    }
}
