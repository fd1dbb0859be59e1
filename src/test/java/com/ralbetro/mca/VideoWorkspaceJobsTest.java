package com.ralbetro.mca;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import app.execution.VideoTaskService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/** The VIDEO_WORKSPACE tab's jobs, each from MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoWorkspaceJobsTest {
    /**
     * Only the loopback is reached: every other host (the model download's fixed hosts) goes to a closed loopback port.
     * It stays so after the test, as the tab's download may still be running then.
     */
    @Before
    public void loopbackOnly() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if ("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** The app of the test, left as a user leaves it (its process runtime closes with its last activity). */
    static AppDriver opened;

    @After
    public void stopComfy() {
        if (comfy != null) comfy.stop(0);
        closeOpened();
    }

    static void closeOpened() {
        if (opened != null) {
            McaApplication owner = (McaApplication) ((SessionState) opened.activity.getViewModel().state.source.getValue()).mainViewModel.getApplication();
            opened.activity.finish();
            opened.controller.pause().stop().destroy();
            // On a device the finished activity's application is the view model's, whose runtime closes with it; under
            // Robolectric each test has an application of its own, so the view model's is closed as that finish does.
            owner.closeProcessRuntimeRootIfUnused$app_release();
        }
        opened = null;
    }

    /** A ComfyUI API-format text-to-video workflow over the Wan2.2 TI2V-5B files the manifest names. */
    static final String WORKFLOW = "{"
            + "\"1\":{\"class_type\":\"UNETLoader\",\"inputs\":{\"unet_name\":\"wan2.2_ti2v_5B_fp16.safetensors\",\"weight_dtype\":\"default\"}},"
            + "\"2\":{\"class_type\":\"CLIPLoader\",\"inputs\":{\"clip_name\":\"umt5_xxl_fp8_e4m3fn_scaled.safetensors\",\"type\":\"wan\",\"device\":\"default\"}},"
            + "\"3\":{\"class_type\":\"VAELoader\",\"inputs\":{\"vae_name\":\"wan2.2_vae.safetensors\"}},"
            + "\"4\":{\"class_type\":\"ModelSamplingSD3\",\"inputs\":{\"shift\":3.0,\"model\":[\"1\",0]}},"
            + "\"5\":{\"class_type\":\"CLIPTextEncode\",\"inputs\":{\"text\":\"a paper boat drifting on a pond\",\"clip\":[\"2\",0]}},"
            + "\"6\":{\"class_type\":\"CLIPTextEncode\",\"inputs\":{\"text\":\"blurry\",\"clip\":[\"2\",0]}},"
            + "\"7\":{\"class_type\":\"EmptyHunyuanLatentVideo\",\"inputs\":{\"width\":480,\"height\":832,\"length\":33,\"batch_size\":1}},"
            + "\"8\":{\"class_type\":\"KSampler\",\"inputs\":{\"seed\":42,\"steps\":4,\"cfg\":1.0,\"sampler_name\":\"euler\",\"scheduler\":\"normal\",\"denoise\":1.0,"
            + "\"model\":[\"4\",0],\"positive\":[\"5\",0],\"negative\":[\"6\",0],\"latent_image\":[\"7\",0]}},"
            + "\"9\":{\"class_type\":\"VAEDecode\",\"inputs\":{\"samples\":[\"8\",0],\"vae\":[\"3\",0]}},"
            + "\"10\":{\"class_type\":\"CreateVideo\",\"inputs\":{\"fps\":16,\"images\":[\"9\",0]}},"
            + "\"11\":{\"class_type\":\"SaveVideo\",\"inputs\":{\"filename_prefix\":\"video/mca\",\"format\":\"mp4\",\"codec\":\"h264\",\"video\":[\"10\",0]}}"
            + "}";

    private HttpServer comfy;
    volatile boolean historyReady = true;
    /** When set, /prompt answers only once it is counted down (a prompt still being queued). */
    volatile java.util.concurrent.CountDownLatch promptGate;
    final List<String> comfyCalls = Collections.synchronizedList(new java.util.ArrayList<>());

    /**
     * A small ComfyUI on the loopback: /prompt queues (prompt id p-1), /history/p-1 holds one mp4 output, /view serves
     * its bytes, /queue answers the queue. The served video's track is registered for the run's output file, since
     * Robolectric's MediaExtractor reads registered tracks only.
     */
    String startComfy(AppDriver driver) throws IOException {
        File runsDir = videoService(driver).getStore$mca().runsDir;
        comfy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        comfy.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            comfyCalls.add(exchange.getRequestMethod() + " " + path);
            if (path.equals("/prompt")) {
                try {
                    if (promptGate != null) promptGate.await(20, java.util.concurrent.TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                reply(exchange, 200, "{\"prompt_id\":\"p-1\",\"number\":1}");
            } else if (path.equals("/history/p-1") && !historyReady) {
                reply(exchange, 200, "{}");
            } else if (path.equals("/history/p-1")) {
                reply(exchange, 200, "{\"p-1\":{\"status\":{\"status_str\":\"success\"},\"outputs\":{\"11\":{\"images\":"
                        + "[{\"filename\":\"mca_00001_.mp4\",\"subfolder\":\"video\",\"type\":\"output\"}]}}}}");
            } else if (path.equals("/view")) {
                File[] runs = runsDir.listFiles();
                for (File run : runs == null ? new File[0] : runs) {
                    MediaFormat format = MediaFormat.createVideoFormat("video/avc", 480, 832);
                    format.setLong(MediaFormat.KEY_DURATION, 2_000_000L);
                    ShadowMediaExtractor.addTrack(DataSource.toDataSource(new File(run, "output.mp4").getAbsolutePath()), format, new byte[0]);
                }
                reply(exchange, 200, "mp4-bytes");
            } else if (path.equals("/queue")) {
                reply(exchange, 200, "{\"queue_running\":[],\"queue_pending\":[]}");
            } else {
                reply(exchange, 404, "{}");
            }
        });
        comfy.start();
        return "http://127.0.0.1:" + comfy.getAddress().getPort();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The workflow file picked through the activity's document picker (the import button's launch), previewed and saved
     * as a revision.
     */
    static void importWorkflow(AppDriver app) throws IOException {
        importWorkflow(app, WORKFLOW);
    }

    /** The given workflow imported and saved as above; the screen before the dialog is closed. */
    static String importWorkflow(AppDriver app, String workflow) throws IOException {
        File file = new File(app.activity.getCacheDir(), "wan22-t2v-api.json");
        Files.write(file.toPath(), workflow.getBytes(StandardCharsets.UTF_8));
        app.click("导入 ComfyUI（API 格式）");
        app.pick(Uri.fromFile(file));
        app.idle(1500);
        assertTrue(app.screenText(), app.screenText().contains("ComfyUI 导入预览"));
        app.click("=保存修订");
        app.idle(1500);
        String saved = app.screenText();
        assertTrue(saved, saved.contains("已保存为修订 rev-comfy-"));
        app.click("=关闭");
        return saved;
    }

    /** The texts of the dialog window last shown (the media library's sheet is a dialog of its own). */
    static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.isShowing()) texts(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(android.view.View view, StringBuilder out) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The video task service the tab works over (the generation hub's container's). */
    static VideoTaskService videoService(AppDriver driver) {
        MainViewModel viewModel = ((SessionState) driver.activity.getViewModel().state.source.getValue()).mainViewModel;
        return (VideoTaskService) viewModel.generationHub.container.lazyRuntime.getValue();
    }

    static AppDriver openVideoTab() {
        AppDriver app = AppDriver.start();
        MainViewModel viewModel = ((SessionState) app.activity.getViewModel().state.source.getValue()).mainViewModel;
        // The chat menu's navigation (MainChatAction 7 -> onNavigate = MainActivity's selectTab, ModelActionDispatcher 15).
        GenerationSupport.openSection(viewModel, LoadState.VIDEO_WORKSPACE);
        app.idle(1500);
        opened = app;
        return app;
    }

    /** V6, V9, V10, V13: a ComfyUI workflow picked through the activity's picker, saved, probed and run remotely. */
    @Test
    public void importedWorkflowRunsOnRemoteComfyAndLandsInTheMediaLibrary() throws IOException {
        AppDriver app = openVideoTab();
        String base = startComfy(app);
        importWorkflow(app);
        app.type("@video.remote_endpoint", base);
        app.click("=测试连接");
        app.idle(1500);
        assertTrue(app.screenText(), app.screenText().contains("已连接；targeted cancel="));

        app.click("=提交到远端");
        app.idle(6000);
        String screen = app.screenText();
        assertTrue(screen, screen.contains("已提交远端任务"));
        assertTrue(screen, screen.contains("状态：COMPLETED"));
        assertTrue(screen, screen.contains("已发布，可在“作品”中播放。"));
        assertTrue(comfyCalls.toString(), comfyCalls.containsAll(java.util.Arrays.asList("POST /prompt", "GET /history/p-1", "GET /view")));

        app.click("=作品");
        assertTrue(dialogText(), dialogText().contains("480 × 832"));
    }

    /** V6: a workflow whose import warns (scheduler simple) is saved with its warning listed, and the page goes on working. */
    @Test
    public void aWorkflowWithAnImportWarningListsItAndThePageGoesOn() throws IOException {
        AppDriver app = openVideoTab();
        String saved = importWorkflow(app, WORKFLOW.replace("\"scheduler\":\"normal\"", "\"scheduler\":\"simple\""));
        assertTrue(saved, saved.contains("1 条诊断：1 个警告") && saved.contains("scheduler 'simple' 无法精确映射"));
        app.click("=图生视频");
        assertTrue(app.screenText(), app.screenText().contains("图生视频（已选）"));
    }

    /** V6: an image-to-video workflow whose sampler takes its latent from WanImageToVideo's output 0 (positive conditioning) is refused. */
    @Test
    public void aWorkflowWhoseLatentIsTheImageToVideoConditioningIsRefused() throws IOException {
        AppDriver app = openVideoTab();
        String workflow = WORKFLOW
                .replace("\"7\":{\"class_type\":\"EmptyHunyuanLatentVideo\",\"inputs\":{",
                        "\"12\":{\"class_type\":\"LoadImage\",\"inputs\":{\"image\":\"boat.png\"}},"
                        + "\"7\":{\"class_type\":\"WanImageToVideo\",\"inputs\":{\"positive\":[\"5\",0],\"negative\":[\"6\",0],\"vae\":[\"3\",0],\"start_image\":[\"12\",0],")
                .replace("\"positive\":[\"5\",0],\"negative\":[\"6\",0],\"latent_image\":[\"7\",0]",
                        "\"positive\":[\"7\",0],\"negative\":[\"7\",1],\"latent_image\":[\"7\",0]");
        File file = new File(app.activity.getCacheDir(), "wan22-i2v-api.json");
        Files.write(file.toPath(), workflow.getBytes(StandardCharsets.UTF_8));
        app.click("导入 ComfyUI（API 格式）");
        app.pick(Uri.fromFile(file));
        app.idle(1500);
        String screen = app.screenText();
        assertTrue(screen, screen.contains("input 'latent_image' 只能使用 'WanImageToVideo' 的输出 [2]，收到 outputIndex=0"));
    }

    /** V12: a finished remote run's retry is refused (the endpoint and key must be given again), and its card says so. */
    @Test
    public void aRemoteRunsRefusedRetryShowsItsNotice() throws IOException {
        AppDriver app = openVideoTab();
        runOnComfy(app);
        app.click("@video.run_retry_action");
        app.idle(1000);
        assertTrue(app.screenText(), app.screenText().contains("远端任务重试必须重新显式提供 endpoint 与凭据"));
    }

    /** A workflow picked and saved, then run on the loopback ComfyUI: its video is published to the media library. */
    void runOnComfy(AppDriver app) throws IOException {
        String base = startComfy(app);
        importWorkflow(app);
        app.type("@video.remote_endpoint", base);
        app.click("=提交到远端");
        app.idle(6000);
    }

    /** Clicks the view tagged [tag] in the dialog window last shown. */
    static void clickInDialog(AppDriver app, String tag) {
        android.view.View view = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(tag);
        assertTrue(dialogText(), view != null);
        view.performClick();
        app.idle(500);
    }

    /** V13: a run's video in the media library is saved (另存) into the document the activity's picker creates. */
    @Test
    public void aVideoOfTheMediaLibraryIsSavedToAPickedDocument() throws IOException {
        AppDriver app = openVideoTab();
        runOnComfy(app);
        assertTrue(app.screenText(), app.screenText().contains("已发布，可在“作品”中播放。"));
        // The media's FileProvider Uri is read as the provider would (Robolectric opens no provider file descriptor on JDK 17).
        app.journal.VideoRunStore store = videoService(app).getStore$mca();
        for (File media : store.mediaDir.listFiles()) {
            shadowOf(app.activity.getContentResolver()).registerInputStreamSupplier(Uri.parse(store.mediaUri(media.getName())), () -> {
                try {
                    return new java.io.FileInputStream(media);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        app.click("=作品");
        clickInDialog(app, "video.media_save");
        Uri document = Uri.parse("content://loop.documents/saved.mp4");
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        shadowOf(app.activity.getContentResolver()).registerOutputStream(document, saved);
        app.pick(document);
        // The copy runs on the IO dispatcher: its message is awaited (at most 5 s) rather than a fixed wait that a slow run outlasts.
        for (int i = 0; i < 50 && !dialogText().contains("已导出 "); i++) {
            app.idle(100);
        }
        assertTrue(dialogText(), dialogText().contains("已导出 "));
        assertTrue(saved.toString(), saved.toString().equals("mp4-bytes"));
    }

    /** V13: a run's video in the media library is deleted after its confirmation, and the library is empty again. */
    @Test
    public void aVideoOfTheMediaLibraryIsDeleted() throws IOException {
        AppDriver app = openVideoTab();
        runOnComfy(app);
        app.click("=作品");
        assertTrue(dialogText(), dialogText().contains("480 × 832"));
        clickInDialog(app, "video.media_delete");
        assertTrue(app.screenText(), app.screenText().contains("将删除 MCA 私有副本，不影响已导出的副本或原始输入。此操作无法撤销。"));
        app.click("=删除");
        app.idle(1000);
        assertTrue(dialogText(), !dialogText().contains("480 × 832"));
        String[] left = videoService(app).getStore$mca().mediaDir.list();
        assertTrue(java.util.Arrays.toString(left), left == null || left.length == 0);
    }

    /** V13: a run's video in the media library is previewed (播放) and shared (分享) through the system's chooser. */
    @Test
    public void aVideoOfTheMediaLibraryIsPreviewedAndShared() throws IOException {
        AppDriver app = openVideoTab();
        runOnComfy(app);
        app.click("=作品");
        clickInDialog(app, "video.media_play");
        assertTrue(app.screenText(), app.screenText().contains("时长 00:02 · 480 × 832 · 16 fps"));
        clickInDialog(app, "video.media_share");
        android.content.Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(send), android.content.Intent.ACTION_SEND.equals(send.getAction()) && "video/mp4".equals(send.getType())
                && String.valueOf(send.getParcelableExtra(android.content.Intent.EXTRA_STREAM)).startsWith("content://"));
    }

    /** V2: the image-to-video graph's connection n_image → n_cond is disconnected from its node's sheet. */
    @Test
    public void aConnectionIsDisconnectedFromItsNodesSheet() {
        AppDriver app = openVideoTab();
        app.click("=图生视频");
        app.click("#条件构建 参数");
        assertTrue(app.screenText(), app.screenText().contains("n_image.image → n_cond.image"));
        app.click("=断开");
        assertTrue(app.screenText(), !app.screenText().contains("n_image.image → n_cond.image") && app.screenText().contains("无连接"));
    }

    /** V9, V10: an empty endpoint gets the code's own message, for the probe and for the submit. */
    @Test
    public void emptyEndpointIsRefused() {
        AppDriver app = openVideoTab();
        app.click("=测试连接");
        assertTrue(app.screenText(), app.screenText().contains("失败：INPUT_INVALID 请填写 ComfyUI endpoint"));
        app.click("=提交到远端");
        assertTrue(app.screenText(), app.screenText().contains("请填写 ComfyUI endpoint"));
    }

    /** The run card's revision and attempt line. */
    static String attemptLine(String screen) {
        for (String line : screen.split("\n")) {
            if (line.contains(" · 尝试 ")) return line;
        }
        return "";
    }

    /** V0, V1, V3, V4, V14: the tab opens from the chat's navigation; choosing image-to-video rebuilds the graph for it. */
    @Test
    public void theTabOpensAndSwitchesMode() throws IOException {
        AppDriver app = openVideoTab();
        assertTrue(app.screenText(), app.screenText().contains("导入 ComfyUI（API 格式）"));
        assertTrue(app.screenText(), app.screenText().contains("文生视频（已选）"));
        app.click("=图生视频");
        assertTrue(app.screenText(), app.screenText().contains("图生视频（已选）"));
        // V3: the input image comes from the activity's picker.
        File image = new File(app.activity.getCacheDir(), "start-frame.png");
        Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        app.click("=选择输入图片");
        app.pick(Uri.fromFile(image));
        app.idle(1000);
        assertTrue(app.screenText(), app.screenText().contains("已选择输入图片"));
        // V14: an example fills the prompt.
        app.click("#展开示范提示词");
        app.click("=填入");
        String screen = app.screenText();
        // The row's own label and the fill notice below the examples.
        assertTrue(screen, screen.indexOf("填入提示词 雨夜霓虹") != screen.lastIndexOf("填入提示词 雨夜霓虹"));
        // V4: the engine switch is stored where the local runner reads it.
        app.click("@video.external_engine_toggle");
        assertTrue(!app.activity.getSharedPreferences("mca_video_settings", 0).getBoolean("external_engine_enabled", true));
    }
}
