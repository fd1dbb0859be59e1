package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The AGENT tab's profile actions (应用 / 放弃, 回滚) and the tuning start, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgentProfileJobsTest {
    /** A llama.cpp model file stored in the model index (the engine stand-in refuses to load it). */
    static app.models.ModelConfig storedModel(app.models.ModelIndex index, String name, String id) throws Exception {
        java.io.File file = new java.io.File(index.managedRoot(), name);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), "GGUF".getBytes(StandardCharsets.US_ASCII));
        return index.createModelEntry(file, id, "master", "Q4_K_M", null, app.models.BackendType.LLAMA_CPP);
    }

    /**
     * Only a load that ends loaded makes the session's runtime and hands the screen a pending or
     * rollback profile; after the engine stand-in's refusal the tuning card shows neither and its 应用 / 放弃 / 回滚 are
     * off, and so is 开始调优, which needs a loaded model.
     */
    @Test
    public void afterAFailedLoadTheTabOffersNoProfileActionsAndTuningNeedsAModel() throws Exception {
        AppDriver.freshProcess();
        AppDriver first = AppDriver.start();
        app.models.ModelIndex index = ((McaChatCoordinator) first.activity.getActiveSession().features.models).modelStore;
        storedModel(index, "profile-chat-q4.gguf", "profile/chat");
        first.controller.pause().stop().destroy();
        AppDriver.freshProcess();
        AppDriver app = AppDriver.start();
        app.click("=选择模型");
        assertNotNull(app.screenText(), app.await("=profile-chat-q4", 3000));
        app.click("=加载");
        assertNotNull(app.screenText(), app.await("llama.cpp CPU不可用", 8000));
        app.click("@ImageVector(Rounded.Menu)").click("=智能调参");
        app.idle(1500);
        String screen = app.screenText();
        assertTrue(screen, !screen.contains("待应用候选") && !screen.contains("回滚目标"));
        for (String control : new String[]{"=应用", "=放弃", "=回滚", "=开始调优"}) {
            assertFalse(control, ((android.view.View) app.find(control).getParent()).isEnabled());
        }
    }

    /**
     * 回滚's rule (LocalAiRuntimeController.rollbackCommittedRuntimeProfile): a runtime whose store holds no
     * committed profile with an earlier stable one has nothing to go back to, and the tab says so.
     */
    @Test
    public void aRollbackWithoutAnEarlierStableProfileSaysSo() throws Exception {
        AppDriver.freshProcess();
        AppDriver driver = AgentJobsTest.openTab("智能调参");
        app.models.ModelIndex index = ((McaChatCoordinator) driver.activity.getActiveSession().features.models).modelStore;
        app.models.ModelConfig model = storedModel(index, "rollback-q4.gguf", "rollback/chat");
        app.inference.ModelRuntimeIdentity identity = new app.inference.ModelRuntimeIdentity(model.id, "sha", app.inference.BackendKind.LLAMA_CPP,
                "llama.cpp-embedded", "embedded-unreported", "arm64-v8a", "llama_cpp", "", "", "", "", "device", "scope", "", "", "1",
                "runtime-parameters-schema-v1", "runtime-parameters-v2-sparse-moe-mmap", java.util.Collections.emptySet());
        app.agent.AgentTaskController gate = ((LocalAiRuntimeController) driver.activity.getActiveSession().features.runtimeController).permissionGate;
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ReconciliationRunner.verifyPermission(gate, identity, model, c));
        AgentJobsTest.awaitText(driver, "当前 profile 没有更早的稳定版本可回退。");
    }

    /** 应用's rule (applyPendingRuntimeTransaction): a staged profile is not applied while no model is loaded. */
    @Test
    public void applyingAStagedProfileWithoutALoadedModelFails() throws Exception {
        AppDriver.freshProcess();
        AppDriver driver = AgentJobsTest.openTab("智能调参");
        CandidateProfile staged = new CandidateProfile("p2", "key", 2L, "p1", "STAGED", "", "d", "r", "", "", "", "",
                "{}", "{}", "[]", "{}", "{}", null, null, null, 1L, 1L);
        ActiveProfileResult pending = new ActiveProfileResult(new ProfilePointer(1L, "key", "p1", "p2", "p1", null), staged, null,
                new TuningTransaction("t1", "key", null, "p2", "p1", "r", "STAGED", "STAGED", 0, 1L, 1L));
        RuntimeDependencies runtime = ((LocalAiRuntimeController) driver.activity.getActiveSession().features.runtimeController).runtimeState;
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ReconciliationRunner.reconcile(runtime, pending, (sd.d_2) sd.d_2.of(c)));
        AgentJobsTest.awaitText(driver, "pending profile 应用失败：当前没有已加载的本地模型。");
    }
}
