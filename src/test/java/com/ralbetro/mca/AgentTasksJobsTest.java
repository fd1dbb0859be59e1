package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The agent workspace's task, MCP, workflow-schedule and DSH retry jobs, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgentTasksJobsTest {

    @Test
    public void anMcpServerIsAddedWithItsTokenRefreshedAndRemoved() throws Exception {
        List<String> authorizations = Collections.synchronizedList(new ArrayList<>());
        HttpServer mcp = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A small MCP server (streamable HTTP JSON-RPC) without tools; it keeps each request's Authorization.
        mcp.createContext("/mcp", exchange -> {
            authorizations.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            try {
                org.json.JSONObject request = new org.json.JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (!request.has("id")) {
                    exchange.sendResponseHeaders(202, -1);
                    exchange.close();
                    return;
                }
                org.json.JSONObject result = request.getString("method").equals("initialize")
                        ? new org.json.JSONObject().put("protocolVersion", "2025-06-18").put("capabilities", new org.json.JSONObject())
                                .put("serverInfo", new org.json.JSONObject().put("name", "loopback").put("version", "1"))
                        : new org.json.JSONObject().put("tools", new org.json.JSONArray());
                byte[] out = new org.json.JSONObject().put("jsonrpc", "2.0").put("id", request.get("id")).put("result", result).toString()
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, out.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
            } catch (org.json.JSONException e) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        mcp.start();
        HttpServer chat = AppDriver.serve("/v1/", exchange -> AppDriver.reply(exchange, 200, "text/event-stream",
                "data: {\"choices\":[{\"delta\":{\"content\":" + org.json.JSONObject.quote(
                        "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Listed.\"}") + "}}]}\n\ndata: [DONE]\n\n"));
        try {
            AppDriver.cloudChatModel(AppDriver.url(chat, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
            AppDriver app = AgentJobsTest.workspaceHome();
            app.click("=MCP");
            app.idle(1000);
            app.click("=添加 MCP 服务器");
            app.idle(500);
            app.type("~名称", "Keyed");
            app.type("~地址", "http://127.0.0.1:" + mcp.getAddress().getPort() + "/mcp");
            app.type("~访问令牌", "secret-1");
            app.click("=允许本地地址");
            app.idle(300);
            app.click("=添加");
            AgentJobsTest.awaitText(app, "移除");
            app.click("=允许 Keyed 的 Agent 网络访问");
            AgentJobsTest.awaitText(app, "关闭 Keyed 的 Agent 网络访问");
            app.click("=←");
            app.idle(1000);
            // A task's run lists the server's tools with the token typed in the dialog.
            app = AgentJobsTest.workspaceWithCloudModel();
            AgentJobsTest.createAndStart(app, "List the servers.");
            AgentJobsTest.awaitText(app, "Listed.");
            assertTrue(authorizations.toString(), authorizations.contains("Bearer secret-1"));
            // The panel refreshes its list, and the server is removed after the confirmation.
            app.click("=←");
            app.idle(1000);
            app.click("=MCP");
            app.idle(1000);
            app.click("=刷新");
            AgentJobsTest.awaitText(app, "Keyed");
            app.click("=移除");
            AgentJobsTest.awaitText(app, "移除 MCP 服务器？");
            app.click("1|=移除");
            AgentJobsTest.awaitText(app, "尚未添加 MCP 服务器");
        } finally {
            chat.stop(0);
            mcp.stop(0);
        }
    }

    @Test
    public void aFinishedTaskIsListedAndOpenedFromTheList() throws Exception {
        HttpServer chat = AppDriver.serve("/v1/", exchange -> AppDriver.reply(exchange, 200, "text/event-stream",
                "data: {\"choices\":[{\"delta\":{\"content\":" + org.json.JSONObject.quote(
                        "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Filed.\"}") + "}}]}\n\ndata: [DONE]\n\n"));
        try {
            AppDriver.cloudChatModel(AppDriver.url(chat, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
            AppDriver app = AgentJobsTest.workspaceWithCloudModel();
            AgentJobsTest.createAndStart(app, "File the receipts.");
            AgentJobsTest.awaitText(app, "Filed.");
            app.click("=←");
            AgentJobsTest.awaitText(app, "File the receipts.");
            // The list shows the task with its status; archived tasks (imported ones) are shown on request.
            assertTrue(app.screenText(), app.screenText().contains("已完成 · "));
            app.click("=显示已归档任务");
            AgentJobsTest.awaitText(app, "隐藏已归档任务");
            app.click("=File the receipts.");
            AgentJobsTest.awaitText(app, "Filed.");
            assertTrue(app.screenText(), app.screenText().contains("导出任务包"));
        } finally {
            chat.stop(0);
        }
    }
}
