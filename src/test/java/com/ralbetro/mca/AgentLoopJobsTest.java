package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The agent loop's stops, pauses and continues and its tool failures, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgentLoopJobsTest {
    private static HttpServer server;
    private static volatile Function<String, String> answers;
    private static final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** Held answers wait for it (a model that is slow to answer). */
    private static volatile CountDownLatch release = new CountDownLatch(0);

    @AfterClass
    public static void stopServer() {
        release.countDown();
        if (server != null) server.stop(0);
    }

    /** An OpenAI-compatible server on the loopback (one thread a request) answering each request's body with an event stream. */
    private static void serve(Function<String, String> answer) throws Exception {
        answers = answer;
        received.clear();
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/v1/", exchange -> {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                received.add(body);
                AppDriver.reply(exchange, 200, "text/event-stream", answers.apply(body));
            });
            server.start();
        }
        AppDriver.cloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
    }

    /** One chat/completions answer streamed to its end. */
    private static String sse(String envelope) {
        return "data: {\"choices\":[{\"delta\":{\"content\":" + org.json.JSONObject.quote(envelope) + "}}]}\n\n"
                + "data: {\"choices\":[{\"delta\":{},\"finish_reason\":\"stop\"}]}\n\ndata: [DONE]\n\n";
    }

    private static String held(String envelope) {
        try {
            release.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return sse(envelope);
    }

    private static long requestsFor(String goal) {
        synchronized (received) {
            return received.stream().filter(body -> body.contains(goal)).count();
        }
    }

    private static final String TOOL = "{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"device.info\",\"arguments\":{}}}";

    @Test
    public void aRunStoppedWhileItsModelAnswersIsCancelledAtOnce() throws Exception {
        release = new CountDownLatch(1);
        serve(body -> held(TOOL));
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Wait for the slow model.");
        for (int i = 0; i < 40 && requestsFor("Wait for the slow model.") == 0; i++) app.idle(250);
        // The stop acts on the run the screen shows: it shows the run going first.
        AgentJobsTest.awaitText(app, "运行中");
        app.click("=停止任务");
        // The stop cancels the model's HTTP call: the run ends while the model still holds its answer.
        AgentJobsTest.awaitText(app, "已取消");
        release.countDown();
    }

    @Test
    public void stoppingTheEarlierOfTwoRunsStopsItsLoop() throws Exception {
        release = new CountDownLatch(1);
        serve(body -> body.contains("First of two.") ? held(TOOL) : sse("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Second done.\"}"));
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "First of two.");
        for (int i = 0; i < 40 && requestsFor("First of two.") == 0; i++) app.idle(250);
        app.click("=←");
        app.idle(1000);
        AgentJobsTest.createAndStart(app, "Second of two.");
        AgentJobsTest.awaitText(app, "Second done.");
        app.click("=←");
        app.idle(1000);
        app.click("=First of two.");
        // The stop shows once the opened task's run is loaded.
        AgentJobsTest.awaitText(app, "停止任务");
        app.click("=停止任务");
        AgentJobsTest.awaitText(app, "已取消");
        // The model's late tool call is never run: the stopped run asks nothing more.
        release.countDown();
        app.idle(3000);
        assertEquals(1, requestsFor("First of two."));
    }

    @Test
    public void aPausedTaskContinuesWithASuccessorRun() throws Exception {
        serve(body -> sse(requestsFor("Pause then continue.") > 1
                ? "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Continued after the pause.\"}"
                : "{\"protocol\":\"mca.agent.v1\",\"kind\":\"ask_user\",\"question\":\"Which one?\"}"));
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Pause then continue.");
        AgentJobsTest.awaitText(app, "Which one?");
        // The run is paused as the foreground service's loss pauses it (AgentRunHandler: SuspendJob kind 6).
        McaApplication application = (McaApplication) RuntimeEnvironment.getApplication();
        app.chat4.AgentStartup startup = application.processRuntimeOwner.openRuntime("mca").assembly.coordinator;
        workflow.AgentService agent = (workflow.AgentService) startup.getAgentRuntime();
        String runId;
        try (android.database.Cursor cursor = McaRoomDatabase.getInstance(application).getOpenHelper().getReadableDatabase()
                .query("SELECT runId FROM agent_runs ORDER BY createdAt DESC LIMIT 1")) {
            cursor.moveToFirst();
            runId = cursor.getString(0);
        }
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) startup.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> agent.pause(runId, (kotlin.coroutines.Continuation) continuation));
        AgentJobsTest.awaitText(app, "已暂停");
        // 继续 shows with the paused run's snapshot.
        AgentJobsTest.awaitText(app, "继续");
        app.click("=继续");
        AgentJobsTest.awaitText(app, "Continued after the pause.");
    }

    @Test
    public void aStreamThatEndsWithoutItsTerminalEventFailsTheRun() throws Exception {
        serve(body -> "data: {\"choices\":[{\"delta\":{\"content\":"
                + org.json.JSONObject.quote("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Cut short.\"}") + "}}]}\n\n");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Answer over a broken stream.");
        AgentJobsTest.awaitText(app, "EOF \u4e0d\u88ab\u5f53\u4f5c\u6210\u529f");
        assertTrue(app.screenText(), !app.screenText().contains("Cut short."));
    }

    @Test
    public void aRunStopsAtItsToolBudget() throws Exception {
        serve(body -> sse(TOOL));
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Call tools forever.");
        AgentJobsTest.awaitText(app, "The run reached its 8-tool budget.");
        assertEquals(9, requestsFor("Call tools forever."));
    }

    @Test
    public void aNativeModelCallsAToolThroughFunctionCalling() throws Exception {
        serve(body -> requestsFor("Ask natively.") == 1
                ? "data: {\"type\":\"response.completed\",\"response\":{\"id\":\"resp_1\",\"output\":[{\"type\":\"function_call\",\"id\":\"fc_1\","
                        + "\"call_id\":\"call_1\",\"name\":\"device_info\",\"arguments\":\"{}\"}]}}\n\n"
                : "data: {\"type\":\"response.output_text.delta\",\"delta\":\"Natively answered.\"}\n\n"
                        + "data: {\"type\":\"response.completed\",\"response\":{\"id\":\"resp_2\",\"output\":[]}}\n\n");
        // A Responses model with tools: the agent's NATIVE protocol.
        new CloudApiStore(RuntimeEnvironment.getApplication()).saveModels(Collections.singletonList(new CloudModelRecord("native",
                DecodeContext.CHAT, ApiProtocol.OPENAI_RESPONSES, "native", "Native", AppDriver.url(server, "/v1"), "key", "native-model",
                false, true, false, true, ProviderProtocol.OPENAI_IMAGES, "", "1024x1024", 1L, 1L)));
        AppDriver app = AgentJobsTest.workspaceHome();
        app.click("1|=选择模型");
        app.idle(1000);
        app.click("=Native");
        app.idle(1000);
        if (app.find("=允许网络") != null) app.click("=允许网络");
        AgentJobsTest.createAndStart(app, "Ask natively.");
        AgentJobsTest.awaitText(app, "Natively answered.");
        // The model was offered the tools as functions; the tool's result went back in the next turn.
        assertTrue(received.get(0), received.get(0).contains("\"tools\"") && received.get(0).contains("device_info"));
        assertTrue(received.get(1), received.get(1).contains("tool_result") && received.get(1).contains("robolectric"));
    }

    @Test
    public void anApprovalAllowedAfterItsExpiryPausesTheRun() throws Exception {
        serve(body -> sse("{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"device.clipboard_write\",\"arguments\":{\"text\":\"Late\"}}}"));
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Copy after the approval expired.");
        AgentJobsTest.awaitText(app, "查看批准");
        app.click("=查看批准");
        app.idle(1000);
        // The approval's time runs out while its sheet is open.
        McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE agent_approvals SET expiresAt = 1 WHERE status = 'PENDING'");
        app.click("=允许一次");
        AgentJobsTest.awaitText(app, "已暂停");
        // 继续 shows with the paused run's snapshot.
        AgentJobsTest.awaitText(app, "继续");
        assertEquals(1, requestsFor("Copy after the approval expired."));
    }
}
