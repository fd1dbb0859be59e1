package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The chat screen's notice banner from the app's start: a failed reply shows its failure above the messages with 重试,
 * which asks for the reply again, and 关闭, which clears it with the status line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatBannerJobsTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The loopback chat server refuses the first request (HTTP 500) and answers the next one. */
    @Test
    public void aFailedReplyIsRetriedFromTheBanner() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        server = AppDriver.serve("/v1/chat/completions", exchange -> {
            exchange.getRequestBody().readAllBytes();
            if (calls.incrementAndGet() == 1) {
                AppDriver.reply(exchange, 500, "application/json", "{\"error\":{\"message\":\"busy\"}}");
            } else {
                AppDriver.reply(exchange, 200, "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":\"第二次回复\"}}]}\n\ndata: [DONE]\n\n");
            }
        });
        AppDriver.selectCloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
        AppDriver app = AppDriver.start().send("你好");
        assertNotNull("the banner:\n" + app.screenText(), app.await("=重试", 15000));
        assertNotNull(app.find("0|=云端接口错误 500: busy")); // the banner's (the status line shows it too)

        app.click("=重试");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=第二次回复", 15000));
        assertEquals(2, calls.get());
        assertNull("no banner:\n" + app.screenText(), app.find("=重试"));
    }

    /** With the local backend the engine has no model: its answer is the banner's, and 关闭 clears it. */
    @Test
    public void theBannerIsDismissed() {
        AppDriver app = AppDriver.start().send("你好");
        assertNotNull("the banner:\n" + app.screenText(), app.await("=重试", 15000));
        assertNotNull(app.find("=No local model is loaded."));

        app.click("0|=关闭"); // the banner's (the status line's comes after it)
        assertNull("dismissed:\n" + app.screenText(), app.find("=重试"));
        assertNull(app.find("=No local model is loaded."));
    }
}
