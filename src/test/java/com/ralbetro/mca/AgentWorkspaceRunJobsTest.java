package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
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
import org.robolectric.RuntimeEnvironment;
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

    /** Runs one statement on the device's agent journal (the database holding agent_tasks), beside the app's own connection. */
    private static void journal(String sql, Object... args) {
        for (String name : RuntimeEnvironment.getApplication().databaseList()) {
            java.io.File file = RuntimeEnvironment.getApplication().getDatabasePath(name);
            if (!file.isFile() || name.endsWith("-wal") || name.endsWith("-shm") || name.endsWith("-journal")) continue;
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
                 android.database.Cursor table = db.rawQuery("SELECT name FROM sqlite_master WHERE name = 'agent_tasks'", null)) {
                if (table.getCount() > 0) db.execSQL(sql, args);
            }
        }
    }

    @Test
    public void loadMoreStillWorksAfterTheListReloadsAndATaskOfPageTwoOpens() throws Exception {
        serve("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"-\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        app.type("~任务目标", "Seed template.");
        app.click("=创建任务");
        app.idle(3000);
        // Sixty older tasks like it (each in its own workspace), so that the list has a second page.
        for (int i = 0; i < 60; i++) {
            String goal = String.format("Seeded %02d", i);
            journal("INSERT INTO agent_workspaces (workspaceId, displayName, storageRef, createdAt, updatedAt, schemaVersion) "
                    + "SELECT ?, displayName, ?, createdAt, updatedAt, schemaVersion FROM agent_workspaces LIMIT 1", "seeded-" + i, "seeded-" + i);
            journal("INSERT INTO agent_tasks (taskId, workspaceId, goal, displayTitle, lifecycle, lastRunId, displayStatus, revision, "
                    + "createdAt, updatedAt, modelBindingJson, policyJson, budgetJson, schemaVersion) SELECT ?, ?, ?, ?, lifecycle, "
                    + "NULL, displayStatus, revision, ?, ?, modelBindingJson, policyJson, budgetJson, schemaVersion FROM agent_tasks "
                    + "WHERE goal = 'Seed template.' LIMIT 1", "seeded-" + i, "seeded-" + i, goal, goal, i + 1L, i + 1L);
        }
        app.click("=←");
        AgentJobsTest.awaitText(app, "加载更多");
        app.click("=加载更多");
        AgentJobsTest.awaitText(app, "Seeded 00");
        // Opening it reloads the list's first page; the detail still has its task.
        app.click("=Seeded 00");
        app.idle(2000);
        assertTrue(app.screenText(), app.screenText().contains("Seeded 00") && app.find("=创建任务") == null);
        app.click("=←");
        AgentJobsTest.awaitText(app, "加载更多");
        app.click("=加载更多");
        AgentJobsTest.awaitText(app, "Seeded 00");
    }

    @Test
    public void aRefusedGoalShowsItsErrorOnTheHome() throws Exception {
        serve("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"-\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        // Within the field's 8,000 characters, past the task's 8,192 UTF-8 bytes.
        app.type("~任务目标", "字".repeat(2731));
        app.click("=创建任务");
        AgentJobsTest.awaitText(app, "goal exceeds 8192 bytes");
    }

    @Test
    public void aRunThatCannotBeLoadedShowsItsFailureAndRetryLoadsIt() throws Exception {
        serve("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Loaded again.\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Answer once.");
        AgentJobsTest.awaitText(app, "Loaded again.");
        app.click("=←");
        app.idle(1000);
        // The run's stored reason becomes unreadable, then the task is opened again.
        String run = "(SELECT lastRunId FROM agent_tasks WHERE goal = 'Answer once.')";
        journal("UPDATE agent_runs SET reason = 'known:' || reason WHERE runId = " + run);
        app.click("=Answer once.");
        AgentJobsTest.awaitText(app, "运行状态暂时无法载入");
        journal("UPDATE agent_runs SET reason = substr(reason, 7) WHERE runId = " + run);
        app.click("=重试");
        AgentJobsTest.awaitText(app, "Loaded again.");
        assertTrue(app.screenText(), !app.screenText().contains("运行状态暂时无法载入"));
    }

    @Test
    public void theApprovalSheetsButtonsCanBePressedWhileItWaits() throws Exception {
        serve("{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"device.clipboard_write\",\"arguments\":{\"text\":\"Hi\"}}}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Copied it.\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Copy Hi.");
        AgentJobsTest.awaitText(app, "有效至");
        assertTrue(app.screenText(), enabled(app, "=允许一次") && enabled(app, "=拒绝"));
        // The sheet closes, and 查看批准 opens it again.
        app.click("1|=关闭");
        app.idle(500);
        assertTrue(app.screenText(), !app.screenText().contains("有效至"));
        app.click("=查看批准");
        AgentJobsTest.awaitText(app, "有效至");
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
        app.await("~发消息或创建任务", 30000);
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
