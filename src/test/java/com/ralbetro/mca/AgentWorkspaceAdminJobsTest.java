package com.ralbetro.mca;

import static com.ralbetro.mca.AgentJobsTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.util.zip.ZipFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The agent workspace's admin jobs: task packages (save, export, import, refusal), Skills and MCP errors, memory spaces, workflow checks and schedules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgentWorkspaceAdminJobsTest {

    private static HttpServer chat(String text) throws Exception {
        return turns("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"" + text + "\"}");
    }

    /** A loopback chat model answering each turn with the next reply (the last one repeats). */
    private static HttpServer turns(String... replies) throws Exception {
        java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();
        HttpServer server = AppDriver.serve("/v1/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            AppDriver.reply(exchange, 200, "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":" + org.json.JSONObject.quote(
                    replies[Math.min(calls.incrementAndGet(), replies.length) - 1]) + "}}]}\n\ndata: [DONE]\n\n");
        });
        AppDriver.cloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
        return server;
    }

    @Test
    public void aFinishedTasksPackageIsSavedToDownloads() throws Exception {
        HttpServer server = chat("Saved.");
        try {
            AppDriver app = AgentJobsTest.workspaceWithCloudModel();
            AgentJobsTest.createAndStart(app, "Keep a copy.");
            awaitText(app, "Saved.");
            app.click("=保存到下载目录");
            awaitText(app, "任务包已保存到下载目录");
            @SuppressWarnings("deprecation")
            File[] saved = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
                    .listFiles((dir, name) -> name.endsWith(".mca-task.zip"));
            assertEquals(1, saved.length);
            try (ZipFile zip = new ZipFile(saved[0])) {
                assertTrue(new String(zip.getInputStream(zip.getEntry("manifest.json")).readAllBytes(), "UTF-8").contains("Keep a copy."));
            }
            // The delete confirmation is drawn once.
            app.click("=删除任务");
            awaitText(app, "及其运行记录？");
            String screen = app.screenText();
            assertEquals(screen, screen.indexOf("及其运行记录？"), screen.lastIndexOf("及其运行记录？"));
            // The deleted task's detail goes back to the home.
            app.click("=删除");
            awaitText(app, "还没有任务");
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aZipThatIsNoTaskPackageGetsItsMessageAndIsDismissed() throws Exception {
        AppDriver app = AgentJobsTest.workspaceHome();
        app.click("=导入任务包");
        app.idle(500);
        // A Skill's ZIP: its entry is outside the package's artifacts/ folder. The failure is shown, not thrown on.
        java.util.List<Throwable> uncaught = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            ToolPackageJobsTest.pick(app, "skill.zip", ToolPackageJobsTest.zip("SKILL.md", "---\nname: Greeter\n---\n"));
            awaitText(app, "archive entry path is unsafe");
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertTrue(uncaught.toString(), uncaught.isEmpty());
        app.click("1|=关闭");
        app.idle(500);
        assertTrue(app.screenText(), !app.screenText().contains("archive entry path is unsafe"));
    }

    @Test
    public void anMcpServersAddedNoticeIsDismissed() throws Exception {
        AppDriver app = AgentJobsTest.workspaceHome();
        app.click("=MCP");
        app.idle(1000);
        app.click("=添加 MCP 服务器");
        app.idle(500);
        app.type("~名称", "Later");
        app.type("~地址", "http://127.0.0.1:9/mcp");
        app.click("=允许本地地址");
        app.click("=添加");
        awaitText(app, "已添加 MCP 服务器：Later");
        app.click("=×");
        app.idle(500);
        assertTrue(app.screenText(), !app.screenText().contains("已添加 MCP 服务器：Later") && app.screenText().contains("移除"));
    }

    @Test
    public void theMemorySpacesAreListedAndOneIsChosen() {
        AppDriver app = AgentJobsTest.workspaceHome();
        app.click("=记忆管理");
        awaitText(app, "尚无记忆空间");
        // The device's agent store holds two spaces (nothing in the app writes one yet: the extraction rules are not shipped).
        int seeded = 0;
        for (String name : RuntimeEnvironment.getApplication().databaseList()) {
            File file = RuntimeEnvironment.getApplication().getDatabasePath(name);
            if (!file.isFile() || name.endsWith("-wal") || name.endsWith("-shm") || name.endsWith("-journal")) continue;
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
                 android.database.Cursor table = db.rawQuery("SELECT name FROM sqlite_master WHERE name = 'agent_memory_spaces'", null)) {
                if (table.getCount() == 0) continue;
                db.execSQL("INSERT INTO agent_memory_spaces (spaceId, displayName, createdAt, updatedAt, revision, schemaVersion) VALUES (?,?,?,?,?,?)",
                        new Object[] {"home", "Home notes", 1L, 1L, 1L, 1});
                db.execSQL("INSERT INTO agent_memory_spaces (spaceId, displayName, createdAt, updatedAt, revision, schemaVersion) VALUES (?,?,?,?,?,?)",
                        new Object[] {"work", "Work notes", 2L, 2L, 1L, 1});
                seeded++;
            }
        }
        assertEquals(1, seeded);
        app.click("=刷新");
        awaitText(app, "Work notes");
        assertTrue(app.screenText(), app.screenText().contains("Home notes"));
        app.click("=Work notes");
        awaitText(app, "✓ Work notes");
        assertTrue(app.screenText(), !app.screenText().contains("✓ Home notes"));
    }

    @Test
    public void aCloudModelFailsTheWorkflowsModelCheckAndAScheduleIsSavedDisabled() throws Exception {
        HttpServer server = chat("Unused.");
        try {
            AppDriver app = AgentJobsTest.workspaceWithCloudModel();
            app.click("=工作流");
            app.idle(1500);
            app.click("=新建配方");
            app.idle(500);
            app.type("@workflows.name", "Nightly");
            app.type("@workflows.goal", "Tidy the notes.");
            app.click("=创建");
            awaitText(app, "已创建手动配方：Nightly");
            app.click("=Nightly");
            awaitText(app, "本地模式不能使用云端模型");
            // Each check in its own row: the goal and tools pass, the cloud model fails the model check.
            assertTrue(app.screenText(), app.screenText().contains("模型检查\n未通过") && app.screenText().contains("任务目标检查\n通过"));
            app.click("=计划");
            awaitText(app, "定时计划 · Nightly");
            app.click("@workflows.schedule.enabled");
            awaitText(app, "状态：已停用（点按启用）");
            app.click("=保存计划");
            awaitText(app, "每 60 分钟 · Etc/UTC · 已停用");
        } finally {
            server.stop(0);
        }
    }

    /** A loopback model whose run writes artifacts/notes.md ("Hello notes") and then answers "Notes done." */
    private static HttpServer writesNotes() throws Exception {
        return turns("{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"artifact.write_text\","
                + "\"arguments\":{\"path\":\"artifacts/notes.md\",\"content\":\"Hello notes\",\"expectedOldHash\":null}}}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Notes done.\"}");
    }

    private static AppDriver ranWithNotes(String goal) {
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, goal);
        awaitText(app, "有效至");
        app.click("=允许一次");
        awaitText(app, "Notes done.");
        return app;
    }

    @Test
    public void aPackageWhoseArtifactFileIsGoneIsRefusedAndLeavesNoZip() throws Exception {
        HttpServer server = writesNotes();
        try {
            AppDriver app = ranWithNotes("Lose the notes.");
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(new File(app.activity.getFilesDir(), "agent").toPath())) {
                files.filter(path -> path.toFile().isFile() && path.toFile().length() == 11).forEach(path -> path.toFile().delete());
            }
            app.click("=保存到下载目录");
            awaitText(app, "artifact file is missing");
            @SuppressWarnings("deprecation")
            File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            String[] saved = downloads.list((dir, name) -> name.endsWith(".mca-task.zip"));
            assertTrue(saved == null || saved.length == 0);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aLongGoalsPackageWithItsArtifactIsExportedAfterACancelledSaveAndImportedBack() throws Exception {
        HttpServer server = writesNotes();
        try {
            AppDriver app = ranWithNotes("Keep this long goal intact. ".repeat(10));
            // Closing the save dialog exports nothing.
            app.click("=导出任务包");
            app.idle(500);
            org.robolectric.shadows.ShadowActivity activity = org.robolectric.Shadows.shadowOf(app.activity);
            activity.receiveResult(activity.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
            awaitText(app, "已取消导出");
            app.click("=导出任务包");
            app.idle(500);
            android.net.Uri exported = android.net.Uri.parse("content://downloads.test/long.zip");
            java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(exported, written);
            app.pick(exported);
            awaitText(app, "任务包已导出");
            try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(written.toByteArray()))) {
                assertEquals("manifest.json", zip.getNextEntry().getName());
                assertEquals("artifacts/notes.md", zip.getNextEntry().getName());
                assertEquals("Hello notes", new String(zip.readAllBytes(), "UTF-8"));
            }
            // The package carries the task's title, not its 280-character goal, so it is imported back.
            app.click("=←");
            awaitText(app, "导入任务包");
            app.click("=导入任务包");
            app.idle(500);
            ToolPackageJobsTest.pick(app, "long-in.zip", written.toByteArray());
            awaitText(app, "任务包已导入");
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aSkillImportsErrorIsClearedByTheNextImport() throws Exception {
        AppDriver app = AgentJobsTest.workspaceHome();
        app.click("=Skills");
        awaitText(app, "尚未安装 Skill");
        app.click("=导入 ZIP");
        app.idle(500);
        ToolPackageJobsTest.pick(app, "notes.zip", ToolPackageJobsTest.zip("README.md", "notes"));
        awaitText(app, "SKILL.md");
        app.click("=导入 ZIP");
        app.idle(500);
        ToolPackageJobsTest.pick(app, "greeter.zip", ToolPackageJobsTest.zip("SKILL.md", "---\nname: Greeter\ndescription: Says hello.\n---\nSay hello.\n"));
        awaitText(app, "Greeter");
        assertTrue(app.screenText(), !app.screenText().contains("SKILL.md"));
    }

    @Test
    public void editingOnlyTheTokenAfterARefusedMcpAddEnablesAddAgain() {
        AppDriver app = AgentJobsTest.workspaceHome();
        app.click("=MCP");
        app.idle(1000);
        app.click("=添加 MCP 服务器");
        app.idle(500);
        app.type("~名称", "Later");
        app.type("~地址", "http://127.0.0.1:9/mcp");
        app.click("=添加");
        app.idle(1000);
        // A plain-HTTP remote address is refused; 添加 waits for an edit, of any field.
        awaitText(app, "远程服务器必须使用 HTTPS 地址。");
        assertTrue(!((android.view.View) app.find("=添加").getParent()).isEnabled());
        app.type("~访问令牌", "secret");
        assertTrue(app.screenText(), ((android.view.View) app.find("=添加").getParent()).isEnabled()
                && !app.screenText().contains("远程服务器必须使用 HTTPS 地址。"));
    }

    /** The list reloaded after a delete keeps its archived filter, so the toggle still offers to show archived tasks. */
    @Test
    public void theListReloadedAfterADeleteKeepsItsArchivedFilter() throws Exception {
        HttpServer server = chat("Done.");
        try {
            AppDriver app = AgentJobsTest.workspaceWithCloudModel();
            AgentJobsTest.createAndStart(app, "Delete this one.");
            awaitText(app, "Done.");
            app.click("=删除任务");
            awaitText(app, "及其运行记录？");
            app.click("=删除");
            awaitText(app, "还没有任务");
            String screen = app.screenText();
            assertTrue(screen, screen.contains("显示已归档任务") && !screen.contains("隐藏已归档任务"));
        } finally {
            server.stop(0);
        }
    }
}
