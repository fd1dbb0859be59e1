package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The launcher entry: MainActivity starts under its Application into the ready chat screen, each pane opens when
 * the app navigates to it, it keeps its pending picker choices and takes the workspace request once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityStartTest {
    private static final String OPEN_WORKSPACE = "com.ralbetro.mca.dsh.overlay.OPEN_WORKSPACE";

    @Test
    public void pendingPickerChoicesSurviveRecreation() {
        ActivityController<MainActivity> controller = AppDriver.start().controller;
        controller.get().worldBookScope = ScopeKind.ASSISTANT;
        controller.get().pendingModelImportTextOnly = true;

        MainActivity recreated = controller.recreate().get();
        assertSame(ScopeKind.ASSISTANT, recreated.worldBookScope);
        assertTrue(recreated.pendingModelImportTextOnly);
    }

    @Test
    public void theWorkspaceRequestOfTheBackgroundNotificationIsTakenOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(OPEN_WORKSPACE, true);
        MainActivity activity = AppDriver.start(intent).activity;

        assertFalse(activity.getIntent().hasExtra(OPEN_WORKSPACE));
        assertTrue(((SessionState) activity.getViewModel().state.source.getValue()).mainViewModel != null
                || !activity.getViewModel().pendingActions.isEmpty());
    }

    @Test
    public void noStepOfTheStartLogsThatItHasNoBody() {
        AppDriver.start().idle(2000);
        List<String> bodyless = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains("has no body")) {
                bodyless.add(item.tag + ": " + item.msg);
            }
        }
        assertEquals(new ArrayList<String>(), bodyless);
    }

    @Test
    public void theChatAfterTheStartsReadinessPassIsNotViewOnly() {
        // The pass's model identity reconciliation copies each session with its model id remapped.
        AppDriver app = AppDriver.start().idle(3000);
        assertFalse(app.screenText(), app.screenText().contains("此会话仅供查看"));
        assertNotNull(app.find("@chat.editor"));
    }

    @Test
    public void aQairtModelFolderLeftOnTheDeviceIsListedAfterTheStart() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "jalvimex/models/Qwen3-QAIRT-left");
        assertTrue(folder.mkdirs());
        Files.write(new File(folder, "model.bin").toPath(), new byte[]{1, 2, 3});

        // The start registers it beside its readiness pass, which may read the list first; the page's 刷新 reads it again.
        AppDriver app = AppDriver.start().click("=模型");
        app.click("=刷新");
        assertNotNull("MODELS:\n" + app.screenText(), app.await("Qwen3-QAIRT-left · Qwen3-QAIRT-left · 3 B", 5000));
    }

    @Test
    public void aGgufFileLeftInTheModelFolderIsListedAfterTheStart() throws Exception {
        // The GGUF header: magic, version 3, one tensor, no metadata.
        byte[] gguf = java.nio.ByteBuffer.allocate(24).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                .put("GGUF".getBytes()).putInt(3).putLong(1).putLong(0).array();
        assertListedAfterTheStart("qwen-left.gguf", gguf, "qwen-left · qwen-left.gguf · 24 B");
    }

    @Test
    public void aLiteRtLmFileLeftInTheModelFolderIsListedAfterTheStart() throws Exception {
        assertListedAfterTheStart("gemma-left.litertlm", java.util.Arrays.copyOf("LITERTLM".getBytes(), 32),
                "gemma-left · gemma-left.litertlm · 32 B");
    }

    @Test
    public void anMnnFolderLeftInTheModelFolderIsListedAfterTheStart() throws Exception {
        for (String name : new String[]{"llm.mnn", "llm.mnn.weight", "llm_config.json", "config.json", "tokenizer.txt"}) {
            assertListedAfterTheStart("Qwen-MNN-left/" + name, new byte[]{'{', '}'}, null);
        }
        assertListedAfterTheStart(null, null, "Qwen-MNN-left · Qwen-MNN-left · 10 B");
    }

    /** Writes [bytes] under the managed model folder; with [row], starts the app and awaits the row on the MODELS page. */
    private static void assertListedAfterTheStart(String path, byte[] bytes, String row) throws Exception {
        if (path != null) {
            File file = new File(new app.models.ModelIndex(RuntimeEnvironment.getApplication()).managedRoot(), path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), bytes);
        }
        if (row != null) {
            AppDriver app = AppDriver.start().click("=模型");
            app.click("=刷新");
            assertNotNull("MODELS:\n" + app.screenText(), app.await(row, 5000));
        }
    }

    @Test
    public void theAppStartsIntoTheChatScreenAndEachPaneOpens() {
        AppDriver app = AppDriver.start();
        assertNotNull("the chat editor:\n" + app.screenText(), app.find("@chat.editor"));
        assertFalse(app.screenText().contains("启动未完成"));

        // The input bar's model button, then each entry of the chat's menu, as a user goes to the panes.
        app.click("=模型");
        assertNotNull("MODELS:\n" + app.screenText(), app.await("@tab-models", 5000));
        String[][] entries = {
            {"智能调参", "tab-agent"}, {"Agent", "tab-agent-workspace"}, {"DSH", "tab-dsh-workspace"},
            {"视频", "tab-video-workspace"}, {"模型管理", "tab-models"}, {"预设管理", "tab-presets"},
            {"本地 API", "tab-api"}, {"系统设置", "tab-settings"},
        };
        for (String[] entry : entries) {
            app.click("@ImageVector(Rounded.Menu)").click("=" + entry[0]);
            assertNotNull(entry[0] + " shows its page:\n" + app.screenText(), app.await("@" + entry[1], 5000));
        }
    }
}
