package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import app.inference.ChatMessage2;
import app.inference.GenerationStatus;
import app.inference.MessageRole;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Chat replies: a send reaches the model with what it prepared, and the reply shows in the chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatReplyJobsTest {
    private HttpServer server;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private static final String CHAT_STREAM = "data: {\"choices\":[{\"delta\":{\"content\":\"Lighthouse \"}}]}\n\n"
            + "data: {\"choices\":[{\"delta\":{\"content\":\"keeper here.\"}}]}\n\n"
            + "data: [DONE]\n\n";

    /** A small chat server on the loopback: it keeps each request's path and body and answers with [status] and [body]. */
    private String startServer(int status, String body) throws Exception {
        server = AppDriver.serve("/v1/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestURI().getPath() + " " + request);
            AppDriver.reply(exchange, status, status == 200 ? "text/event-stream" : "application/json", body);
        });
        return AppDriver.url(server, "/v1");
    }

    /** A global world book with one always-on entry, in the file the world book store reads. */
    private static void worldBook(String lore) throws Exception {
        JSONObject entry = new JSONObject().put("id", "e1").put("keys", new JSONArray().put("sea"))
                .put("content", lore).put("constant", true);
        JSONObject book = new JSONObject().put("id", "wb1").put("name", "Coast").put("scope", "global")
                .put("entries", new JSONArray().put(entry));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "world_books_v1.json");
        Files.write(file.toPath(), new JSONArray().put(book).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A stored assistant with a system prompt, made the selected one (the assistant store's table and selection key). */
    private static void assistant(String systemPrompt) {
        AppDriver.freshProcess();
        McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO assistants (id, name, avatar, tag, systemPrompt, defaultModelMode, defaultModelId, paramsJson,"
                        + " characterCardJson, memoryEnabled, memorySummaryInterval, webSearchEnabled, fileContextEnabled,"
                        + " appearanceJson, createdAt, updatedAt) VALUES (?, ?, '', '', ?, 'cloud', 'loop', '{}', '', 0, 10, 0, 0, '', 1, 1)",
                new Object[] {"keeper", "Keeper", systemPrompt});
        RuntimeEnvironment.getApplication().getSharedPreferences("mca_assistants", android.content.Context.MODE_PRIVATE)
                .edit().putString("selected_assistant_id", "keeper").commit();
    }

    private static MainUiState state(AppDriver app) {
        return (MainUiState) app.activity.getActiveSession().store.flow.getValue();
    }

    @SuppressWarnings("unchecked")
    private static List<ChatMessage2> messages(AppDriver app) {
        return (List<ChatMessage2>) state(app).messages;
    }

    private static String awaitReply(AppDriver app, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            app.idle(100);
            List<ChatMessage2> shown = messages(app);
            ChatMessage2 last = shown.isEmpty() ? null : shown.get(shown.size() - 1);
            if (last != null && last.role == MessageRole.ASSISTANT && !last.content.isEmpty()
                    && !state(app).isGenerating) {
                return last.content;
            }
        }
        return null;
    }

    /** Idles until {@code shown} holds, at most 20 s (the answer comes from the engine's or the server's thread). */
    private static void awaitState(AppDriver app, java.util.function.BooleanSupplier shown) {
        long end = System.currentTimeMillis() + 20000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < end) app.idle(100);
    }

    /** With the local backend the reply ends at the engine, which has no model here: its answer shows on the status line. */
    @Test
    public void aLocalReplyShowsTheEnginesAnswer() {
        AppDriver app = AppDriver.start();

        app.send("Hello");
        awaitState(app, () -> "No local model is loaded.".equals(state(app).statusMessage));
        // The engine's answer is the status line's message (the input bar draws it: part chatui).
        assertEquals("No local model is loaded.", state(app).statusMessage);
        assertEquals("Hello", messages(app).get(0).content);
    }

    @Test
    public void aCloudReplyCarriesTheAssistantAndWorldBookAndTheRolesAndShowsInTheChat() throws Exception {
        AppDriver.selectCloudChatModel(startServer(200, CHAT_STREAM), ApiProtocol.OPENAI_COMPATIBLE);
        assistant("You keep the lighthouse.");
        worldBook("The lighthouse stands on the north cape.");
        AppDriver app = AppDriver.start();

        app.send("Who are you?");
        assertEquals("Lighthouse keeper here.", awaitReply(app, 10000));

        assertEquals(1, received.size());
        String request = received.get(0);
        assertTrue(request, request.startsWith("/v1/chat/completions "));
        JSONObject body = new JSONObject(request.substring(request.indexOf(' ') + 1));
        assertTrue(body.getBoolean("stream"));
        assertEquals("loop-model", body.getString("model"));
        JSONArray sent = body.getJSONArray("messages");
        JSONObject system = sent.getJSONObject(0);
        assertEquals("system", system.getString("role"));
        assertTrue(system.getString("content"), system.getString("content").startsWith("You keep the lighthouse."));
        assertTrue(system.getString("content"), system.getString("content").contains("The lighthouse stands on the north cape."));
        JSONObject user = sent.getJSONObject(sent.length() - 1);
        assertEquals("user", user.getString("role"));
        assertEquals("Who are you?", user.getString("content"));
    }

    /** The Anthropic format: the system text goes as "system", the turns as messages, and its stream's text deltas make the reply. */
    @Test
    public void anAnthropicModelGetsTheSystemTextApartAndStreamsTheReply() throws Exception {
        AppDriver.selectCloudChatModel(startServer(200,
                "event: content_block_delta\ndata: {\"type\":\"content_block_delta\",\"delta\":{\"type\":\"text_delta\",\"text\":\"Ahoy.\"}}\n\n"
                        + "event: message_stop\ndata: {\"type\":\"message_stop\"}\n\n"), ApiProtocol.ANTHROPIC);
        worldBook("The lighthouse stands on the north cape.");
        AppDriver app = AppDriver.start();

        app.send("Who are you?");
        assertEquals("Ahoy.", awaitReply(app, 10000));

        String request = received.get(0);
        assertTrue(request, request.startsWith("/v1/messages "));
        JSONObject body = new JSONObject(request.substring(request.indexOf(' ') + 1));
        assertTrue(body.getString("system"), body.getString("system").contains("The lighthouse stands on the north cape."));
        JSONArray sent = body.getJSONArray("messages");
        assertEquals(1, sent.length());
        assertEquals("user", sent.getJSONObject(0).getString("role"));
    }

    /** A refused request (HTTP 401 with an error body) ends the turn with the server's error on the status line. */
    @Test
    public void aRefusedCloudRequestShowsTheServersError() throws Exception {
        AppDriver.selectCloudChatModel(startServer(401, "{\"error\":{\"message\":\"invalid api key\"}}"), ApiProtocol.OPENAI_COMPATIBLE);
        AppDriver app = AppDriver.start();

        app.send("Who are you?");
        awaitState(app, () -> "云端接口错误 401: invalid api key".equals(state(app).statusMessage));
        assertEquals("云端接口错误 401: invalid api key", state(app).statusMessage);
    }

    /**
     * "/image ..." (an English description) sent with the cloud chat backend and a cloud image model: the cloud chat adapts the
     * description into an English prompt pair, and the chat gets an image turn for the image model, awaiting approval.
     */
    @Test
    public void anImageCommandBecomesAnImageTurnForTheCloudImageModel() throws Exception {
        String base = startServer(200, "data: {\"choices\":[{\"delta\":{\"content\":"
                + "\"{\\\"positive_prompt\\\":\\\"a red lighthouse at dusk\\\",\\\"negative_prompt\\\":\\\"\\\"}\"}}]}\n\ndata: [DONE]\n\n");
        AppDriver.selectCloudChatModel(base, ApiProtocol.OPENAI_COMPATIBLE);
        CloudApiStore store = new CloudApiStore(RuntimeEnvironment.getApplication());
        List<Object> models = new ArrayList<>(store.loadModels());
        models.add(new CloudModelRecord("img", DecodeContext.IMAGE, ApiProtocol.OPENAI_COMPATIBLE, "loop", "LoopImage", base, "key",
                "img-model", false, false, false, true, ProviderProtocol.OPENAI_IMAGES, "", "1024x1024", 1L, 1L));
        store.saveModels(models);
        store.setSelectedImageModelId("img");
        assistant("You keep the lighthouse.");
        AppDriver app = AppDriver.start();

        app.send("/image a red lighthouse");
        awaitState(app, () -> {
            List<ChatMessage2> shown = messages(app);
            ChatMessage2 last = shown.isEmpty() ? null : shown.get(shown.size() - 1);
            return last != null && last.generatedImageRequest != null && last.generatedImageRequest.status == GenerationStatus.AWAITING_APPROVAL;
        });

        assertTrue(received.toString(), received.get(0).startsWith("/v1/chat/completions ") && received.get(0).contains("a red lighthouse"));
        ChatMessage2 turn = messages(app).get(messages(app).size() - 1);
        assertNotNull(turn.generatedImageRequest);
        assertEquals("a red lighthouse at dusk", turn.generatedImageRequest.prompt);
        assertEquals("img", turn.generatedImageRequest.modelId);
        assertEquals(GenerationStatus.AWAITING_APPROVAL, turn.generatedImageRequest.status);
    }

    /**
     * "/image" with a possessive before an inline negative label, and a chat that cannot adapt it: the review
     * offers the description's own split, the negative text out of the positive prompt.
     */
    @Test
    public void anApostropheBeforeAnInlineNegativeLabelKeepsTheNegativeOutOfThePrompt() throws Exception {
        AppDriver.selectCloudChatModel(startServer(500, "{\"error\":{\"message\":\"down\"}}"), ApiProtocol.OPENAI_COMPATIBLE);
        assistant("You keep the lighthouse.");
        AppDriver app = AppDriver.start();

        app.send("/image a cat's red toy, negative: blurry");
        awaitState(app, () -> state(app).pendingChatImageTranslationDraft != null);

        assertNotNull(app.screenText(), app.await("确认生图提示词", 3000));
        assertEquals("a cat's red toy", state(app).pendingChatImageTranslationDraft.proposedPositive);
        assertEquals("blurry", state(app).pendingChatImageTranslationDraft.originalNegative);
    }

    /** A document imported into a knowledge base selected for the chat reaches the model with the question it answers. */
    @Test
    public void aKnowledgeBaseDocumentReachesTheCloudModel() throws Exception {
        AppDriver.selectCloudChatModel(startServer(200, CHAT_STREAM), ApiProtocol.OPENAI_COMPATIBLE);
        File document = new File(RuntimeEnvironment.getApplication().getCacheDir(), "keeper.txt");
        Files.write(document.toPath(), "The keeper's cat is named Biscuit and sleeps by the lamp.".getBytes(StandardCharsets.UTF_8));
        AppDriver app = AppDriver.start();
        app.click("@ImageVector(Rounded.Menu)");
        app.click("=助手与角色");
        assertNotNull(app.screenText(), app.await("尚未创建知识库", 3000));
        app.click("=新建");
        assertNotNull(app.screenText(), app.await("=导入", 3000));
        app.click("=导入");
        app.pick(android.net.Uri.fromFile(document));
        // Imported in the chat on screen, the base is taken into it at once.
        assertNotNull(app.screenText(), app.await("已导入知识库文档：keeper.txt（1 段），已启用", 5000));
        app.send("What is the cat called?");
        assertEquals("Lighthouse keeper here.", awaitReply(app, 10000));
        assertTrue(received.toString(), received.get(0).contains("Biscuit"));
    }

    /** The outcome a suspend call hands its caller's continuation, as its Result prints it (a success as its value). */
    private static sd.d_2<Object> completion(java.util.concurrent.CompletableFuture<Object> outcome) {
        return new sd.d_2<Object>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { outcome.complete(String.valueOf(result)); }
        };
    }

    /** A failed cloud Responses request becomes an error reply; a collector that suspends while taking it ends the reply when it resumes. */
    @Test
    public void aResponsesErrorReplyEndsAfterItsCollectorSuspends() throws Exception {
        CloudApiConfig config = new CloudApiConfig(true, ApiProtocol.OPENAI_COMPATIBLE, "p", "P", "http://127.0.0.1:1/v1", "k", "m",
                false, false, false, false, ProviderProtocol.OPENAI_IMAGES, "", "", "", 0);
        List<Object> emitted = new ArrayList<>();
        kotlin.coroutines.Continuation<?>[] collecting = new kotlin.coroutines.Continuation<?>[1];
        gh.i_2<Object> collector = (value, continuation) -> {
            emitted.add(value);
            collecting[0] = continuation;
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        java.util.concurrent.CompletableFuture<Object> outcome = new java.util.concurrent.CompletableFuture<>();
        new ErrorResponseCoroutine(config, null, 0).f(collector, new IllegalStateException("quota exceeded"), completion(outcome));
        assertEquals("quota exceeded", ((app.inference.Chunk) emitted.get(0)).text);

        ((kotlin.coroutines.Continuation<Object>) collecting[0]).resumeWith(kotlin.Unit.INSTANCE);
        assertEquals("kotlin.Unit", outcome.get(5, java.util.concurrent.TimeUnit.SECONDS));
    }

    /** A chat state snapshot saved with its settings on the IO dispatcher: the store's answer is the save's result. */
    @Test
    public void aSnapshotSavedOnTheIoDispatcherReturnsTheStoresAnswer() throws Exception {
        java.util.concurrent.CompletableFuture<Object> saving = new java.util.concurrent.CompletableFuture<>();
        SnapshotStore store = (snapshot, settings, continuation) -> saving.join();
        service.ServiceHandle handle = () -> store;
        java.util.concurrent.CompletableFuture<Object> outcome = new java.util.concurrent.CompletableFuture<>();
        Object direct = new ErrorResponseCoroutine(handle, null, 1).f(new StateSnapshot() { }, new SettingsSnapshot() { }, completion(outcome));
        assertEquals(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), direct);

        saving.complete("saved");
        assertEquals("saved", outcome.get(5, java.util.concurrent.TimeUnit.SECONDS));
    }
}
