package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The installed upscaler models: the model files directly inside modelsDir and their index (ModelFileUpdate kind 1,
 * the delete of an upscaler model, which reads the index, takes the model file's ".lock" file, deletes the file and
 * saves the index without the entry, all under this manager's monitor). The index is a JSON array of
 * {id, name, fileName, path} in modelsDir's index file; its file name and keys are this session's (the first commit
 * holds no writer of it). lockedModelFiles holds the file names a run has in use.
 */
public class UpscalerInstallManager {
    /** File names of upscaler models a running job holds. */
    public static final Set<String> lockedModelFiles = ConcurrentHashMap.newKeySet();

    private static final String INDEX_FILE = "upscalers.json";

    public final File modelsDir;

    public UpscalerInstallManager(File modelsDir) {
        ee.l_2.i("modelsDir", modelsDir);
        this.modelsDir = modelsDir;
    }

    /** A file in the models directory (a model file, its lock file). */
    public final File resolveFile(String name) {
        ee.l_2.i("name", name);
        return new File(this.modelsDir, name);
    }

    /** The index's entries in stored order; empty when there is no index or it cannot be read. */
    public synchronized final List<UpscalerModelEntry> installedModels() {
        File index = new File(this.modelsDir, INDEX_FILE);
        if (!index.isFile()) {
            return Collections.emptyList();
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
            ArrayList<UpscalerModelEntry> entries = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                String id = item.optString("id", "");
                String fileName = item.optString("fileName", "");
                if (id.isEmpty() || fileName.isEmpty()) {
                    continue;
                }
                entries.add(new UpscalerModelEntry(id, item.optString("name", fileName), fileName,
                        item.optString("path", resolveFile(fileName).getPath())));
            }
            return entries;
        } catch (IOException | JSONException e) {
            return Collections.emptyList();
        }
    }

    /** Rewrites the index with entries (through a temporary file, then a replacing move). */
    public synchronized final void saveInstalledModels(List<?> entries) throws IOException {
        JSONArray array = new JSONArray();
        try {
            for (Object element : entries) {
                UpscalerModelEntry entry = (UpscalerModelEntry) element;
                array.put(new JSONObject().put("id", entry.id).put("name", entry.name).put("fileName", entry.fileName)
                        .put("path", entry.path));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (!this.modelsDir.isDirectory() && !this.modelsDir.mkdirs()) {
            throw new IOException("Cannot create " + this.modelsDir);
        }
        File index = new File(this.modelsDir, INDEX_FILE);
        File temp = new File(this.modelsDir, INDEX_FILE + ".tmp");
        Files.write(temp.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        Files.move(temp.toPath(), index.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
