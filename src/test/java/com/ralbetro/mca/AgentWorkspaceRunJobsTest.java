package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.sun.net.httpserver.HttpServer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The agent workspace's run jobs (8-13) as a user can reach them, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgentWorkspaceRunJobsTest {
    // One loopback chat server for the class (the app keeps its agent runtime across the tests); turns in order.
    private static HttpServer server;
    private static volatile String[] turns;
    private static final List<String> received = Collections.synchronizedList(new ArrayList<>());

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop(0);
    }

    private static void serve(String... answers) throws Exception {
        turns = answers;
        received.clear();
        if (server == null) {
            server = AppDriver.serve("/v1/", exchange -> {
                received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String content = org.json.JSONObject.quote(turns[Math.min(received.size(), turns.length) - 1]);
                AppDriver.reply(exchange, 200, "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":" + content
                        + "}}]}\n\ndata: [DONE]\n\n");
            });
        }
        AppDriver.cloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
    }

    /** Whether the control showing the text can be pressed (its clickable view is enabled). */
    private static boolean enabled(AppDriver app, String selector) {
        View v = app.find(selector);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v != null && v.isEnabled();
    }

    @Test
    public void theApprovalSheetsButtonsCanBePressedWhileItWaits() throws Exception {
        serve("{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"device.clipboard_write\",\"arguments\":{\"text\":\"Hi\"}}}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Copied it.\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Copy Hi.");
        AgentJobsTest.awaitText(app, "有效至");
        assertTrue(app.screenText(), enabled(app, "=允许一次") && enabled(app, "=拒绝"));
        app.click("=允许一次");
        AgentJobsTest.awaitText(app, "Copied it.");
    }

    @Test
    public void anEmptyGoalsCreateButtonAnswersWithItsMessage() {
        AppDriver app = AgentJobsTest.workspaceHome();
        app.type("~任务目标", "");
        assertTrue(app.screenText(), enabled(app, "=创建任务"));
        app.click("=创建任务");
        AgentJobsTest.awaitText(app, "先写下要完成的目标");
    }

    @Test
    public void aFinishedTaskContinuesWithTheNewGoalTypedInItsDetail() throws Exception {
        serve("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"In English.\"}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"En français.\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Greet me.");
        AgentJobsTest.awaitText(app, "In English.");
        app.type("~发消息或创建任务", "Greet me in French.");
        app.click("=继续");
        AgentJobsTest.awaitText(app, "En français.");
        assertTrue(app.screenText(), app.screenText().contains("Greet me in French."));
        assertEquals(2, received.size());
        assertTrue(received.get(1), received.get(1).contains("Greet me in French."));
    }

    @Test
    public void thePickerMarksTheChosenModelAndOffersToLoadOne() throws Exception {
        serve("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"-\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        app.click("1|=选择模型");
        AgentJobsTest.awaitText(app, "✓ Loopback");
        // The picker's way to a local model: the chat page, where models are loaded.
        app.click("=载入模型…");
        app.idle(1000);
        assertTrue(app.screenText(), !app.screenText().contains("✓ Loopback"));
    }
}
