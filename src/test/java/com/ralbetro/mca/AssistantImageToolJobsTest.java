package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.inference.ChatMessage2;
import app.inference.GeneratedImageRequest;
import app.inference.ContinuationStatus;
import app.inference.GenerationStatus;
import com.sun.net.httpserver.HttpServer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * An assistant's image request: a cloud chat turn offers the generate_image tool,
 * the reply's function call reaches the chat turn coordinator's handler, the request card shows on the turn, and
 * approve / reject / continue run against a loopback OpenAI-compatible server (Responses and images).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AssistantImageToolJobsTest {
    private HttpServer server;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** The function the first streamed reply calls. */
    private String calledTool = "generate_image";

    @Before
    public void freshProcess() {
        AppDriver.freshProcess();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * The loopback server (OpenAI Responses, the protocol the assistant image tool runs on): the first streamed chat
     * turn answers with a generate_image function call whose arguments come in two deltas, later ones with the
     * follow-up text; a one-shot turn (the prompt composition) with the prompt pair; images with one PNG.
     */
    private String startServer() throws Exception {
        server = AppDriver.serve("/v1/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            received.add(path + " " + request);
            if (path.contains("/images/")) {
                AppDriver.reply(exchange, 200, "application/json", "{\"created\":1,\"data\":[{\"b64_json\":\"" + PNG + "\"}]}");
            } else if (request.contains("\"stream\":false")) {
                AppDriver.reply(exchange, 200, "application/json", "{\"status\":\"completed\",\"output_text\":"
                        + "\"{\\\"positive_prompt\\\":\\\"a red lighthouse at dusk\\\",\\\"negative_prompt\\\":\\\"\\\"}\"}");
            } else if (received.stream().filter(r -> r.contains("\"stream\":true")).count() == 1) {
                AppDriver.reply(exchange, 200, "text/event-stream", "data: {\"type\":\"response.output_item.added\",\"output_index\":0,"
                        + "\"item\":{\"type\":\"function_call\",\"id\":\"fc_1\",\"call_id\":\"call_1\",\"name\":\"" + calledTool + "\",\"arguments\":\"\"}}\n\n"
                        + "data: {\"type\":\"response.function_call_arguments.delta\",\"item_id\":\"fc_1\",\"delta\":\"{\\\"prompt\\\":\"}\n\n"
                        + "data: {\"type\":\"response.function_call_arguments.delta\",\"item_id\":\"fc_1\",\"delta\":\"\\\"the lighthouse\\\"}\"}\n\n"
                        + "data: {\"type\":\"response.completed\",\"response\":{}}\n\n");
            } else {
                AppDriver.reply(exchange, 200, "text/event-stream", "data: {\"type\":\"response.output_text.delta\",\"delta\":\"Here is your lighthouse.\"}\n\n"
                        + "data: {\"type\":\"response.completed\",\"response\":{}}\n\n");
            }
        });
        String base = AppDriver.url(server, "/v1");
        ImageJobsTest.cloudModels(base);
        new CloudApiStore(RuntimeEnvironment.getApplication()).saveModels(Arrays.asList(
                new CloudModelRecord("loop", DecodeContext.CHAT, ApiProtocol.OPENAI_RESPONSES, "loop", "Loopback", base, "key",
                        "loop-model", false, true, false, true, ProviderProtocol.OPENAI_IMAGES, "", "1024x1024", 1L, 1L),
                new CloudModelRecord("img", DecodeContext.IMAGE, ApiProtocol.OPENAI_COMPATIBLE, "loop", "LoopImage", base,
                        "key", "img-model", false, false, false, true, ProviderProtocol.OPENAI_IMAGES, "", "1024x1024", 1L, 1L)));
        return base;
    }

    private static MainUiState state(AppDriver app) {
        return (MainUiState) app.activity.getActiveSession().store.flow.getValue();
    }

    /**
     * A chat turn whose cloud reply is the tool call: the message is sent with the generate_image tool offered, the
     * streamed function call is read from the reply and handed to the chat turn coordinator's image tool call handler.
     */
    private AppDriver assistantRequest() throws Exception {
        startServer();
        AppDriver app = AppDriver.start();
        app.send("show me the lighthouse at dusk");
        assertNotNull(app.screenText(), app.await("=拒绝", 10000));
        assertTrue(received.toString(), received.stream().anyMatch(r -> r.startsWith("/v1/responses ") && r.contains("\"stream\":true")
                && r.contains("\"tools\":[{\"type\":\"function\",\"name\":\"generate_image\"")));
        return app;
    }

    @SuppressWarnings("unchecked")
    private static GeneratedImageRequest imageRequest(AppDriver app) {
        for (ChatMessage2 m : (List<ChatMessage2>) state(app).messages) {
            if (m.generatedImageRequest != null) return m.generatedImageRequest;
        }
        return null;
    }

    /** The assistant's request shows its card; approved, the image comes from the images API and shows on the turn. */
    @Test
    public void anApprovedAssistantRequestShowsItsImage() throws Exception {
        AppDriver app = assistantRequest();
        assertNotNull(app.screenText(), app.await("=生成图片", 3000));
        assertTrue(app.screenText(), app.screenText().contains("a red lighthouse at dusk"));

        app.click("=生成图片");
        assertNotNull(app.screenText(), app.await("=插入当前聊天", 10000));
        assertEquals(GenerationStatus.DONE, imageRequest(app).status);
        assertTrue(received.toString(), received.stream().anyMatch(r -> r.startsWith("/v1/images/generations ") && r.contains("a red lighthouse at dusk")));
    }

    /** The follow-up chat turn the server received: the one that carries the tool's result. */
    private String followUp() {
        return received.stream().filter(r -> r.contains("\"type\":\"function_call_output\",\"call_id\":\"call_1\"")).findFirst().orElse(received.toString());
    }

    /** A rejected assistant request is dropped: no image is generated, the model is told and its reply shows. */
    @Test
    public void aRejectedAssistantRequestIsDropped() throws Exception {
        AppDriver app = assistantRequest();
        assertNotNull(app.screenText(), app.await("=拒绝", 3000));
        app.click("=拒绝");

        assertNotNull(app.screenText(), app.await("Here is your lighthouse.", 5000));
        assertEquals(GenerationStatus.CANCELLED, imageRequest(app).status);
        assertTrue(received.toString(), received.stream().noneMatch(r -> r.startsWith("/v1/images/")));
        assertTrue(followUp(), followUp().contains("denied"));
    }

    /** Once the image is done, 继续角色回复 sends the tool's result back and the assistant's follow-up reply shows. */
    @Test
    public void theAssistantsTurnContinuesAfterTheImage() throws Exception {
        AppDriver app = assistantRequest();
        app.await("=生成图片", 3000);
        app.click("=生成图片");
        assertNotNull(app.screenText(), app.await("=继续角色回复", 10000));
        app.click("=继续角色回复");

        assertNotNull(app.screenText(), app.await("Here is your lighthouse.", 5000));
        assertTrue(followUp(), followUp().contains("\"type\":\"function_call\",\"call_id\":\"call_1\"") && followUp().contains("completed"));
        assertEquals(ContinuationStatus.COMPLETED, imageRequest(app).toolContinuationStatus);
    }

    /** A reply that calls a function the turn did not offer ends in the reader's refusal on the status line, with no card. */
    @Test
    public void aCallOfAToolNotOfferedIsRefused() throws Exception {
        calledTool = "delete_files";
        startServer();
        AppDriver app = AppDriver.start();
        app.send("show me the lighthouse at dusk");
        assertNotNull(app.screenText(), app.await("Responses 返回了本次请求未授权的工具，请检查模型和服务商配置。", 10000));
        assertNull(imageRequest(app));
    }
}
