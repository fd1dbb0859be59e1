package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The browser task overlay: a reply's search opened in it, a link on its page confirmed, seen and closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BrowserOverlayJobsTest {

    /** A cloud reply after a web search (SearXNG on the loopback), with its 在内置浏览器中查看搜索 and 应用内打开 controls. */
    private static AppDriver replyWithSearch(HttpServer server) {
        server.createContext("/search", exchange -> AppDriver.reply(exchange, 200, "application/json",
                "{\"results\":[{\"title\":\"灯塔资料\",\"url\":\"https://example.com/a\",\"content\":\"北岬灯塔建于1890年\"}]}"));
        server.createContext("/page", exchange -> AppDriver.reply(exchange, 200, "text/html", "<p>北岬灯塔</p>"));
        AppDriver.selectCloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        app.click("@联网检索").click("SearXNG").type("~地址", AppDriver.url(server, "")).click("=保存");
        app.click("=←").click("#打开更多操作").click("=联网检索：手动开启").click("#打开更多操作");
        app.send("北岬灯塔什么时候建的");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        return app;
    }

    private static HttpServer server() throws Exception {
        AppDriver.freshProcess();
        return AppDriver.serve("/v1/chat/completions", exchange -> AppDriver.reply(exchange, 200,
                "text/event-stream", "data: {\"choices\":[{\"delta\":{\"content\":\"回复 1\"}}]}\n\ndata: [DONE]\n\n"));
    }

    private static WebView page(AppDriver app) {
        return AgentJobsTest.findWebView(app.activity.getWindow().getDecorView());
    }

    /** The search's page links to another site: it waits for 允许一次, then that page loads, finishes and the task closes. */
    @Test
    public void aLinkOnTheSearchPageLoadsOnceAllowedAndTheTaskCloses() throws Exception {
        HttpServer server = server();
        try {
            AppDriver app = replyWithSearch(server);
            app.click("=在内置浏览器中查看搜索");
            assertNotNull(app.screenText(), app.await("=SEARCHING", 3000));
            String link = AppDriver.url(server, "/page");
            shadowOf(page(app)).getWebViewClient().shouldOverrideUrlLoading(page(app), link);
            assertNotNull(app.screenText(), app.await("=AWAITING_CONFIRMATION", 3000));
            assertNotNull(app.screenText(), app.find("=" + link));
            app.click("=允许一次");
            assertNotNull(app.screenText(), app.await("=NAVIGATING", 3000));
            assertEquals(link, shadowOf(page(app)).getLastLoadedUrl());
            shadowOf(page(app)).getWebViewClient().onPageFinished(page(app), link);
            assertNotNull(app.screenText(), app.await("=COMPLETED", 3000));
            app.click("1|=关闭");
            assertNull(app.screenText(), app.await("=COMPLETED", 1000));
        } finally {
            server.stop(0);
        }
    }

    /** A link the task refuses (credentials in it) blocks the source's task; 重试 loads the source again. */
    @Test
    public void aRefusedLinkBlocksTheTaskAndRetryReloadsItsPage() throws Exception {
        HttpServer server = server();
        try {
            AppDriver app = replyWithSearch(server);
            app.click("=应用内打开");
            assertNotNull(app.screenText(), app.await("=NAVIGATING", 3000));
            shadowOf(page(app)).getWebViewClient().shouldOverrideUrlLoading(page(app), "https://user:pw@example.com/b");
            assertNotNull(app.screenText(), app.await("=BLOCKED", 3000));
            app.click("=重试");
            assertNotNull(app.screenText(), app.await("=NAVIGATING", 3000));
            assertEquals("https://example.com/a", shadowOf(page(app)).getLastLoadedUrl());
        } finally {
            server.stop(0);
        }
    }

    /**
     * A chat web search's task with its candidate URLs (as ImageActionHandler 1 leaves it: AWAITING_CONFIRMATION, no URL):
     * a candidate picked in the chat's row waits for 允许一次 in the overlay, then its page loads.
     */
    @Test
    public void aSearchCandidatePickedInTheChatRowLoadsOnceAllowed() {
        AppDriver driver = AppDriver.start();
        app.chat3.BrowserTask search = app.chat3.ReadResult.create("chat-web-search", "", app.chat3.AbstractFactory.SEARCH, null, null, "灯塔");
        app.chat3.BrowserTask waiting = app.chat3.BrowserTask.copy(search, app.chat3.BrowserTaskPhase.AWAITING_CONFIRMATION, null, null,
                null, null, java.util.Arrays.asList("https://example.com/x", "https://example.org/y"), search.revision + 1, false, null,
                null, null, 249711);
        driver.activity.getActiveSession().store.select(new app.chat4.RunStateMapper(13), new runtime.DefaultRunStateMapper(0))
                .dispatch((kotlin.jvm.functions.Function1<Object, Object>) state -> ImportResult.withBrowserTask((ImportResult) state, waiting));
        driver.idle(500);
        assertNotNull(driver.screenText(), driver.find("=选择来源以在浏览器中打开"));
        driver.click("=https://example.org/y");
        assertNotNull(driver.screenText(), driver.await("1|=https://example.org/y", 3000));
        driver.click("=允许一次");
        assertNotNull(driver.screenText(), driver.await("=NAVIGATING", 3000));
        assertEquals("https://example.org/y", shadowOf(page(driver)).getLastLoadedUrl());
    }

    /** An HLS video stream whose format names neither its size nor an input limit is taken without a buffer sized ahead. */
    @Test
    public void anHlsVideoFormatWithoutSizeOrInputLimitIsTakenWithoutAPresizedBuffer() throws Exception {
        app.service.HlsVideoRenderer renderer = new app.service.HlsVideoRenderer(0, null);
        renderer.inputFormats.add(new androidx.media3.common.Format.Builder().setSampleMimeType("video/avc").build());
        renderer.allocateInputBuffer();
        assertEquals(-1, renderer.maxFormat.maxInputSize);
        assertNull(renderer.inputBuffer);
    }
}
