package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * More of the chat screen's jobs from the app's start, the cloud chat model a small OpenAI-compatible server on the
 * loopback: a message deleted from its row; the model menu's local model load and generation settings;
 * an assistant edited and saved from the chat settings, and one deleted with its memories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatScreen2JobsTest {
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

    @Test
    public void aMessageDeletedFromItsRowIsGoneAndStaysGoneAfterARestart() throws Exception {
        AppDriver app = AppDriver.start().send("第一句");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        app.send("第二句");
        assertNotNull("the second reply:\n" + app.screenText(), app.await("=回复 2", 15000));
        app.click("=删除"); // the first message's own delete (the last reply's is 删除本轮对话)
        for (int i = 0; i < 80 && app.screenText().contains("第一句"); i++) {
            app.idle(250);
        }
        assertFalse(app.screenText(), app.screenText().contains("第一句"));
        assertTrue(app.screenText(), app.screenText().contains("回复 1") && app.screenText().contains("第二句"));
        app.controller.pause().stop().destroy();
        cloudModelOnTheLoopback(); // the next start, as a new process
        AppDriver next = AppDriver.start();
        assertNotNull("the chat after a restart:\n" + next.screenText(), next.await("=第二句", 5000));
        assertFalse(next.screenText(), next.screenText().contains("第一句"));
    }

    @Test
    public void theModelMenuLoadsALocalModelAndSavesTheGenerationSettings() throws Exception {
        AppDriver first = AppDriver.start();
        app.models.ModelIndex index = ((McaChatCoordinator) first.activity.getActiveSession().features.models).modelStore;
        java.io.File file = new java.io.File(index.managedRoot(), "loop-chat-q4.gguf");
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), "GGUF".getBytes(StandardCharsets.US_ASCII));
        index.createModelEntry(file, "loop/chat", "master", "Q4_K_M", null, app.models.BackendType.LLAMA_CPP);
        first.controller.pause().stop().destroy();
        cloudModelOnTheLoopback(); // the next start lists the stored model
        AppDriver app = AppDriver.start();
        app.click("=选择模型");
        assertNotNull("the model menu:\n" + app.screenText(), app.await("=loop-chat-q4", 3000));
        app.click("=加载");
        assertNotNull("the load:\n" + app.screenText(), app.await("llama.cpp CPU不可用", 8000));

        app.type("~温度", "0.3").type("~最大输出 tokens", "256").click("=保存");
        app.idle(500).controller.pause().stop().destroy();
        cloudModelOnTheLoopback(); // the settings as the next start reads them
        AppDriver next = AppDriver.start();
        next.click("=选择模型");
        assertNotNull("the saved settings:\n" + next.screenText(), next.await("=0.3", 3000));
        assertNotNull(next.screenText(), next.find("=256"));
    }

    @Test
    public void anAssistantIsEditedAndSavedAndItsPromptGoesWithTheNextSend() {
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        app.click("=编辑");
        app.type("~助手名称", "海风").type("~系统提示词", "你是海风。").click("=保存");
        assertNotNull("the saved assistant:\n" + app.screenText(), app.await("=海风", 5000));
        assertNull(app.screenText(), app.find("~助手名称")); // the editor closed
        app.send("你好");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        assertTrue(requests.get(0), requests.get(0).contains("你是海风。"));
    }

    @Test
    public void aDeletedAssistantsMemoriesGoWithIt() throws Exception {
        AppDriver app = AppDriver.start();
        java.io.File card = new java.io.File(app.activity.getCacheDir(), "card.json");
        java.nio.file.Files.write(card.toPath(), ("{\"spec\":\"chara_card_v2\",\"spec_version\":\"2.0\",\"data\":"
                + "{\"name\":\"海豚\",\"description\":\"一只海豚\",\"first_mes\":\"你好呀\"}}").getBytes(StandardCharsets.UTF_8));
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        sheetField(app).setText(android.net.Uri.fromFile(card).toString());
        app.idle(300).click("=导入角色卡");
        assertNotNull("the imported assistant:\n" + app.screenText(), app.await("=海豚", 5000));
        sheetField(app).setText("喜欢海");
        app.idle(300).click("=添加记忆");
        assertNotNull("the memory:\n" + app.screenText(), app.await("=喜欢海", 5000));
        assertEquals(1, memories("喜欢海"));
        app.click("1|=删除"); // 海豚's
        for (int i = 0; i < 80 && app.find("=海豚") != null; i++) {
            app.idle(250);
        }
        assertNull(app.screenText(), app.find("=海豚"));
        assertFalse(app.screenText(), app.screenText().contains("关联记忆清理失败"));
        assertEquals(0, memories("喜欢海"));
    }

    /** The stored memories of that text. */
    private static int memories(String content) {
        try (android.database.Cursor rows = McaRoomDatabase.Companion.getInstance((McaApplication) org.robolectric.RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase().query("SELECT id FROM memories WHERE content = ?", new Object[] {content})) {
            return rows.getCount();
        }
    }

    /** The chat settings sheet's text field (the second field on the screen, after the chat's editor). */
    private static android.widget.EditText sheetField(AppDriver app) {
        List<android.view.View> views = new java.util.ArrayList<>();
        all(app.root(), views);
        return views.stream().filter(v -> v instanceof android.widget.EditText).skip(1).findFirst()
                .map(v -> (android.widget.EditText) v).orElseThrow();
    }

    private static void all(android.view.View v, List<android.view.View> out) {
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                all(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
