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

/** More of the PRESETS, API and SETTINGS tabs' jobs, from MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTabs2JobsTest {

    /** The HTTP status the local API gives GET /v1/models with the key, or -1 when nothing answers. */
    static int modelsStatus(String key) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:11435/v1/models").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + key);
            connection.setConnectTimeout(1000);
            connection.setReadTimeout(3000);
            return connection.getResponseCode();
        } catch (java.io.IOException e) {
            return -1;
        }
    }

    /** Starts the services the app asks for, as the system would, until the local API gives {@code status} (5 s at most). */
    static int awaitApi(AppDriver app, String key, int status) {
        int seen = modelsStatus(key);
        for (int i = 0; i < 25 && seen != status; i++) {
            SettingsTabsJobsTest.startRequestedServices(app).idle(200);
            seen = modelsStatus(key);
        }
        return seen;
    }

    /** Whether the local API listens on all interfaces (the LAN), not on the loopback only. */
    static boolean lanListening() {
        LocalApiForegroundService.Listener listener = LocalApiForegroundService.listener;
        return listener != null && !listener.getServerSocket().isClosed() && listener.getServerSocket().getInetAddress().isAnyLocalAddress();
    }

    static String apiKey(AppDriver app) {
        return ((MainUiState) SettingsTabsJobsTest.viewModel(app).store.flow.getValue()).apiKey;
    }

    @Test
    public void theLanSwitchOpensTheRunningApiOnAllInterfaces() {
        AppDriver app = AppDriver.start().open(LoadState.API);
        String key = apiKey(app);
        app.click("@本地 API");
        assertEquals(200, awaitApi(app, key, 200));
        assertTrue(!lanListening());

        app.click("@局域网访问");
        assertTrue(app.screenText(), app.screenText().contains("正在开放局域网 REST..."));
        for (int i = 0; i < 25 && !lanListening(); i++) {
            SettingsTabsJobsTest.startRequestedServices(app).idle(200);
        }
        assertTrue(lanListening());
        assertEquals(200, modelsStatus(key));
        assertTrue(app.screenText(), app.screenText().contains("运行中") && !app.screenText().contains("启动失败"));
    }

    @Test
    public void theApiSwitchedOffStopsAnswering() {
        AppDriver app = AppDriver.start().open(LoadState.API);
        String key = apiKey(app);
        app.click("@本地 API");
        assertEquals(200, awaitApi(app, key, 200));
        app.await("运行中", 5000);

        app.click("@本地 API");
        assertTrue(app.screenText(), app.screenText().contains("正在停止本机 API..."));
        assertEquals(-1, awaitApi(app, key, -1));
        assertTrue(app.screenText(), app.screenText().contains("未开启") && !app.screenText().contains("运行中"));
    }

    @Test
    public void theDataSectionClearsTheUploadedImageAndFile() throws Exception {
        java.io.File png = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "shell.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.io.File notes = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        java.nio.file.Files.write(notes.toPath(), "潮汐表".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        AppDriver app = AppDriver.start();
        app.click("#打开更多操作").click("=照片").pick(android.net.Uri.fromFile(png)).await("已插入图片：shell.png", 5000);
        app.click("#打开更多操作").click("=文件").pick(android.net.Uri.fromFile(notes)).await("已插入文件：notes.txt", 5000);
        app.open(LoadState.SETTINGS).click("清空图片库").await("已清空图片库", 3000);
        assertTrue(app.screenText(), app.screenText().contains("已清空图片库：1 张图片"));
        app.click("清空文件库").await("已清空文件库", 3000);
        assertTrue(app.screenText(), app.screenText().contains("已清空文件库：1 个文件"));
        MainUiState state = (MainUiState) SettingsTabsJobsTest.viewModel(app).store.flow.getValue();
        assertTrue(state.images.isEmpty() && state.files.isEmpty());
    }

    @Test
    public void aPresetIsBoundToACloudChatModel() throws Exception {
        AppDriver.freshProcess();
        AppDriver.cloudChatModel("http://127.0.0.1:9/v1", ApiProtocol.OPENAI_COMPATIBLE);
        AppDriver app = AppDriver.start().open(LoadState.PRESETS);
        java.io.File file = new java.io.File(app.activity.getCacheDir(), "cloud.json");
        java.nio.file.Files.write(file.toPath(), "{\"temperature\":0.5,\"top_p\":0.8,\"top_k\":20}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        app.click("=导入").pick(android.net.Uri.fromFile(file)).await("top_k 20", 5000);
        app.click("@Loopback");
        assertTrue("the ticked box shows ticked", ((android.widget.CompoundButton) app.find("@Loopback")).isChecked());
        app.click("=保存绑定").await("已绑定 1 个模型", 3000);
        assertTrue(app.screenText(), app.screenText().contains("已绑定 1 个模型"));
    }

    @Test
    public void theAutomaticUpdateCheckSwitchedOnChecksAtOnce() throws Exception {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        AppDriver app = AppDriver.start();
        com.sun.net.httpserver.HttpsServer server = SettingsTabsJobsTest.routeGitHubToLoopback(app, exchange -> AppDriver.reply(exchange, 200,
                "application/json", "{\"tag_name\":\"v1.2.0\",\"name\":\"MCA 1.2.0\",\"body\":\"更快的加载\",\"draft\":false,\"prerelease\":false,"
                + "\"html_url\":\"https://github.com/example-user/example-repo/releases/tag/v1.2.0\",\"assets\":[]}"));
        try {
            app.open(LoadState.SETTINGS).click("@自动检查更新").idle(1000);
            assertTrue(app.screenText(), !app.screenText().contains("v1.2.0"));
            app.click("@自动检查更新").await("v1.2.0", 5000);
            assertTrue(app.screenText(), app.screenText().contains("v1.2.0") && app.screenText().contains("更快的加载"));
            assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(application).getBoolean("auto_check_enabled", false));
        } finally {
            server.stop(0);
        }
    }

    /** The local API settings card (the settings list's item) draws its switches and the hint under them. */
    @Test
    public void theLocalApiSettingsCardIsDrawn() {
        AppDriver app = AppDriver.start();
        app.settings2.SettingsUiState state = support.AbiSets.toSettingsUiState((MainUiState) SettingsTabsJobsTest.viewModel(app).store.flow.getValue());
        functions.Func1 change = de.Adapt.func1((kotlin.jvm.functions.Function1<Object, Object>) value -> kotlin.Unit.INSTANCE);
        androidx.compose.ui.platform.ComposeView view = new androidx.compose.ui.platform.ComposeView(app.activity);
        app.activity.setContentView(view);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) ->
                new app.settings2.LocalApiSettingsContent(state, change, change, 0).invoke(new lazy.ItemScope(), composer, 0));
        app.idle(300);
        assertTrue(app.screenText(), app.screenText().contains("本机调用") && app.screenText().contains("本地 API 未开启"));
    }
}
