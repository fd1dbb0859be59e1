package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The chat's state overlay and the input bar's web-search line from the app's start: a local model's load shows its
 * stage over the messages, clear of the input bar; a one-shot web search's line is gone once the turn has taken it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatOverlayJobsTest {
    /** While the engine is busy, the load waits at its stage, which stands over the messages with room to show. */
    @Test
    public void aLoadShowsItsStageOverTheMessages() throws Exception {
        AppDriver.freshProcess();
        AppDriver first = AppDriver.start();
        app.models.ModelIndex index = ((McaChatCoordinator) first.activity.getActiveSession().features.models).modelStore;
        File file = new File(index.managedRoot(), "overlay-q4.gguf");
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), "GGUF".getBytes(StandardCharsets.US_ASCII));
        index.createModelEntry(file, "overlay/chat", "master", "Q4_K_M", null, app.models.BackendType.LLAMA_CPP);
        first.controller.pause().stop().destroy();
        AppDriver.freshProcess(); // the next start lists the stored model
        AppDriver app = AppDriver.start();
        app.inference.RuntimeManager engine = ((ModelManager) app.activity.getActiveSession().features.agent).engine;
        assertTrue(engine.gate.tryLock(this)); // another engine task holds the engine
        app.click("=选择模型");
        app.await("=overlay-q4", 3000);
        app.click("=加载").click("=选择模型");
        TextView stage = (TextView) app.await("=正在加载模型，首次加载可能较慢", 5000);
        assertNotNull("the stage:\n" + app.screenText(), stage);
        assertTrue("the stage's room: " + stage.getHeight() + " less " + stage.getPaddingBottom(),
                stage.getHeight() - stage.getPaddingTop() - stage.getPaddingBottom() >= stage.getLineHeight());
        engine.gate.unlock(this);
        assertNotNull("the load's end:\n" + app.screenText(), app.await("llama.cpp CPU不可用", 8000));
        assertFalse(app.screenText(), app.screenText().contains("正在加载模型"));
    }

    /** The input bar tells of a web search switched on for the turn, and no longer once the turn has taken it. */
    @Test
    public void theInputBarDropsTheOneShotSearchLineAfterTheSend() throws Exception {
        AppDriver.freshProcess();
        HttpServer server = AppDriver.serve("/v1/chat/completions", exchange -> AppDriver.reply(exchange, 200,
                "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":\"回复 1\"}}]}\n\ndata: [DONE]\n\n"));
        server.createContext("/search", exchange -> AppDriver.reply(exchange, 200, "application/json",
                "{\"results\":[{\"title\":\"灯塔资料\",\"url\":\"http://127.0.0.1/a\",\"content\":\"北岬灯塔建于1890年\"}]}"));
        try {
            AppDriver.selectCloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
            AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
            app.click("@联网检索").click("SearXNG").type("~地址", AppDriver.url(server, "")).click("=保存");
            app.click("=←").click("#打开更多操作").click("=联网检索：手动开启").click("#打开更多操作");
            assertNotNull("on for the turn:\n" + app.screenText(), app.find("=本轮将联网检索"));
            app.send("北岬灯塔什么时候建的");
            assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
            assertNull(app.screenText(), app.find("=本轮将联网检索"));
        } finally {
            server.stop(0);
        }
    }
}
