package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.inference.ChatMessage2;
import app.inference.GeneratedImageRequest;
import app.inference.GenerationStatus;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Image generation: an image asked for in the chat runs to its result, shown on the image turn. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImageJobsTest {
    private HttpServer server;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** How many image requests the server refuses (HTTP 500) before it answers. */
    private final java.util.concurrent.atomic.AtomicInteger refusals = new java.util.concurrent.atomic.AtomicInteger();
    /** When set, image requests wait for it before they are answered. */
    private volatile java.util.concurrent.CountDownLatch imageGate;

    /** Each test starts as a fresh process would (its set-up uses the app's database before the start). */
    @Before
    public void freshProcess() {
        AppDriver.freshProcess();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private static final String PROMPT_PAIR = "data: {\"choices\":[{\"delta\":{\"content\":"
            + "\"{\\\"positive_prompt\\\":\\\"a red lighthouse at dusk\\\",\\\"negative_prompt\\\":\\\"\\\"}\"}}]}\n\ndata: [DONE]\n\n";

    /** A small OpenAI-compatible server on the loopback: chat completions answer with the prompt pair, images with one PNG. */
    private String startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            received.add(path + " " + request);
            boolean image = path.contains("/images/");
            if (image && imageGate != null) {
                try {
                    imageGate.await(10, java.util.concurrent.TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            int status = image && refusals.getAndDecrement() > 0 ? 500 : 200;
            byte[] out = (status != 200 ? "{\"error\":{\"message\":\"images are down\"}}"
                    : image ? "{\"created\":1,\"data\":[{\"b64_json\":\"" + PNG + "\"}]}" : PROMPT_PAIR).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", image ? "application/json" : "text/event-stream");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /** The cloud chat model and a cloud image model (the Models tab's cloud settings, as CloudApiStore keeps them), both on the server. */
    static void cloudModels(String base) {
        CloudApiStore store = new CloudApiStore(RuntimeEnvironment.getApplication());
        List<Object> models = new ArrayList<>();
        models.add(new CloudModelRecord("loop", DecodeContext.CHAT, ApiProtocol.OPENAI_COMPATIBLE, "loop", "Loopback", base, "key",
                "loop-model", false, false, false, true, ProviderProtocol.OPENAI_IMAGES, "", "1024x1024", 1L, 1L));
        // The image model's Base URL ends in /v1, as its hint asks (例如 https://api.example.com/v1).
        models.add(new CloudModelRecord("img", DecodeContext.IMAGE, ApiProtocol.OPENAI_COMPATIBLE, "loop", "LoopImage", base, "key",
                "img-model", false, false, false, true, ProviderProtocol.OPENAI_IMAGES, "", "1024x1024", 1L, 1L));
        store.saveModels(models);
        store.setSelectedModelId("loop");
        store.setSelectedBackend(ChatBackend.CLOUD);
        store.setSelectedImageModelId("img");
        McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO assistants (id, name, avatar, tag, systemPrompt, defaultModelMode, defaultModelId, paramsJson,"
                        + " characterCardJson, memoryEnabled, memorySummaryInterval, webSearchEnabled, fileContextEnabled,"
                        + " appearanceJson, createdAt, updatedAt) VALUES ('keeper', 'Keeper', '', '', 'You keep the lighthouse.', 'cloud', 'loop', '{}', '', 0, 10, 0, 0, '', 1, 1)");
        RuntimeEnvironment.getApplication().getSharedPreferences("mca_assistants", android.content.Context.MODE_PRIVATE)
                .edit().putString("selected_assistant_id", "keeper").commit();
    }

    /** Types into the chat's input field and taps the send button beside it (the composer's round button, drawn without a label). */
    private static void send(AppDriver app, String text) {
        app.type("@chat.editor", text);
        View field = app.find("@chat.editor");
        View button = null;
        for (View child = field; button == null && child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) + 1; button == null && i < parent.getChildCount(); i++) {
                button = clickable(parent.getChildAt(i));
            }
        }
        assertNotNull(app.screenText(), button);
        button.performClick();
        app.idle(300);
    }

    private static View clickable(View v) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.isClickable()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    private static MainUiState state(AppDriver app) {
        return (MainUiState) app.activity.getActiveSession().store.flow.getValue();
    }

    /** The image turn of the chat (the last message), after its image request was asked for and approved. */
    private AppDriver approvedImageTurn() throws Exception {
        cloudModels(startServer());
        AppDriver app = AppDriver.start();
        send(app, "/image a red lighthouse");
        assertNotNull(app.screenText(), app.await("=生成图片", 5000));
        app.click("=生成图片");
        return app;
    }

    @SuppressWarnings("unchecked")
    private static GeneratedImageRequest imageRequest(AppDriver app) {
        List<ChatMessage2> messages = (List<ChatMessage2>) state(app).messages;
        return messages.get(messages.size() - 1).generatedImageRequest;
    }

    /** The approved request runs on the cloud image model (a loopback images server); the image shows on the turn and is in the library. */
    @Test
    public void anApprovedCloudImageShowsOnTheTurnAndInTheLibrary() throws Exception {
        AppDriver app = approvedImageTurn();

        assertNotNull(app.screenText(), app.await("=插入当前聊天", 10000));
        assertTrue(app.screenText(), app.screenText().contains("已生成图片并保存到图片库"));
        String images = received.get(received.size() - 1);
        assertTrue(images, images.startsWith("/v1/images/generations ") && images.contains("\"prompt\":\"a red lighthouse at dusk\""));
        ImageAssetRecord image = (ImageAssetRecord) state(app).images.get(0);
        assertEquals("a red lighthouse at dusk", image.prompt);
        assertTrue(new java.io.File(android.net.Uri.parse(image.uriString).getPath()).length() > 0);
        GeneratedImageRequest request = imageRequest(app);
        assertEquals(GenerationStatus.DONE, request.status);
        assertEquals(Collections.singletonList(image.id), request.imageAssetIds);
    }

    /**
     * A local image model in the local image catalog (its weights file present), selected with the local image source;
     * the local image worker service binds as the system binds it.
     */
    static void localImageModel() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        java.io.File weights = new java.io.File(app.getFilesDir(), "image_models/loop-sd.gguf");
        weights.getParentFile().mkdirs();
        java.nio.file.Files.write(weights.toPath(), new byte[4096]);
        org.json.JSONObject model = new org.json.JSONObject().put("id", "loop-sd").put("path", weights.getPath())
                .put("displayName", "LoopSD").put("runtime", "STABLE_DIFFUSION_CPP").put("family", "SD15").put("sizeBytes", 4096);
        app.getSharedPreferences("mca_local_image_models", android.content.Context.MODE_PRIVATE).edit()
                .putString("local_image_models_json", new org.json.JSONArray().put(model).toString())
                .putString("selected_local_image_model_id", "loop-sd").putString("selected_image_backend", "LOCAL").commit();
        bindImageWorker();
    }

    /** The local image worker service, bound as the system would bind it. */
    static void bindImageWorker() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.Intent worker = new android.content.Intent(app, LocalImageWorkerService.class);
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(worker, worker.getComponent(),
                org.robolectric.Robolectric.buildService(LocalImageWorkerService.class).create().get().onBind(worker));
    }

    /** With a local image model the approved request runs to the local engine, whose "not available" answer shows on the turn. */
    @Test
    public void anApprovedLocalImageEndsAtTheEnginesAnswer() throws Exception {
        cloudModels(startServer());
        CloudApiStore store = new CloudApiStore(RuntimeEnvironment.getApplication());
        store.setSelectedImageModelId(null);
        localImageModel();
        AppDriver app = AppDriver.start();
        send(app, "/image a red lighthouse");
        assertNotNull(app.screenText(), app.await("=生成图片", 5000));
        app.click("=生成图片");

        assertNotNull(app.screenText(), app.await("=重试", 10000));
        String answer = "图片生成失败：Native library 'sdcpp_bridge' is not available";
        assertTrue(app.screenText(), app.screenText().contains(answer));
        GeneratedImageRequest request = imageRequest(app);
        assertEquals(GenerationStatus.FAILED, request.status);
        assertTrue(request.message, request.message.startsWith(answer));
        assertTrue(state(app).images.isEmpty());
    }

    /** A Chinese /image prompt is shown for review; its draft, confirmed with 生成图片, is the prompt the images server gets. */
    @Test
    public void aReviewedPromptIsConfirmedAndGenerated() throws Exception {
        cloudModels(startServer());
        AppDriver app = AppDriver.start();
        send(app, "/image 帮我画一座灯塔");
        assertNotNull(app.screenText(), app.await("=使用云端整理", 5000));
        app.click("=使用云端整理");
        assertNotNull(app.screenText(), app.await("=确认生图提示词", 5000));
        app.click("=生成图片");
        assertNotNull(app.screenText(), app.await("=拒绝", 5000));
        app.click("=生成图片");

        assertNotNull(app.screenText(), app.await("=插入当前聊天", 10000));
        String images = received.get(received.size() - 1);
        assertTrue(images, images.startsWith("/v1/images/generations ") && images.contains("\"prompt\":\"a red lighthouse at dusk\""));
    }

    /** A rejected request is cancelled and nothing is generated. */
    @Test
    public void aRejectedRequestEndsWithoutAnImage() throws Exception {
        cloudModels(startServer());
        AppDriver app = AppDriver.start();
        send(app, "/image a red lighthouse");
        assertNotNull(app.screenText(), app.await("=拒绝", 5000));
        app.click("=拒绝");

        assertTrue(app.screenText(), app.screenText().contains("你拒绝了这次生图请求，未生成图片。"));
        assertEquals(GenerationStatus.CANCELLED, imageRequest(app).status);
        assertEquals(1, received.size());
    }

    /** A request the images server refuses shows the server's error; its retry runs again and gives the image. */
    @Test
    public void aRefusedImageShowsTheErrorAndItsRetryGivesTheImage() throws Exception {
        refusals.set(1);
        AppDriver app = approvedImageTurn();
        assertNotNull(app.screenText(), app.await("=重试", 10000));
        assertTrue(app.screenText(), app.screenText().contains("图片生成失败：生图接口错误 500"));

        app.click("=重试");
        assertNotNull(app.screenText(), app.await("=插入当前聊天", 10000));
        assertEquals(GenerationStatus.DONE, imageRequest(app).status);
    }

    /** Cancelling a running image stops it; the late answer of the server is not kept. */
    @Test
    public void aRunningImageIsCancelled() throws Exception {
        imageGate = new java.util.concurrent.CountDownLatch(1);
        AppDriver app = approvedImageTurn();
        assertNotNull(app.screenText(), app.await("=取消", 5000));
        app.click("=取消");
        imageGate.countDown();
        assertNotNull(app.screenText(), app.await("=已取消", 5000));
        app.idle(1000);

        assertEquals(GenerationStatus.CANCELLED, imageRequest(app).status);
        assertTrue(state(app).images.isEmpty());
    }

    /** A generated image is put into the chat's input, then deleted from the library. */
    @Test
    public void aGeneratedImageIsUsedInTheChatAndDeleted() throws Exception {
        AppDriver app = approvedImageTurn();
        assertNotNull(app.screenText(), app.await("=插入当前聊天", 10000));
        ImageAssetRecord image = (ImageAssetRecord) state(app).images.get(0);

        app.click("=插入当前聊天");
        assertTrue(state(app).input, state(app).input.contains("【上传图片：" + image.name + "】"));
        app.click("=删除图片");
        app.idle(500);
        assertTrue(app.screenText(), app.screenText().contains("已从图片库移除：" + image.name));
        assertTrue(state(app).images.isEmpty());
        assertTrue(!new java.io.File(android.net.Uri.parse(image.uriString).getPath()).exists());
    }

    /** The image page (the chat's 图片) shows the library with the image made in the chat; deleting it there empties it. */
    @Test
    public void theImagePageShowsTheLibraryAndDeletesFromIt() throws Exception {
        AppDriver app = approvedImageTurn();
        assertNotNull(app.screenText(), app.await("=插入当前聊天", 10000));
        ImageAssetRecord image = (ImageAssetRecord) state(app).images.get(0);

        app.click("=图片");
        assertNotNull(app.screenText(), app.await("=关闭", 2000));
        assertTrue(app.screenText(), app.screenText().contains(image.name + " · a red lighthouse at dusk"));
        app.click("=删除图片");
        assertNotNull(app.screenText(), app.await("=图片库已为空", 2000));
        assertTrue(state(app).images.isEmpty());
    }

    /** A prompt typed on the image page and 生成图片 run on the cloud image model; the image shows in the page's library. */
    @Test
    public void theImagePageGeneratesAnImage() throws Exception {
        cloudModels(startServer());
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=生成图片");
        assertEquals(0, received.size());

        app.type("~提示词", "a red lighthouse at dusk");
        app.click("=生成图片");
        assertNotNull(app.screenText(), app.await("a red lighthouse at dusk", 10000));
        assertNotNull(app.screenText(), app.await("已生成图片并保存到图片库", 5000));
        ImageAssetRecord image = (ImageAssetRecord) state(app).images.get(0);
        assertTrue(app.screenText(), app.screenText().contains(image.name + " · a red lighthouse at dusk"));
        assertTrue(received.get(0), received.get(0).startsWith("/v1/images/generations "));
    }

    /** An image of the library is made a favourite on the image page, and back. */
    @Test
    public void anImageIsMadeAFavouriteOnTheImagePage() throws Exception {
        AppDriver app = approvedImageTurn();
        assertNotNull(app.screenText(), app.await("=插入当前聊天", 10000));
        app.click("=图片");
        app.click("=收藏图片");
        View favourite = app.await("=取消收藏", 5000);
        assertNotNull(app.screenText(), favourite);
        assertTrue(((ImageAssetRecord) state(app).images.get(0)).favorite);

        app.click("=取消收藏");
        assertNotNull(app.screenText(), app.await("=收藏图片", 5000));
        assertTrue(!((ImageAssetRecord) state(app).images.get(0)).favorite);
    }

    /** An upscaler model picked on the image page is imported into the app's upscalers and selected. */
    @Test
    public void anUpscalerPickedOnTheImagePageIsImported() {
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=放大模型");
        org.robolectric.shadows.ShadowActivity activity = org.robolectric.Shadows.shadowOf(app.activity);
        android.content.Intent picker = activity.getNextStartedActivityForResult().intent;
        android.net.Uri document = android.net.Uri.parse("content://downloads.test/x4plus.bin");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(document, new java.io.ByteArrayInputStream(new byte[2048]));
        activity.receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(document));

        assertNotNull(app.screenText(), app.await("=已导入并选择放大模型：x4plus", 5000));
        assertNotNull(app.screenText(), app.find("=x4plus"));
    }

    /** Picks document on the activity's next document picker (the one the last control started), with these bytes. */
    static void pickDocument(AppDriver app, String document, byte[] bytes) {
        org.robolectric.shadows.ShadowActivity activity = org.robolectric.Shadows.shadowOf(app.activity);
        android.content.Intent picker = activity.getNextStartedActivityForResult().intent;
        android.net.Uri uri = android.net.Uri.parse(document);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new java.io.ByteArrayInputStream(bytes));
        activity.receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(uri));
    }

    /** A LoRA picked on the image page is copied into the LoRA store and listed; the same file again is the one LoRA. */
    @Test
    public void aLoraPickedOnTheImagePageIsImportedOnce() {
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=LoRA");
        pickDocument(app, "content://downloads.test/detail.safetensors", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=已导入 LoRA：detail", 5000));
        assertNotNull(app.screenText(), app.find("=detail"));
        LocalImageLoraRecord lora = (LocalImageLoraRecord) state(app).localImageLoras.get(0);
        assertEquals(4096, new java.io.File(lora.path).length());

        app.click("=LoRA");
        pickDocument(app, "content://downloads.test/detail-copy.safetensors", new byte[4096]);
        assertNotNull(app.screenText(), app.await("=相同 LoRA 已存在：detail", 5000));
        assertEquals(1, state(app).localImageLoras.size());
    }

    /** A textual inversion picked on the image page is imported under its file's name as trigger and listed. */
    @Test
    public void aTextualInversionPickedOnTheImagePageIsImported() {
        AppDriver app = AppDriver.start();
        app.click("=图片");
        app.click("=Textual Inversion");
        // A safetensors file: its 8-byte header length, then the JSON header.
        byte[] embedding = java.util.Arrays.copyOf(new byte[] {2, 0, 0, 0, 0, 0, 0, 0, '{', '}'}, 2048);
        pickDocument(app, "content://downloads.test/bad_hands.safetensors", embedding);
        View imported = app.await("=已导入 Textual Inversion：bad_hands", 5000);
        assertNotNull(app.screenText(), imported);
        assertNotNull(app.screenText(), app.find("=bad_hands · bad_hands"));

        app.click("=Textual Inversion");
        pickDocument(app, "content://downloads.test/notes.txt", new byte[2048]);
        assertNotNull(app.screenText(), app.await("Textual Inversion 导入失败：", 5000));
        assertEquals(1, state(app).localImageTextualInversions.size());
    }

    private static String post(String path, String key, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(LocalChatEndpoints.apiUrl("127.0.0.1") + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + key);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        try (java.io.InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return code + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The local API's image generation runs the selected local image model to the engine's answer; a body without a prompt is refused. */
    @Test
    public void theLocalApiGeneratesWithTheLocalImageModel() throws Exception {
        localImageModel();
        AppDriver app = AppDriver.start();
        String key = LocalApiJobsTest.switchApiOn(app);

        String refused = post("/images/generations", key, "{\"size\":\"512x512\"}");
        assertTrue(refused, refused.startsWith("400 ") && refused.contains("prompt is required."));
        // The run binds the local image worker, whose connection the main looper delivers: the call waits off it.
        java.util.concurrent.FutureTask<String> call = new java.util.concurrent.FutureTask<>(
                () -> post("/images/generations", key, "{\"prompt\":\"a red lighthouse\",\"size\":\"512x512\"}"));
        new Thread(call).start();
        for (int i = 0; i < 100 && !call.isDone(); i++) app.idle(100);
        String answer = call.get(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("Native library 'sdcpp_bridge' is not available"));
    }
}
