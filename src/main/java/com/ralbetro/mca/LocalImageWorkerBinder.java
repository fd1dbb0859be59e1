package com.ralbetro.mca;

import android.os.Process;
import android.os.RemoteException;
import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge;
import com.ralbetro.core.nativebridge.NativeQnnBridge;
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge;
import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ILocalImageWorker binder LocalImageWorkerService hands to ImageWorkerClient (codes as
 * LocalImageWorkerStub unpacks them, payloads as RequestFactory writes and reads them): register takes
 * a generation request (RequestFactory.build) with the callback its outcome goes to, runs it as a
 * CancellableTask on the service's image runtimes and answers the result (notifyStarted) or the error
 * (notifyFailed); remove takes a runtime preparation ({version, runtime}) or a finished request's
 * release; isInstalled cancels a request; isEnabled tells whether a request runs; unregister drops one.
 * stable-diffusion.cpp runs through its bridge; the other runtimes answer their bridge's load error.
 */
final class LocalImageWorkerBinder extends LocalImageWorkerStub {
    private final LocalImageWorkerService service;

    LocalImageWorkerBinder(LocalImageWorkerService service) {
        this.service = service;
    }

    @Override
    public void remove(String payload) {
        try {
            JSONObject json = new JSONObject(payload);
            if (json.has("runtime")) {
                service.provider.switchRuntime(EngineType.valueOf(json.getString("runtime")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public boolean isInstalled(String payload) {
        CancellableTask task;
        try {
            task = service.activeTask(new JSONObject(payloadOrEmpty(payload)).optString("requestId"));
        } catch (JSONException e) {
            return false;
        }
        if (task == null) {
            return false;
        }
        service.provider.cancelActiveRequest();
        service.cancelForDeadClient$app_release(task);
        return true;
    }

    @Override
    public boolean isEnabled(String requestId) {
        return service.activeTask(requestId) != null;
    }

    @Override
    public boolean register(String requestJson, RemoteCallback callback) {
        JSONObject request;
        try {
            request = new JSONObject(requestJson);
        } catch (JSONException e) {
            return false;
        }
        CancellableTask task = new CancellableTask(request.optString("requestId"), callback);
        new LocalImageWorkerTask(service, task, 0).run();
        Thread thread = new Thread(() -> run(task, request), "local-image-worker");
        thread.start();
        return true;
    }

    @Override
    public boolean unregister(String requestId, RemoteCallback callback) {
        CancellableTask task = service.activeTask(requestId);
        if (task == null) {
            return false;
        }
        new LocalImageWorkerTask(service, task, 1).run();
        return true;
    }

    private void run(CancellableTask task, JSONObject request) {
        try {
            EngineType runtime = EngineType.valueOf(request.getString("runtime"));
            service.provider.switchRuntime(runtime);
            if ("upscale".equals(request.optString("operation"))) {
                // An upscale (buildUpscaleRequest): the engine upscales the staged input image with the upscaler file
                // (its folder as the root), the request as its JSON; the PNG is published as a generation's is.
                File upscaler = new File(request.getJSONObject("upscaler").optString("upscalerPath"));
                File output = new File(service.getCacheDir(), "local_image_worker_" + task.id + ".png");
                publish(task, output, ((NativeStableDiffusionBridge) service.provider.sdNativeBridge.getValue()).upscale(upscaler.getPath(),
                        upscaler.getParent(), request.getJSONObject("inputImage").optString("path"), request.toString(), output.getPath()));
                return;
            }
            JSONObject model = request.getJSONObject("model");
            String bundleRoot = model.isNull("bundleRoot") ? null : model.optString("bundleRoot");
            String modelPath = bundleRoot != null ? new File(bundleRoot, model.optString("fileName")).getPath() : model.optString("fileName");
            File output = new File(service.getCacheDir(), "local_image_worker_" + task.id + ".png");
            JSONObject options = request.optJSONObject("options");
            JSONObject nativeRequest = (options != null ? new JSONObject(options.toString()) : new JSONObject()).put("prompt", request.optString("prompt"));
            switch (runtime) {
                case STABLE_DIFFUSION_CPP: {
                    publish(task, output, ((NativeStableDiffusionBridge) service.provider.sdNativeBridge.getValue())
                            .generate(modelPath, bundleRoot, nativeRequest.toString(), output.getPath()));
                    break;
                }
                case MNN_DIFFUSION:
                    throw unavailable(NativeMnnDiffusionBridge.getLoadError());
                default:
                    throw unavailable(NativeQnnBridge.getLoadError());
            }
        } catch (Throwable error) {
            if (task.startErrorPublication()) {
                try {
                    task.callback.notifyFailed(new JSONObject().put("requestId", task.id).put("workerPid", Process.myPid())
                            .put("code", "local_image_generation_failed").put("message", String.valueOf(error.getMessage())).toString());
                } catch (RemoteException | JSONException ignored) {
                    // The client is gone.
                }
            }
        } finally {
            new LocalImageWorkerTask(service, task, 1).run();
        }
    }

    /** Publishes the one PNG the engine wrote, with the engine's report as its execution metadata. */
    private static void publish(CancellableTask task, File output, String report) throws RemoteException, JSONException {
        if (task.startResultPublication()) {
            JSONObject out = new JSONObject().put("index", 0).put("outputPath", output.getPath()).put("mimeType", "image/png");
            task.callback.notifyStarted(new JSONObject().put("workerPid", Process.myPid()).put("requestId", task.id)
                    .put("outputPath", output.getPath()).put("mimeType", "image/png")
                    .put("executionMetadataJson", report).put("outputs", new org.json.JSONArray().put(out)).toString());
        }
    }

    private static IllegalStateException unavailable(Throwable loadError) {
        return new IllegalStateException(loadError != null ? loadError.getMessage() : "The native image runtime is not available.");
    }

    private static String payloadOrEmpty(String payload) {
        return payload == null || payload.isEmpty() ? "{}" : payload;
    }
}
