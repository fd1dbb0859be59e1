package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The local API's remaining jobs: what the HTTP client or the binding client sees. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocalApi2JobsTest {
    private static IBinder bind(Class<? extends android.app.Service> service) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), service);
        return Robolectric.buildService(service, intent).create().get().onBind(intent);
    }

    private static void idleUntil(CompletableFuture<?> done) {
        for (int i = 0; i < 200 && !done.isDone(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A probe request as WorkScheduler.runTuningProbe sends it runs in the worker: its stage, then the engine's answer. */
    @Test
    public void theTuningProbeWorkerRunsAProbeToTheEnginesAnswer() throws Exception {
        ITuningProbeWorker worker = (ITuningProbeWorker) bind(TuningProbeWorkerService.class).queryLocalInterface(ITuningProbeWorker.DESCRIPTOR);
        ProbeRequest request = new ProbeRequest("p1", ProbeKind.MINIMUM_TEXT, "t", "i", "/models/m.gguf", "p", "l", "e");
        List<Bundle> progress = new CopyOnWriteArrayList<>();
        CompletableFuture<Bundle> answer = new CompletableFuture<>();

        assertTrue(worker.bindCallback(ProbeRequestParser.toJson(request), new ProbeCallback(progress, answer)));
        idleUntil(answer);
        Bundle error = answer.get(1, TimeUnit.SECONDS);
        assertEquals("load", progress.get(0).getString(TuningProbeBundles.KEY_STAGE));
        assertEquals("p1", error.getString(TuningProbeBundles.KEY_REQUEST_ID));
        assertEquals("probe_failed", error.getString(TuningProbeBundles.KEY_ERROR_CODE));
        assertTrue(error.getString(TuningProbeBundles.KEY_MESSAGE), error.getString(TuningProbeBundles.KEY_MESSAGE).contains("llama_bridge' is not available"));
    }

    /** A probe's canary run whose stats carry the engine's error is not stable, though no memory point was low. */
    @Test
    public void aCanaryRunWhoseStatsFailedIsNotStable() {
        ProbeMemoryPoint memory = new ProbeMemoryPoint(4096L, 1024L, 2048L, false);
        FixedCanaryRun run = new FixedCanaryRun("canary", "r1", 1L, 2L, "out", "f", null,
                app.inference.ModelLoadSupportKt.RuntimeStats(true, "/models/m.gguf", "cpu", "decode failed", 0, 0, 0, 0), "{}", memory, memory);
        assertTrue(!CanaryReportSupport.toCandidate(run, null, false).hardGate.safetyPassed);
    }

    /** A GET on the server's root paths (/health, /), at the host and port the API tab shows. */
    private static String get(String path, String key) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                LocalChatEndpoints.buildBaseUrl("127.0.0.1").replace("/v1", "") + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + key);
        int code = c.getResponseCode();
        try (java.io.InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return code + " " + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The health check answers with the key the tab shows (401 without it), the web chat page without a key; switched off, the port answers nothing. */
    @Test
    public void theHealthCheckAnswersWhileTheApiIsOnAndThePortClosesWhenItIsSwitchedOff() throws Exception {
        AppDriver app = AppDriver.start();
        String key = LocalApiJobsTest.switchApiOn(app);

        assertEquals("200 {\"status\":\"ok\"}", get("/health", key));
        assertTrue(get("/health", key + "x").startsWith("401 "));
        String page = get("/", "");
        assertTrue(page, page.startsWith("200 <!DOCTYPE html>") && page.contains("/v1/chat/completions"));

        app.click("@本地 API");
        for (int i = 0; i < 60 && LocalApiForegroundService.listener != null; i++) app.idle(50);
        try {
            get("/health", key);
            throw new AssertionError("the port still answers");
        } catch (java.net.ConnectException expected) {
            assertTrue(app.screenText(), app.screenText().contains("状态\n  未开启"));
        }
    }

    /**
     * A chat reply holds the generation lease: the app starts McaGenerationForegroundService, which runs in the
     * foreground with its notification while the cloud model answers, and is stopped when the reply is in.
     */
    @Test
    public void aChatReplyKeepsTheGenerationServiceInTheForegroundUntilItEnds() throws Exception {
        java.util.concurrent.CountDownLatch answer = new java.util.concurrent.CountDownLatch(1);
        com.sun.net.httpserver.HttpServer server = AppDriver.serve("/v1/", exchange -> {
            try {
                answer.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            AppDriver.reply(exchange, 200, "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":\"Done.\"}}]}\n\ndata: [DONE]\n\n");
        });
        try {
            AppDriver.selectCloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
            AppDriver app = AppDriver.start();
            org.robolectric.shadows.ShadowApplication system = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
            app.send("Hello");
            Intent started = null;
            for (int i = 0; i < 100 && started == null; i++) {
                app.idle(50);
                for (Intent next = system.getNextStartedService(); next != null && started == null; next = system.getNextStartedService()) {
                    if (McaGenerationForegroundService.class.getName().equals(next.getComponent().getClassName())) started = next;
                }
            }
            McaGenerationForegroundService service = Robolectric.buildService(McaGenerationForegroundService.class, started).create().startCommand(0, 1).get();
            android.app.Notification shown = org.robolectric.Shadows.shadowOf(service).getLastForegroundNotification();
            assertEquals("对话生成进行中", shown.extras.getString(android.app.Notification.EXTRA_TEXT));

            answer.countDown();
            Intent stopped = null;
            for (int i = 0; i < 200 && stopped == null; i++) {
                app.idle(50);
                for (Intent next = system.getNextStoppedService(); next != null && stopped == null; next = system.getNextStoppedService()) {
                    if (McaGenerationForegroundService.class.getName().equals(next.getComponent().getClassName())) stopped = next;
                }
            }
            assertTrue(app.screenText(), stopped != null && app.screenText().contains("Done."));
            assertTrue(McaGenerationForegroundService.leases.entries.isEmpty());
        } finally {
            answer.countDown();
            server.stop(0);
        }
    }

    /** A tuning job's status and apply over HTTP: an unknown job is 404; apply without a loaded model gets its 409. */
    @Test
    public void tuningStatusAndApplyAnswerWithTheControlPlanesRefusals() throws Exception {
        String key = LocalApiJobsTest.switchApiOn();

        String status = LocalApiJobsTest.call("GET", "/models/tune/job-1", key, null);
        assertTrue(status, status.startsWith("404 ") && status.contains("未找到调优任务：job-1"));
        String apply = LocalApiJobsTest.call("POST", "/models/tune/job-1/apply", key, "", "k3");
        assertTrue(apply, apply.startsWith("409 ") && apply.contains("\"model_not_loaded\"") && apply.contains("当前没有已加载的本地模型。"));
    }

    /** An image request on the local API runs the installed local image model to the engine's answer; no prompt is a 400. */
    @Test
    public void anImageRequestRunsTheLocalImageModelToTheEnginesAnswer() throws Exception {
        android.app.Application context = RuntimeEnvironment.getApplication();
        java.io.File weights = new java.io.File(context.getFilesDir(), "image_models/loop-sd.gguf");
        weights.getParentFile().mkdirs();
        java.nio.file.Files.write(weights.toPath(), new byte[4096]);
        JSONObject model = new JSONObject().put("id", "loop-sd").put("path", weights.getPath())
                .put("displayName", "LoopSD").put("runtime", "STABLE_DIFFUSION_CPP").put("family", "SD15").put("sizeBytes", 4096);
        context.getSharedPreferences("mca_local_image_models", android.content.Context.MODE_PRIVATE).edit()
                .putString("local_image_models_json", new org.json.JSONArray().put(model).toString())
                .putString("selected_local_image_model_id", "loop-sd").commit();
        Intent worker = new Intent(context, LocalImageWorkerService.class);
        org.robolectric.Shadows.shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(worker, worker.getComponent(), bind(LocalImageWorkerService.class));
        String key = LocalApiJobsTest.switchApiOn();

        String refused = LocalApiJobsTest.call("POST", "/images/generations", key, "{\"prompt\":\" \"}");
        assertTrue(refused, refused.startsWith("400 ") && refused.contains("prompt is required."));
        // The run goes through the main looper, so the client waits on another thread while it turns.
        CompletableFuture<String> image = CompletableFuture.supplyAsync(() -> {
            try {
                return LocalApiJobsTest.call("POST", "/images/generations", key, "{\"prompt\":\"a red lighthouse\",\"size\":\"512x512\"}");
            } catch (Exception e) {
                return e.toString();
            }
        });
        idleUntil(image);
        String answer = image.get(1, TimeUnit.SECONDS);
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("\"image_generation_failed\"") && answer.contains("sdcpp_bridge' is not available"));
    }

    /** The encoder and VAE workers, bound as SdxlWorkerClient binds them, each answer their own phase's engine failure. */
    @Test
    public void theEncoderAndVaeWorkersAnswerTheirPhasesEngineFailure() throws Exception {
        for (SdxlImagePhase phase : new SdxlImagePhase[] {SdxlImagePhase.ENCODER, SdxlImagePhase.VAE}) {
            IQwenImageHost worker = (IQwenImageHost) bind(phase == SdxlImagePhase.ENCODER ? SdxlEncoderWorkerService.class : SdxlVaeWorkerService.class)
                    .queryLocalInterface("com.ralbetro.mca.ISdxlImagePhaseWorker");
            CompletableFuture<String> failed = new CompletableFuture<>();

            assertTrue(worker.dispatch(new JSONObject().put("requestId", "s1").put("phase", phase.value).toString(), new PhaseCallback(failed)));
            idleUntil(failed);
            SdxlImagePhaseError error = LocalImageCodec.parsePhaseError(failed.get(1, TimeUnit.SECONDS));
            assertEquals(phase, error.phase);
            assertEquals("qnn_sdxl_" + phase.value + "_unavailable", error.code);
        }
    }

    /** The Qwen worker's generate ends in the engine's load failure; a cancel after it finds nothing; unload leaves it idle. */
    @Test
    public void theQwenWorkerGeneratesToTheEnginesFailureAndUnloadsToIdle() throws Exception {
        IQwenImage21Worker worker = (IQwenImage21Worker) bind(QwenImage21WorkerService.class).queryLocalInterface(IQwenImage21Worker.DESCRIPTOR);
        CompletableFuture<String> generated = new CompletableFuture<>();

        worker.unsubscribe(new JSONObject().put("requestId", "g1").put("bundleRoot", "/models/qwen").put("prompt", "a cat")
                .put("outputPath", RuntimeEnvironment.getApplication().getCacheDir() + "/q.png").put("width", 512).put("height", 512)
                .put("steps", 4).put("threads", 2).toString(), new QwenCallback(generated));
        idleUntil(generated);
        JSONObject failed = new JSONObject(generated.get(1, TimeUnit.SECONDS));
        assertEquals("FAILED", failed.getString("state"));
        assertEquals("model_load_failed", failed.getString("code"));
        assertTrue(!worker.isReady("g1"));

        CompletableFuture<String> unloaded = new CompletableFuture<>();
        worker.requestSync("u1", new QwenCallback(unloaded));
        idleUntil(unloaded);
        assertEquals("IDLE", new JSONObject(unloaded.get(1, TimeUnit.SECONDS)).getString("state"));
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

    private static final class ProbeCallback extends Binder implements ITuningProbeWorkerCallback {
        private final List<Bundle> progress;
        private final CompletableFuture<Bundle> answer;

        ProbeCallback(List<Bundle> progress, CompletableFuture<Bundle> answer) {
            this.progress = progress;
            this.answer = answer;
        }

        @Override public void onProgress(Bundle bundle) { progress.add(bundle); }
        @Override public void onResult(Bundle result) { answer.complete(result); }
        @Override public void onError(Bundle error) { answer.complete(error); }
        @Override public IBinder asBinder() { return this; }
    }
}
