package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.sun.net.httpserver.HttpServer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A run parked on an approval or a question goes on after the app's process ended (its park token), and its park wake
 * checks it (AgentParkWakeWorker), from MainActivity.
 */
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

    /** Runs the park wake of [runId] as WorkManager starts its worker; the worker's result. */
    private static ListenableWorker.Result wake(String runId, String wakeId) throws Exception {
        Data input = new Data.Builder().putString("runId", runId).putString("wakeId", wakeId).build();
        Executor io = Executors.newSingleThreadExecutor();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.singleton("mca-agent-park-wake"),
                new WorkerParameters.RuntimeExtras(), 0, 0, io, new WorkManagerTaskExecutor(io), WorkerFactory.getDefaultWorkerFactory(), null, null);
        Future<ListenableWorker.Result> result = new AgentParkWakeWorker(RuntimeEnvironment.getApplication(), parameters).startWork();
        for (int i = 0; i < 100 && !result.isDone(); i++) Thread.sleep(100);
        return result.get();
    }

    @Test
    public void aParkedRunGetsItsWakeWhichPausesItWhenItsApprovalExpired() throws Exception {
        serve("{\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"device.clipboard_write\",\"arguments\":{\"text\":\"Woken\"}}}",
                "{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Never reached.\"}");
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Wait for a wake.");
        AgentJobsTest.awaitText(app, "查看批准");
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        List<WorkInfo> wakes = work.getWorkInfosByTag("mca-agent-park-wake").get();
        assertEquals(1, wakes.size());
        assertEquals(WorkInfo.State.ENQUEUED, wakes.get(0).getState());
        // The process ends and the approval's time runs out; then its wake runs, as WorkManager starts it.
        app.controller.pause().stop().destroy();
        ((McaApplication) RuntimeEnvironment.getApplication()).processRuntimeOwner.closeRuntime();
        androidx.sqlite.db.SupportSQLiteDatabase db = McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        db.execSQL("UPDATE agent_approvals SET expiresAt = 1 WHERE status = 'PENDING'");
        android.database.Cursor token = db.query("SELECT runId, wakeId FROM agent_park_tokens");
        assertTrue(token.moveToFirst());
        String runId = token.getString(0);
        assertTrue(wake(runId, token.getString(1)) instanceof ListenableWorker.Result.Success);
        token.close();
        android.database.Cursor run = db.query("SELECT state, reason FROM agent_runs WHERE runId = ?", new Object[] {runId});
        assertTrue(run.moveToFirst());
        assertEquals("PAUSED APPROVAL_EXPIRED", run.getString(0) + " " + run.getString(1));
        run.close();
        AppDriver next = AgentJobsTest.workspaceHome();
        next.click("=Wait for a wake.");
        AgentJobsTest.awaitText(next, "已暂停");
        assertEquals(1, received.size());
    }

    @Test
    public void aWakeWhileTheProcessLivesLeavesARunningRunAlone() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        server = AppDriver.serve("/v1/", exchange -> {
            received.add("turn");
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            AppDriver.reply(exchange, 200, "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":"
                    + org.json.JSONObject.quote("{\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"Done while woken.\"}")
                    + "}}]}\n\ndata: {\"choices\":[{\"delta\":{},\"finish_reason\":\"stop\"}]}\n\ndata: [DONE]\n\n");
        });
        AppDriver.cloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
        AppDriver app = AgentJobsTest.workspaceWithCloudModel();
        AgentJobsTest.createAndStart(app, "Run through a wake.");
        for (int i = 0; i < 40 && received.isEmpty(); i++) app.idle(250);
        // A stale wake (its run no longer parked) comes while the run is executing.
        assertTrue(wake("run-gone", "wake-gone") instanceof ListenableWorker.Result.Success);
        release.countDown();
        AgentJobsTest.awaitText(app, "Done while woken.");
        android.database.Cursor run = McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getWritableDatabase().query("SELECT state FROM agent_runs");
        assertTrue(run.moveToFirst());
        assertEquals("SUCCEEDED", run.getString(0));
        run.close();
    }
}
