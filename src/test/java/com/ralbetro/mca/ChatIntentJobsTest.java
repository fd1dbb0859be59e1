package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The chat's image intent and its one-shot web search from the app's start, the cloud chat model a small
 * OpenAI-compatible server on the loopback: an ambiguous image request waits in the choice dialog and goes on as
 * chat or as an image from it; web search switched on for a turn is off again after the send.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatIntentJobsTest {
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void cloudModelOnTheLoopback() throws Exception {
        AppDriver.freshProcess();
        server = AppDriver.serve("/v1/chat/completions", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            AppDriver.reply(exchange, 200, "text/event-stream",
                    "data: {\"choices\":[{\"delta\":{\"content\":\"回复 " + requests.size() + "\"}}]}\n\ndata: [DONE]\n\n");
        });
        AppDriver.selectCloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** A message that names a photo without asking for one waits for the choice; 继续聊天 sends it as chat. */
    @Test
    public void anAmbiguousImageRequestWaitsForTheChoiceAndGoesOnAsChat() {
        AppDriver app = AppDriver.start().send("这张照片好看吗");
        assertNotNull("the choice:\n" + app.screenText(), app.await("=确认本轮操作", 3000));
        assertTrue(requests.isEmpty());
        app.click("=继续聊天");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        assertNull(app.screenText(), app.find("=确认本轮操作"));
        assertTrue(requests.get(0), requests.get(0).contains("\"content\":\"这张照片好看吗\""));
    }

    /** 生成图片 takes the waiting request to the image path, which asks before tidying it in the cloud. */
    @Test
    public void theImageChoiceTakesTheWaitingRequestToTheImagePath() {
        AppDriver app = AppDriver.start().send("这张照片好看吗");
        app.await("=确认本轮操作", 3000);
        app.click("=生成图片");
        assertNotNull("the image path:\n" + app.screenText(), app.await("=确认云端整理", 5000));
        app.click("=取消");
        assertNotNull(app.screenText(), app.await("已取消云端整理，原始描述仍在输入框。", 3000));
        assertTrue(requests.isEmpty());
    }

    /** A message that asks for a picture goes to the image path at once, plain chat straight to the model. */
    @Test
    public void anImageRequestGoesToTheImagePathAndPlainChatToTheModelWithoutAsking() {
        AppDriver app = AppDriver.start().send("今天天气怎么样");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        app.send("帮我画一只猫");
        assertNotNull("the image path:\n" + app.screenText(), app.await("=确认云端整理", 5000));
        assertTrue(app.screenText(), app.screenText().contains("帮我画一只猫"));
        assertNull(app.screenText(), app.find("=确认本轮操作"));
        assertEquals(1, requests.size());
    }

    /** Web search switched on for the turn searches with that send; the "+" sheet shows it off again after it. */
    @Test
    public void webSearchForTheTurnIsOffAgainAfterTheSend() {
        List<String> searches = new CopyOnWriteArrayList<>();
        server.createContext("/search", exchange -> {
            searches.add(exchange.getRequestURI().getRawQuery());
            AppDriver.reply(exchange, 200, "application/json",
                    "{\"results\":[{\"title\":\"灯塔资料\",\"url\":\"http://127.0.0.1/a\",\"content\":\"北岬灯塔建于1890年\"}]}");
        });
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        app.click("@联网检索").click("SearXNG").type("~地址", AppDriver.url(server, "")).click("=保存");
        app.click("=←");
        app.click("#打开更多操作");
        app.click("=联网检索：手动开启");
        app.click("#打开更多操作");
        assertNotNull("on for the turn:\n" + app.screenText(), app.find("=联网检索：本轮开启"));
        app.click("#打开更多操作");
        app.send("北岬灯塔什么时候建的");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        assertTrue(requests.get(0), requests.get(0).contains("北岬灯塔建于1890年"));
        app.click("#打开更多操作");
        assertNotNull("off again:\n" + app.screenText(), app.find("=联网检索：手动开启"));
        assertNull(app.screenText(), app.find("=联网检索：本轮开启"));
    }
}
