package com.ralbetro.mca;

import static com.ralbetro.mca.AgentJobsTest.awaitText;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkManagerImpl;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import workflow4.WorkflowSchedule;
import workflow4.WorkflowScheduleStoreKt;

/** The agent workspace's workflow jobs: create a recipe, run it, schedule it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgentWorkflowJobsTest {

    /** The workflows page with the recipe [name] created (recipes are local-only). */
    private static AppDriver withRecipe(AppDriver app, String name, String goal) {
        app.click("=工作流");
        app.idle(1500);
        app.click("=新建配方");
        app.idle(500);
        app.type("@workflows.name", name);
        app.type("@workflows.goal", goal);
        app.click("=创建");
        awaitText(app, "已创建手动配方：" + name);
        return app;
    }

    @Test
    public void aRecipeRunsAsATaskOnTheLocalModel() throws Exception {
        // A stored (not loaded) local model: the engines are stand-ins, so none loads here.
        AppDriver.freshProcess();
        AppDriver first = AppDriver.start();
        app.models.ModelIndex index = ((McaChatCoordinator) first.activity.getActiveSession().features.models).modelStore;
        File file = new File(index.managedRoot(), "flow-chat-q4.gguf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "GGUF".getBytes(StandardCharsets.US_ASCII));
        index.createModelEntry(file, "flow/chat", "master", "Q4_K_M", null, app.models.BackendType.LLAMA_CPP);
        first.controller.pause().stop().destroy();
        AppDriver app = AgentJobsTest.workspaceHome();
        app.click("1|=选择模型");
        app.idle(1000);
        app.click("=flow-chat-q4");
        app.idle(1000);
        // An empty name gets the form's message.
        app.click("=工作流");
        app.idle(1500);
        app.click("=新建配方");
        app.idle(500);
        app.click("=创建");
        awaitText(app, "请输入配方名称。");
        app.click("=取消");
        app.idle(500);
        withRecipe(app, "Nightly", "Tidy the notes.").click("=Nightly");
        awaitText(app, "模型 · flow-chat-q4 · 仅本地");
        app.click("@workflows.createTask");
        awaitText(app, "已创建任务并开始运行；可在任务列表打开。");
        // The task's run ends in the agent runner's refusal of a model that is not loaded.
        app.click("=←");
        awaitText(app, "失败 · ");
        app.click("失败 · ");
        awaitText(app, "本地模型尚未加载。");
        assertTrue(app.screenText(), app.screenText().contains("Tidy the notes."));
    }

    /** The agent runs whose stored policy binds them to a recipe's workflow definition. */
    private static int workflowBoundRuns() {
        int runs = 0;
        for (String name : RuntimeEnvironment.getApplication().databaseList()) {
            File db = RuntimeEnvironment.getApplication().getDatabasePath(name);
            if (!db.isFile() || name.endsWith("-wal") || name.endsWith("-shm") || name.endsWith("-journal")) continue;
            try (android.database.sqlite.SQLiteDatabase open = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null,
                    android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
                 android.database.Cursor table = open.rawQuery("SELECT name FROM sqlite_master WHERE name = 'agent_runs'", null)) {
                if (table.getCount() == 0) continue;
                try (android.database.Cursor bound = open.rawQuery("SELECT runId FROM agent_runs WHERE policyJson LIKE ?",
                        new String[] {"%\"definitionId\":\"recipe-%"})) {
                    runs += bound.getCount();
                }
            }
        }
        return runs;
    }

    @Test
    public void aScheduledWakeRunsTheRecipe() throws Exception {
        AppDriver app = withRecipe(AgentJobsTest.workspaceHome(), "Hourly", "Count the notes.");
        app.click("=计划");
        awaitText(app, "定时计划 · Hourly");
        app.click("=保存计划");
        awaitText(app, "定时计划已保存，系统唤醒已安装。");
        // Armed, not yet fired.
        app.idle(2000);
        app.click("=取消");
        app.idle(500);
        app.click("=计划");
        awaitText(app, "每 60 分钟 · Etc/UTC · 已启用");
        assertTrue(app.screenText(), !app.screenText().contains("上次触发："));
        // The schedule last ran two hours ago, and its wake's delay has passed.
        McaApplication application = (McaApplication) RuntimeEnvironment.getApplication();
        workflow4.WorkflowWakeManager wakes = (workflow4.WorkflowWakeManager) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> application.processRuntimeOwner.startWorker(c));
        for (WorkflowSchedule s : WorkflowScheduleStoreKt.snapshotList(wakes.getStore$mca())) {
            WorkflowScheduleStoreKt.upsert(wakes.getStore$mca(), new WorkflowSchedule(s.getDefinitionId(), s.getVersion(),
                    s.getSchedule(), s.getEnabled(), System.currentTimeMillis() - 2 * 3_600_000L, null, null));
        }
        WorkManagerImpl work = WorkManagerImpl.getInstance(application);
        Thread fire = new Thread(() -> {
            for (String id : work.getWorkDatabase().workSpecDao().getAllWorkSpecIds()) {
                work.getWorkDatabase().workSpecDao().setLastEnqueueTime(id, 0L);
            }
            work.rescheduleEligibleWork();
        });
        fire.start();
        fire.join();
        app.idle(5000);
        app.click("=取消");
        app.idle(500);
        app.click("=计划");
        awaitText(app, "上次触发：");
        // The wake's run is a task of the recipe, refused as a manual run is: no local model is loaded.
        app.click("=取消");
        app.idle(500);
        app.click("=←");
        awaitText(app, "Workflow: Hourly v1");
        app.click("Workflow: Hourly v1");
        awaitText(app, "本地模型尚未加载。");
        // Its run is bound to the recipe's workflow (the graph's agent-task node ran the goal).
        assertTrue(workflowBoundRuns() > 0);
    }
}
