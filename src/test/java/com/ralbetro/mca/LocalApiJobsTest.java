package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The local HTTP API, switched on with the API tab's switch, answered on the loopback at the URL and with the key the app shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocalApiJobsTest {
    private static final String CHAT = "{\"model\":\"local\",\"messages\":[{\"role\":\"user\",\"content\":\"hi\"}]";

    /**
     * Starts the app, opens the API tab as the chat menu does and switches the local API on with its switch; the
     * system starts the foreground service the start asks for. The key the tab shows.
     */
    static String switchApiOn() {
        return switchApiOn(AppDriver.start());
    }

    static String switchApiOn(AppDriver app) {
        for (int i = 0; i < 100 && ((SessionState) app.activity.getViewModel().state.source.getValue()).mainViewModel == null; i++) app.idle(100);
        MainViewModel vm = app.activity.getActiveSession();
        app.open(LoadState.API);
        String key = ((MainUiState) vm.uiState.current()).apiKey;
        assertTrue(app.screenText(), app.screenText().contains(key) && app.screenText().contains(LocalChatEndpoints.buildBaseUrl("127.0.0.1") + "\n"));
        app.click("@本地 API");
        Intent started = null;
        for (int i = 0; i < 40 && started == null; i++) {
            app.idle(50);
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(LocalApiForegroundService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 60 && LocalApiForegroundService.listener == null; i++) app.idle(50);
        // The page catches up with the switch a moment later; a user sees it on before anything else.
        app.await("运行中", 5000);
        return key;
    }

    static String call(String method, String path, String key, String body) throws Exception {
        return call(method, path, key, body, null);
    }

    static String call(String method, String path, String key, String body, String idempotencyKey) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(LocalChatEndpoints.apiUrl("127.0.0.1") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + key);
        if (idempotencyKey != null) c.setRequestProperty("Idempotency-Key", idempotencyKey);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return code + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theApiAnswersModelsChatAndTuningStatusWithItsKeyAndRefusesAWrongOne() throws Exception {
        String key = switchApiOn();

        String refused = call("GET", "/models", key + "x", null);
        assertTrue(refused, refused.startsWith("401 ") && refused.contains("\"unauthorized\""));

        String models = call("GET", "/models", key, null);
        assertTrue(models, models.startsWith("200 ") && models.contains("\"object\":\"list\""));

        String plain = call("POST", "/chat/completions", key, CHAT + "}");
        assertTrue(plain, plain.contains("\"model_not_loaded\"") && plain.contains("No local model is loaded."));

        String streamed = call("POST", "/chat/completions", key, CHAT + ",\"stream\":true}");
        assertTrue(streamed, streamed.startsWith("200 ") && streamed.contains("No local model is loaded.") && streamed.contains("data: [DONE]"));

        String response = call("POST", "/responses", key, "{\"model\":\"local\",\"input\":\"hi\"}");
        assertTrue(response, response.contains("No local model is loaded."));

        String status = call("GET", "/models/tune", key, null);
        assertTrue(status, status.startsWith("200 "));

        String rollback = call("POST", "/models/tune/rollback", key, "{}", "r1");
        assertTrue(rollback, rollback.startsWith("409 ") && rollback.contains("\"model_not_loaded\""));
    }

    @Test
    public void theApiRunsAVideoGenerationOnTheViewModelsVideoRuns() throws Exception {
        String key = switchApiOn();

        String video = call("POST", "/videos/generations", key,
                "{\"prompt\":\"a cat\",\"width\":256,\"height\":256,\"frames\":5,\"fps\":8,\"steps\":2}");
        assertTrue(video, video.startsWith("409 ") && video.contains("\"video_model_not_ready\""));
    }

    /** Tuning writes reach the control plane once per Idempotency-Key: answered, replayed, refused for another body or no key. */
    @Test
    public void tuningWritesGoThroughTheControlPlanesIdempotencyJournal() throws Exception {
        String key = switchApiOn();

        String created = call("POST", "/models/tune", key, "{\"modelId\":\"m\"}", "k1");
        assertTrue(created, created.startsWith("409 ") && created.contains("请先通过正式 MainActivity 加载本地模型。"));
        assertEquals(created, call("POST", "/models/tune", key, "{\"modelId\":\"m\"}", "k1"));

        String conflict = call("POST", "/models/tune", key, "{\"modelId\":\"n\"}", "k1");
        assertTrue(conflict, conflict.contains("\"idempotency_key_conflict\""));

        String cancel = call("POST", "/models/tune/job-1/cancel", key, "", "k2");
        assertTrue(cancel, cancel.startsWith("409 ") && cancel.contains("Unknown tuning job."));
        String unkeyed = call("POST", "/models/tune/job-1/cancel", key, "", null);
        assertTrue(unkeyed, unkeyed.startsWith("400 ") && unkeyed.contains("\"invalid_idempotency_context\""));
    }

    /** A tuning create whose body is no JSON object gets the route's 400 answer, not a closed connection. */
    @Test
    public void aTuningCreateWhoseBodyIsNoJsonObjectIsAnswered400() throws Exception {
        String key = switchApiOn();

        String refused = call("POST", "/models/tune", key, "modelId=m", "k1");
        assertTrue(refused, refused.startsWith("400 ") && refused.contains("\"invalid_request\""));
    }

    /** A client in the app's process binds LocalLlmService and gets the model list and a completion from its binder. */
    @Test
    public void theLocalLlmBinderListsModelsAndRunsAChatToTheEnginesAnswer() throws Exception {
        AppDriver app = AppDriver.start();
        for (int i = 0; i < 100 && localapi.LocalApiRegistry.getRoutes().get("chat") == null; i++) app.idle(100);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.ralbetro.api.local.LocalLlmService.class);
        app.localapi.LocalLlmBinder binder = (app.localapi.LocalLlmBinder) Robolectric
                .buildService(com.ralbetro.api.local.LocalLlmService.class, intent).create().get().onBind(intent);

        assertTrue(binder.listModels(), binder.listModels().contains("\"object\":\"list\""));
        java.util.List<Object> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        kotlinx.coroutines.Job job = binder.chat(CHAT + "}", event -> { events.add(event); return kotlin.Unit.INSTANCE; });
        for (int i = 0; i < 100 && job.isActive(); i++) app.idle(50);
        assertTrue(events.toString(), events.stream().anyMatch(e -> e instanceof app.inference.ErrorReport
                && ((app.inference.ErrorReport) e).message.contains("No local model is loaded.")));
    }
}
