package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The MODELS tab's jobs, from the app's start: the page reached through the chat's navigation, its controls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ModelsTabJobsTest {
    private HttpServer server;
    private final List<String> asked = new ArrayList<>();

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** A loopback OpenAI-compatible server that lists two models at /v1/models. */
    private String openAiServer() throws Exception {
        server = AppDriver.serve("/", exchange -> {
            synchronized (asked) {
                asked.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                        + exchange.getRequestHeaders().getFirst("Authorization"));
            }
            boolean models = exchange.getRequestURI().getPath().endsWith("/models")
                    && !exchange.getRequestURI().getPath().contains("/bad/");
            AppDriver.reply(exchange, models ? 200 : 404, "application/json",
                    "{\"object\":\"list\",\"data\":[{\"id\":\"loop-chat-1\"},{\"id\":\"loop-chat-2\"}]}");
        });
        return AppDriver.url(server, "/v1");
    }

    /** The app started and the MODELS tab opened the way the chat's model button opens it. */
    private static AppDriver openModels() {
        AppDriver app = AppDriver.start();
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.MODELS);
        assertNotNull("the MODELS page:\n" + app.screenText(), app.await("@tab-models", 5000));
        assertNotNull("the page's body:\n" + app.screenText(), app.await("=测试", 5000));
        return app;
    }

    /** Switches the cloud API on (a saved cloud model of an earlier test in this JVM may have left it on). */
    private static void enableCloud(AppDriver app) {
        if (!((android.widget.CompoundButton) app.find("@启用云端 API")).isChecked()) {
            app.click("@启用云端 API");
        }
    }

    @Test
    public void aCloudProviderOnALoopbackServerIsSavedAndPassesItsQuickTest() throws Exception {
        String baseUrl = openAiServer();
        AppDriver app = openModels();

        app.click("=添加对话模型");
        enableCloud(app);
        app.type("~Base URL", baseUrl);
        app.type("~API Key", "sk-loop");
        app.type("~模型", "loop-chat-1");
        app.click("=保存对话模型");
        app.click("=测试");
        app.await("云端 API 快速测试", 5000);
        String screen = app.screenText();
        assertTrue(screen, screen.contains("云端 API 快速测试成功"));
        synchronized (asked) {
            assertTrue(asked.toString(), asked.contains("GET /v1/models Bearer sk-loop"));
        }
    }

    @Test
    public void anEmptyBaseUrlGetsTheMessagesOfSaveAndTest() {
        AppDriver app = openModels();
        app.click("=添加对话模型");
        enableCloud(app);
        app.type("~API Key", "sk-loop");
        app.type("~模型", "loop-chat-1");
        app.click("=测试");
        String screen = app.screenText();
        assertTrue(screen, screen.contains("请先启用云端 API，并填写 Base URL、API Key 和对话推理模型。"));
        app.click("=保存对话模型");
        screen = app.screenText();
        assertTrue(screen, screen.contains("请先填写对话推理模型的 Base URL、模型名和必要的 API Key。"));
    }

    /**
     * The cloud editor's 获取模型列表 lists the loopback server's models and a pick fills the model field; the image
     * list's fetch without a Base URL shows why it failed, with 获取图像模型列表 the server's list for 生图模型.
     */
    @Test
    public void theCloudEditorFetchesTheServersModelLists() throws Exception {
        String baseUrl = openAiServer();
        AppDriver app = openModels();
        app.click("=添加对话模型");
        app.type("~API Key", "sk-loop");
        app.click("=获取图像模型列表");
        assertNotNull(app.screenText(), app.await("=获取模型列表失败：请先填写 Base URL，再获取图像模型列表。", 5000));
        app.type("~Base URL", baseUrl);
        app.click("=获取模型列表");
        app.await("=loop-chat-2", 5000);
        app.click("=loop-chat-2");
        assertEquals("loop-chat-2", ((android.widget.TextView) app.find("~模型")).getText().toString());
        app.click("=获取图像模型列表");
        app.await("=loop-chat-1", 5000);
        app.click("=loop-chat-1");
        assertEquals("loop-chat-1", ((android.widget.TextView) app.find("~生图模型")).getText().toString());
        synchronized (asked) {
            assertTrue(asked.toString(), asked.contains("GET /v1/models Bearer sk-loop"));
        }
    }

    /**
     * A model file put into the app's model store while the app runs shows on the MODELS page after 刷新; its load ends
     * at the engine stand-in's answer, its verification passes, and its deletion removes it from the page and the store.
     */
    @Test
    public void aModelInTheStoreIsListedLoadedVerifiedAndDeleted() throws Exception {
        AppDriver driver = openModels();
        app.models.ModelIndex index = ((McaChatCoordinator) driver.activity.getActiveSession().features.models).modelStore;
        java.io.File file = new java.io.File(index.managedRoot(), "loop-chat-q4.gguf");
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write("GGUF".getBytes(StandardCharsets.US_ASCII));
            out.write(new byte[4096]);
        }
        index.createModelEntry(file, "loop/chat", "master", "Q4_K_M", null, app.models.BackendType.LLAMA_CPP);
        driver.click("=刷新");
        assertNotNull(driver.screenText(), driver.await("loop-chat-q4 · loop-chat-q4.gguf · 4100 B", 3000));

        driver.click("=加载");
        assertNotNull(driver.screenText(), driver.await("模型操作未完成：llama.cpp CPU不可用：当前 APK 尚未打包对应 native runner；no llama_bridge", 5000));
        driver.click("=校验");
        assertNotNull(driver.screenText(), driver.await("=已校验", 5000));
        driver.click("=删除");
        assertNotNull(driver.screenText(), driver.await("=已删除 loop-chat-q4", 5000));
        assertTrue(driver.screenText(), !driver.screenText().contains("loop-chat-q4.gguf"));
        assertTrue(index.listModels().isEmpty());
    }

    /** M7: a model file picked through 导入本地推理引擎 is loaded with 加载 and the llama.cpp engine's own answer shows. */
    @Test
    public void aPickedLocalModelIsLoadedToTheEnginesAnswer() throws Exception {
        java.io.File folder = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        folder.mkdirs();
        java.nio.file.Files.write(new java.io.File(folder, "picked-q4.gguf").toPath(), DownloadJobsTest.MODEL);
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        assertNotNull(app.screenText(), app.await("=模型管理", 5000));
        app.click("=模型管理");
        assertNotNull(app.screenText(), app.await("=导入本地推理引擎", 5000));
        app.click("=导入本地推理引擎");
        app.pick(SkillFolderImportJobsTest.folder(folder));
        assertNotNull(app.screenText(), app.await("picked-q4 · picked-q4.gguf · " + DownloadJobsTest.MODEL.length + " B", 15000));
        app.click("=加载");
        assertNotNull(app.screenText(), app.await("模型操作未完成：llama.cpp CPU不可用：当前 APK 尚未打包对应 native runner；no llama_bridge", 8000));
    }

    /** The local image model LoopSD (a weights file in files/image_models) in the app's list; the weights file. */
    private static java.io.File localImageModel() throws Exception {
        AppDriver.freshProcess();
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        java.io.File weights = new java.io.File(application.getFilesDir(), "image_models/loop-sd.gguf");
        weights.getParentFile().mkdirs();
        java.nio.file.Files.write(weights.toPath(), new byte[4096]);
        org.json.JSONObject model = new org.json.JSONObject().put("id", "loop-sd").put("path", weights.getPath())
                .put("displayName", "LoopSD").put("runtime", "STABLE_DIFFUSION_CPP").put("family", "SD15").put("sizeBytes", 4096);
        application.getSharedPreferences("mca_local_image_models", android.content.Context.MODE_PRIVATE).edit()
                .putString("local_image_models_json", new org.json.JSONArray().put(model).toString()).commit();
        return weights;
    }

    /** M1, M2, M11: a local image model in the app's list is chosen (加载: stored with the LOCAL backend), checked (校验) and its record removed. */
    @Test
    public void aLocalImageModelIsChosenCheckedAndItsRecordRemoved() throws Exception {
        localImageModel();
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        AppDriver driver = openModels();
        assertNotNull(driver.screenText(), driver.await("LoopSD · ", 3000));
        driver.click("=加载");
        android.content.SharedPreferences kept = application.getSharedPreferences("mca_local_image_models", android.content.Context.MODE_PRIVATE);
        assertEquals("loop-sd", kept.getString("selected_local_image_model_id", null));
        assertEquals("LOCAL", kept.getString("selected_image_backend", null));
        // The check's verdict on the status line (a weights file in files/image_models is a usable copy).
        driver.click("=校验");
        assertTrue(driver.screenText(), driver.screenText().contains("已校验") || driver.screenText().contains("模型文件缺失或不可读。"));
        driver.click("=移除记录");
        driver.idle(1000);
        assertTrue(driver.screenText(), !driver.screenText().contains("LoopSD · "));
    }

    /** M2: the weights file of a local image model in files/image_models passes its check (校验) and the record is kept VERIFIED. */
    @Test
    public void aLocalImageModelWithItsFileInPlaceIsVerified() throws Exception {
        localImageModel();
        AppDriver driver = openModels();
        assertNotNull(driver.screenText(), driver.await("LoopSD · ", 3000));
        driver.click("=校验");
        assertNotNull(driver.screenText(), driver.await("=已校验", 3000));
        String kept = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("mca_local_image_models", android.content.Context.MODE_PRIVATE)
                .getString("local_image_models_json", "");
        assertTrue(kept, kept.contains("\"verificationStatus\":\"VERIFIED\""));
    }

    /** M11: a local image model deleted (删除) leaves the list, and its weights file is gone. */
    @Test
    public void aLocalImageModelIsDeletedWithItsFile() throws Exception {
        java.io.File weights = localImageModel();
        AppDriver driver = openModels();
        assertNotNull(driver.screenText(), driver.await("LoopSD · ", 3000));
        driver.click("=删除");
        assertNotNull(driver.screenText(), driver.await("已删除：LoopSD", 3000));
        assertTrue(driver.screenText(), !driver.screenText().contains("LoopSD · "));
        assertTrue(!weights.exists());
    }

    /** A recommended model with no file for its class answers its files request with its block reason, asking no host. */
    @Test
    public void aRecommendationWithoutAFileShowsWhyItCannotBeDownloaded() {
        AppDriver driver = openModels();
        String screen = driver.screenText();
        String entry = "Gemma 4 E4B · LiteRT-LM Qualcomm NPU（暂无专版）";
        int n = 0;
        for (String line : screen.split("\n")) {
            if (line.startsWith(entry)) {
                break;
            }
            if (line.equals("文件")) {
                n++;
            }
        }
        driver.click(n + "|=文件");
        assertNotNull(driver.screenText(), driver.await("=当前仓库没有可确认的 E4B LiteRT-LM Qualcomm .litertlm 专版；请使用 CPU/GPU 官方包或单独接入 JalviMex QAIRT。", 3000));
    }

    /**
     * Saved cloud models are listed on the card; 编辑 puts one's values back in the fields, 使用 switches the chat to
     * it, 删除云端模型 removes one.
     */
    @Test
    public void savedCloudModelsAreListedEditedChosenAndDeleted() {
        AppDriver app = AppDriver.start();
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.MODELS);
        assertNotNull(app.screenText(), app.await("=测试", 5000));
        app.click("@启用云端 API");
        for (String name : new String[]{"loop-a", "loop-b"}) {
            app.click("=添加对话模型");
            app.type("~Base URL", "http://127.0.0.1:9/" + name);
            app.type("~API Key", "sk-" + name);
            app.type("~模型", name);
            app.click("=保存对话模型");
        }
        assertNotNull(app.screenText(), app.await("自定义推理引擎 · 模型：loop-a · 协议：OpenAI 协议 · http://127.0.0.1:9/loop-a", 3000));
        app.click("1|=编辑");
        assertEquals("loop-a", ((android.widget.TextView) app.find("~模型")).getText().toString());
        int n = 0;
        for (String line : app.screenText().split("\n")) {
            if (line.startsWith("自定义推理引擎 · 模型：loop-a")) {
                break;
            }
            n += line.equals("使用") ? 1 : 0;
        }
        app.click(n + "|=使用");
        assertNotNull(app.screenText(), app.await("=已切换到云端模型：自定义推理引擎", 3000));
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.MODELS);
        app.await("删除云端模型：", 3000);
        app.click("0|删除云端模型：");
        assertNotNull(app.screenText(), app.await("=已删除云端模型：自定义推理引擎", 3000));
        String screen = app.screenText();
        assertTrue(screen, !screen.contains("模型：loop-b") && screen.contains("模型：loop-a"));
    }
}
