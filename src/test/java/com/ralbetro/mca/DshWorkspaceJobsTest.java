package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The browser task overlay's jobs (28, 29) from a chat reply's web sources, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DshWorkspaceJobsTest {

    /** A reply's source opens in the browser task (应用内打开) and closes; its search opens there too and is cancelled. */
    @Test
    public void aReplysSourceAndItsSearchOpenInTheBrowserTask() throws Exception {
        AppDriver.freshProcess();
        HttpServer server = AppDriver.serve("/v1/chat/completions", exchange -> AppDriver.reply(exchange, 200,
                "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":\"回复 1\"}}]}\n\ndata: [DONE]\n\n"));
        server.createContext("/search", exchange -> AppDriver.reply(exchange, 200, "application/json",
                "{\"results\":[{\"title\":\"灯塔资料\",\"url\":\"https://example.com/a\",\"content\":\"北岬灯塔建于1890年\"}]}"));
        try {
            AppDriver.selectCloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
            AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
            app.click("@联网检索").click("SearXNG").type("~地址", AppDriver.url(server, "")).click("=保存");
            app.click("=←").click("#打开更多操作").click("=联网检索：手动开启").click("#打开更多操作");
            app.send("北岬灯塔什么时候建的");
            assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
            app.click("=应用内打开");
            assertNotNull(app.screenText(), app.await("=NAVIGATING", 3000));
            android.webkit.WebView page = AgentJobsTest.findWebView(app.activity.getWindow().getDecorView());
            assertEquals("https://example.com/a", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
            app.click("1|=关闭");
            assertNull(app.screenText(), app.await("=NAVIGATING", 1000));
            app.click("=在内置浏览器中查看搜索");
            assertNotNull(app.screenText(), app.await("=SEARCHING", 3000));
            assertEquals("https://www.google.com/search?q=%E5%8C%97%E5%B2%AC%E7%81%AF%E5%A1%94%E4%BB%80%E4%B9%88%E6%97%B6%E5%80%99%E5%BB%BA%E7%9A%84",
                    org.robolectric.Shadows.shadowOf(AgentJobsTest.findWebView(app.activity.getWindow().getDecorView())).getLastLoadedUrl());
            app.click("=取消检索");
            assertNull(app.screenText(), app.await("=SEARCHING", 1000));
        } finally {
            server.stop(0);
        }
    }
}
