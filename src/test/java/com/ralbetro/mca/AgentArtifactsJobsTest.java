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

/** A task's artifacts and a stopped waiting run, from MainActivity, against a loopback chat model. */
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
    public void aRunListsTheArtifactsItWrote() throws Exception {
        serve(WRITE, "{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"workspace.list\",\"arguments\":{\"path\":\"artifacts\"}}}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Listed them.\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Write notes, then list them.");
        AgentJobsTest.awaitText(app, "有效至");
        app.click("=允许一次");
        AgentJobsTest.awaitText(app, "Listed them.");
        assertTrue(app.screenText(), app.screenText().contains("Listed 1 direct entry under artifacts."));
    }

    /** A new version of an artifact is a file of its own: the old version's file keeps its content. */
    @Test
    public void aNewVersionKeepsTheOldOne() throws Exception {
        String oldHash = app.fingerprint.Fingerprints.sha256Hex("Hello notes");
        serve(WRITE, "{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"artifact.write_text\","
                + "\"arguments\":{\"path\":\"artifacts/notes.md\",\"content\":\"Hello notes, v2\",\"expectedOldHash\":\"" + oldHash + "\"}}}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Rewrote the notes.\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Write notes twice.");
        AgentJobsTest.awaitText(app, "有效至");
        app.click("=允许一次");
        for (int i = 0; i < 40 && calls.get() < 2; i++) app.idle(250);
        AgentJobsTest.awaitText(app, "有效至");
        app.click("=允许一次");
        AgentJobsTest.awaitText(app, "Rewrote the notes.");
        AgentJobsTest.awaitText(app, "15 B · 已保存");
        java.util.List<String> files = new java.util.ArrayList<>();
        try (android.database.Cursor c = McaRoomDatabase.getInstance(app.activity).query("SELECT t.workspaceId, t.taskId, a.storageRef, a.isLatest "
                + "FROM agent_artifacts a JOIN agent_tasks t ON a.taskId = t.taskId WHERE a.relativePath = 'artifacts/notes.md' ORDER BY a.version", new Object[0])) {
            while (c.moveToNext()) {
                java.io.File root = new java.io.File(app.activity.getFilesDir(), "agent/workspaces/" + c.getString(0) + "/tasks/" + c.getString(1));
                files.add(c.getInt(3) + ":" + new String(java.nio.file.Files.readAllBytes(new java.io.File(root, c.getString(2)).toPath()), "UTF-8"));
            }
        }
        org.junit.Assert.assertEquals(java.util.Arrays.asList("0:Hello notes", "1:Hello notes, v2"), files);
    }

    /** The workspace tools' calls for a task that is gone answer COMMAND_NOT_FOUND (listing, search), not a failed tool. */
    @Test
    public void aCallForAMissingTaskIsCommandNotFound() throws Exception {
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        workflow.AgentComponents components = new workflow.AgentComponents(McaRoomDatabase.getInstance(context), context.getFilesDir());
        app.agent2.TaskFileGateway files = new app.agent2.TaskFileGateway(components.getArtifactWrites(), components.getDatabase());
        for (int call = 0; call < 2; call++) {
            int which = call;
            Object out = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, frame) -> which == 0
                    ? files.completeStep(10, "run", "missing-task", "artifacts", null, (kotlin.coroutines.Continuation<Object>) frame)
                    : files.failStep(10, "run", "missing-task", "notes", "artifacts", (kotlin.coroutines.Continuation<Object>) frame));
            org.junit.Assert.assertEquals("COMMAND_NOT_FOUND", ((agent.Failure) out).errorCode);
        }
    }

    /** An artifact path whose file is a link left behind by a deleted file is refused like any other link. */
    @Test
    public void aLinkWhoseTargetIsGoneIsRefused() throws Exception {
        java.io.File root = java.nio.file.Files.createTempDirectory("task").toFile();
        java.io.File artifacts = new java.io.File(root, "artifacts");
        artifacts.mkdirs();
        java.nio.file.Files.createSymbolicLink(new java.io.File(artifacts, "notes.md").toPath(), new java.io.File(artifacts, "old.md").toPath());
        try {
            app.agent2.ArtifactPaths.resolveSafePath(root, "artifacts/notes.md");
            org.junit.Assert.fail("the link was resolved");
        } catch (app.agent2.InvalidAgentStateException e) {
            org.junit.Assert.assertEquals("path contains a symbolic link", e.getMessage());
        }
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
