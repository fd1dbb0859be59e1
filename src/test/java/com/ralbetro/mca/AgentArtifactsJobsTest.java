package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 14's artifacts and a stopped waiting run, from MainActivity, against a loopback chat model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgentArtifactsJobsTest {
    private static HttpServer server;
    private static volatile String[] turns;
    private static final java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop(0);
    }

    private static void serve(String... answers) throws Exception {
        turns = answers;
        calls.set(0);
        if (server == null) {
            server = AppDriver.serve("/v1/", exchange -> {
                exchange.getRequestBody().readAllBytes();
                String content = org.json.JSONObject.quote(turns[Math.min(calls.incrementAndGet(), turns.length) - 1]);
                AppDriver.reply(exchange, 200, "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":" + content
                        + "}}]}\n\ndata: [DONE]\n\n");
            });
        }
        AppDriver.cloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
    }

    private static final String WRITE = "{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"artifact.write_text\","
            + "\"arguments\":{\"path\":\"artifacts/notes.md\",\"content\":\"Hello notes\",\"expectedOldHash\":null}}}";

    @Test
    public void aRunThatWritesAnArtifactListsIt() throws Exception {
        serve(WRITE, "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Wrote the notes.\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Write notes.");
        AgentJobsTest.awaitText(app, "有效至");
        app.click("=允许一次");
        AgentJobsTest.awaitText(app, "Wrote the notes.");
        AgentJobsTest.awaitText(app, "artifacts/notes.md");
        assertTrue(app.screenText(), app.screenText().contains("11 B · 已保存"));
        // The artifact's row opens it: its viewer shows the type, size and state.
        app.click("=artifacts/notes.md");
        AgentJobsTest.awaitText(app, " · 11 B · 已保存");
    }

    @Test
    public void aStoppedRunThatWaitedForApprovalShowsNoPendingApproval() throws Exception {
        serve(WRITE, "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"-\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Write notes, then stop.");
        AgentJobsTest.awaitText(app, "有效至");
        app.click("=停止任务");
        AgentJobsTest.awaitText(app, "已取消");
        assertFalse(app.screenText(), app.screenText().contains("有效至") || app.screenText().contains("允许一次"));
    }
}
