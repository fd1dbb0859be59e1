package com.ralbetro.mca;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executor;
import org.json.JSONObject;

/**
 * The journal of chat image commits not yet finished: one file per pending commit in directory,
 * written on executor so the UI thread never waits for the disk.
 */
public final class StreamHandler {
    public final File directory;
    public final Executor executor;

    public StreamHandler(File directory, Executor executor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directory, "directory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executor, "executor");
        this.directory = directory;
        this.executor = executor;
    }

    /**
     * The pending commits, oldest first: one "<jobId>.json" file each (jobId, chatSessionId, requestId,
     * imageAssetMetadataJson, stagedAtEpochMs). A file that cannot be read is left for a later pass
     * (ImageBundleSupport.applyPendingImageResults acknowledges each commit once its result is stored).
     */
    public final List<StagedJobRecord> snapshot() {
        ArrayList<StagedJobRecord> entries = new ArrayList<>();
        File[] files = directory.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            return entries;
        }
        for (File file : files) {
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                entries.add(new StagedJobRecord(json.getString("jobId"), json.optString("chatSessionId", null),
                        json.optString("requestId", null), json.optString("imageAssetMetadataJson", null),
                        json.optLong("stagedAtEpochMs", file.lastModified())));
            } catch (Exception unreadable) {
                // Kept on disk; the next snapshot tries it again.
            }
        }
        entries.sort(Comparator.comparingLong(entry -> entry.stagedAtEpochMs));
        return entries;
    }

    /** Drops the pending commit of jobId once its result is stored, if it still belongs to requestId. */
    public final boolean acknowledge(String jobId, String requestId) {
        File file = new File(directory, jobId + ".json");
        if (!file.isFile()) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (requestId != null && !requestId.equals(json.optString("requestId", null))) {
                return false;
            }
        } catch (Exception unreadable) {
            return false;
        }
        return file.delete();
    }
}
