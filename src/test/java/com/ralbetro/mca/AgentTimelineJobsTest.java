package com.ralbetro.mca;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Browsing a task's timeline, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgentTimelineJobsTest {

    /** A package tool's step shows its result's summary in the task's timeline, and a click opens its details. */
    @Test
    public void aToolStepShowsItsResultAndExpands() throws Exception {
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        String[] turns = {
            "{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"pkg.hello_kit.say_hello\",\"arguments\":{}}}",
            "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"The package answered.\"}"};
        HttpServer server = AppDriver.serve("/v1/", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String content = org.json.JSONObject.quote(turns[Math.min(received.size(), 2) - 1]);
            AppDriver.reply(exchange, 200, "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":" + content + "}}]}\n\n"
                    + "data: {\"choices\":[{\"delta\":{},\"finish_reason\":\"stop\"}]}\n\ndata: [DONE]\n\n");
        });
        try {
            AppDriver.cloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
            AppDriver app = ToolPackageJobsTest.toolPackages();
            app.click("=安装可执行包 (.zip)");
            ToolPackageJobsTest.pick(app, "hello.zip", ToolPackageJobsTest.executableZip());
            AgentJobsTest.awaitText(app, "已安装（默认停用）");
            app.click("=启用");
            AgentJobsTest.awaitText(app, "启用工具包？");
            app.click("=启用");
            AgentJobsTest.awaitText(app, "已启用");
            app.click("=←");
            app.idle(1000);
            app = AgentJobsTest.workspaceWithCloudModel();
            AgentJobsTest.createAndStart(app, "Say hello with the package.");
            AgentJobsTest.awaitText(app, "The package answered.");
            // The tool step's row: its tool, source, state and the script's result as its summary.
            assertTrue(app.screenText(), app.screenText().contains("pkg.hello_kit.say_hello"));
            assertTrue(app.screenText(), app.screenText().contains("工具包 · 成功 · {\"text\":\"hello\"}"));
            assertTrue(app.screenText(), !app.screenText().contains("工具结果"));
            app.click("#展开活动详情");
            AgentJobsTest.awaitText(app, "收起活动详情");
            // Expanded, the row lists its steps, the result's with its summary.
            assertTrue(app.screenText(), app.screenText().contains("工具结果\n{\"text\":\"hello\"}"));
        } finally {
            server.stop(0);
        }
    }
}
