package com.ralbetro.mca;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A chat model and an image model saved on the MODELS tab with different Base URLs: the chat's turn goes to the
 * chat model's own Base URL, not to the one saved last (the image model's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CloudModelConfigJobsTest {
    private HttpServer server;
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void freshProcess() {
        AppDriver.freshProcess();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    @Test
    public void theChatTurnGoesToTheChatModelsBaseUrlAfterAnImageModelIsSaved() throws Exception {
        // One loopback Responses server under two Base URLs: /a/v1 (the chat model's) and /b (the image model's).
        server = AppDriver.serve("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            String who = exchange.getRequestURI().getPath().startsWith("/a/") ? "A" : "B";
            AppDriver.reply(exchange, 200, "text/event-stream", "data: {\"type\":\"response.output_text.delta\",\"delta\":\"reply from "
                    + who + "\"}\n\ndata: {\"type\":\"response.completed\",\"response\":{}}\n\n");
        });
        AppDriver app = AppDriver.start();
        app.open(LoadState.MODELS);
        assertNotNull(app.screenText(), app.await("=添加对话模型", 5000));
        app.click("=添加对话模型");
        if (!((android.widget.CompoundButton) app.find("@启用云端 API")).isChecked()) {
            app.click("@启用云端 API");
        }
        app.click("1|=OpenAI Responses");
        app.type("~Base URL", AppDriver.url(server, "/a/v1"));
        app.type("~API Key", "sk-a");
        app.type("~模型", "chat-a");
        app.click("=保存对话模型");
        app.click("=添加生图模型");
        app.type("~Base URL", AppDriver.url(server, "/b"));
        app.type("~API Key", "sk-b");
        app.type("~生图模型", "img-b");
        app.click("=保存生图模型");
        assertNotNull(app.screenText(), app.await("模型：img-b", 3000));

        app.open(LoadState.CHAT);
        app.send("hello there");
        assertNotNull(app.screenText(), app.await("=reply from A", 10000));
        assertTrue(paths.toString(), paths.contains("/a/v1/responses") && !paths.contains("/b/responses"));
    }
}
