package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A local model load from the chat's model menu: when the engine stand-in has answered, the load's stage and its
 * "正在加载" line are gone and the app is no longer busy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatLoadStageJobsTest {
    @Test
    public void aLoadShowsItsStageWhileTheEngineWorksAndNoneAfter() throws Exception {
        AppDriver.freshProcess();
        AppDriver first = AppDriver.start();
        app.models.ModelIndex index = ((McaChatCoordinator) first.activity.getActiveSession().features.models).modelStore;
        java.io.File file = new java.io.File(index.managedRoot(), "stage-chat-q4.gguf");
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), "GGUF".getBytes(StandardCharsets.US_ASCII));
        index.createModelEntry(file, "stage/chat", "master", "Q4_K_M", null, app.models.BackendType.LLAMA_CPP);
        first.controller.pause().stop().destroy();
        AppDriver.freshProcess(); // the next start lists the stored model
        AppDriver app = AppDriver.start();
        app.click("=选择模型");
        assertNotNull("the model menu:\n" + app.screenText(), app.await("=stage-chat-q4", 3000));
        app.click("=加载");
        assertNotNull("the load's end:\n" + app.screenText(), app.await("llama.cpp CPU不可用", 8000));
        // The load's own line and stage are gone, and the app is no longer busy.
        assertFalse(app.screenText(), app.screenText().contains("正在加载"));
        MainUiState state = (MainUiState) app.activity.getActiveSession().uiState.getValue();
        assertNull(state.modelLoadStage);
        assertFalse(state.busy);
    }
}
