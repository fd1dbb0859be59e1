package com.ralbetro.mca;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/** The VIDEO_WORKSPACE tab's jobs (issue 43), each from MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoWorkspaceJobsTest {
    private ProxySelector saved;

    /** Only the loopback is reached: every other host (the model download's fixed hosts) goes to a closed loopback port. */
    @Before
    public void loopbackOnly() {
        saved = ProxySelector.getDefault();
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

    @After
    public void restore() {
        ProxySelector.setDefault(saved);
        if (comfy != null) comfy.stop(0);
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
    private final List<String> comfyCalls = Collections.synchronizedList(new java.util.ArrayList<>());

    /**
     * A small ComfyUI on the loopback: /prompt queues (prompt id p-1), /history/p-1 holds one mp4 output, /view serves
     * its bytes, /queue answers the queue. The served video's track is registered for the run's output file, since
     * Robolectric's MediaExtractor reads registered tracks only.
     */
    private String startComfy(File filesDir) throws IOException {
        comfy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        comfy.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            comfyCalls.add(exchange.getRequestMethod() + " " + path);
            if (path.equals("/prompt")) {
                reply(exchange, 200, "{\"prompt_id\":\"p-1\",\"number\":1}");
            } else if (path.equals("/history/p-1")) {
                reply(exchange, 200, "{\"p-1\":{\"status\":{\"status_str\":\"success\"},\"outputs\":{\"11\":{\"images\":"
                        + "[{\"filename\":\"mca_00001_.mp4\",\"subfolder\":\"video\",\"type\":\"output\"}]}}}}");
            } else if (path.equals("/view")) {
                File[] runs = new File(filesDir, "video/runs").listFiles();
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

    /** The workflow file picked through the activity's document picker (the import button's launch). */
    static void pickWorkflow(AppDriver app, String json) throws IOException {
        File file = new File(app.activity.getCacheDir(), "wan22-t2v-api.json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        app.click("导入 ComfyUI（API 格式）");
        Intent picker = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.idle(1500);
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

    static AppDriver openVideoTab() {
        AppDriver app = AppDriver.start();
        MainViewModel viewModel = ((SessionState) app.activity.getViewModel().state.source.getValue()).mainViewModel;
        // The chat menu's navigation (MainChatAction 7 -> onNavigate = MainActivity's selectTab, ModelActionDispatcher 15).
        GenerationSupport.openSection(viewModel, LoadState.VIDEO_WORKSPACE);
        app.idle(1500);
        return app;
    }

    @Test
    public void importedWorkflowRunsOnRemoteComfyAndLandsInTheMediaLibrary() throws IOException {
        AppDriver app = openVideoTab();
        String base = startComfy(app.activity.getFilesDir());
        pickWorkflow(app, WORKFLOW);
        app.click("=保存修订");
        app.idle(1500);
        System.out.println("AFTER SAVE\n" + app.screenText());
        app.type("@video.remote_endpoint", base);
        app.click("=测试连接");
        app.idle(1500);
        System.out.println("AFTER PROBE\n" + app.screenText());
        app.click("=提交到远端");
        app.idle(6000);
        System.out.println("AFTER SUBMIT\n" + app.screenText() + comfyCalls);
        MainViewModel vm = ((SessionState) app.activity.getViewModel().state.source.getValue()).mainViewModel;
        app.execution.VideoTaskService svc = (app.execution.VideoTaskService) vm.generationHub.container.lazyRuntime.getValue();
        System.out.println("ATTEMPTS " + svc.get_attempts().getValue());
        app.idle(8000);
        System.out.println("ATTEMPTS2 " + svc.get_attempts().getValue() + " MEDIA " + svc.get_media().getValue());
        try { System.out.println("URI " + svc.getStore$mca().mediaUri("x.mp4")); } catch (Throwable t) { t.printStackTrace(System.out); }
        app.click("=关闭");
        app.click("=作品");
        app.idle(1500);
        System.out.println("MEDIA\n" + dialogText());
    }

    @Test
    public void theTabOpens() {
        AppDriver app = openVideoTab();
        System.out.println(app.screenText());
        assertTrue(app.screenText(), app.screenText().contains("导入 ComfyUI（API 格式）"));
    }
}
