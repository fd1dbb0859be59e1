package com.ralbetro.mca;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;


/**
 * The installed upscaler models: the model files directly inside modelsDir and their index (ModelFileUpdate kind 1,
 * the delete of an upscaler model, which reads the index, takes the model file's ".lock" file, deletes the file and
 * saves the index without the entry, all under this manager's monitor). It is the container's upscaler store
 * (ImageUpscalerEngine, the object ServiceWiring hands the upscaler holder, which ModelFileUpdate casts to this
 * name), so the index is that store's record index (LocalImageUpscalerStore, the list the state's
 * localImageUpscalers is loaded from): installedModels reads its records as entries, saveInstalledModels keeps the
 * records whose ids the given entries hold. lockedModelFiles holds the file names a run has in use.
 */
public class UpscalerInstallManager extends LocalImageUpscalerStore {
    /** File names of upscaler models a running job holds. */
    public static final Set<String> lockedModelFiles = ConcurrentHashMap.newKeySet();

    public final File modelsDir;

    public UpscalerInstallManager(Context context, File modelsDir) {
        super(context, modelsDir);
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
        List<LocalImageLoraRecord> records;
        try {
            records = readRecords();
        } catch (IllegalStateException e) {
            return Collections.emptyList();
        }
        ArrayList<UpscalerModelEntry> entries = new ArrayList<>(records.size());
        for (LocalImageLoraRecord record : records) {
            entries.add(new UpscalerModelEntry(record.id, record.name, record.fileName, record.path));
        }
        return entries;
    }

    /** Rewrites the index with the records of entries' ids, in entries' order. */
    public synchronized final void saveInstalledModels(List<?> entries) throws IOException {
        List<LocalImageLoraRecord> records;
        try {
            records = readRecords();
        } catch (IllegalStateException e) {
            throw new IOException(e);
        }
        ArrayList<LocalImageLoraRecord> kept = new ArrayList<>();
        for (Object element : entries) {
            UpscalerModelEntry entry = (UpscalerModelEntry) element;
            for (LocalImageLoraRecord record : records) {
                if (record.id.equals(entry.id)) {
                    kept.add(record);
                    break;
                }
            }
        }
        try {
            writeRecords(kept);
        } catch (IllegalStateException e) {
            throw new IOException(e);
        }
    }
}
