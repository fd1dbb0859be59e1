package com.ralbetro.mca;

import app.models.ModelConfig;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed download of one catalog file, as ModelActionDispatcher's download (ModelManagerPage's
 * "download" reference) builds it: (jobId, config, taskId, file, projectorModelId, defaults), the
 * first three left to their defaults (mask 7). It is the ManagedDownloadRequest the view model's
 * enqueueManagedDownload takes and the DownloadRequest its starter (DownloadLambda kind 1) stores and
 * the download notice (ModelNotifier kind 12) shows.
 * READING (nothing else builds one): the job id defaults to a random UUID, the task id to the job id,
 * the config to none; value() is the request's stored form (the file's fields, the job and task ids
 * and the model a projector file is tied to, with an MNN bundle component's role, as JSON); key() is that form's
 * SHA-256 in lowercase hex, the 64-digit id ModelCacheCoroutine finds among the finished work's tags.
 */
public final class ManagedFileDownloadRequest extends ManagedDownloadRequest implements DownloadRequest {
    public final String jobId;
    public final ModelConfig config;
    public final String taskId;
    public final app.imageengine.DownloadRequest file;
    /** The model loaded when a projector file was asked for; null for files in other roles. */
    public final String projectorModelId;

    public ManagedFileDownloadRequest(String jobId, ModelConfig config, String taskId, app.imageengine.DownloadRequest file, String projectorModelId, int defaults) {
        ee.l_2.i("file", file);
        this.jobId = (defaults & 1) != 0 || jobId == null ? UUID.randomUUID().toString() : jobId;
        this.config = (defaults & 2) != 0 ? null : config;
        this.taskId = (defaults & 4) != 0 || taskId == null ? this.jobId : taskId;
        this.file = file;
        this.projectorModelId = projectorModelId;
    }

    @Override
    public String key() {
        return HashHelper.sha256Hex(value());
    }

    @Override
    public String value() {
        try {
            JSONObject json = new JSONObject();
            json.put("jobId", jobId);
            json.put("taskId", taskId);
            json.put("modelId", file.modelId);
            json.put("revision", file.revision);
            json.put("path", file.path);
            json.put("fileName", file.fileName);
            json.put("sizeHint", file.sizeHint);
            json.put("sha256", file.sha256);
            json.put("url", file.url);
            json.put("hub", file.hub == null ? null : file.hub.name());
            json.put("relativePath", file.relativePath);
            json.put("mnnRole", file.mnnRole == null ? null : file.mnnRole.name());
            json.put("projectorModelId", projectorModelId);
            json.put("configId", config == null ? null : config.id);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String taskId() {
        return taskId;
    }

    @Override
    public ModelConfig getConfig() {
        return config;
    }

    @Override
    public String getJobId() {
        return jobId;
    }
}
