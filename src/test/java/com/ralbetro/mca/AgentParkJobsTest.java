package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import com.sun.net.httpserver.HttpServer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** A run parked on an approval or a question goes on after the app's process ended (its park token), from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgentParkJobsTest {
    private HttpServer server;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /** An OpenAI-compatible server on the loopback: the first turn answers [first], the later ones [later]. */
    private void serve(String first, String later) throws Exception {
        server = AppDriver.serve("/v1/", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String content = org.json.JSONObject.quote(received.size() == 1 ? first : later);
            AppDriver.reply(exchange, 200, "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":" + content + "}}]}\n\n"
                    + "data: {\"choices\":[{\"delta\":{},\"finish_reason\":\"stop\"}]}\n\ndata: [DONE]\n\n");
        });
        AppDriver.cloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
    }

    /** The process ends (its activity and its agent runtime, with all it kept in memory); the app starts again on the task. */
    private static AppDriver restart(AppDriver app, String goal) {
        app.controller.pause().stop().destroy();
        ((McaApplication) RuntimeEnvironment.getApplication()).processRuntimeOwner.closeRuntime();
        AppDriver next = AgentJobsTest.workspaceHome();
        next.click("=" + goal);
        next.idle(1000);
        return next;
    }

    @Test
    public void aRunWaitingForApprovalIsAllowedAfterARestart() throws Exception {
        serve("{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"device.clipboard_write\",\"arguments\":{\"text\":\"Parked\"}}}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Copied after the restart.\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Copy across a restart.");
        AgentJobsTest.awaitText(app, "查看批准");
        AppDriver next = restart(app, "Copy across a restart.");
        AgentJobsTest.awaitText(next, "查看批准");
        next.click("=查看批准");
        next.idle(1000);
        next.click("=允许一次");
        AgentJobsTest.awaitText(next, "Copied after the restart.");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Parked", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(received.get(1), received.get(1).contains("tool_result"));
    }

    @Test
    public void aQuestionIsAnsweredAfterARestart() throws Exception {
        serve("{\"protocol\":\"mca.agent.v1\",\"kind\":\"ask_user\",\"question\":\"Which colour?\"}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Colour noted.\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Pick a colour across a restart.");
        AgentJobsTest.awaitText(app, "Which colour?");
        AppDriver next = restart(app, "Pick a colour across a restart.");
        AgentJobsTest.awaitText(next, "Which colour?");
        next.type("~回答", "Teal");
        next.click("=发送回答");
        AgentJobsTest.awaitText(next, "Colour noted.");
        assertTrue(received.get(1), received.get(1).contains("user_answer") && received.get(1).contains("Teal"));
    }
}
