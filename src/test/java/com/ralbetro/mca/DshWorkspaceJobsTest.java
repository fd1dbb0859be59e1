package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The DSH console page's jobs (25, 26) and the browser task overlay's (28, 29), from MainActivity. */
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

    /**
     * The DSH runtime host as the runtime service answers when its payload runs (this build cannot run the payload):
     * every request is answered READY at epoch 1 on the given loopback origin; first-frame reports (7) get no answer.
     */
    private static android.os.Messenger readyDshHost(String origin) {
        return new android.os.Messenger(new android.os.Handler(android.os.Looper.getMainLooper(), message -> {
            android.os.Bundle in = message.getData();
            if (message.what == 7) {
                return true;
            }
            android.os.Bundle out = new android.os.Bundle();
            out.putLong("req", in.getLong("req"));
            out.putString("phase", "READY");
            out.putLong("epoch", 1L);
            out.putString("origin", origin);
            out.putString("applyStatus", "UNCHANGED");
            out.putString("applyRequested", in.getString("applyRequested"));
            out.putString("applyApplied", in.getString("applyRequested"));
            android.os.Message reply = android.os.Message.obtain(null, message.what);
            reply.setData(out);
            try {
                if (message.replyTo != null) message.replyTo.send(reply);
            } catch (android.os.RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        }));
    }

    private static android.webkit.WebResourceRequest mainFrame(String url) {
        return new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    /**
     * A READY runtime's console page loads in the WebView with its bridge, reloads with its notice when its renderer goes
     * away, and reloads after an HTTP error.
     */
    @Test
    public void theConsolePageLoadsAndReloadsAfterAnError() throws Exception {
        HttpServer server = AppDriver.serve("/", exchange -> AppDriver.reply(exchange, 200, "text/html", "<p>DSH</p>"));
        try {
            AppDriver app = AppDriver.start();
            String origin = AppDriver.url(server, "");
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new android.content.ComponentName(app.activity, com.ralbetro.core.dsh.runtime.service.DshRuntimeService.class),
                    readyDshHost(origin).getBinder());
            app.click("@ImageVector(Rounded.Menu)").click("=DSH").idle(3000);
            android.webkit.WebView page = AgentJobsTest.findWebView(app.activity.getWindow().getDecorView());
            assertNotNull(app.screenText(), page);
            org.robolectric.shadows.ShadowWebView shadow = org.robolectric.Shadows.shadowOf(page);
            assertEquals(origin + "/", shadow.getLastLoadedUrl());
            assertTrue(page.getSettings().getJavaScriptEnabled());
            // The page's renderer goes away: the page says so and loads again.
            page.loadUrl("about:blank");
            shadow.getWebViewClient().onRenderProcessGone(page, new android.webkit.RenderProcessGoneDetail() {
                public boolean didCrash() { return true; }
                public int rendererPriorityAtExit() { return 0; }
            });
            assertNotNull(app.screenText(), app.await("=DSH 页面渲染进程已重启，正在重新加载。", 3000));
            page = AgentJobsTest.findWebView(app.activity.getWindow().getDecorView());
            shadow = org.robolectric.Shadows.shadowOf(page);
            assertEquals(origin + "/", shadow.getLastLoadedUrl());
            // An HTTP error of the page shows 重新加载, which loads the page once more.
            shadow.getWebViewClient().onReceivedHttpError(page, mainFrame(origin + "/"),
                    new android.webkit.WebResourceResponse("text/html", "utf-8", 500, "Server Error", null, null));
            assertNotNull(app.screenText(), app.await("=HTTP 500", 3000));
            page.loadUrl("about:blank");
            app.click("=重新加载").idle(1000);
            assertEquals(origin + "/", shadow.getLastLoadedUrl());
            assertNull(app.screenText(), app.find("=HTTP 500"));
        } finally {
            server.stop(0);
        }
    }

    /** A console surface shows its projection of the command handler's snapshot; the console's 返回 MCA closes the page. */
    @Test
    public void aConsoleSurfaceShowsItsProjectionAndReturnClosesThePage() {
        AppDriver app = AgentJobsTest.openTab("DSH");
        AgentJobsTest.awaitText(app, "RUNTIME");
        app.click("=RUNTIME");
        AgentJobsTest.awaitText(app, "failureCode=PAYLOAD_MISSING");
        app.click("=ACCOUNT");
        AgentJobsTest.awaitText(app, "reason=SOURCE_UNAVAILABLE");
        app.click("1|=返回 MCA").idle(1000);
        assertNull(app.screenText(), app.find("@tab-dsh-workspace"));
    }
}
