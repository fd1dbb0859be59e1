package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The PRESETS, API and SETTINGS tabs' jobs, from MainActivity's start (issue 44). */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTabsJobsTest {

    /** The main view model the activity loaded. */
    static MainViewModel viewModel(AppDriver app) {
        return ((SessionState) app.activity.getViewModel().state.source.getValue()).mainViewModel;
    }

    /** Opens a tab the way the app's chat menu does: MainContentLambda's selectTab (ModelActionDispatcher 15) with the tab. */
    static AppDriver open(AppDriver app, LoadState tab) {
        new app.ui.ModelActionDispatcher(1, viewModel(app), SettingsSerializer.class, "selectTab",
                "selectTab(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/mca/AppTab;)V", 1, 0, 15).invoke(tab);
        return app.idle(1000);
    }

    @Test
    public void theSettingsTabShowsItsSectionsAndControls() {
        AppDriver app = open(AppDriver.start(), LoadState.SETTINGS);
        String screen = app.screenText();
        assertTrue(screen, screen.contains("清空对话记录") && screen.contains("检查更新") && screen.contains("导出备份包（JSON）"));
    }

    /** Answers the picker the last click started with a document. */
    static AppDriver pick(AppDriver app, Uri document) {
        ShadowActivity.IntentForResult started = shadowOf(app.activity).getNextStartedActivityForResult();
        assertTrue("no picker was started", started != null);
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(document));
        return app.idle(300);
    }

    static sqlite.SqliteDatabase database() {
        return (sqlite.SqliteDatabase) new AppServiceFactory(org.robolectric.RuntimeEnvironment.getApplication(), 2).get();
    }

    static int chatRows() {
        try (Cursor c = database().rawQuery("SELECT COUNT(*) FROM chat_sessions WHERE id = 'chat-backup-1'")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void aBackupWrittenThroughThePickerRestoresADeletedChat() throws Exception {
        AppDriver app = AppDriver.start();
        ContentValues chat = new ContentValues();
        chat.put("id", "chat-backup-1");
        chat.put("title", "备份里的对话");
        chat.put("pinned", 0);
        chat.put("manualTitle", 0);
        chat.put("updatedAt", 1000L);
        database().insert("chat_sessions", chat);
        File file = new File(app.activity.getCacheDir(), "mca-backup-test.json");

        open(app, LoadState.SETTINGS).click("导出备份包（JSON）");
        pick(app, Uri.fromFile(file)).idle(1500);
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"kind\": \"mca-backup\"") && json.contains("备份里的对话"));

        database().execSQL("DELETE FROM chat_sessions");
        assertEquals(0, chatRows());
        app.click("恢复（覆盖当前数据）");
        pick(app, Uri.fromFile(file)).await("已恢复", 3000);
        assertTrue(app.screenText(), app.screenText().contains("已恢复"));
        assertEquals(1, chatRows());
    }

    /** A loopback HTTP server answering every request with the JSON body; the last request's path is kept. */
    static HttpServer serve(String json, StringBuilder lastPath) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (lastPath) {
                lastPath.setLength(0);
                lastPath.append(exchange.getRequestURI());
            }
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The update checker's release fetcher, whose client the app's update requests go through. */
    static McaServiceHub updateHub(AppDriver app) throws Exception {
        java.lang.reflect.Field field = UpdateChecker.class.getDeclaredField("releaseSource$delegate");
        field.setAccessible(true);
        return (McaServiceHub) ((kotlin.Lazy) field.get(viewModel(app).updateManager)).getValue();
    }

    @Test
    public void theUpdateCheckReadsTheReleaseFeedThroughItsGuardAndShowsTheNewerVersion() throws Exception {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        StringBuilder path = new StringBuilder();
        HttpServer server = serve("{\"tag_name\":\"v1.2.0\",\"name\":\"MCA 1.2.0\",\"body\":\"更快的加载\","
                + "\"html_url\":\"https://github.com/example-user/example-repo/releases/tag/v1.2.0\",\"draft\":false,\"prerelease\":false,"
                + "\"assets\":[]}", path);
        try {
            AppDriver app = AppDriver.start();
            // The fixed GitHub host goes to the loopback feed inside the app's own update client, after its guard.
            McaServiceHub hub = updateHub(app);
            int port = server.getAddress().getPort();
            hub.primary = (new uh.p_2(((uh.p_2) hub.primary).client.newBuilder().addInterceptor(chain -> chain.proceed(chain.request()
                    .newBuilder().url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build()).build())).build()));

            open(app, LoadState.SETTINGS).click("=检查更新");
            app.await("v1.2.0", 5000);
            String screen = app.screenText();
            assertTrue(screen, screen.contains("v1.2.0") && screen.contains("更快的加载"));
            assertTrue(path.toString(), path.toString().contains("/repos/example-user/example-repo/releases/latest"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void webSearchSettingsSavedAndTestedAgainstALoopbackSearchServer() throws Exception {
        StringBuilder path = new StringBuilder();
        HttpServer server = serve("{\"results\":[{\"title\":\"回环结果\",\"url\":\"http://127.0.0.1/a\",\"content\":\"回环摘要\"}]}", path);
        try {
            AppDriver app = open(AppDriver.start(), LoadState.SETTINGS);
            // A custom search service with no address: the code's own refusal, nothing sent.
            app.click("@联网检索").click("自定义搜索").click("=保存").click("测试当前填写").idle(1000);
            assertTrue(app.screenText(), app.screenText().contains("请先保存可用的联网检索配置"));

            app.click("SearXNG").type("~地址", "http://127.0.0.1:" + server.getAddress().getPort()).click("=保存");
            app.click("网络预检").await("网络预检通过", 5000);
            assertTrue(app.screenText(), app.screenText().contains("网络预检通过：SearXNG 可连接"));
            app.type("~查询", "回环").click("测试当前填写").await("测试成功", 5000);
            assertTrue(app.screenText(), app.screenText().contains("测试成功：1 个来源"));
            assertTrue(path.toString(), path.toString().startsWith("/search?q=%E5%9B%9E%E7%8E%AF"));
            app.click("=闭环自检").await("闭环自检通过", 5000);
            assertTrue(app.screenText(), app.screenText().contains("闭环自检通过：1 个来源"));
            app.click("=清空记录").await("已清空联网检索记录", 3000);
            assertTrue(app.screenText(), !app.screenText().contains("SearXNG · 成功"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aPresetFileImportedOnThePresetsTabIsListedAndDeleted() throws Exception {
        AppDriver app = open(AppDriver.start(), LoadState.PRESETS);
        File file = new File(app.activity.getCacheDir(), "creative.json");
        Files.write(file.toPath(), "{\"temperature\":0.5,\"top_p\":0.8,\"top_k\":20}".getBytes(StandardCharsets.UTF_8));

        app.click("=导入");
        pick(app, Uri.fromFile(file)).await("top_k 20", 5000);
        assertTrue(app.screenText(), app.screenText().contains("T 0.5 · top_p 0.8 · top_k 20"));

        app.click("=删除").await("暂无生成预设。", 5000);
        assertTrue(app.screenText(), app.screenText().contains("暂无生成预设。"));
    }

    /** Starts the services the app asked the system for, as the system would (Robolectric's ServiceController). */
    static AppDriver startRequestedServices(AppDriver app) {
        Intent intent;
        while ((intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends android.app.Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class);
                org.robolectric.Robolectric.buildService(service, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        return app;
    }

    @Test
    public void theApiTabSwitchesTheLocalApiAndItsLanAccess() {
        AppDriver app = open(AppDriver.start(), LoadState.API);
        String key = ((MainUiState) viewModel(app).store.flow.getValue()).apiKey;
        assertTrue(app.screenText(), app.screenText().contains("未开启") && app.screenText().contains(key)
                && app.screenText().contains("本机 Base URL") && app.screenText().contains("局域网 Base URL"));
        // The serving itself is the local API part's (its start fails at LocalApiStateUpdate for now).
        app.click("@本地 API");
        assertTrue(app.screenText(), app.screenText().contains("正在启动本机 API..."));
        app.click("@局域网访问");
        assertTrue(app.screenText(), app.screenText().contains("正在开放局域网 REST..."));
    }

    @Test
    public void theChatSwitchesAreSavedAndTheirNoticesShown() {
        AppDriver app = open(AppDriver.start(), LoadState.SETTINGS);
        android.content.SharedPreferences prefs = viewModel(app).application().getSharedPreferences("mca_generation_params", 0);
        app.click("@聊天本地工具");
        assertTrue(app.screenText(), app.screenText().contains("已关闭本地工具"));
        app.click("@富文本块");
        assertTrue(app.screenText(), app.screenText().contains("已关闭富文本块显示"));
        assertTrue(!prefs.getBoolean("chat_local_tools_enabled", true) && !prefs.getBoolean("chat_rich_blocks_enabled", true));
        app.click("@富文本块");
        assertTrue(prefs.getBoolean("chat_rich_blocks_enabled", false));
    }

    @Test
    public void theDataSectionClearsChatsImagesAndFiles() {
        AppDriver app = open(AppDriver.start(), LoadState.SETTINGS);
        app.click("清空对话记录");
        assertTrue(app.screenText(), app.screenText().contains("已清空聊天记录"));
        app.click("清空图片库");
        assertTrue(app.screenText(), app.screenText().contains("图片库已为空"));
        app.click("清空文件库");
        assertTrue(app.screenText(), app.screenText().contains("文件库已经为空"));
    }

    @Test
    public void theAutomaticUpdateCheckSwitchIsSaved() {
        AppDriver app = open(AppDriver.start(), LoadState.SETTINGS);
        app.click("@自动检查更新");
        assertTrue(!android.preference.PreferenceManager.getDefaultSharedPreferences(viewModel(app).application()).getBoolean("auto_check_enabled", true));
    }

    @Test
    public void theSettingsSearchKeepsTheSectionsWhoseTitleMatches() {
        AppDriver app = open(AppDriver.start(), LoadState.SETTINGS);
        app.type("~搜索设置", "更新");
        String screen = app.screenText();
        assertTrue(screen, screen.contains("检查更新") && !screen.contains("清空对话记录") && !screen.contains("网络预检"));
    }

    @Test
    public void diagnosticsAreExportedThroughTheCreateDocumentPicker() throws Exception {
        // A device whose chip is no Snapdragon (Robolectric's): its family is Other, not null.
        AppDriver app = open(AppDriver.start(), LoadState.SETTINGS);
        File file = new File(app.activity.getCacheDir(), "mca-diagnostics-test.json");
        app.click("导出诊断");
        pick(app, Uri.fromFile(file)).idle(1500);
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.trim().startsWith("{") && json.contains("\"time\""));
    }

    @Test
    public void thePrefixCacheIsClearedAndSwitchedOff() {
        AppDriver app = open(AppDriver.start(), LoadState.SETTINGS);
        app.click("清空持久化前缀缓存").await("已清空持久化前缀缓存", 3000);
        assertTrue(app.screenText(), app.screenText().contains("已清空持久化前缀缓存"));
        app.click("@持久化前缀缓存").idle(1500);
        assertTrue(app.screenText(), app.screenText().contains("已清空持久化前缀缓存"));
        assertTrue(!viewModel(app).application().getSharedPreferences("mca_generation_params", 0).getBoolean("persistent_prefix_cache_enabled", true));
    }

    @Test
    public void runLogsAndTheDiagnosticsReportAreRefreshedWithTheEngineUnavailable() {
        AppDriver app = open(AppDriver.start(), LoadState.SETTINGS);
        app.click("刷新日志").idle(500);
        // The engine stand-in's llama.cpp runtime is not in this build: the report says so.
        assertTrue(app.screenText(), app.screenText().contains("\"runtimeStats\"") && app.screenText().contains("当前 APK 尚未打包对应 native runner"));
        app.click("刷新诊断").await("诊断报告已刷新", 3000);
        assertTrue(app.screenText(), app.screenText().contains("诊断报告已刷新"));
    }

    @Test
    public void aPresetIsBoundToALocalModel() throws Exception {
        AppDriver driver = AppDriver.start();
        GenerationSupport.openSection(driver.activity.getActiveSession(), LoadState.MODELS);
        driver.await("=刷新", 5000);
        app.models.ModelIndex index = ((McaChatCoordinator) driver.activity.getActiveSession().features.models).modelStore;
        File model = new File(index.managedRoot(), "bound-chat-q4.gguf");
        model.getParentFile().mkdirs();
        Files.write(model.toPath(), "GGUF".getBytes(StandardCharsets.US_ASCII));
        index.createModelEntry(model, "loop/chat", "master", "Q4_K_M", null, app.models.BackendType.LLAMA_CPP);
        driver.click("=刷新").await("bound-chat-q4.gguf", 3000);

        File file = new File(driver.activity.getCacheDir(), "bound.json");
        Files.write(file.toPath(), "{\"temperature\":0.5,\"top_p\":0.8,\"top_k\":20}".getBytes(StandardCharsets.UTF_8));
        open(driver, LoadState.PRESETS).click("=导入");
        pick(driver, Uri.fromFile(file)).await("top_k 20", 5000);
        driver.click("@bound-chat-q4").click("=保存绑定").await("已绑定 1 个模型", 3000);
        assertTrue(driver.screenText(), driver.screenText().contains("已绑定 1 个模型"));
        driver.click("=删除");
    }

    @Test
    public void presetFilesAreImportedTogether() throws Exception {
        AppDriver app = open(AppDriver.start(), LoadState.PRESETS);
        File first = new File(app.activity.getCacheDir(), "warm.json");
        Files.write(first.toPath(), "{\"temperature\":0.9,\"top_p\":0.95,\"top_k\":50}".getBytes(StandardCharsets.UTF_8));
        File second = new File(app.activity.getCacheDir(), "cold.json");
        Files.write(second.toPath(), "{\"temperature\":0.2,\"top_p\":0.5,\"top_k\":10}".getBytes(StandardCharsets.UTF_8));

        app.click("=全部导入");
        ShadowActivity.IntentForResult started = shadowOf(app.activity).getNextStartedActivityForResult();
        android.content.ClipData picked = android.content.ClipData.newRawUri("", Uri.fromFile(first));
        picked.addItem(new android.content.ClipData.Item(Uri.fromFile(second)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        app.await("top_k 10", 5000);
        assertTrue(app.screenText(), app.screenText().contains("T 0.9 · top_p 0.95 · top_k 50") && app.screenText().contains("T 0.2 · top_p 0.5 · top_k 10"));
        app.click("=删除").click("=删除");
    }
}
