package com.ralbetro.mca;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The image page (the chat's 图片): its library backup, add-ons and generation settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImagePageJobsTest {
    /** A 1x1 PNG. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Before
    public void freshProcess() {
        AppDriver.freshProcess();
    }

    private static MainUiState state(AppDriver app) {
        return (MainUiState) app.activity.getActiveSession().store.flow.getValue();
    }

    /** One favourite image in the library (its file in the asset directory, its row in image_assets). */
    private static File libraryImage() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "image_assets/0b6f7a36-1c1e-4a55-9d1b-6c3f2f0a9e11.png");
        png.getParentFile().mkdirs();
        Files.write(png.toPath(), PNG);
        McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO image_assets (id, name, uriString, source, prompt, createdAt, sizeBytes, width, height,"
                        + " generationMetadataJson, favorite, chatSessionId, projectId) VALUES (?, ?, ?, 'generated', ?, 1, ?, 1, 1, '{}', 1, NULL, NULL)",
                new Object[] {"img-1", "lighthouse.png", Uri.fromFile(png).toString(), "a red lighthouse", PNG.length});
        return png;
    }

    /** The library is exported to a picked document; after its image is deleted, restoring the document brings it back. */
    @Test
    public void theLibraryIsExportedAndRestoredFromTheBackup() throws Exception {
        libraryImage();
        // The picked document (a provider's): the export writes it, the restore reads it.
        Uri document = Uri.parse("content://downloads.test/MCA_image_library.zip");
        java.io.ByteArrayOutputStream backup = new java.io.ByteArrayOutputStream();
        org.robolectric.shadows.ShadowContentResolver documents = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        documents.registerOutputStream(document, backup);
        documents.registerInputStreamSupplier(document, () -> new java.io.ByteArrayInputStream(backup.toByteArray()));
        AppDriver app = AppDriver.start();
        app.click("=图片");
        assertNotNull(app.screenText(), app.await("全部：1 张", 3000));

        app.click("=导出").pick(document);
        assertNotNull(app.screenText(), app.await("=已导出 1 张图片", 5000));
        app.click("=删除图片");
        assertNotNull(app.screenText(), app.await("=图片库已为空", 3000));

        app.click("=恢复").pick(document);
        assertNotNull(app.screenText(), app.await("=已恢复 1 张图片", 5000));
        assertTrue(app.screenText(), app.screenText().contains("lighthouse.png · a red lighthouse"));
        ImageAssetRecord image = (ImageAssetRecord) state(app).images.get(0);
        assertEquals("img-1", image.id);
        assertTrue(image.favorite);
        assertArrayEquals(PNG, Files.readAllBytes(new File(Uri.parse(image.uriString).getPath()).toPath()));
    }

    /** A textual inversion imported on the image page is deleted there: it leaves the page and its file the disk. */
    @Test
    public void aTextualInversionIsDeletedFromThePageAndTheDisk() {
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=Textual Inversion");
        // A safetensors file: its 8-byte header length, then the JSON header.
        byte[] embedding = java.util.Arrays.copyOf(new byte[] {2, 0, 0, 0, 0, 0, 0, 0, '{', '}'}, 2048);
        Uri document = Uri.parse("content://downloads.test/bad_hands.safetensors");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(document, new java.io.ByteArrayInputStream(embedding));
        app.pick(document);
        assertNotNull(app.screenText(), app.await("=bad_hands · bad_hands", 5000));
        InversionArtifact inversion = (InversionArtifact) state(app).localImageTextualInversions.get(0);
        assertTrue(new File(inversion.path).isFile());

        app.click("=删除");
        assertNotNull(app.screenText(), app.await("=已删除 Textual Inversion：bad_hands", 5000));
        assertTrue(app.screenText(), !app.screenText().contains("bad_hands · bad_hands"));
        assertTrue(state(app).localImageTextualInversions.isEmpty());
        assertTrue(!new File(inversion.path).exists());
    }

    /** A cloud image model of this size (the Models tab's cloud settings, Base URL …/v1 as its hint asks), selected, on a loopback images server that answers each request with one PNG and keeps its method, path and body. */
    private static com.sun.net.httpserver.HttpServer cloudImageModel(java.util.List<String> received, String size) throws Exception {
        com.sun.net.httpserver.HttpServer server = AppDriver.serve("/v1/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            AppDriver.reply(exchange, 200, "application/json", "{\"created\":1,\"data\":[{\"b64_json\":\""
                    + java.util.Base64.getEncoder().encodeToString(PNG) + "\"}]}");
        });
        CloudApiStore store = new CloudApiStore(RuntimeEnvironment.getApplication());
        store.saveModels(java.util.Collections.singletonList(new CloudModelRecord("img", DecodeContext.IMAGE, ApiProtocol.OPENAI_COMPATIBLE,
                "loop", "LoopImage", AppDriver.url(server, "/v1"), "key", "img-model", false, false, false, true,
                ProviderProtocol.OPENAI_IMAGES, "", size, 1L, 1L)));
        store.setSelectedImageModelId("img");
        return server;
    }

    /**
     * The page's steps field keeps what was typed; with a cloud image model (a loopback images server) the width typed
     * on the page does not reach the request, which takes the model's own size (GenerateAction: a cloud model has no size).
     * The request goes to {Base URL}/images/generations (POST /v1/images/generations), not /v1/v1/....
     */
    @Test
    public void aCloudImageFromThePageTakesTheModelsSize() throws Exception {
        java.util.List<String> received = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        com.sun.net.httpserver.HttpServer server = cloudImageModel(received, "768x512");
        try {
            AppDriver app = AppDriver.start();
            app.click("=图片");
            app.type("~步数", "30").type("~宽度", "512").type("~提示词", "a red lighthouse at dusk");
            assertNotNull(app.screenText(), app.find("=30"));
            app.click("=生成图片");
            assertNotNull(app.screenText(), app.await("已生成图片并保存到图片库", 10000));
            assertTrue(received.toString(), received.get(0).startsWith("POST /v1/images/generations ") && received.get(0).contains("\"size\":\"768x512\""));
        } finally {
            server.stop(0);
        }
    }

    /** An export still writing is cancelled with 取消备份; the panel says so and offers 导出 again. */
    @Test
    public void aRunningExportIsCancelled() throws Exception {
        libraryImage();
        java.util.concurrent.CountDownLatch written = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        // The picked document holds the export in its first write until the test lets it go.
        java.io.OutputStream document = new java.io.ByteArrayOutputStream() {
            @Override
            public synchronized void write(byte[] bytes, int offset, int length) {
                written.countDown();
                try {
                    release.await(10, java.util.concurrent.TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                super.write(bytes, offset, length);
            }
        };
        Uri uri = Uri.parse("content://downloads.test/MCA_image_library.zip");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(uri, document);
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=导出").pick(uri);
        assertTrue(written.await(5, java.util.concurrent.TimeUnit.SECONDS));
        app.idle(300);
        assertTrue(app.screenText(), app.screenText().contains("正在导出 "));
        app.click("=取消备份");
        release.countDown();
        assertNotNull(app.screenText(), app.await("已取消导出", 5000));
        assertNotNull(app.screenText(), app.find("=导出"));
    }

    /** The local model is listed on the page and selected there; a prompt generated with it ends at the engine's answer. */
    @Test
    public void aLocalModelSelectedOnThePageEndsAtTheEnginesAnswer() throws Exception {
        ImageJobsTest.localImageModel();
        CloudApiStore store = new CloudApiStore(RuntimeEnvironment.getApplication());
        store.saveModels(java.util.Collections.singletonList(new CloudModelRecord("img", DecodeContext.IMAGE, ApiProtocol.OPENAI_COMPATIBLE,
                "loop", "LoopImage", "http://127.0.0.1:9/", "key", "img-model", false, false, false, true, ProviderProtocol.OPENAI_IMAGES, "",
                "1024x1024", 1L, 1L)));
        store.setSelectedImageModelId("img");
        RuntimeEnvironment.getApplication().getSharedPreferences("mca_local_image_models", android.content.Context.MODE_PRIVATE).edit()
                .putString("selected_image_backend", "CLOUD").commit();
        AppDriver app = AppDriver.start();
        app.click("=图片");
        assertNotNull(app.screenText(), app.await("=img-model（已选择）", 3000));
        app.click("=LoopSD");
        app.click("=图片");
        assertNotNull(app.screenText(), app.await("=LoopSD（已选择）", 3000));
        app.type("~提示词", "a red lighthouse at dusk");
        app.click("=生成图片");
        assertNotNull(app.screenText(), app.await("图片生成失败：Native library 'sdcpp_bridge' is not available", 10000));
    }

    /** An image model file imported with 导入图片模型 is listed on the page, selected there, and a prompt generated with it ends at the engine's answer. */
    @Test
    public void anImageModelFileImportedOnThePageEndsAtTheEnginesAnswer() {
        ImageJobsTest.bindImageWorker();
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=导入图片模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/loop-sd15.gguf", new byte[4096]);
        // An SD1.5 checkpoint needs no further parts: it imports ready and is made the active model.
        assertNotNull(app.screenText(), app.await("=已导入本地图像生成引擎：loop-sd15", 5000));
        assertNotNull(app.screenText(), app.find("=loop-sd15（已选择）"));
        LocalImageModelRecord record = (LocalImageModelRecord) state(app).localImageModels.get(0);
        assertEquals("loop-sd15", record.id);
        assertEquals(SdxlPhase.SD15, record.family);
        assertEquals(null, LocalImageModelUtils.getValidationError(record));
        app.type("~提示词", "a red lighthouse at dusk").click("=生成图片");
        assertNotNull(app.screenText(), app.await("图片生成失败：Native library 'sdcpp_bridge' is not available", 10000));
    }

    /** With the SD1.5 model imported, the size typed on the page stays in its fields, as do the seed and negative prompt it offers. */
    @Test
    public void theSettingsTypedOnThePageStayInTheirFields() {
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=导入图片模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/loop-sd15.gguf", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=loop-sd15（已选择）", 5000));
        app.type("~宽度", "512").type("~高度", "384").type("~Seed", "42").type("~反向提示词", "blurry");
        for (String[] field : new String[][] {{"~宽度", "512"}, {"~高度", "384"}, {"~Seed", "42"}, {"~反向提示词", "blurry"}}) {
            assertEquals(app.screenText(), field[1], ((android.widget.TextView) app.find(field[0])).getText().toString());
        }
    }

    /**
     * The form starts at the selected model's defaults (ParamSyncContinuation's restore), and a model's own settings
     * come back when it is selected again (its snapshot, saved under "model:" + id as the form changes).
     */
    @Test
    public void theFormStartsAtTheModelsDefaultsAndEachModelKeepsItsOwn() {
        ImageJobsTest.bindImageWorker();
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=导入图片模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/loop-sd15.gguf", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=loop-sd15（已选择）", 5000));
        assertEquals("20", ((android.widget.TextView) app.find("~步数")).getText().toString());
        app.type("~步数", "25");
        app.click("=导入图片模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/other-sd15.gguf", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=other-sd15（已选择）", 5000));
        assertEquals("20", ((android.widget.TextView) app.find("~步数")).getText().toString());
        app.click("=loop-sd15");
        assertNotNull(app.screenText(), app.await("=loop-sd15（已选择）", 3000));
        assertEquals("25", ((android.widget.TextView) app.find("~步数")).getText().toString());
    }

    /** An imported SD1.5 model's limits check the page's settings: a width off its size (512, step 64) and 0 steps are refused, nothing is sent. */
    @Test
    public void aSizeOutsideTheLocalModelsLimitsIsRefused() {
        java.util.List<String> requests = recordedImageWorker();
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=导入图片模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/loop-sd15.gguf", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=loop-sd15（已选择）", 5000));
        app.type("~提示词", "a red lighthouse").type("~宽度", "500").type("~高度", "512").type("~步数", "20").click("=生成图片");
        assertNotNull(app.screenText(), app.await("=图片尺寸不符合当前模型的范围或步进要求", 3000));
        app.type("~宽度", "512").type("~步数", "0").click("=生成图片");
        assertNotNull(app.screenText(), app.await("=采样步数必须为 1-100", 3000));
        assertTrue(requests.toString(), requests.isEmpty());
    }

    /**
     * Each family reads its own parts and defaults at its SdxlPhase position: a Qwen-Image or FLUX file imported on
     * the page asks for its own VAE and encoder, and the compat profiles give Z-Image, Qwen-Image and SD-Turbo their steps.
     */
    @Test
    public void eachImageFamilyAsksForItsOwnParts() {
        ImageJobsTest.bindImageWorker();
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=导入图片模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/loop-qwen-image.gguf", new byte[4096]);
        assertNotNull(app.screenText(), app.await("loop-qwen-image 需要 Qwen-Image VAE/AE 和 Qwen2.5-VL 文本编码器/LLM", 5000));
        app.click("=导入图片模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/loop-flux2.gguf", new byte[4096]);
        assertNotNull(app.screenText(), app.await("loop-flux2 需要 VAE/AE（如 flux2_ae、ae.sft 或 ae.safetensors）和 Qwen3 4B", 5000));
        assertTrue(app.screenText(), !app.screenText().contains("（已选择）"));
        EngineType sdcpp = EngineType.STABLE_DIFFUSION_CPP;
        assertEquals(8, CompatProfiles.buildCompatProfile(sdcpp, SdxlPhase.Z_IMAGE, "z").defaults.steps);
        assertEquals(40, CompatProfiles.buildCompatProfile(sdcpp, SdxlPhase.QWEN_IMAGE, "q").defaults.steps);
        assertEquals(2.5, CompatProfiles.buildCompatProfile(sdcpp, SdxlPhase.QWEN_IMAGE, "q").defaults.cfgScale, 0);
        assertEquals(4, CompatProfiles.buildCompatProfile(sdcpp, SdxlPhase.SD_TURBO, "t").defaults.steps);
        assertEquals(20, CompatProfiles.buildCompatProfile(sdcpp, SdxlPhase.SD15, "s").defaults.steps);
    }

    /**
     * 下载官方 Viggle LoRA runs the LoRA's download (BackgroundTaskLambda kind 15); with no address known (README) it
     * ends with the download's failure, the status cleared and the download can be started again.
     */
    @Test
    public void theViggleLoraDownloadEndsWithItsFailure() {
        AppDriver driver = AppDriver.start();
        driver.click("=图片");
        driver.click("=下载官方 Viggle LoRA");
        assertNotNull(driver.screenText(), driver.await("=Viggle LoRA 下载失败：下载地址未知", 10000));
        assertTrue(driver.screenText(), !driver.screenText().contains("正在下载"));
        assertTrue(((android.view.View) driver.find("=下载官方 Viggle LoRA").getParent()).isEnabled());
        assertTrue(state(driver).localImageLoras.isEmpty());
    }

    /** With the local model selected, 图生图 with a picked source image and its strength runs to the engine's answer. */
    @Test
    public void anImageToImageRunWithAPickedSourceEndsAtTheEnginesAnswer() throws Exception {
        ImageJobsTest.localImageModel();
        java.util.List<String> requests = recordedImageWorker();
        pngProvider();
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=图生图");
        assertNotNull(app.screenText(), app.await("=源图：未选择", 3000));
        app.type("~提示词", "a red lighthouse at dusk").click("=生成图片");
        assertNotNull(app.screenText(), app.await("=请先选择当前模式需要的图片输入", 3000));
        app.click("=选择源图");
        ImageJobsTest.pickDocument(app, "content://media.test/photo.png", PNG);
        // Each read of the picked document opens it afresh, as a provider serves it.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(Uri.parse("content://media.test/photo.png"), () -> new java.io.ByteArrayInputStream(PNG));
        assertNotNull(app.screenText(), app.await("=源图：content://media.test/photo.png", 3000));
        assertTrue(app.screenText(), app.find("=请先选择当前模式需要的图片输入") == null);
        app.type("~重绘强度", "0.6").click("=生成图片");
        assertNotNull(app.screenText(), app.await("图片生成失败：Native library 'sdcpp_bridge' is not available", 10000));
        ImageSource source = ((ImageGenerationJobRecord) state(app).imageJobs.get(0)).spec.inputDraft;
        assertEquals(LoadPhase.IMG2IMG, source.taskMode);
        assertEquals("content://media.test/photo.png", source.inputImageUri);
        // The worker's request: 图生图's mode, the picked image (staged: its bytes' digest, size and type) and the strength.
        org.json.JSONObject options = new org.json.JSONObject(requests.get(0)).getJSONObject("options");
        assertEquals("img2img", options.getString("taskMode"));
        org.json.JSONObject input = options.getJSONObject("inputImage");
        assertEquals(String.format("%064x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("SHA-256").digest(PNG))),
                input.getString("sha256"));
        assertEquals(PNG.length, input.getLong("sizeBytes"));
        assertEquals("image/png", input.getString("mimeType"));
        assertEquals(0.6, options.getDouble("strength"), 0.0);
    }

    /**
     * With an imported SD1.5 GGUF, the size, steps and seed typed on the page reach the worker's request (the seed
     * under "seed", not in ChatActionHandler3's clip-skip slot).
     */
    @Test
    public void aLocalRunCarriesTheTypedSizeStepsAndSeed() throws Exception {
        java.util.List<String> requests = recordedImageWorker();
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=导入图片模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/loop-sd15.gguf", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=loop-sd15（已选择）", 5000));
        // The SD1.5 profile's size is 512 x 512 (min = max, as the first commit's profiles build it); 25 steps is not its default.
        app.type("~宽度", "512").type("~高度", "512").type("~步数", "25").type("~Seed", "42");
        app.type("~提示词", "a red lighthouse on a rocky shore").click("=生成图片");
        assertNotNull(app.screenText(), app.await("图片生成失败：Native library 'sdcpp_bridge' is not available", 10000));
        org.json.JSONObject options = new org.json.JSONObject(requests.get(0)).getJSONObject("options");
        assertEquals(options.toString(), 512, options.getInt("width"));
        assertEquals(512, options.getInt("height"));
        assertEquals(25, options.getInt("steps"));
        assertEquals(42, options.getInt("seed"));
    }

    /** A LoRA imported on the page, ticked (选用) at 倍率 0.8, reaches the worker's request at 0.8. */
    @Test
    public void aLoraTickedOnThePageReachesTheRequestAtItsMultiplier() throws Exception {
        java.util.List<String> requests = recordedImageWorker();
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=导入图片模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/loop-sd15.gguf", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=loop-sd15（已选择）", 5000));
        app.click("=LoRA");
        ImageJobsTest.pickDocument(app, "content://downloads.test/detail.safetensors", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=选用", 5000));
        app.click("=选用");
        assertNotNull(app.screenText(), app.await("~倍率", 3000));
        app.type("~倍率", "0.8").type("~提示词", "a red lighthouse on a rocky shore").click("=生成图片");
        assertNotNull(app.screenText(), app.await("图片生成失败：Native library 'sdcpp_bridge' is not available", 10000));
        org.json.JSONObject lora = new org.json.JSONObject(requests.get(0)).getJSONObject("options").getJSONArray("loras").getJSONObject(0);
        assertEquals(lora.toString(), "detail", lora.getString("name"));
        assertEquals(0.8, lora.getDouble("multiplier"), 1e-6);
        assertEquals("0.8", ((android.widget.TextView) app.find("~倍率")).getText().toString());
    }

    /**
     * A textual inversion ticked (选用) on the page whose trigger the prompt already holds in other letter case is not
     * added again, and unticked it leaves the prompt (the trigger's pattern was built without ignoring case).
     */
    @Test
    public void aTextualInversionTickedOnThePageFindsItsTriggerInAnyCase() throws Exception {
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=导入图片模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/loop-sd15.gguf", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=loop-sd15（已选择）", 5000));
        app.click("=Textual Inversion");
        ImageJobsTest.pickDocument(app, "content://downloads.test/bad_hands.safetensors",
                java.util.Arrays.copyOf(new byte[] {2, 0, 0, 0, 0, 0, 0, 0, '{', '}'}, 2048));
        assertNotNull(app.screenText(), app.await("=选用", 5000));
        app.type("~提示词", "a red lighthouse, BAD_HANDS");
        app.click("=选用");
        assertNotNull(app.screenText(), app.await("=取消选用", 3000));
        assertEquals("a red lighthouse, BAD_HANDS", ((android.widget.TextView) app.find("~提示词")).getText().toString());
        app.click("=取消选用");
        assertNotNull(app.screenText(), app.await("=选用", 3000));
        assertEquals("a red lighthouse", ((android.widget.TextView) app.find("~提示词")).getText().toString());
    }

    /** The CLIP skip an imported SD1.5 GGUF takes is drawn on the page; typed there it stays and reaches the worker's request. */
    @Test
    public void theClipSkipTypedOnThePageReachesTheWorker() throws Exception {
        java.util.List<String> requests = recordedImageWorker();
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=导入图片模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/loop-sd15.gguf", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=loop-sd15（已选择）", 5000));
        app.type("~CLIP", "2").type("~提示词", "a red lighthouse on a rocky shore").click("=生成图片");
        assertNotNull(app.screenText(), app.await("图片生成失败：Native library 'sdcpp_bridge' is not available", 10000));
        assertEquals("2", ((android.widget.TextView) app.find("~CLIP")).getText().toString());
        assertEquals(requests.toString(), 2, new org.json.JSONObject(requests.get(0)).getJSONObject("options").getInt("clipSkip"));
    }

    /** The images under content://media.test are a provider's PNGs: Robolectric's decoder gives no MIME type, the provider does. */
    private static void pngProvider() {
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media.test", new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return "image/png"; }
            @Override public android.database.Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
            @Override public Uri insert(Uri uri, android.content.ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /** The local image worker bound as the system binds it; each request registered with it is recorded (in order). */
    private static java.util.List<String> recordedImageWorker() {
        java.util.List<String> requests = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.Intent intent = new android.content.Intent(app, LocalImageWorkerService.class);
        RemoteCallbackService worker = (RemoteCallbackService) org.robolectric.Robolectric.buildService(LocalImageWorkerService.class)
                .create().get().onBind(intent).queryLocalInterface("com.ralbetro.mca.ILocalImageWorker");
        android.os.Binder binder = new android.os.Binder() {
            @Override public android.os.IInterface queryLocalInterface(String descriptor) {
                return (android.os.IInterface) java.lang.reflect.Proxy.newProxyInstance(RemoteCallbackService.class.getClassLoader(),
                        new Class<?>[] {RemoteCallbackService.class}, (proxy, method, args) -> {
                            if (method.getName().equals("asBinder")) {
                                return this;
                            }
                            if (method.getName().equals("register")) {
                                requests.add((String) args[0]);
                            }
                            return method.invoke(worker, args);
                        });
            }
        };
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
        return requests;
    }

    /** A LoRA imported on the page is deleted there and leaves its list. */
    @Test
    public void aLoraIsDeletedFromThePage() {
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=LoRA");
        ImageJobsTest.pickDocument(app, "content://downloads.test/detail.safetensors", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=detail", 5000));
        app.click("=删除");
        assertNotNull(app.screenText(), app.await("=已删除 LoRA：detail", 5000));
        assertTrue(app.screenText(), app.find("=detail") == null);
        assertTrue(state(app).localImageLoras.isEmpty());
    }

    /** An upscaler imported on the page is deleted there and leaves its list. */
    @Test
    public void anUpscalerIsDeletedFromThePage() {
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=放大模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/x4plus.bin", new byte[2048]);
        assertNotNull(app.screenText(), app.await("=x4plus", 5000));
        app.click("=删除");
        assertNotNull(app.screenText(), app.await("=已删除放大模型：x4plus", 5000));
        assertTrue(app.screenText(), app.find("=x4plus") == null);
        assertTrue(state(app).localImageUpscalers.isEmpty());
    }

    /** A library image upscaled 2x with an upscaler imported on the page runs to the upscaling engine's answer. */
    @Test
    public void aLibraryImageUpscaledTwiceEndsAtTheEnginesAnswer() throws Exception {
        // The library image is a provider's PNG: Robolectric's decoder gives no MIME type, the provider does.
        Uri image = Uri.parse("content://media.test/lighthouse.png");
        pngProvider();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(image, () -> new java.io.ByteArrayInputStream(PNG));
        McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO image_assets (id, name, uriString, source, prompt, createdAt, sizeBytes, width, height,"
                        + " generationMetadataJson, favorite, chatSessionId, projectId) VALUES ('img-1', 'lighthouse.png', ?, 'generated',"
                        + " 'a red lighthouse', 1, ?, 1, 1, '{}', 0, NULL, NULL)", new Object[] {image.toString(), PNG.length});
        // As the system does for a bindService: the local image worker is created and its binder handed to the client.
        android.content.Intent worker = new android.content.Intent(RuntimeEnvironment.getApplication(), LocalImageWorkerService.class);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(worker,
                worker.getComponent(), org.robolectric.Robolectric.buildService(LocalImageWorkerService.class).create().get().onBind(worker));
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=放大 2x");
        assertNotNull(app.screenText(), app.await("=请先导入并选择一个 ESRGAN 放大模型。", 3000));
        app.click("=放大模型");
        ImageJobsTest.pickDocument(app, "content://downloads.test/x4plus.bin", new byte[2048]);
        assertNotNull(app.screenText(), app.await("=x4plus", 5000));
        app.click("=放大 2x");
        assertNotNull(app.screenText(), app.await("图片放大失败：Native library 'sdcpp_bridge' is not available", 10000));
        assertEquals(1, state(app).images.size());
        // The run has ended: 放大 2x is offered again and the upscaler line says how it ended, no longer queued.
        assertTrue(app.screenText(), ((android.view.View) app.find("=放大 2x").getParent()).isEnabled());
        assertNotNull(app.screenText(), app.find("FAILED：Native library 'sdcpp_bridge' is not available"));
        assertTrue(app.screenText(), !app.screenText().contains("图片放大任务已排队"));
    }

    /** An image generated for the chat's /image turn is drawn from its file on the turn and in the page's library row. */
    @Test
    public void aGeneratedImageIsDrawnInTheChatAndOnThePage() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(6, 3, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // The loopback server: chat completions answer with the prompt pair, images with the 6x3 PNG.
        com.sun.net.httpserver.HttpServer server = AppDriver.serve("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            boolean image = exchange.getRequestURI().getPath().contains("/images/");
            AppDriver.reply(exchange, 200, image ? "application/json" : "text/event-stream", image
                    ? "{\"created\":1,\"data\":[{\"b64_json\":\"" + java.util.Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}]}"
                    : "data: {\"choices\":[{\"delta\":{\"content\":\"{\\\"positive_prompt\\\":\\\"a red lighthouse at dusk\\\",\\\"negative_prompt\\\":\\\"\\\"}\"}}]}\n\ndata: [DONE]\n\n");
        });
        try {
            ImageJobsTest.cloudModels(AppDriver.url(server, "/v1"));
            AppDriver app = AppDriver.start();
            app.send("/image a red lighthouse");
            assertNotNull(app.screenText(), app.await("=生成图片", 5000));
            app.click("=生成图片");
            assertNotNull(app.screenText(), app.await("=插入当前聊天", 10000));
            String name = ((ImageAssetRecord) state(app).images.get(0)).name;
            android.graphics.Bitmap turn = pictureBeside(app, "=" + name);
            assertNotNull(app.screenText(), turn);
            assertEquals(6, turn.getWidth());
            assertEquals(3, turn.getHeight());
            app.click("=图片");
            android.graphics.Bitmap row = pictureBeside(app, "=" + name + " · a red lighthouse at dusk");
            assertNotNull(app.screenText(), row);
            assertEquals(6, row.getWidth());
            assertEquals(3, row.getHeight());
        } finally {
            server.stop(0);
        }
    }

    /** The picture an image view drawn beside the text that matches shows (the row's image), or null. */
    private static android.graphics.Bitmap pictureBeside(AppDriver app, String text) {
        android.view.ViewGroup row = (android.view.ViewGroup) app.find(text).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof android.widget.ImageView
                    && ((android.widget.ImageView) row.getChildAt(i)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
                return ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) row.getChildAt(i)).getDrawable()).getBitmap();
            }
        }
        return null;
    }

    /** Two images chosen on the page are deleted together. */
    @Test
    public void twoChosenImagesAreDeletedTogether() throws Exception {
        libraryImage();
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "image_assets/5d1c7b8e-2f3a-4c1b-8e9d-0a1b2c3d4e5f.png");
        Files.write(png.toPath(), PNG);
        McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO image_assets (id, name, uriString, source, prompt, createdAt, sizeBytes, width, height,"
                        + " generationMetadataJson, favorite, chatSessionId, projectId) VALUES (?, ?, ?, 'generated', ?, 2, ?, 1, 1, '{}', 0, NULL, NULL)",
                new Object[] {"img-2", "harbour.png", Uri.fromFile(png).toString(), "a quiet harbour", PNG.length});
        AppDriver app = AppDriver.start();
        app.click("=图片");
        assertNotNull(app.screenText(), app.await("全部：2 张", 3000));
        app.click("=选择").click("=选择");
        app.click("=删除所选（2）");
        assertNotNull(app.screenText(), app.await("=图片库已为空", 3000));
        assertTrue(app.screenText(), app.screenText().contains("已从图片库移除 2 张图片"));
        assertTrue(state(app).images.isEmpty());
    }

    /** An image generated on the page is recreated from the library: its prompt goes to the images server again and a second image joins the library. */
    @Test
    public void anImageIsRecreatedFromTheLibrary() throws Exception {
        java.util.List<String> received = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        com.sun.net.httpserver.HttpServer server = cloudImageModel(received, "1024x1024");
        try {
            AppDriver app = AppDriver.start();
            app.click("=图片");
            app.type("~提示词", "a red lighthouse at dusk");
            app.click("=生成图片");
            assertNotNull(app.screenText(), app.await("全部：1 张", 10000));
            app.click("=重新生成");
            assertNotNull(app.screenText(), app.await("全部：2 张", 10000));
            assertEquals(2, received.size());
            assertTrue(received.get(1), received.get(1).contains("\"prompt\":\"a red lighthouse at dusk\""));
        } finally {
            server.stop(0);
        }
    }
}
