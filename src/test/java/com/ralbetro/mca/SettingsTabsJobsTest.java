package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The PRESETS, API and SETTINGS tabs' jobs, from MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTabsJobsTest {

    /** The main view model the activity loaded. */
    static MainViewModel viewModel(AppDriver app) {
        return ((SessionState) app.activity.getViewModel().state.source.getValue()).mainViewModel;
    }

    @Test
    public void theSettingsTabShowsItsSectionsAndControls() {
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        String screen = app.screenText();
        assertTrue(screen, screen.contains("清空对话记录") && screen.contains("检查更新") && screen.contains("导出备份包（JSON）"));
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

    /** S5: a chat backed up, cleared with 清空对话记录 and restored is in the database and back in the chat's history (最近). */
    @Test
    public void aBackupWrittenThroughThePickerRestoresAClearedChat() throws Exception {
        AppDriver.freshProcess();
        ContentValues chat = new ContentValues();
        chat.put("id", "chat-backup-1");
        chat.put("title", "备份里的对话");
        chat.put("pinned", 0);
        chat.put("manualTitle", 1);
        chat.put("updatedAt", 1000L);
        database().insert("chat_sessions", chat);
        AppDriver app = AppDriver.start();
        File file = new File(app.activity.getCacheDir(), "mca-backup-test.json");

        app.open(LoadState.SETTINGS).click("导出备份包（JSON）");
        app.pick(Uri.fromFile(file)).idle(1500);
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"kind\": \"mca-backup\"") && json.contains("备份里的对话"));

        app.click("清空对话记录").idle(1500);
        assertEquals(0, chatRows());
        app.click("恢复（覆盖当前数据）");
        app.pick(Uri.fromFile(file)).await("已恢复", 3000);
        assertTrue(app.screenText(), app.screenText().contains("已恢复"));
        assertEquals(1, chatRows());
        app.click("#打开应用菜单").click("=最近");
        assertNotNull("the history:\n" + app.screenText(), app.await("=备份里的对话", 3000));
    }

    /** A loopback HTTP server answering every request with the JSON body; the last request's path is kept. */
    static HttpServer serve(String json, StringBuilder lastPath) throws Exception {
        return AppDriver.serve("/", exchange -> {
            synchronized (lastPath) {
                lastPath.setLength(0);
                lastPath.append(exchange.getRequestURI());
            }
            AppDriver.reply(exchange, 200, "application/json", json);
        });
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

            app.open(LoadState.SETTINGS).click("=检查更新");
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
            AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
            // A custom search service with no address: the code's own refusal, nothing sent.
            app.click("@联网检索").click("自定义搜索").click("=保存").click("测试当前填写").idle(1000);
            assertTrue(app.screenText(), app.screenText().contains("请先保存可用的联网检索配置"));

            app.click("SearXNG").type("~地址", AppDriver.url(server, "")).click("=保存");
            app.click("网络预检").await("网络预检通过", 5000);
            assertTrue(app.screenText(), app.screenText().contains("网络预检通过：SearXNG 可连接"));
            app.type("~查询", "回环").click("测试当前填写").await("测试成功", 5000);
            assertTrue(app.screenText(), app.screenText().contains("测试成功：1 个来源"));
            assertTrue(path.toString(), path.toString().startsWith("/search?q=%E5%9B%9E%E7%8E%AF"));
            app.click("=闭环自检").await("闭环自检通过", 5000);
            assertTrue(app.screenText(), app.screenText().contains("闭环自检通过：1 个来源"));
            app.click("=清空记录").await("已清空联网检索记录", 3000);
            assertTrue(app.screenText(), !app.screenText().contains("SearXNG · 成功"));
            app.click("=研究闭环自检").await("闭环自检通过", 5000);
            assertTrue(app.screenText(), app.screenText().contains("闭环自检通过：1 个来源"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aWebSearchApiKeySavedUnderTheDeviceKeyStoreIsKeptForTheNextStart() {
        AppDriver first = AppDriver.start().open(LoadState.SETTINGS);
        first.click("=Tavily").type("~API Key", "tvly-kept-1").click("=保存");
        android.content.SharedPreferences prefs = viewModel(first).application().getSharedPreferences("mca_web_search", 0);
        assertTrue(prefs.getAll().toString(), prefs.contains("api_key_cipher") && !prefs.contains("api_key"));
        first.controller.pause().stop().destroy();

        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        assertTrue(app.screenText(), app.screenText().contains("✓ Tavily") && app.screenText().contains("tvly-kept-1"));
    }

    @Test
    public void aPresetFileImportedOnThePresetsTabIsListedAndDeleted() throws Exception {
        AppDriver app = AppDriver.start().open(LoadState.PRESETS);
        File file = new File(app.activity.getCacheDir(), "creative.json");
        Files.write(file.toPath(), "{\"temperature\":0.5,\"top_p\":0.8,\"top_k\":20}".getBytes(StandardCharsets.UTF_8));

        app.click("=导入");
        app.pick(Uri.fromFile(file)).await("top_k 20", 5000);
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
    public void theApiTabSwitchesTheLocalApiOn() {
        AppDriver app = AppDriver.start().open(LoadState.API);
        String key = ((MainUiState) viewModel(app).store.flow.getValue()).apiKey;
        assertTrue(app.screenText(), app.screenText().contains("未开启") && app.screenText().contains(key)
                && app.screenText().contains("本机 Base URL") && app.screenText().contains("局域网 Base URL"));
        assertTrue(app.screenText(), app.screenText().contains("http://127.0.0.1:11435/v1") && !app.screenText().contains("/v1127.0.0.1"));
        // The serving itself is the local API part's; the system starts the foreground service the switch asks for.
        app.click("@本地 API");
        assertTrue(app.screenText(), app.screenText().contains("正在启动本机 API..."));
        startRequestedServices(app).await("运行中", 3000);
        assertTrue(app.screenText(), app.screenText().contains("运行中"));
    }

    @Test
    public void theChatSwitchesAreSavedAndTheirNoticesShown() {
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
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
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        app.click("清空对话记录");
        assertTrue(app.screenText(), app.screenText().contains("已清空聊天记录"));
        app.click("清空图片库");
        assertTrue(app.screenText(), app.screenText().contains("图片库已为空"));
        app.click("清空文件库");
        assertTrue(app.screenText(), app.screenText().contains("文件库已经为空"));
    }

    @Test
    public void theAutomaticUpdateCheckSwitchIsSaved() {
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        app.click("@自动检查更新");
        assertTrue(!android.preference.PreferenceManager.getDefaultSharedPreferences(viewModel(app).application()).getBoolean("auto_check_enabled", true));
    }

    @Test
    public void theSettingsSearchKeepsTheSectionsWhoseTitleMatches() {
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        app.type("~搜索设置", "更新");
        String screen = app.screenText();
        assertTrue(screen, screen.contains("检查更新") && !screen.contains("清空对话记录") && !screen.contains("网络预检"));
    }

    @Test
    public void diagnosticsAreExportedThroughTheCreateDocumentPicker() throws Exception {
        // A device whose chip is no Snapdragon (Robolectric's): its family is Other, not null.
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        File file = new File(app.activity.getCacheDir(), "mca-diagnostics-test.json");
        app.click("导出诊断");
        app.pick(Uri.fromFile(file)).idle(1500);
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.trim().startsWith("{") && json.contains("\"time\""));
    }

    @Test
    public void thePrefixCacheIsClearedAndSwitchedOff() {
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        app.click("清空持久化前缀缓存").await("已清空持久化前缀缓存", 3000);
        assertTrue(app.screenText(), app.screenText().contains("已清空持久化前缀缓存"));
        app.click("@持久化前缀缓存").idle(1500);
        assertTrue(app.screenText(), app.screenText().contains("已清空持久化前缀缓存"));
        assertTrue(!viewModel(app).application().getSharedPreferences("mca_generation_params", 0).getBoolean("persistent_prefix_cache_enabled", true));
    }

    @Test
    public void runLogsAndTheDiagnosticsReportAreRefreshedWithTheEngineUnavailable() {
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        app.click("刷新日志").idle(500);
        // No local model is loaded: the engine's runtime stats are empty.
        assertTrue(app.screenText(), app.screenText().contains("\"runtimeStats\": {}"));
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
        driver.open(LoadState.PRESETS).click("=导入");
        driver.pick(Uri.fromFile(file)).await("top_k 20", 5000);
        driver.click("@bound-chat-q4").click("=保存绑定").await("已绑定 1 个模型", 3000);
        assertTrue(driver.screenText(), driver.screenText().contains("已绑定 1 个模型"));
        driver.click("=删除");
    }

    @Test
    public void presetFilesAreImportedTogether() throws Exception {
        AppDriver app = AppDriver.start().open(LoadState.PRESETS);
        File first = new File(app.activity.getCacheDir(), "warm.json");
        Files.write(first.toPath(), "{\"temperature\":0.9,\"top_p\":0.95,\"top_k\":50}".getBytes(StandardCharsets.UTF_8));
        File second = new File(app.activity.getCacheDir(), "cold.json");
        Files.write(second.toPath(), "{\"temperature\":0.2,\"top_p\":0.5,\"top_k\":10}".getBytes(StandardCharsets.UTF_8));

        app.click("=全部导入");
        android.content.ClipData picked = android.content.ClipData.newRawUri("", Uri.fromFile(first));
        picked.addItem(new android.content.ClipData.Item(Uri.fromFile(second)));
        Intent result = new Intent();
        result.setClipData(picked);
        app.pick(result);
        app.await("top_k 10", 5000);
        assertTrue(app.screenText(), app.screenText().contains("T 0.9 · top_p 0.95 · top_k 50") && app.screenText().contains("T 0.2 · top_p 0.5 · top_k 10"));
        app.click("=删除").click("=删除");
    }

    /**
     * A loopback HTTPS server standing for the given hosts (handler answers), its key made by the JDK's keytool for
     * them; route(client) gives the app's client reaching it as those hosts (its sockets connect to the loopback port)
     * and trusting that key. The URLs stay the hosts', so the app's guards see them as they are.
     */
    static final class LoopbackTls {
        final com.sun.net.httpserver.HttpsServer server;
        final javax.net.ssl.SSLSocketFactory tls;
        final javax.net.ssl.X509TrustManager trust;
        final javax.net.SocketFactory sockets;

        LoopbackTls(File dir, com.sun.net.httpserver.HttpHandler handler, String... hosts) throws Exception {
            File store = new File(dir, "loopback.p12");
            store.delete();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "host", "-keyalg",
                    "RSA", "-dname", "CN=" + hosts[0], "-ext", "SAN=dns:" + String.join(",dns:", hosts), "-validity", "2", "-storetype",
                    "PKCS12", "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret").redirectErrorStream(true).start();
            assertEquals(0, keytool.waitFor());
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            try (java.io.InputStream in = new java.io.FileInputStream(store)) {
                keys.load(in, "secret".toCharArray());
            }
            javax.net.ssl.KeyManagerFactory keyManagers = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, "secret".toCharArray());
            javax.net.ssl.SSLContext serverTls = javax.net.ssl.SSLContext.getInstance("TLS");
            serverTls.init(keyManagers.getKeyManagers(), null, null);
            server = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(serverTls));
            server.createContext("/", handler);
            server.start();
            int port = server.getAddress().getPort();
            javax.net.ssl.TrustManagerFactory trustFactory = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            trustFactory.init(keys);
            trust = (javax.net.ssl.X509TrustManager) trustFactory.getTrustManagers()[0];
            javax.net.ssl.SSLContext clientTls = javax.net.ssl.SSLContext.getInstance("TLS");
            clientTls.init(null, new javax.net.ssl.TrustManager[]{trust}, null);
            tls = clientTls.getSocketFactory();
            sockets = new javax.net.SocketFactory() {
                @Override
                public java.net.Socket createSocket() {
                    return new java.net.Socket() {
                        @Override
                        public void connect(java.net.SocketAddress address, int timeout) throws java.io.IOException {
                            super.connect(new InetSocketAddress("127.0.0.1", port), timeout);
                        }
                    };
                }

                @Override
                public java.net.Socket createSocket(String host, int p) {
                    throw new UnsupportedOperationException();
                }

                @Override
                public java.net.Socket createSocket(String host, int p, java.net.InetAddress local, int localPort) {
                    throw new UnsupportedOperationException();
                }

                @Override
                public java.net.Socket createSocket(java.net.InetAddress host, int p) {
                    throw new UnsupportedOperationException();
                }

                @Override
                public java.net.Socket createSocket(java.net.InetAddress host, int p, java.net.InetAddress local, int localPort) {
                    throw new UnsupportedOperationException();
                }
            };
        }

        okhttp3.OkHttpClient route(okhttp3.OkHttpClient client) {
            return client.newBuilder().socketFactory(sockets).sslSocketFactory(tls, trust)
                    .dns(host -> java.util.Collections.singletonList(java.net.InetAddress.getLoopbackAddress())).build();
        }
    }

    /** GitHub on the loopback for the app's update client. */
    static com.sun.net.httpserver.HttpsServer routeGitHubToLoopback(AppDriver app, com.sun.net.httpserver.HttpHandler handler) throws Exception {
        LoopbackTls github = new LoopbackTls(app.activity.getCacheDir(), handler, "github.com", "api.github.com");
        McaServiceHub hub = updateHub(app);
        hub.primary = new uh.p_2(github.route(((uh.p_2) hub.primary).client));
        return github.server;
    }

    @Test
    public void theOfflineTranslationPackagePickedFromAFolderIsCheckedAndAWrongOneRefused() throws Exception {
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        app.click("从文件安装");
        SkillFolderImportJobsTest.assertFolderPicker(app);
        app.pick(SkillFolderImportJobsTest.folder(SkillFolderImportJobsTest.dir(app, "notes", "notes.txt", "not a package")))
                .await("模型文件大小不匹配", 5000);
        assertTrue(app.screenText(), app.screenText().contains("模型文件大小不匹配：0 / 1133080448"));

        // A folder holding a model file that is not Hy-MT2's.
        app.click("从文件安装");
        app.pick(SkillFolderImportJobsTest.folder(SkillFolderImportJobsTest.dir(app, "hy-mt2", "Hy-MT2-1.8B-Q4_K_M.gguf", "GGUF!")))
                .await("模型文件大小不匹配：5 /", 5000);
        assertTrue(app.screenText(), app.screenText().contains("模型文件大小不匹配：5 / 1133080448") && app.screenText().contains("未安装"));
    }

    @Test
    public void theOfflineTranslationPackageImportIsCancelledWhileThePackageIsRead() throws Exception {
        AppDriver driver = AppDriver.start().open(LoadState.SETTINGS);
        // A model file that keeps arriving (as the real 1.13 GB one does, for about 20 s here) while the import reads it.
        Uri picked = SkillFolderImportJobsTest.folder(SkillFolderImportJobsTest.dir(driver, "slow-package", "Hy-MT2-1.8B-Q4_K_M.gguf", "PK"));
        shadowOf(driver.activity.getContentResolver()).registerInputStreamSupplier(
                SkillFolderImportJobsTest.document(picked, "Hy-MT2-1.8B-Q4_K_M.gguf"), () -> new java.io.InputStream() {
                    int reads;

                    @Override
                    public int read() {
                        return read(new byte[1], 0, 1) < 0 ? -1 : 0;
                    }

                    @Override
                    public int read(byte[] b, int off, int len) {
                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        return ++reads > 4000 ? -1 : len;
                    }
                });
        driver.click("从文件安装");
        driver.pick(picked);
        driver.await("正在导入并校验 Hy-MT2", 3000);
        driver.click("取消安装");
        driver.await("导入已取消", 5000);
        assertTrue(driver.screenText(), driver.screenText().contains("导入已取消"));
    }

    @Test
    public void theOfflineTranslationDownloadFetchesThePinnedModelFromTheHubAndRefusesAWrongFile() throws Exception {
        AppDriver driver = AppDriver.start().open(LoadState.SETTINGS);
        StringBuilder path = new StringBuilder();
        LoopbackTls hub = new LoopbackTls(driver.activity.getCacheDir(), exchange -> {
            synchronized (path) {
                path.append(exchange.getRequestURI().getPath()).append('\n');
            }
            byte[] body = new byte[5000];
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        }, "huggingface.co", "raw.githubusercontent.com");
        okhttp3.OkHttpClient client = app.imageengine.ModelDownloader.httpClient;
        app.imageengine.ModelDownloader.httpClient = hub.route(client);
        try {
            driver.click("=下载").await("Hy-MT2 下载失败", 8000);
            assertTrue(driver.screenText(), driver.screenText().contains("Hy-MT2 下载失败：") && driver.screenText().contains("1133080448"));
            assertTrue(path.toString(), path.toString().startsWith("/tencent/Hy-MT2-1.8B-GGUF/resolve/a0c709d9fac510f2c807aa3af52872340dc37a4a/Hy-MT2-1.8B-Q4_K_M.gguf"));
        } finally {
            app.imageengine.ModelDownloader.httpClient = client;
            hub.server.stop(0);
        }
    }

    @Test
    public void theOfflineTranslationDownloadIsCancelledWhileTheModelIsComing() throws Exception {
        AppDriver driver = AppDriver.start().open(LoadState.SETTINGS);
        java.util.concurrent.CountDownLatch requested = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        LoopbackTls hub = new LoopbackTls(driver.activity.getCacheDir(), exchange -> {
            exchange.sendResponseHeaders(200, 1133080448L);
            exchange.getResponseBody().write(new byte[1000]);
            exchange.getResponseBody().flush();
            requested.countDown();
            try {
                release.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        }, "huggingface.co", "raw.githubusercontent.com");
        okhttp3.OkHttpClient client = app.imageengine.ModelDownloader.httpClient;
        app.imageengine.ModelDownloader.httpClient = hub.route(client);
        try {
            driver.click("=下载");
            assertTrue(requested.await(5, java.util.concurrent.TimeUnit.SECONDS));
            driver.idle(300).click("取消下载").await("下载已暂停，可继续下载", 5000);
            assertTrue(driver.screenText(), driver.screenText().contains("下载已暂停，可继续下载"));
        } finally {
            release.countDown();
            app.imageengine.ModelDownloader.httpClient = client;
            hub.server.stop(0);
        }
    }

    @Test
    public void theUpdateApkIsDownloadedInRangesVerifiedAndHandedToTheSystemInstallerAndTheReleasePageOpens() throws Exception {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        byte[] apk = new byte[5000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        StringBuilder sha = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(apk)) {
            sha.append(String.format("%02x", b));
        }
        String release = "{\"tag_name\":\"v1.2.0\",\"name\":\"MCA 1.2.0\",\"body\":\"\",\"draft\":false,\"prerelease\":false,"
                + "\"html_url\":\"https://github.com/example-user/example-repo/releases/tag/v1.2.0\","
                + "\"assets\":[{\"name\":\"mca-1.2.0.apk\",\"size\":" + apk.length + ",\"digest\":\"sha256:" + sha + "\","
                + "\"browser_download_url\":\"https://github.com/example-user/example-repo/releases/download/v1.2.0/mca-1.2.0.apk\"}]}";
        AppDriver app = AppDriver.start();
        com.sun.net.httpserver.HttpsServer server = routeGitHubToLoopback(app, exchange -> {
            byte[] body = release.getBytes(StandardCharsets.UTF_8);
            int status = 200;
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (exchange.getRequestURI().getPath().endsWith(".apk") && range != null) {
                String[] ends = range.substring("bytes=".length()).split("-");
                int from = Integer.parseInt(ends[0]), to = Integer.parseInt(ends[1]);
                body = java.util.Arrays.copyOfRange(apk, from, to + 1);
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + apk.length);
                status = 206;
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            app.open(LoadState.SETTINGS).click("=检查更新").await("v1.2.0", 5000);
            app.click("=打开 Release");
            assertEquals("https://github.com/example-user/example-repo/releases/tag/v1.2.0", shadowOf(application).getNextStartedActivity().getDataString());
            app.click("=下载更新").await("下载完成", 8000);
            assertTrue(app.screenText(), app.screenText().contains("下载完成，已通过 SHA-256 校验。"));
            File downloaded = viewModel(app).updateManager.cachedFile;
            assertEquals(new File(new File(application.getFilesDir(), "updates"), "mca-1.2.0.apk").getCanonicalFile(), downloaded);
            assertTrue(java.util.Arrays.equals(apk, Files.readAllBytes(downloaded.toPath())));

            // Not yet allowed to install packages: the system's unknown-sources page for the app.
            app.click("=安装").await("请允许 MCA 安装未知来源应用", 3000);
            assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(application).getNextStartedActivity().getAction());
            shadowOf(application.getPackageManager()).setCanRequestPackageInstalls(true);
            app.click("=安装").await("已打开系统安装器。", 3000);
            Intent installer = shadowOf(application).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
            assertEquals("content", installer.getData().getScheme());
        } finally {
            server.stop(0);
        }
    }

    /** A toggle value an autofill service fills into a checkbox reaches the checkbox's onCheckedChange. */
    @Test
    public void anAutofilledCheckboxValueReachesItsChangeCallback() {
        java.util.List<Object> changes = new java.util.ArrayList<>();
        app.ui.node.CheckboxSemanticsNode checkbox = new app.ui.node.CheckboxSemanticsNode(false, null, false, true,
                new semantics.Role(1), app.callbacks.UnaryFunction.of(checked -> changes.add(checked)));
        r2.a0_2 scope = new r2.a0_2();
        checkbox.applySemantics(scope);
        ((app.callbacks.UnaryFunction) scope.get(semantics.SemanticsHelper.ON_FILL_DATA))
                .invoke(new autofill.AutofillData(android.view.autofill.AutofillValue.forToggle(true)));
        assertEquals(java.util.Collections.singletonList(Boolean.TRUE), changes);
    }
}
