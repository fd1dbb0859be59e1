package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The chat input bar's jobs from the app's start: the reasoning mode chips, the status line, stopping a reply and
 * clearing a quote. The cloud chat model is a small OpenAI-compatible server on the loopback; a test that sets
 * {@link #hold} makes it keep its reply until released.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatInputJobsTest {
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile CountDownLatch hold;

    @Before
    public void cloudModelOnTheLoopback() throws Exception {
        AppDriver.freshProcess();
        server = AppDriver.serve("/v1/chat/completions", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            int n = requests.size();
            if (hold != null) {
                try {
                    hold.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            try {
                AppDriver.reply(exchange, 200, "text/event-stream",
                        "data: {\"choices\":[{\"delta\":{\"content\":\"回复 " + n + "\"}}]}\n\ndata: [DONE]\n\n");
            } catch (java.io.IOException closed) {
                // the app stopped waiting for it
            }
        });
    }

    @After
    public void stopServer() {
        if (hold != null) hold.countDown();
        server.stop(0);
    }

    private void selectCloudModel() {
        AppDriver.selectCloudChatModel(AppDriver.url(server, "/v1"), ApiProtocol.OPENAI_COMPATIBLE);
    }

    /** The clickable view at or above the match. */
    private static View clickable(AppDriver app, String selector) {
        View v = app.find(selector);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    @Test
    public void aReasoningChipSetsTheLocalChatsMode() {
        AppDriver app = AppDriver.start();
        assertFalse("关闭 is the mode at first", clickable(app, "=关闭").isEnabled());
        app.click("=标准");
        assertFalse("标准 is the mode now:\n" + app.screenText(), clickable(app, "=标准").isEnabled());
        assertTrue(clickable(app, "=关闭").isEnabled());
    }

    @Test
    public void theCloudReasoningNoticeShowsOnTheStatusLineAndIsDismissed() {
        selectCloudModel();
        AppDriver app = AppDriver.start();
        app.click("=标准");
        assertNotNull("the notice:\n" + app.screenText(), app.await("云端模型的思考模式", 3000));
        app.click("1|=关闭"); // the status line's (the reasoning chip 关闭 comes first)
        assertNull("dismissed:\n" + app.screenText(), app.find("云端模型的思考模式"));
    }

    @Test
    public void aReplyIsStoppedWhileTheModelHoldsIt() {
        selectCloudModel();
        hold = new CountDownLatch(1);
        AppDriver app = AppDriver.start().send("讲个长故事");
        assertNotNull("the stop button:\n" + app.screenText(), app.await("#停止", 5000));
        app.click("#停止");
        assertNotNull("the send button again:\n" + app.screenText(), app.await("#发送", 5000));
        hold.countDown();
        app.idle(1000);
        assertTrue(app.screenText(), app.screenText().contains("讲个长故事"));
        assertFalse(app.screenText(), app.screenText().contains("回复 1"));
    }

    @Test
    public void aClearedQuoteDoesNotGoWithTheNextSend() {
        selectCloudModel();
        AppDriver app = AppDriver.start().send("你好，模型");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        app.click("1|=引用回复");
        app.click("#取消引用");
        app.send("接着说");
        assertNotNull("the second reply:\n" + app.screenText(), app.await("=回复 2", 15000));
        assertFalse(requests.get(1), requests.get(1).contains("[引用消息]"));
    }

    @Test
    public void aChatModelIsImportedFromTheEmptyChat() throws Exception {
        java.io.File folder = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        folder.mkdirs();
        java.nio.file.Files.write(new java.io.File(folder, "picked-q8.gguf").toPath(), new byte[1024 * 1024]);
        AppDriver app = AppDriver.start();
        app.click("=导入已有模型");
        app.pick(SkillFolderImportJobsTest.folder(folder));
        assertNotNull("the import:\n" + app.screenText(), app.await("导入完成：picked-q8.gguf", 15000));
    }

    @Test
    public void theAssistantImageToolIsSetToAutoApproveFromThePlusSheet() {
        CloudApiStore store = new CloudApiStore(org.robolectric.RuntimeEnvironment.getApplication());
        String base = AppDriver.url(server, "/v1");
        store.saveModels(java.util.Arrays.asList(
                new CloudModelRecord("loop", DecodeContext.CHAT, ApiProtocol.OPENAI_RESPONSES, "loop", "Loopback", base, "key",
                        "loop-model", false, true, false, true, ProviderProtocol.OPENAI_IMAGES, "", "1024x1024", 1L, 1L),
                new CloudModelRecord("img", DecodeContext.IMAGE, ApiProtocol.OPENAI_COMPATIBLE, "loop", "LoopImage", base, "key",
                        "img-model", false, false, false, true, ProviderProtocol.OPENAI_IMAGES, "", "1024x1024", 1L, 1L)));
        store.setSelectedModelId("loop");
        store.setSelectedBackend(ChatBackend.CLOUD);
        store.setSelectedImageModelId("img");
        server.createContext("/v1/responses", exchange -> AppDriver.reply(exchange, 200, "text/event-stream",
                "data: {\"type\":\"response.output_text.delta\",\"delta\":\"好的\"}\n\n"
                        + "data: {\"type\":\"response.completed\",\"response\":{}}\n\n"));
        AppDriver app = AppDriver.start().send("你好");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=好的", 15000));
        app.click("#打开更多操作");
        assertNotNull("a session to set it for:\n" + app.screenText(), app.find("Responses 角色请求会先显示确认卡片"));
        app.click("=角色生图：每次询问");
        app.click("=允许本对话自动生成");
        assertNotNull("stored:\n" + app.screenText(), app.await("已允许当前对话中的 Responses 角色请求自动生图", 5000));
        app.click("#打开更多操作");
        assertNotNull("the row:\n" + app.screenText(), app.find("=角色生图：本对话自动授权"));
    }
}
