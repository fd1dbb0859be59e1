package com.ralbetro.mca;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.imageengine.ModelDownloader;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The managed model downloads, from the app's start: the start's restore, the hub searched, a file
 * of a ModelScope repository downloaded from the MODELS page into the model store, a download paused and resumed, and
 * the VIDEO tab's model download paused and resumed. The hub's fixed
 * hosts are reached on a loopback server through the app's shared HTTP client (ModelDownloader.httpClient).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DownloadJobsTest {
    /** A 3 MiB GGUF file (the download reports its progress each MiB). */
    static final byte[] MODEL = new byte[3 * 1024 * 1024];

    static {
        byte[] magic = "GGUF".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(magic, 0, MODEL, 0, magic.length);
        for (int i = magic.length; i < MODEL.length; i++) MODEL[i] = (byte) (i * 31);
    }

    private static HttpServer hub;
    private static OkHttpClient shared;
    private static final List<String> ranges = new ArrayList<>();
    /** While set, a full body stops after its first 1.5 MiB until the latch opens. */
    private static volatile CountDownLatch hold;
    /** Set when a held body has sent its first 1.5 MiB. */
    private static volatile boolean held;

    /**
     * A ModelScope-like hub on the loopback: the repository loop/tiny lists tiny-q4.gguf, whose bytes it serves (ranges
     * too). It serves the class's tests, as the app's hub client (built once a process) keeps the shared client it was
     * given.
     */
    @BeforeClass
    public static void startHub() throws Exception {
        hub = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        hub.createContext("/api/v1/models/loop/tiny/repo/files", exchange -> reply(exchange, 200,
                ("{\"Code\":200,\"Data\":{\"Files\":[{\"Path\":\"tiny-q4.gguf\",\"Size\":" + MODEL.length + ",\"Sha256\":\""
                        + sha256(MODEL) + "\"}]}}").getBytes(StandardCharsets.UTF_8)));
        hub.createContext("/models/loop/tiny/resolve/master/tiny-q4.gguf", DownloadJobsTest::serveModel);
        hub.createContext("/openapi/v1/models", exchange -> reply(exchange, 200, ("{\"data\":{\"models\":[{\"id\":\"loop/tiny\","
                + "\"display_name\":\"Loop Tiny\",\"downloads\":42}],\"total_count\":1}}").getBytes(StandardCharsets.UTF_8)));
        // The video model's components (the pinned manifest's Hugging Face files).
        hub.createContext("/Comfy-Org/Wan_2.2_ComfyUI_Repackaged/resolve/main/split_files/", DownloadJobsTest::serveModel);
        hub.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        hub.start();
        int port = hub.getAddress().getPort();
        shared = ModelDownloader.httpClient;
        ModelDownloader.httpClient = shared.newBuilder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            HttpUrl loop = url.newBuilder().scheme("http").host("127.0.0.1").port(port).build();
            return chain.proceed(chain.request().newBuilder().url(loop).build());
        }).build();
    }

    @After
    public void release() {
        CountDownLatch latch = hold;
        if (latch != null) latch.countDown();
        hold = null;
    }

    @AfterClass
    public static void stopHub() {
        ModelDownloader.httpClient = shared;
        hub.stop(0);
    }

    private static void serveModel(HttpExchange exchange) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        synchronized (ranges) {
            ranges.add(exchange.getRequestURI().getPath() + " " + range);
        }
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
        exchange.getResponseHeaders().add("ETag", "\"tiny-v1\"");
        if (from > 0) {
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (MODEL.length - 1) + "/" + MODEL.length);
        }
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, MODEL.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            CountDownLatch latch = hold;
            if (latch != null && from == 0) {
                out.write(MODEL, 0, 1536 * 1024);
                out.flush();
                held = true;
                latch.await(20, TimeUnit.SECONDS);
                return;
            }
            out.write(MODEL, from, MODEL.length - from);
        } catch (InterruptedException | IOException ignored) {
            // The client went away (a paused download).
        }
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The MODELS page as the chat's model button opens it, with loop/tiny's files listed. */
    private static AppDriver openRepository() {
        AppDriver app = AppDriver.start();
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.MODELS);
        assertNotNull("the MODELS page:\n" + app.screenText(), app.await("=获取文件", 5000));
        app.type("~仓库", "loop/tiny");
        app.click("=获取文件");
        assertNotNull(app.screenText(), app.await("tiny-q4.gguf · " + MODEL.length, 5000));
        return app;
    }

    /** Where the download lands: the app's model store. */
    private static File storedModel() {
        return new File(new app.models.ModelIndex(RuntimeEnvironment.getApplication()).managedRoot(), "tiny-q4.gguf");
    }

    @Test
    public void theStartRestoresTheManagedDownloadsWithoutError() {
        AppDriver app = AppDriver.start().idle(2000);
        assertFalse(app.screenText(), app.screenText().contains("下载任务恢复失败"));
    }

    @Test
    public void theHubIsSearchedAndItsModelsListed() {
        AppDriver app = AppDriver.start();
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.MODELS);
        assertNotNull("the MODELS page:\n" + app.screenText(), app.await("=获取文件", 5000));
        app.type("~搜索", "tiny");
        app.click("1|=搜索");
        assertNotNull(app.screenText(), app.await("loop/tiny · Loop Tiny · 42", 5000));
    }

    /** A finished download's auto-load and projector reload reach the model manager through the coordinator's userStore. */
    @Test
    public void theModelCoordinatorReachesTheModelManager() {
        AppDriver app = AppDriver.start();
        McaChatCoordinator coordinator = app.activity.getActiveSession().features.coordinator;
        assertTrue(String.valueOf(coordinator.userStore.value()), coordinator.userStore.current() instanceof ModelManager);
    }

    @Test
    public void aHubModelsFilesAreListedFromItsRow() {
        AppDriver app = AppDriver.start();
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.MODELS);
        assertNotNull("the MODELS page:\n" + app.screenText(), app.await("=获取文件", 5000));
        app.type("~搜索", "tiny");
        app.click("1|=搜索");
        assertNotNull(app.screenText(), app.await("loop/tiny · Loop Tiny · 42", 5000));
        app.click("=文件");
        assertNotNull(app.screenText(), app.await("tiny-q4.gguf · " + MODEL.length, 5000));
    }

    /** M17: a hub model's 打开 opens its ModelScope page in the browser. */
    @Test
    public void aHubModelsPageIsOpenedFromItsRow() {
        AppDriver app = AppDriver.start();
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.MODELS);
        assertNotNull("the MODELS page:\n" + app.screenText(), app.await("=获取文件", 5000));
        app.type("~搜索", "tiny");
        app.click("1|=搜索");
        assertNotNull(app.screenText(), app.await("loop/tiny · Loop Tiny · 42", 5000));
        app.click("=打开");
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(app.screenText(), opened);
        assertTrue(opened.toString(), android.content.Intent.ACTION_VIEW.equals(opened.getAction())
                && opened.getDataString().startsWith("https://www.modelscope.cn/models/loop") && opened.getDataString().endsWith("/summary"));
    }

    @Test
    public void aRepositoryFileIsDownloadedIntoTheModelStoreAndListed() throws Exception {
        AppDriver app = openRepository();
        app.click("=下载");
        assertNotNull(app.screenText(), app.await("下载完成：tiny-q4.gguf", 15000));
        assertNotNull(app.screenText(), app.await("tiny-q4 · tiny-q4.gguf · " + MODEL.length + " B", 5000));
        assertArrayEquals(MODEL, Files.readAllBytes(storedModel().toPath()));
    }

    @Test
    public void aPausedDownloadKeepsItsPartAndResumesFromIt() throws Exception {
        hold = new CountDownLatch(1);
        AppDriver app = openRepository();
        app.click("=下载");
        assertNotNull(app.screenText(), app.await("tiny-q4.gguf · 1", 10000));
        app.click("=暂停下载");
        assertNotNull(app.screenText(), app.await("下载已暂停，进度已保留。再次点击下载可继续。", 10000));
        File part = new File(storedModel().getPath() + ".part");
        long kept = part.length();
        assertTrue(String.valueOf(kept), kept >= 1048576);
        hold.countDown();
        app.click("=继续下载");
        assertNotNull(app.screenText(), app.await("下载完成：tiny-q4.gguf", 15000));
        // The row ends at the whole file (the resumed part's last report is at 2.5 MiB).
        assertNotNull(app.screenText(), app.await("tiny-q4.gguf · " + MODEL.length + "/" + MODEL.length + " · ", 5000));
        assertArrayEquals(MODEL, Files.readAllBytes(storedModel().toPath()));
        synchronized (ranges) {
            assertTrue(ranges.toString(), ranges.get(ranges.size() - 1).endsWith("tiny-q4.gguf bytes=" + kept + "-"));
        }
    }

    /**
     * The VIDEO tab's model download (it starts when the tab opens) is cancelled mid-file and shown paused, then goes on
     * from its partial file; the pinned manifest holds no size or SHA-256 for the component (none is known here), so
     * the fetched file ends at the pin check's answer.
     */
    @Test
    public void theVideoModelDownloadPausesAndResumesFromItsPart() {
        hold = new CountDownLatch(1);
        held = false;
        AppDriver app = AppDriver.start();
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.VIDEO_WORKSPACE);
        assertNotNull(app.screenText(), app.await("正在下载 diffusion_models/wan2.2_ti2v_5B_fp16.safetensors…", 10000));
        for (int i = 0; i < 50 && !held; i++) app.idle(100);
        app.idle(500);
        app.click("=取消");
        assertNotNull(app.screenText(), app.await("=下载已暂停", 5000));
        hold.countDown();
        app.click("=继续");
        assertNotNull(app.screenText(), app.await("diffusion_models/wan2.2_ti2v_5B_fp16.safetensors 下载后 SHA-256 或大小与 pin 不一致。", 10000));
        synchronized (ranges) {
            String last = ranges.get(ranges.size() - 1);
            assertTrue(ranges.toString(), last.contains("wan2.2_ti2v_5B_fp16.safetensors bytes=") && !last.endsWith("bytes=0-"));
        }
        // The video owner's runtime closes with the activity, as VideoWorkspaceJobsTest.closeOpened does, so the next start gets its own.
        McaApplication owner = (McaApplication) app.activity.getActiveSession().getApplication();
        app.activity.finish();
        app.controller.pause().stop().destroy();
        owner.closeProcessRuntimeRootIfUnused$app_release();
    }

    /**
     * An optional component pinned by its size alone (no SHA-256), present at that size, is kept: the VIDEO tab's
     * download does not fetch it again but goes on to the missing DiT, whose fetched file ends at its pin check.
     */
    @Test
    public void aPresentOptionalComponentPinnedBySizeAloneIsNotFetchedAgain() throws Exception {
        List<app.model.download.VideoModelComponentFile> components = app.model.download.ModelProfileRegistry.defaultManifest.components;
        app.model.download.VideoModelComponentFile optional = new app.model.download.VideoModelComponentFile(
                app.model.download.ModelRole.VAE_WAN22_5B, "vae/light_vae.safetensors", "safetensors", "-", MODEL.length, "",
                "https://huggingface.co/Comfy-Org/Wan_2.2_ComfyUI_Repackaged/resolve/main/split_files/vae/light_vae.safetensors",
                "Apache-2.0", "Comfy-Org/Wan_2.2_ComfyUI_Repackaged", false);
        File present = new File(RuntimeEnvironment.getApplication().getFilesDir(), "video_models/wan2.2-ti2v-5b/vae/light_vae.safetensors");
        present.getParentFile().mkdirs();
        Files.write(present.toPath(), MODEL);
        components.add(0, optional);
        try {
            AppDriver app = AppDriver.start();
            GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.VIDEO_WORKSPACE);
            assertNotNull(app.screenText(), app.await("diffusion_models/wan2.2_ti2v_5B_fp16.safetensors 下载后 SHA-256 或大小与 pin 不一致。", 10000));
            synchronized (ranges) {
                assertFalse(ranges.toString(), ranges.toString().contains("light_vae"));
            }
            McaApplication owner = (McaApplication) app.activity.getActiveSession().getApplication();
            app.activity.finish();
            app.controller.pause().stop().destroy();
            owner.closeProcessRuntimeRootIfUnused$app_release();
        } finally {
            components.remove(optional);
        }
    }

    /** The MODELS page's 导入本地推理引擎 answered with a folder holding [document]. */
    private static AppDriver importFile(File document) throws Exception {
        File folder = new File(document.getParentFile(), "picked-" + document.getName());
        folder.mkdirs();
        Files.move(document.toPath(), new File(folder, document.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return importDocument(SkillFolderImportJobsTest.folder(folder));
    }

    private static AppDriver importDocument(android.net.Uri document) {
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        assertNotNull(app.screenText(), app.await("=模型管理", 5000));
        app.click("=模型管理");
        assertNotNull("the MODELS page:\n" + app.screenText(), app.await("=导入本地推理引擎", 5000));
        app.click("=导入本地推理引擎");
        return app.pick(document);
    }

    /**
     * A picked document whose provider holds its stream after the first MiB until [open] opens: the import is paused
     * there, then resumed under its own task, whose file the finished import removes.
     */
    @Test
    public void aPausedImportResumesUnderItsOwnTask() throws Exception {
        CountDownLatch open = new CountDownLatch(1);
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "held");
        folder.mkdirs();
        Files.write(new File(folder, "held-q4.gguf").toPath(), MODEL);
        android.net.Uri picked = SkillFolderImportJobsTest.folder(folder);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(SkillFolderImportJobsTest.document(picked, "held-q4.gguf"), () -> new java.io.ByteArrayInputStream(MODEL) {
                    @Override
                    public synchronized int read(byte[] b, int off, int len) {
                        try {
                            if (pos >= 1024 * 1024) open.await(20, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        return super.read(b, off, len);
                    }
                });
        AppDriver app = importDocument(picked);
        assertNotNull(app.screenText(), app.await("held-q4.gguf · 1048576/" + MODEL.length + " · 正在导入 held-q4.gguf", 10000));
        app.click("=暂停");
        assertNotNull(app.screenText(), app.await(" · 0/-1 · 模型导入已暂停", 5000));
        open.countDown();
        app.idle(500);
        app.click("=继续");
        assertNotNull(app.screenText(), app.await("held-q4 · held-q4.gguf · " + MODEL.length + " B", 15000));
        File tasks = new File(app.activity.getFilesDir(), "model-import-tasks");
        assertArrayEquals(new String[0], tasks.list());
    }

    @Test
    public void aPickedModelFileIsImportedIntoTheModelStoreAndListed() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-q8.gguf");
        Files.write(picked.toPath(), MODEL);
        AppDriver app = importFile(picked);
        assertNotNull(app.screenText(), app.await("picked-q8 · picked-q8.gguf · " + MODEL.length + " B", 15000));
        File stored = new File(new app.models.ModelIndex(RuntimeEnvironment.getApplication()).managedRoot(), "picked-q8.gguf");
        assertArrayEquals(MODEL, Files.readAllBytes(stored.toPath()));
    }

    @Test
    public void aPickedFileOfNoModelFormatIsRefused() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.write(picked.toPath(), "not a model".getBytes(StandardCharsets.UTF_8));
        AppDriver app = importFile(picked);
        assertNotNull(app.screenText(), app.await("导入失败：不支持的模型文件：notes.txt", 15000));
        assertFalse(new File(new app.models.ModelIndex(RuntimeEnvironment.getApplication()).managedRoot(), "notes.txt").exists());
    }
}
