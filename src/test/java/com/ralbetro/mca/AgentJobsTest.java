package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The jobs of the agent part (AGENT, AGENT_WORKSPACE, DSH_WORKSPACE tabs), from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
// The document picker is started by the first test's activity (the app keeps its agent workspace across the tests),
// so the export test, which answers the picker, runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AgentJobsTest {
    // One server for the class: the app keeps its agent runtime (and the cloud model it reads) across the tests.
    private static HttpServer server;
    private static volatile String[] envelopes;
    private static final List<String> received = Collections.synchronizedList(new ArrayList<>());

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop(0);
    }

    /**
     * A small OpenAI-compatible chat server on the loopback that answers the agent's turns in order, each as one
     * streamed mca.agent.v1 control envelope; it keeps each request body.
     */
    private static String startServer(String... turns) throws Exception {
        envelopes = turns;
        received.clear();
        if (server == null) {
            server = AppDriver.serve("/v1/", exchange -> {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String[] answers = envelopes;
                int turn;
                synchronized (received) {
                    received.add(body);
                    turn = Math.min(received.size(), answers.length) - 1;
                }
                // An answer may name the MCP tool the request offers (its key holds the server's generated id).
                java.util.regex.Matcher tool = java.util.regex.Pattern.compile("mcp\\.[A-Za-z0-9_-]+\\.echo").matcher(body);
                String content = org.json.JSONObject.quote(answers[turn].replace("MCP_ECHO", tool.find() ? tool.group() : "none"));
                String sse = "data: {\"choices\":[{\"delta\":{\"content\":" + content + "}}]}\n\n"
                        + "data: {\"choices\":[{\"delta\":{},\"finish_reason\":\"stop\"}]}\n\n"
                        + "data: [DONE]\n\n";
                AppDriver.reply(exchange, 200, "text/event-stream", sse);
            });
        }
        return AppDriver.url(server, "/v1");
    }

    /** The cloud chat model (the Models tab's cloud settings, as CloudApiStore keeps them) pointed at the server. */
    private static void cloudModel(String baseUrl) {
        AppDriver.cloudChatModel(baseUrl, ApiProtocol.OPENAI_COMPATIBLE);
    }

    /** The app from its start, on the pane of the chat menu's entry (智能调参, Agent), as a user goes there. */
    static AppDriver openTab(String entry) {
        AppDriver app = AppDriver.start();
        app.click("@ImageVector(Rounded.Menu)").click("=" + entry);
        app.idle(1500);
        return app;
    }

    /** The agent workspace's home (the task detail an earlier test left open goes back to it). */
    static AppDriver workspaceHome() {
        AppDriver app = openTab("Agent");
        if (app.find("=创建任务") == null) {
            app.click("=←");
            app.idle(1000);
        }
        return app;
    }

    /** The agent workspace with the loopback cloud model picked and the network allowed. */
    static AppDriver workspaceWithCloudModel() {
        AppDriver app = workspaceHome();
        if (app.find("=云端 API · 提示词协议 v1") == null) {
            // The workspace's picker (the chat's top bar has its own 选择模型 first).
            app.click("1|=选择模型");
            app.idle(1000);
            app.click("=Loopback");
            app.idle(1000);
        }
        if (app.find("=允许网络") != null) {
            app.click("=允许网络");
            app.idle(500);
        }
        return app;
    }

    /** Creates a task from the goal and starts its run. */
    static void createAndStart(AppDriver app, String goal) {
        app.type("~任务目标", goal);
        app.click("=创建任务");
        app.await("=开始", 30000);
        app.click("=开始");
    }

    static void awaitText(AppDriver app, String text) {
        for (int i = 0; i < 120 && !app.screenText().contains(text); i++) {
            app.idle(250);
        }
        assertTrue(app.screenText(), app.screenText().contains(text));
    }

    @Test
    public void aTaskFromAGoalRunsToItsAnswer() throws Exception {
        cloudModel(startServer(
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"device.info\",\"arguments\":{}}}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"The device is a robot.\"}"));
        AppDriver app = workspaceWithCloudModel();
        createAndStart(app, "Tell me what device this is.");
        // The tool step shows 已完成 before the run ends: wait for the answer and the run's two rounds.
        awaitText(app, "The device is a robot.");
        awaitText(app, "轮次 2");
        String screen = app.screenText();
        // The timeline shows the tool step and the run's end; the answer is shown.
        assertTrue(screen, screen.contains("device.info"));
        // Two model rounds, one tool step.
        assertTrue(screen, screen.contains("轮次 2") && screen.contains("步骤 1"));
        assertTrue(screen, screen.contains("The device is a robot."));
        // The model was told the prompted protocol's envelopes and offered the tools with their arguments.
        assertTrue(received.get(0), received.get(0).contains("mca.agent.v1") && received.get(0).contains("device.info")
                && received.get(0).contains("arguments:"));
        // The tool's result went back to the model in the second turn.
        assertEquals(2, received.size());
        assertTrue(received.get(1), received.get(1).contains("tool_result") && received.get(1).contains("robolectric"));
    }

    @Test
    public void aToolThatNeedsApprovalWaitsForTheDecision() throws Exception {
        cloudModel(startServer(
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"device.clipboard_write\",\"arguments\":{\"text\":\"Hello\"}}}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Copied.\"}"));
        AppDriver app = workspaceWithCloudModel();
        createAndStart(app, "Copy Hello.");
        awaitText(app, "查看批准");
        assertEquals(1, received.size());
        app.click("=查看批准");
        app.idle(1000);
        app.click("=允许一次");
        awaitText(app, "已完成");
        // The task's status and its event feed (the final answer) are loaded apart: the answer may show a moment later.
        awaitText(app, "Copied.");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aDeniedToolIsReportedToTheModelAsNotRun() throws Exception {
        cloudModel(startServer(
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"device.clipboard_write\",\"arguments\":{\"text\":\"Hello\"}}}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Not copied.\"}"));
        AppDriver app = workspaceWithCloudModel();
        createAndStart(app, "Copy Hello.");
        awaitText(app, "查看批准");
        app.click("=查看批准");
        app.idle(1000);
        app.click("=拒绝");
        awaitText(app, "Not copied.");
        assertTrue(received.get(1), received.get(1).contains("PERMISSION_DENIED"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(!clipboard.hasPrimaryClip());
    }

    @Test
    public void aQuestionFromTheModelWaitsForTheAnswer() throws Exception {
        cloudModel(startServer(
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"ask_user\",\"question\":\"Which city?\"}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Weather noted.\"}"));
        AppDriver app = workspaceWithCloudModel();
        createAndStart(app, "Check the weather.");
        awaitText(app, "Which city?");
        assertEquals(1, received.size());
        app.type("~回答", "Oslo");
        app.click("=发送回答");
        awaitText(app, "Weather noted.");
        assertTrue(received.get(1), received.get(1).contains("user_answer") && received.get(1).contains("Oslo"));
    }

    @Test
    public void aFinishedTaskContinuesWithASuccessorRun() throws Exception {
        cloudModel(startServer(
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"First answer.\"}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Second answer.\"}"));
        AppDriver app = workspaceWithCloudModel();
        createAndStart(app, "Answer twice.");
        awaitText(app, "First answer.");
        app.click("=继续");
        awaitText(app, "Second answer.");
        assertEquals(2, received.size());
    }

    @Test
    public void aWaitingRunStops() throws Exception {
        cloudModel(startServer(
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"device.clipboard_write\",\"arguments\":{\"text\":\"Hello\"}}}"));
        AppDriver app = workspaceWithCloudModel();
        createAndStart(app, "Copy Hello, then stop.");
        awaitText(app, "查看批准");
        app.click("=停止任务");
        awaitText(app, "已取消");
        assertEquals(1, received.size());
    }

    @Test
    public void aReplyOutsideTheProtocolIsRepairedOnceThenFailsTheRun() throws Exception {
        cloudModel(startServer("Sure, the device is a phone."));
        AppDriver app = workspaceWithCloudModel();
        createAndStart(app, "Say what device this is.");
        awaitText(app, "失败");
        // The first refused reply went back with its protocol error (the run's one repair); the second ended the run.
        assertEquals(2, received.size());
        assertTrue(received.get(1), received.get(1).contains("protocol_error"));
    }

    @Test
    public void aChosenDocumentReceivesTheTaskPackage() throws Exception {
        cloudModel(startServer("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Packed.\"}"));
        AppDriver app = workspaceWithCloudModel();
        createAndStart(app, "Pack this task.");
        awaitText(app, "Packed.");
        app.click("=导出任务包");
        app.idle(500);
        // The document picker answers with a document the test reads back.
        Uri document = Uri.parse("content://downloads.test/exported.zip");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(document, written);
        app.pick(document);
        awaitText(app, "任务包已导出");
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(written.toByteArray()))) {
            ZipEntry entry = zip.getNextEntry();
            assertEquals("manifest.json", entry.getName());
            String manifest = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(manifest, manifest.contains("Pack this task."));
        }
    }

    @Test
    public void anMcpServersToolIsOfferedToTheModelAndCalled() throws Exception {
        List<String> methods = Collections.synchronizedList(new ArrayList<>());
        HttpServer mcp = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A small MCP server (streamable HTTP JSON-RPC) with one tool, echo.
        mcp.createContext("/mcp", exchange -> {
            try {
                org.json.JSONObject request = new org.json.JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String method = request.getString("method");
                methods.add(method);
                if (!request.has("id")) {
                    exchange.sendResponseHeaders(202, -1);
                    exchange.close();
                    return;
                }
                org.json.JSONObject result = new org.json.JSONObject();
                if (method.equals("initialize")) {
                    result.put("protocolVersion", "2025-06-18").put("capabilities", new org.json.JSONObject().put("tools", new org.json.JSONObject()))
                            .put("serverInfo", new org.json.JSONObject().put("name", "loopback").put("version", "1"));
                } else if (method.equals("tools/list")) {
                    result.put("tools", new org.json.JSONArray().put(new org.json.JSONObject().put("name", "echo").put("description", "Echoes text")
                            .put("inputSchema", new org.json.JSONObject().put("type", "object")
                                    .put("properties", new org.json.JSONObject().put("text", new org.json.JSONObject().put("type", "string"))))));
                } else {
                    String text = request.getJSONObject("params").getJSONObject("arguments").getString("text");
                    result.put("content", new org.json.JSONArray().put(new org.json.JSONObject().put("type", "text").put("text", "echo: " + text)));
                }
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
        try {
            cloudModel(startServer(
                    "{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"MCP_ECHO\",\"arguments\":{\"text\":\"hi\"}}}",
                    "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"The server echoed.\"}"));
            // The MCP panel: the loopback server is added and let take part in the agent's network tasks.
            AppDriver app = workspaceHome();
            app.click("=MCP");
            app.idle(1000);
            app.click("=添加 MCP 服务器");
            app.idle(500);
            app.type("~名称", "Echo");
            app.type("~地址", "http://127.0.0.1:" + mcp.getAddress().getPort() + "/mcp");
            app.click("=允许本地地址");
            app.idle(300);
            app.click("=添加");
            awaitText(app, "移除");
            app.click("=允许 Echo 的 Agent 网络访问");
            awaitText(app, "关闭 Echo 的 Agent 网络访问");
            app.click("=←");
            app.idle(1000);
            app = workspaceWithCloudModel();
            createAndStart(app, "Echo hi through the server.");
            awaitText(app, "查看批准");
            // The model was offered the server's tool.
            assertTrue(received.get(0), received.get(0).contains(".echo"));
            app.click("=查看批准");
            app.idle(1000);
            app.click("=允许一次");
            awaitText(app, "The server echoed.");
            assertEquals("tools/call", methods.get(methods.size() - 1));
            // The tool's result went back to the model.
            assertTrue(received.get(1), received.get(1).contains("echo: hi"));
        } finally {
            mcp.stop(0);
        }
    }

    @Test
    public void anEmptyGoalGetsItsMessage() {
        AppDriver app = workspaceHome();
        app.click("=创建任务");
        app.idle(500);
        assertTrue(app.screenText(), app.screenText().contains("先写下要完成的目标"));
    }

    @Test
    public void theBrowserTaskShowsItsPageAndCloses() {
        AppDriver app = AppDriver.start();
        MainViewModel viewModel = app.activity.getActiveSession();
        // A message's source opened in the browser task, as the chat's source chip launches it (ActionCallback 16).
        String url = "https://example.com/page";
        new ChatActionHandler2(1, viewModel, MainViewModel.class, "openBrowserTask", "openBrowserTask(Ljava/lang/Object;)V", 0, 0, 17)
                .invoke(new app.chat3.BrowserTaskLaunch(100, "chat:s:m", url, null, null, null));
        awaitText(app, "NAVIGATING");
        android.webkit.WebView page = findWebView(app.activity.getWindow().getDecorView());
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The page's finish moves the task on.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        awaitText(app, "COMPLETED");
        // A link to another site waits for the user, then loads once allowed.
        String other = "https://other.example.org/next";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, other);
        awaitText(app, "AWAITING_CONFIRMATION");
        app.click("=允许一次");
        awaitText(app, "NAVIGATING");
        assertEquals(other, shadowOf(page).getLastLoadedUrl());
        app.click("1|=关闭");
        app.idle(500);
        assertTrue(app.screenText(), !app.screenText().contains(url));
    }

    static android.webkit.WebView findWebView(android.view.View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aWorkflowRecipeIsCreatedSelectedForARunAndScheduled() throws Exception {
        cloudModel(startServer("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Day summarized.\"}"));
        AppDriver app = workspaceWithCloudModel();
        app.click("=工作流");
        app.idle(1500);
        app.click("=新建配方");
        app.idle(500);
        app.type("@workflows.name", "Daily");
        app.type("@workflows.goal", "Summarize the day.");
        app.click("=创建");
        awaitText(app, "已创建手动配方：Daily");
        // The recipe's launch preview: a manual recipe runs locally, so the cloud model is refused.
        app.click("=Daily");
        awaitText(app, "本地模式不能使用云端模型");
        assertTrue(app.screenText(), app.screenText().contains("已选择"));
        app.click("=计划");
        awaitText(app, "定时计划 · Daily");
        // The recipe is scheduled every 60 minutes (the dialog's default) and the system wake-up installed.
        app.click("=保存计划");
        awaitText(app, "定时计划已保存，系统唤醒已安装。");
        assertTrue(app.screenText(), app.screenText().contains("每 60 分钟"));
        app.click("=取消");
        app.idle(500);
        // Back to the tasks (the app keeps the workspace's screen for the next test).
        app.click("=←");
        awaitText(app, "任务目标");
    }

    @Test
    public void theDeviceScanShowsItsRecommendation() {
        AppDriver app = openTab("智能调参");
        app.click("=刷新");
        // The device profile and the catalog's models give the recommendation for the balanced preference.
        awaitText(app, "内存推荐");
        String screen = app.screenText();
        assertTrue(screen, screen.contains("均衡：按 ") && screen.contains(" 核、约 ") && !screen.contains("体检失败"));
        assertTrue(screen, screen.contains("应用推荐参数"));
    }

    @Test
    public void theDshPaneShowsTheRuntimeFailureAndItsConsoleTheSameState() {
        AppDriver driver = openTab("DSH");
        // The bound runtime host's start stops at the node payload, which is not packaged here.
        awaitText(driver, "DSH 运行组件缺失");
        // The console command handler the pane holds (DshHostAssembly.controller) projects the same runtime, and the
        // account sign-in, which is not available here, as an unavailable source.
        app.chat4.DshHostAssembly assembly = ((app.chat4.AppComponentFactory) driver.activity.getActiveSession().generationHub).bridge;
        app.console.ConsoleSnapshot snapshot = ((app.chat4.DshCommandHandler) ((nd.LazyHolder) assembly.controller).getValue()).snapshot();
        assertEquals(dsh.model.RuntimePhase.FAILED, snapshot.runtime.phase);
        assertEquals(app.console.AccountAttemptReason.SOURCE_UNAVAILABLE, snapshot.account.reason);
    }

    @Test
    public void aSkillZipIsImportedIntoTheSkillsPanel() throws Exception {
        AppDriver app = workspaceHome();
        app.click("=Skills");
        awaitText(app, "尚未安装 Skill");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("SKILL.md"));
            out.write("---\nname: Greeter\ndescription: Says hello.\n---\nSay hello to the user.\n".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        Uri document = Uri.parse("content://downloads.test/greeter.zip");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(document, new ByteArrayInputStream(zip.toByteArray()));
        app.click("=导入 ZIP");
        app.idle(500);
        app.pick(document);
        awaitText(app, "Greeter");
        assertTrue(app.screenText(), app.screenText().contains("Says hello."));
        // An imported Skill starts disabled; the user enables it.
        app.click("=启用");
        awaitText(app, "停用");
        app.click("=←");
        app.idle(1000);
    }

    @Test
    public void theMemoryPanelListsTheSpacesAndGoesBack() {
        AppDriver app = workspaceHome();
        app.click("=记忆管理");
        app.idle(1000);
        app.click("=刷新");
        // Only the memory spaces the device's agent store holds are listed; a fresh install has none.
        awaitText(app, "尚无记忆空间");
        app.click("=←");
        awaitText(app, "任务目标");
    }

    @Test
    public void theToolPackagesScreenShowsItsStoreAndGoesBack() {
        AppDriver app = workspaceHome();
        app.click("=工具包");
        // The read-only preview store lists what it holds (nothing yet).
        awaitText(app, "尚未安装工具包预览");
        assertTrue(app.screenText(), app.screenText().contains("预览 ZIP") && app.screenText().contains("安装可执行包 (.zip)"));
        app.click("=←");
        awaitText(app, "任务目标");
    }

    @Test
    public void aFinishedTaskIsDeleted() throws Exception {
        cloudModel(startServer("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Done once.\"}"));
        AppDriver app = workspaceWithCloudModel();
        createAndStart(app, "Delete me afterwards.");
        awaitText(app, "Done once.");
        app.click("=删除任务");
        awaitText(app, "及其运行记录？");
        app.click("=删除");
        // The task and its runs are gone: the detail goes back to the home, which no longer lists it.
        awaitText(app, "任务目标");
        assertTrue(app.screenText(), !app.screenText().contains("Delete me afterwards."));
    }

    @Test
    public void anExportedTaskPackageIsImportedAsATask() throws Exception {
        cloudModel(startServer("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Travelled.\"}"));
        AppDriver app = workspaceWithCloudModel();
        createAndStart(app, "Travel between devices.");
        awaitText(app, "Travelled.");
        app.click("=导出任务包");
        app.idle(500);
        Uri exported = Uri.parse("content://downloads.test/travel.zip");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(exported, written);
        app.pick(exported);
        awaitText(app, "任务包已导出");
        app.click("=←");
        awaitText(app, "导入任务包");
        // The package picked on the home comes back as a task of its own.
        Uri picked = Uri.parse("content://downloads.test/travel-in.zip");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(written.toByteArray()));
        app.click("=导入任务包");
        app.idle(500);
        app.pick(picked);
        awaitText(app, "任务包已导入");
        String goal = "Travel between devices.";
        for (int i = 0; i < 40 && app.screenText().indexOf(goal) == app.screenText().lastIndexOf(goal); i++) {
            app.idle(250);
        }
        String screen = app.screenText();
        assertTrue(screen, screen.indexOf(goal) != screen.lastIndexOf(goal));
    }

    @Test
    public void theScansRecommendationIsApplied() {
        AppDriver app = openTab("智能调参");
        app.click("=刷新");
        awaitText(app, "应用推荐参数");
        app.click("=应用推荐参数");
        awaitText(app, "已应用助手生成建议");
    }

    @Test
    public void theStabilityCheckAnswersWithoutALoadedModel() {
        AppDriver app = openTab("智能调参");
        app.click("=稳定性自检");
        awaitText(app, "请先加载一个本地推理模型，再运行稳定性自检");
    }

    /** The tuning card's mode chip (its background marks the chosen one) and its 通过后自动应用 switch. */
    @Test
    public void theTuningScreensButtonsReachTheirHandlers() {
        AppDriver app = openTab("智能调参");
        // The speed test needs a loaded model; the engines here load none.
        app.click("=测速");
        awaitText(app, "No local model is loaded.");
        // 标准调试 is chosen until another chip is clicked (the chips come before the debug runs of the same names).
        assertTrue(((android.view.View) app.find("0|=标准调试").getParent()).getBackground() != null);
        assertTrue(((android.view.View) app.find("0|=深度调试").getParent()).getBackground() == null);
        app.click("0|=深度调试");
        assertTrue(((android.view.View) app.find("0|=深度调试").getParent()).getBackground() != null);
        assertTrue(((android.view.View) app.find("0|=标准调试").getParent()).getBackground() == null);
        // 通过后自动应用 is off until turned on.
        android.view.ViewGroup toggleRow = (android.view.ViewGroup) app.find("1|=通过后自动应用").getParent();
        android.widget.Switch autoApply = (android.widget.Switch) toggleRow.getChildAt(toggleRow.getChildCount() - 1);
        assertTrue(!autoApply.isChecked());
        autoApply.performClick();
        app.idle(300);
        assertTrue(autoApply.isChecked());
    }
}
