package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** More of the PRESETS, API and SETTINGS tabs' jobs, from MainActivity's start (issue 44). */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTabs2JobsTest {

    /** The HTTP status the local API gives GET /v1/models with the key at host, or -1 when nothing answers there. */
    static int modelsStatus(String host, String key) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + host + ":11435/v1/models").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + key);
            connection.setConnectTimeout(1000);
            connection.setReadTimeout(3000);
            return connection.getResponseCode();
        } catch (java.io.IOException e) {
            return -1;
        }
    }

    /** Starts the services the app asks for, as the system would, until the local API gives {@code status} at host (5 s at most). */
    static int awaitApi(AppDriver app, String host, String key, int status) {
        int seen = modelsStatus(host, key);
        for (int i = 0; i < 25 && seen != status; i++) {
            SettingsTabsJobsTest.startRequestedServices(app).idle(200);
            seen = modelsStatus(host, key);
        }
        return seen;
    }

    static String apiKey(AppDriver app) {
        return ((MainUiState) SettingsTabsJobsTest.viewModel(app).store.flow.getValue()).apiKey;
    }

    @Test
    public void theLanSwitchOpensTheRunningApiBeyondTheLoopbackAddress() {
        AppDriver app = AppDriver.start().open(LoadState.API);
        String key = apiKey(app);
        app.click("@本地 API");
        assertEquals(200, awaitApi(app, "127.0.0.1", key, 200));
        // The loopback listener answers 127.0.0.1 only; the LAN one (all interfaces) answers any address, 127.0.0.2 too.
        assertEquals(-1, modelsStatus("127.0.0.2", key));

        app.click("@局域网访问");
        assertTrue(app.screenText(), app.screenText().contains("正在开放局域网 REST..."));
        assertEquals(200, awaitApi(app, "127.0.0.2", key, 200));
        assertEquals(200, modelsStatus("127.0.0.1", key));
        assertTrue(app.screenText(), app.screenText().contains("运行中") && !app.screenText().contains("启动失败"));
    }

    @Test
    public void theApiSwitchedOffStopsAnswering() {
        AppDriver app = AppDriver.start().open(LoadState.API);
        String key = apiKey(app);
        app.click("@本地 API");
        assertEquals(200, awaitApi(app, "127.0.0.1", key, 200));

        app.click("@本地 API");
        assertTrue(app.screenText(), app.screenText().contains("正在停止本机 API..."));
        assertEquals(-1, awaitApi(app, "127.0.0.1", key, -1));
        assertTrue(app.screenText(), app.screenText().contains("未开启") && !app.screenText().contains("运行中"));
    }
}
