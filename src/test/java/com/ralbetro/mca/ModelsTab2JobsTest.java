package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.imageengine.ModelDownloader;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * More MODELS tab jobs, from the app's start: the cloud image model saved with its fields, a model unloaded,
 * the hub's next page, a recommended model's files. The hub's fixed hosts are reached on a loopback server through the
 * app's shared HTTP client (ModelDownloader.httpClient), as DownloadJobsTest does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ModelsTab2JobsTest {
    private static HttpServer hub;
    private static OkHttpClient shared;
    private static final List<String> asked = new ArrayList<>();

    /** A ModelScope-like hub: two search pages of one model each, and a one-file listing for any repository. */
    @BeforeClass
    public static void startHub() throws Exception {
        hub = AppDriver.serve("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            synchronized (asked) {
                asked.add(path + "?" + query);
            }
            String body;
            if (path.startsWith("/refuse/")) {
                AppDriver.reply(exchange, 401, "application/json", "{\"error\":{\"message\":\"invalid key\"}}");
                return;
            } else if (path.equals("/openapi/v1/models")) {
                String page = query.replaceAll(".*page_number=(\\d+).*", "$1");
                body = "{\"data\":{\"models\":[{\"id\":\"loop/page" + page + "\",\"display_name\":\"Page " + page
                        + "\",\"downloads\":" + page + "}],\"total_count\":2}}";
            } else {
                body = "{\"Code\":200,\"Data\":{\"Files\":[{\"Path\":\"loop-file.gguf\",\"Size\":4096}]}}";
            }
            AppDriver.reply(exchange, 200, "application/json", body);
        });
        int port = hub.getAddress().getPort();
        shared = ModelDownloader.httpClient;
        ModelDownloader.httpClient = shared.newBuilder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            HttpUrl loop = url.newBuilder().scheme("http").host("127.0.0.1").port(port).build();
            return chain.proceed(chain.request().newBuilder().url(loop).build());
        }).build();
    }

    @AfterClass
    public static void stopHub() {
        ModelDownloader.httpClient = shared;
        hub.stop(0);
    }

    private static AppDriver openModels() {
        AppDriver app = AppDriver.start();
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.MODELS);
        assertNotNull("the page's body:\n" + app.screenText(), app.await("=保存生图模型", 5000));
        return app;
    }

    /**
     * M12: a cloud image model is saved with the preset model, a size preset, the custom-path format and its path; an
     * empty Base URL gets the save's message first; 编辑 puts the saved size and path back in the fields.
     */
    @Test
    public void aCloudImageModelIsSavedWithItsModelSizeFormatAndPath() {
        AppDriver app = openModels();
        app.click("=添加生图模型");
        if (!((android.widget.CompoundButton) app.find("@启用云端 API")).isChecked()) {
            app.click("@启用云端 API");
        }
        app.click("=保存生图模型");
        assertNotNull(app.screenText(), app.await("=请先选择支持生图的协议，并填写生图模型、Base URL 和必要的 API Key。", 3000));
        app.type("~Base URL", "http://127.0.0.1:9/v1");
        app.type("~API Key", "sk-img");
        app.click("=gpt-image-1");
        app.click("=1024x1536");
        app.click("=自定义路径");
        app.type("~图像接口路径", "v1/loop/images");
        app.click("=保存生图模型");
        assertNotNull(app.screenText(), app.await("模型：gpt-image-1 · 协议：", 3000));
        app.click("=添加对话模型");
        app.click("=编辑");
        assertEquals("gpt-image-1", ((android.widget.TextView) app.find("~生图模型")).getText().toString());
        assertEquals("1024x1536", ((android.widget.TextView) app.find("~图片尺寸")).getText().toString());
        assertEquals("v1/loop/images", ((android.widget.TextView) app.find("~图像接口路径")).getText().toString());
        assertTrue(app.screenText(), app.screenText().contains("✓ 自定义路径"));
    }

    /** M8: the loaded model is unloaded with 卸载; its file stays. */
    @Test
    public void aModelIsUnloadedAndItsFileKept() throws Exception {
        AppDriver driver = openModels();
        app.models.ModelIndex index = ((McaChatCoordinator) driver.activity.getActiveSession().features.models).modelStore;
        java.io.File file = new java.io.File(index.managedRoot(), "loop-unload-q4.gguf");
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), DownloadJobsTest.MODEL);
        index.createModelEntry(file, "loop/unload", "master", "Q4_K_M", null, app.models.BackendType.LLAMA_CPP);
        driver.click("=刷新");
        assertNotNull(driver.screenText(), driver.await("loop-unload-q4 · loop-unload-q4.gguf", 3000));
        // No engine can load here (the native runners are stand-ins), so the runtime state is put as after a load.
        ModelManager manager = (ModelManager) driver.activity.getActiveSession().components.modelManager;
        manager.eventBus.dispatch((kotlin.jvm.functions.Function1<Object, Object>) f -> RuntimeProfileFields.copy(
                (RuntimeProfileFields) f, null, ((app.models.ModelConfig) index.listModels().get(0)).id, "loop-unload-q4", null,
                null, false, false, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -13, -1));
        driver.idle(300);
        driver.click("=卸载");
        assertNotNull(driver.screenText(), driver.await("=已卸载：loop-unload-q4。模型文件和自定义参数已保留。", 5000));
        assertTrue(file.exists());
    }

    /** M3: 搜索 lists the hub's first page; 更多 appends the next one. */
    @Test
    public void theHubsNextPageIsAppended() {
        AppDriver app = openModels();
        app.type("~搜索", "loop");
        app.click("1|=搜索");
        assertNotNull(app.screenText(), app.await("loop/page1 · Page 1 · 1", 5000));
        app.click("=更多");
        assertNotNull(app.screenText(), app.await("loop/page2 · Page 2 · 2", 5000));
        String screen = app.screenText();
        assertTrue(screen, screen.contains("loop/page1 · Page 1 · 1") && screen.contains("2 · 2"));
        synchronized (asked) {
            assertTrue(asked.toString(), asked.toString().contains("page_number=2"));
        }
    }

    /** M4: a downloadable recommended model's 文件 and 使用 list its repository's files for download. */
    @Test
    public void aRecommendedModelsFilesAreListed() {
        AppDriver app = openModels();
        String screen = app.screenText();
        int n = 0;
        for (String line : screen.split("\n")) {
            if (line.startsWith("BitCPM4-CANN 1B TQ2 · ")) {
                break;
            }
            n += line.equals("文件") ? 1 : 0;
        }
        app.click(n + "|=文件");
        assertNotNull(app.screenText(), app.await("loop-file.gguf · 4096", 5000));
        synchronized (asked) {
            assertTrue(asked.toString(), asked.toString().contains("BitCPM-CANN-1B-gguf"));
        }
    }

    /** M12: the Anthropic preset is applied, and a chat model saved with vision on keeps its protocol and switch. */
    @Test
    public void aProviderPresetAndTheVisionSwitchAreSavedWithTheChatModel() {
        AppDriver app = openModels();
        app.click("=添加对话模型");
        if (!((android.widget.CompoundButton) app.find("@启用云端 API")).isChecked()) {
            app.click("@启用云端 API");
        }
        app.click("0|=Anthropic 协议");
        assertNotNull(app.screenText(), app.await("=已选择 Anthropic Messages，请填写自定义 Base URL、模型名和 API Key。", 3000));
        app.type("~Base URL", "http://127.0.0.1:9/anthropic");
        app.type("~API Key", "sk-ant");
        app.type("~模型", "loop-claude");
        app.click("@视觉");
        app.click("=保存对话模型");
        assertNotNull(app.screenText(), app.await("模型：loop-claude · 协议：Anthropic", 3000));
        app.click("=添加对话模型");
        app.click("@视觉");
        assertTrue(!((android.widget.CompoundButton) app.find("@视觉")).isChecked());
        app.click("=编辑");
        assertTrue(((android.widget.CompoundButton) app.find("@视觉")).isChecked());
        assertTrue(app.screenText(), app.screenText().contains("✓ Anthropic 协议"));
    }

    /** M13: the quick test of a server that refuses the key shows the server's message. */
    @Test
    public void theQuickTestOfARefusingServerShowsItsFailure() {
        AppDriver app = openModels();
        app.click("=添加对话模型");
        if (!((android.widget.CompoundButton) app.find("@启用云端 API")).isChecked()) {
            app.click("@启用云端 API");
        }
        app.type("~Base URL", AppDriver.url(hub, "/refuse/v1"));
        app.type("~API Key", "sk-loop");
        app.type("~模型", "loop-chat");
        app.click("=测试");
        assertNotNull(app.screenText(), app.await("=云端 API 快速测试失败：invalid key", 5000));
    }

    /** M7: a LiteRT-LM model in the store loads to the LiteRT-LM engine's own answer. */
    @Test
    public void aLiteRtModelIsLoadedToTheEnginesAnswer() throws Exception {
        AppDriver driver = openModels();
        app.models.ModelIndex index = ((McaChatCoordinator) driver.activity.getActiveSession().features.models).modelStore;
        java.io.File file = new java.io.File(index.managedRoot(), "loop.litertlm");
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), new byte[8192]);
        index.createModelEntry(file, "loop/lite", "master", "", null, app.models.BackendType.LITERT_LM);
        driver.click("=刷新");
        assertNotNull(driver.screenText(), driver.await("loop.litertlm · loop.litertlm · 8192 B", 3000));
        driver.click("=加载");
        assertNotNull(driver.screenText(), driver.await(
                "=模型操作未完成：Native loadModel failed: -4；LiteRT-LM native engine is not available in this build", 5000));
    }
}
