package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.CompoundButton;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A Responses chat model saved on the MODELS tab with 工具 on: reopened with 编辑, its 工具, 推理 and 流式 switches show
 * what was saved (the record's own flags, not each other's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CloudModelToolsJobsTest {
    @Before
    public void freshProcess() {
        AppDriver.freshProcess();
    }

    private static boolean checked(AppDriver app, String tag) {
        return ((CompoundButton) app.find(tag)).isChecked();
    }

    @Test
    public void theToolsSwitchIsSavedWithTheCloudChatModel() {
        AppDriver app = AppDriver.start();
        app.open(LoadState.MODELS);
        assertNotNull(app.screenText(), app.await("=添加对话模型", 5000));
        app.click("=添加对话模型");
        if (!checked(app, "@启用云端 API")) {
            app.click("@启用云端 API");
        }
        app.click("1|=OpenAI Responses");
        app.type("~Base URL", "http://127.0.0.1:9/v1");
        app.type("~API Key", "sk-t");
        app.type("~模型", "tool-model");
        if (!checked(app, "@工具")) {
            app.click("@工具");
        }
        app.click("=保存对话模型");
        assertNotNull(app.screenText(), app.await("模型：tool-model", 3000));
        app.click("=添加对话模型");
        app.click("=编辑");
        assertEquals("工具 推理 流式", "true false true",
                checked(app, "@工具") + " " + checked(app, "@推理") + " " + checked(app, "@流式"));
    }
}
