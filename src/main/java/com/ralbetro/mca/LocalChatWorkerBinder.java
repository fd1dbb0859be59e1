package com.ralbetro.mca;

import android.os.ParcelFileDescriptor;
import app.agent6.AgentRuntimeSupport;
import app.inference.BackendKind;
import app.inference.LiteRtSession;
import app.inference.TokenProgress;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ILocalChatWorker binder LocalChatWorkerService hands to ChatWorkerClient: each call runs the
 * worker's own step on the service (LocalChatWorkerCoroutine kind 0 the load, LocalChatRequestTask the
 * request, LocalChatRuntimeTask 0-5 and its default the stats, chunks, prefill reset, shutdown, recycling,
 * context invalidation and unload). The runtime is named by its wire id (BackendKind.id) and built by
 * createRuntimeBackend; the request comes over the pipe as the JSON ChatWorkerClient /
 * DiagnosticsViewModel.stageFile write (prompt, params, systemPrompt, prefixCacheKey, prefixCacheDigest,
 * persistCache).
 */
final class LocalChatWorkerBinder extends ILocalChatWorker.Stub {
    private final LocalChatWorkerService service;

    LocalChatWorkerBinder(LocalChatWorkerService service) {
        this.service = service;
    }

    @Override
    public void initRuntime(String runtimeLibraryName, String nativeLibraryDir) {
        if (nativeLibraryDir != null && !nativeLibraryDir.isEmpty()) {
            service.nativeLibDir = nativeLibraryDir;
        }
    }

    @Override
    public int loadModel(String runtimeLibraryName, String modelDir, String loadParamsJson) {
        BackendKind backend = BackendKind.LLAMA_CPP;
        for (BackendKind kind : BackendKind.values()) {
            if (kind.id.equals(runtimeLibraryName)) {
                backend = kind;
            }
        }
        LiteRtSession runner = AgentRuntimeSupport.createRuntimeBackend(backend, service);
        return (Integer) new LocalChatWorkerCoroutine(service, new ee.x_2(), new ee.x_2(), runner, backend,
                loadParamsJson, modelDir, 0).b();
    }

    @Override
    public void unloadModel() {
        new LocalChatRuntimeTask(service, 6).b();
    }

    @Override
    public int beginCompletion(ParcelFileDescriptor requestPayload) {
        JSONObject body = readRequest(requestPayload);
        return (Integer) new LocalChatRequestTask(new ChatRequest(body.optString("prompt"), params(body), null, null, null, false),
                service, 1).b();
    }

    @Override
    public int beginCompletionWithPrefixCache(ParcelFileDescriptor requestPayload) {
        JSONObject body = readRequest(requestPayload);
        ChatRequest request = new ChatRequest(body.optString("prompt"), params(body), body.optString("prefixCacheKey", null),
                body.optString("prefixCacheDigest", null), body.optString("systemPrompt", null), body.optBoolean("persistCache", false));
        return (Integer) new LocalChatRequestTask(request, service, 0).b();
    }

    @Override
    public String getPrefillProgressJson() {
        LiteRtSession runner = service.getActiveRunner();
        TokenProgress progress = runner != null ? runner.getExtras() : null;
        if (progress == null) {
            return "{}";
        }
        try {
            return new JSONObject().put("completedTokens", progress.completedTokens).put("totalTokens", progress.totalTokens).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    @Override
    public void resetPrefillProgress() {
        new LocalChatRuntimeTask(service, 2).b();
    }

    @Override
    public String generateNextChunk() {
        return (String) new LocalChatRuntimeTask(service, 1).b();
    }

    @Override
    public void invalidateConversationContext() {
        new LocalChatRuntimeTask(service, 5).b();
    }

    @Override
    public void requestStop() {
        LiteRtSession runner = service.getActiveRunner();
        if (runner != null) {
            runner.requestStop();
        }
    }

    @Override
    public boolean requestStopIfActive() {
        LiteRtSession runner = service.getActiveRunner();
        if (runner == null || !runner.isGenerating()) {
            return false;
        }
        runner.requestStop();
        return true;
    }

    @Override
    public String getRuntimeStatsJson() {
        return (String) new LocalChatRuntimeTask(service, 0).b();
    }

    @Override
    public void shutdown() {
        new LocalChatRuntimeTask(service, 3).b();
        service.stopSelf();
    }

    @Override
    public void recycleForReplacement() {
        new LocalChatRuntimeTask(service, 4).b();
    }

    @Override
    public boolean canReleasePreparedInputs() {
        LiteRtSession runner = service.getActiveRunner();
        return runner == null || runner.canReleasePreparedInputs();
    }

    private static JSONObject readRequest(ParcelFileDescriptor payload) {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(payload)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("The chat request could not be read: " + e.getMessage(), e);
        }
    }

    private static String params(JSONObject body) {
        JSONObject params = body.optJSONObject("params");
        return params != null ? params.toString() : "{}";
    }
}
