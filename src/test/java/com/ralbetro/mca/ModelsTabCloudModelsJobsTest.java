package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The MODELS tab's saved cloud models, from the app's start. A class of its own: the cloud chat model it switches to
 * stays the app's in this JVM and would reach the next test's app (each test class runs in a JVM of its own).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ModelsTabCloudModelsJobsTest {
    /**
     * Saved cloud models are listed on the card; 编辑 puts one's values back in the fields, 使用 switches the chat to
     * it, 删除云端模型 removes one.
     */
    @Test
    public void savedCloudModelsAreListedEditedChosenAndDeleted() {
        AppDriver app = AppDriver.start();
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.MODELS);
        assertNotNull(app.screenText(), app.await("=测试", 5000));
        app.click("@启用云端 API");
        for (String name : new String[]{"loop-a", "loop-b"}) {
            app.click("=添加对话模型");
            app.type("~Base URL", "http://127.0.0.1:9/" + name);
            app.type("~API Key", "sk-" + name);
            app.type("~模型", name);
            app.click("=保存对话模型");
        }
        assertNotNull(app.screenText(), app.await("自定义推理引擎 · 模型：loop-a · 协议：OpenAI 协议 · http://127.0.0.1:9/loop-a", 3000));
        app.click("1|=编辑");
        assertEquals("loop-a", ((android.widget.TextView) app.find("~模型")).getText().toString());
        int n = 0;
        for (String line : app.screenText().split("\n")) {
            if (line.startsWith("自定义推理引擎 · 模型：loop-a")) {
                break;
            }
            n += line.equals("使用") ? 1 : 0;
        }
        app.click(n + "|=使用");
        assertNotNull(app.screenText(), app.await("=已切换到云端模型：自定义推理引擎", 3000));
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.MODELS);
        app.await("删除云端模型：", 3000);
        app.click("0|删除云端模型：");
        assertNotNull(app.screenText(), app.await("=已删除云端模型：自定义推理引擎", 3000));
        String screen = app.screenText();
        assertTrue(screen, !screen.contains("模型：loop-b") && screen.contains("模型：loop-a"));
    }

}
