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
    private static String switchApiOn() {
        AppDriver app = AppDriver.start();
        for (int i = 0; i < 100 && ((SessionState) app.activity.getViewModel().state.source.getValue()).mainViewModel == null; i++) app.idle(100);
        MainViewModel vm = app.activity.getActiveSession();
        app.open(LoadState.API);
        String key = ((MainUiState) vm.uiState.current()).apiKey;
        assertTrue(app.screenText(), app.screenText().contains(key) && app.screenText().contains(LocalChatEndpoints.buildBaseUrl("127.0.0.1")));
        app.click("@本地 API");
        Intent started = null;
        for (int i = 0; i < 40 && started == null; i++) {
            app.idle(50);
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(LocalApiForegroundService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 60 && LocalApiForegroundService.listener == null; i++) app.idle(50);
        return key;
    }

    private static String call(String method, String path, String key, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(LocalChatEndpoints.apiUrl(path)).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + key);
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

        String rollback = call("POST", "/models/tune/rollback", key, "{}");
        assertTrue(rollback, rollback.startsWith("409 ") && rollback.contains("\"model_not_loaded\""));
    }
}
