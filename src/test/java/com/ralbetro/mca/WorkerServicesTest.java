package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The isolated worker services hand their clients a binder whose calls reach the service; the native engines answer "not available". */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
public class WorkerServicesTest {
    private static IBinder bind(Class<? extends android.app.Service> service) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), service);
        return Robolectric.buildService(service, intent).create().get().onBind(intent);
    }

    @Test
    public void theChatWorkerLoadsThroughItsBinderAndReportsTheFailedLoadInItsStats() throws Exception {
        ILocalChatWorker worker = ILocalChatWorker.Stub.asInterface(bind(LocalChatWorkerService.class));
        worker.initRuntime("mnn_cpu", RuntimeEnvironment.getApplication().getApplicationInfo().dataDir);

        assertNotEquals(0, worker.loadModel("mnn_cpu", "/models/none", "{}"));
        JSONObject stats = new JSONObject(worker.getRuntimeStatsJson());
        assertEquals(false, stats.optBoolean("loaded", true));
        try {
            worker.generateNextChunk();
            throw new AssertionError("a chunk without a loaded runtime");
        } catch (IllegalStateException expected) {
            assertEquals("No local chat runtime is loaded.", expected.getMessage());
        }
    }

    @Test
    public void theImageWorkerRunsARegisteredRequestAndAnswersItsErrorToTheCallback() throws Exception {
        RemoteCallbackService worker = (RemoteCallbackService) bind(LocalImageWorkerService.class)
                .queryLocalInterface("com.ralbetro.mca.ILocalImageWorker");
        CompletableFuture<String> failed = new CompletableFuture<>();
        RemoteCallback callback = new Callback(failed);
        String request = new JSONObject().put("version", 5).put("requestId", "r1").put("runtime", "STABLE_DIFFUSION_CPP")
                .put("model", new JSONObject().put("id", "m").put("fileName", "m.gguf").put("bundleRoot", "/models/m"))
                .put("prompt", "a cat").put("options", new JSONObject()).toString();

        assertTrue(worker.register(request, callback));
        JSONObject error = new JSONObject(failed.get(10, TimeUnit.SECONDS));
        assertEquals("r1", error.getString("requestId"));
        assertTrue(error.getString("message"), error.getString("message").contains("not available"));
    }

    @Test
    public void eachSdxlPhaseWorkerAnswersItsPhaseAndRefusesAnother() throws Exception {
        IQwenImageHost worker = (IQwenImageHost) bind(SdxlUnetWorkerService.class).queryLocalInterface("com.ralbetro.mca.ISdxlImagePhaseWorker");
        CompletableFuture<String> failed = new CompletableFuture<>();

        assertTrue(!worker.dispatch(new JSONObject().put("requestId", "s1").put("phase", "vae").toString(), new PhaseCallback(failed)));
        assertTrue(worker.dispatch(new JSONObject().put("requestId", "s1").put("phase", "unet").toString(), new PhaseCallback(failed)));
        SdxlImagePhaseError error = LocalImageCodec.parsePhaseError(failed.get(10, TimeUnit.SECONDS));
        assertEquals(SdxlImagePhase.UNET, error.phase);
        assertEquals("qnn_sdxl_unet_unavailable", error.code);
        assertTrue(worker.isSupported("s1"));
    }

    @Test
    public void theQairtDryRunWorkerRunsTheRequestAndAnswersTheRuntimesReason() throws Exception {
        RemoteBackendService worker = (RemoteBackendService) bind(QairtDryRunWorkerService.class)
                .queryLocalInterface("com.ralbetro.mca.IQairtDryRunWorker");
        CompletableFuture<String> answer = new CompletableFuture<>();
        RemoteStatusListener callback = new DryRunCallback(answer);

        assertTrue(worker.bindCallback(new JSONObject().put("version", 1).put("requestId", "q1").put("modelId", "qwen-npu")
                .put("nCtx", 2048).put("nThreads", 4).toString(), callback));
        JSONObject error = new JSONObject(answer.get(10, TimeUnit.SECONDS));
        assertEquals("q1", error.getString("requestId"));
        assertEquals("dry_run_failed", error.getString("code"));
        assertTrue(error.getString("message"), error.getString("message").startsWith("QAIRT NPU"));
    }

    @Test
    public void theTuningProbeWorkersBinderTakesARequestAndAnswersItsRefusalToTheCallback() throws Exception {
        ITuningProbeWorker worker = (ITuningProbeWorker) bind(TuningProbeWorkerService.class).queryLocalInterface(ITuningProbeWorker.DESCRIPTOR);
        CompletableFuture<android.os.Bundle> answer = new CompletableFuture<>();
        JSONObject request = new JSONObject().put("version", 2).put("requestId", "p1").put("kind", "SPEED").put("transactionId", "t")
                .put("calibrationIdentityKey", "i").put("modelId", "m").put("profileId", "p").put("resolvedLoadSignature", "l")
                .put("committedExecutionSignature", "e");

        assertTrue(!worker.bindCallback(request.toString(), new ProbeCallback(answer)));
        android.os.Bundle error = answer.get(10, TimeUnit.SECONDS);
        assertEquals("p1", error.getString(TuningProbeBundles.KEY_REQUEST_ID));
        assertEquals("invalid_request", error.getString(TuningProbeBundles.KEY_ERROR_CODE));
        assertTrue(!worker.isSupported(new JSONObject().put("version", 2).put("requestId", "p1").toString()));
    }

    @Test
    public void theQwenImageWorkerLoadsThroughItsBinderToTheEnginesFailure() throws Exception {
        IQwenImage21Worker worker = (IQwenImage21Worker) bind(QwenImage21WorkerService.class).queryLocalInterface(IQwenImage21Worker.DESCRIPTOR);
        CompletableFuture<String> finished = new CompletableFuture<>();

        worker.subscribe(new JSONObject().put("requestId", "w1").put("bundleRoot", "/models/qwen").put("threads", 2).toString(), new QwenCallback(finished));
        JSONObject event = new JSONObject(finished.get(10, TimeUnit.SECONDS));
        assertEquals("w1", event.getString("requestId"));
        assertEquals("FAILED", event.getString("state"));
        assertEquals(event.toString(), "model_load_failed", event.getString("code"));
    }

    private static final class QwenCallback extends Binder implements StatusListener {
        private final CompletableFuture<String> finished;

        QwenCallback(CompletableFuture<String> finished) {
            this.finished = finished;
        }

        @Override public void onProgress(String status) { }
        @Override public void onStarted(String status) { }
        @Override public void onFinished(String status) { finished.complete(status); }
        @Override public IBinder asBinder() { return this; }
    }

    private static final class ProbeCallback extends Binder implements ITuningProbeWorkerCallback {
        private final CompletableFuture<android.os.Bundle> answer;

        ProbeCallback(CompletableFuture<android.os.Bundle> answer) {
            this.answer = answer;
        }

        @Override public void onProgress(android.os.Bundle progress) { }
        @Override public void onResult(android.os.Bundle result) { answer.complete(result); }
        @Override public void onError(android.os.Bundle error) { answer.complete(error); }
        @Override public IBinder asBinder() { return this; }
    }

    private static final class DryRunCallback extends Binder implements RemoteStatusListener {
        private final CompletableFuture<String> answer;

        DryRunCallback(CompletableFuture<String> answer) {
            this.answer = answer;
        }

        @Override public void notifyError(String payload) { answer.complete(payload); }
        @Override public void notifyStatus(String payload) { answer.complete("status " + payload); }
        @Override public void notifyWarning(String payload) { }
        @Override public IBinder asBinder() { return this; }
    }

    /** The client's side of the image worker callback: keeps the error it is told. */
    private static final class Callback extends Binder implements RemoteCallback {
        private final CompletableFuture<String> failed;

        Callback(CompletableFuture<String> failed) {
            this.failed = failed;
        }

        @Override public void notifyStarted(String payload) { failed.complete("started " + payload); }
        @Override public void notifyFinished(String payload) { }
        @Override public void notifyFailed(String payload) { failed.complete(payload); }
        @Override public IBinder asBinder() { return this; }
    }

    private static final class PhaseCallback extends Binder implements RemoteStatusCallback {
        private final CompletableFuture<String> failed;

        PhaseCallback(CompletableFuture<String> failed) {
            this.failed = failed;
        }

        @Override public void onChunk(String payload) { }
        @Override public void onStarted(String payload) { failed.complete("started " + payload); }
        @Override public void onFailed(String payload) { failed.complete(payload); }
        @Override public IBinder asBinder() { return this; }
    }
}
