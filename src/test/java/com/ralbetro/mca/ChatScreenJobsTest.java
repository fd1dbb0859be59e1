package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The chat screen's jobs from the app's start: a sent message and the cloud model's reply show in the list (the
 * model is a small OpenAI-compatible server on the loopback, chosen as the app's cloud chat model), a reply is
 * regenerated from its row, and the input bar's + sheet shows its rows and, while web search is off, opens its settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatScreenJobsTest {
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void cloudModelOnTheLoopback() throws Exception {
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

    private static AppDriver send(AppDriver app, String text) {
        return app.send(text);
    }

    private static void all(android.view.View v, List<android.view.View> out) {
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                all(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aSentMessageAndItsReplyShowAndTheReplyCanBeRegenerated() {
        AppDriver app = send(AppDriver.start(), "你好，模型");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        assertTrue(app.screenText().contains("你好，模型"));
        assertTrue(requests.get(0).contains("你好，模型"));

        app.click("重新生成");
        assertNotNull("the new reply:\n" + app.screenText(), app.await("=回复 2", 15000));
        assertEquals(2, requests.size());
    }

    @Test
    public void thePlusSheetShowsItsRowsAndOpensTheWebSearchSettings() {
        AppDriver app = AppDriver.start();
        app.click("#打开更多操作");
        assertNotNull("the + sheet:\n" + app.screenText(), app.await("=在聊天中生成图片", 3000));
        String sheet = app.screenText();
        for (String row : new String[] {"相机", "照片", "文件", "从文件库添加", "研究模式：自动"}) {
            assertTrue(row + ":\n" + sheet, sheet.contains(row));
        }
        app.click("=联网检索：去启用");
        assertNotNull("the settings tab:\n" + app.screenText(), app.await("=联网搜索", 5000));
    }

    @Test
    public void theAppMenuReachesTheSettingsTab() {
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=系统设置");
        assertNotNull("the settings tab:\n" + app.screenText(), app.await("=联网搜索", 5000));
    }

    @Test
    public void aSessionIsRenamedPinnedAndDeletedFromTheHistory() {
        AppDriver app = send(AppDriver.start(), "你好，模型");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        app.click("#打开应用菜单");
        app.click("=最近");
        assertNotNull("the history:\n" + app.screenText(), app.await("=重命名对话", 3000));
        app.type("~对话标题", "海边");
        app.click("=重命名对话");
        assertNotNull("the renamed session:\n" + app.screenText(), app.await("=海边", 5000));
        app.click("=置顶");
        assertNotNull("the pinned session:\n" + app.screenText(), app.await("已置顶对话", 5000));

        app.click("=删除对话");
        assertNotNull("a new session in its place:\n" + app.screenText(), app.await("=新对话", 5000));
        assertNull(app.screenText(), app.find("=海边"));
    }

    @Test
    public void aQuotedReplyGoesWithTheNextSendAndAnEditResendsTheMessage() {
        AppDriver app = send(AppDriver.start(), "你好，模型");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        app.click("1|=引用回复");
        send(app, "接着说");
        assertNotNull("the second reply:\n" + app.screenText(), app.await("=回复 2", 15000));
        assertTrue(requests.get(1), requests.get(1).contains("[引用消息]") && requests.get(1).contains("回复 1"));
        assertNull("the quote went with that send:\n" + app.screenText(), app.find("#取消引用"));

        app.click("=编辑并重发");
        app.type("1|=你好，模型", "换个话题"); // the edit dialog's field holds the first message
        app.click("=保存并重发");
        assertNotNull("the resent reply:\n" + app.screenText(), app.await("=回复 3", 15000));
        assertTrue(app.screenText(), app.screenText().contains("换个话题") && !app.screenText().contains("接着说"));

        app.click("=删除本轮对话");
        app.idle(1000);
        assertFalse(app.screenText(), app.screenText().contains("回复 3"));
    }

    @Test
    public void aSessionIsExportedAsMarkdownAndTheHistoryCleared() throws Exception {
        AppDriver app = send(AppDriver.start(), "你好，模型");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        app.click("#打开应用菜单");
        app.click("=最近");
        app.click("=导出");
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "chat.md");
        app.pick(android.net.Uri.fromFile(file));
        long end = System.currentTimeMillis() + 5000;
        while ((!file.exists() || file.length() == 0) && System.currentTimeMillis() < end) app.idle(100);
        String markdown = new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(markdown, markdown.contains("你好，模型") && markdown.contains("回复 1"));
        assertNotNull("the export reported:\n" + app.screenText(), app.await("已导出对话：", 3000));

        app.click("=清空全部历史");
        assertNotNull("the history cleared:\n" + app.screenText(), app.await("=已清空聊天记录", 5000));
        assertFalse(app.screenText(), app.screenText().contains("回复 1"));
    }

    @Test
    public void aKnowledgeBaseIsCreatedFromTheChatSettings() {
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        assertNotNull("the chat settings:\n" + app.screenText(), app.await("尚未创建知识库", 3000));
        sheetField(app).setText("海图");
        app.idle(300);
        app.click("=新建");
        assertNotNull("the new knowledge base:\n" + app.screenText(), app.await("=海图", 5000));
    }

    @Test
    public void aReplyIsPinnedToTheContextAndUnpinned() {
        AppDriver app = send(AppDriver.start(), "你好，模型");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        app.click("1|=固定到上下文");
        assertNotNull("the pinned reply:\n" + app.screenText(), app.await("=取消固定上下文", 5000));
        app.click("=取消固定上下文");
        assertNull("the unpinned reply:\n" + app.screenText(), app.find("=取消固定上下文"));
    }

    @Test
    public void aNewChatStartsEmptyOnAFreshInstallAndTheOldOneStaysInTheHistory() {
        AppDriver app = send(AppDriver.start(), "你好，模型");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        app.click("#新建聊天");
        assertFalse("the new chat:\n" + app.screenText(), app.screenText().contains("回复 1"));
        app.click("#打开应用菜单");
        app.click("=最近");
        app.click("1|=新对话"); // the earlier session, its last reply under its title
        assertNotNull("the earlier session:\n" + app.screenText(), app.await("=你好，模型", 3000));
    }

    @Test
    public void theFileLibraryOpensFromThePlusSheetAndCloses() {
        AppDriver app = AppDriver.start();
        app.click("#打开更多操作");
        app.click("=从文件库添加");
        assertNotNull("the file library:\n" + app.screenText(), app.await("=文件库已经为空", 3000));
        app.click("1|=关闭"); // the dialog's (the input bar's reasoning chip 关闭 comes first)
        assertNull(app.screenText(), app.find("=文件库已经为空"));
    }

    @Test
    public void aCompressionIsScheduledAndTheThresholdSetFromTheChatSettings() {
        AppDriver app = send(AppDriver.start(), "你好，模型");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        app.click("=下次发送时压缩");
        assertNotNull("the compression scheduled:\n" + app.screenText(), app.await("=已安排压缩", 3000));
        app.click("=90%");
        assertNotNull("the threshold:\n" + app.screenText(), app.await("=自动压缩阈值 · 90%", 3000));
    }

    /** With a long history, a scheduled compression makes the chosen cloud summary model write the summary the next send carries. */
    @Test
    public void aScheduledCompressionIsWrittenByTheChosenSummaryModelOnTheNextSend() {
        AppDriver app = AppDriver.start();
        for (int i = 1; i <= 5; i++) {
            send(app, "第" + i + "句");
            assertNotNull("reply " + i + ":\n" + app.screenText(), app.await("=回复 " + i, 15000));
        }
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        app.click("=云端 · Loopback"); // the summary model options: the fixed three and the configured cloud chat models
        assertNotNull("the summary model:\n" + app.screenText(), app.await("1|=云端 · Loopback", 3000));
        app.click("=下次发送时压缩");
        send(app, "继续");
        assertNotNull("the reply after the summary:\n" + app.screenText(), app.await("=回复 7", 15000));
        assertTrue(requests.get(5), requests.get(5).contains("user: 第1句\\nassistant: 回复 1"));
        assertTrue(requests.get(6), requests.get(6).contains("[MCA_CONTEXT_SUMMARY v1]\\n回复 6") && !requests.get(6).contains("第1句"));
        // The sheet: the scheduled compression is taken, and the summary is the session's version in effect.
        assertNotNull("the summary history:\n" + app.screenText(), app.await("=1 个版本 · 有生效摘要", 5000));
        assertNotNull(app.screenText(), app.find("=下次发送时压缩"));
    }

    @Test
    public void anAssistantMemoryIsAddedEditedAndDeletedFromTheChatSettings() {
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        sheetField(app).setText("喜欢海");
        app.idle(300).click("=添加记忆");
        assertNotNull("the memory:\n" + app.screenText(), app.await("=喜欢海", 5000));
        app.click("=编辑记忆");
        sheetField(app).setText("喜欢山");
        app.idle(300).click("=保存修改");
        assertNotNull("the edited memory:\n" + app.screenText(), app.await("=喜欢山", 5000));
        assertNull(app.screenText(), app.find("=喜欢海"));
        app.click("=删除记忆");
        assertNotNull("the deletion:\n" + app.screenText(), app.await("=角色记忆已删除", 5000));
        assertNull(app.screenText(), app.find("=喜欢山"));
    }

    @Test
    public void aCharacterCardIsImportedAsTheSelectedAssistantAndDeleted() throws Exception {
        AppDriver app = AppDriver.start();
        java.io.File card = new java.io.File(app.activity.getCacheDir(), "card.json");
        java.nio.file.Files.write(card.toPath(), ("{\"spec\":\"chara_card_v2\",\"spec_version\":\"2.0\",\"data\":"
                + "{\"name\":\"海豚\",\"description\":\"一只海豚\",\"first_mes\":\"你好呀\"}}").getBytes(StandardCharsets.UTF_8));
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        sheetField(app).setText(android.net.Uri.fromFile(card).toString());
        app.idle(300).click("=导入角色卡");
        assertNotNull("the imported assistant:\n" + app.screenText(), app.await("=海豚", 5000));
        assertFalse("selected", ((android.view.View) app.find("=海豚").getParent()).isEnabled());
        app.click("1|=删除");
        app.idle(1000);
        assertNull(app.screenText(), app.find("=海豚"));
    }

    @Test
    public void aMixedAssistantChatIsReadOnlyAndBranchedFromTheHistory() throws Exception {
        AppDriver first = send(AppDriver.start(), "你好，模型");
        assertNotNull("the reply:\n" + first.screenText(), first.await("=回复 1", 15000));
        first.idle(1000);
        // A chat whose history mixes assistants (as the database migration marks one), seen from the next start.
        McaRoomDatabase.Companion.getInstance((McaApplication) RuntimeEnvironment.getApplication()).getOpenHelper()
                .getWritableDatabase().execSQL("UPDATE chat_sessions SET mixedAssistantHistory = 1");
        first.controller.pause().stop().destroy();
        cloudModelOnTheLoopback();
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=最近");
        app.click("=回复 1"); // the mixed chat, its last reply under its title
        assertNotNull("the read-only chat:\n" + app.screenText(), app.await("从历史菜单创建角色分支", 3000));
        app.click("#打开应用菜单");
        app.click("=最近");
        app.click("=选择分支角色");
        assertNotNull("the branch:\n" + app.screenText(), app.await("=新对话 · 分支", 3000));
        assertNull(app.screenText(), app.find("从历史菜单创建角色分支"));
    }

    @Test
    public void aChatBackgroundIsPickedAndRestoredToTheDefault() throws Exception {
        java.io.File png = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "sea.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=聊天背景");
        app.click("=选择图片"); // the global one
        app.pick(android.net.Uri.fromFile(png));
        assertNotNull("the background:\n" + app.screenText(), app.await("background_images", 5000));
        app.click("=恢复默认");
        app.idle(1000);
        assertFalse(app.screenText(), app.screenText().contains("background_images"));
    }

    @Test
    public void anAssistantsBackgroundIsTheChatsBackground() throws Exception {
        java.io.File png = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "shore.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(6, 3, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=聊天背景");
        app.click("1|=选择图片"); // 当前角色
        app.pick(android.net.Uri.fromFile(png));
        assertNotNull("the assistant's background:\n" + app.screenText(), app.await("background_images", 5000));
        app.click("1|=关闭"); // the picker's (the input bar's reasoning chip 关闭 comes first)
        assertNull(app.screenText(), app.find("当前角色"));
        // The chat shows the picture itself, not its path.
        android.graphics.Bitmap shown = backgroundImage(app);
        assertNotNull("the chat's background:\n" + app.screenText(), shown);
        assertEquals(6, shown.getWidth());
        assertEquals(3, shown.getHeight());
        assertFalse(app.screenText(), app.screenText().contains("background_images"));
    }

    /** The picture an image view of the chat shows from a file (the icons show no bitmap), or null. */
    static android.graphics.Bitmap backgroundImage(AppDriver app) {
        List<android.view.View> views = new java.util.ArrayList<>();
        all(app.root(), views);
        for (android.view.View v : views) {
            if (v instanceof android.widget.ImageView && v.isShown()
                    && ((android.widget.ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
                return ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) v).getDrawable()).getBitmap();
            }
        }
        return null;
    }

    @Test
    public void aPickedPhotoGoesIntoTheDraft() throws Exception {
        java.io.File png = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "shell.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver app = AppDriver.start();
        app.click("#打开更多操作");
        app.click("=照片");
        app.pick(android.net.Uri.fromFile(png));
        assertNotNull("the upload:\n" + app.screenText(), app.await("已插入图片：shell.png", 5000));
        assertTrue(app.screenText(), app.screenText().contains("【上传图片：shell.png】"));
    }

    @Test
    public void anUploadedFileGoesIntoTheDraftAndTheFileLibraryAndStaysThere() throws Exception {
        java.io.File notes = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        java.nio.file.Files.write(notes.toPath(), "潮汐表".getBytes(StandardCharsets.UTF_8));
        AppDriver app = AppDriver.start();
        app.click("#打开更多操作");
        app.click("=文件");
        app.pick(android.net.Uri.fromFile(notes));
        assertNotNull("the upload:\n" + app.screenText(), app.await("已插入文件：notes.txt", 5000));
        app.click("#打开更多操作");
        app.click("=从文件库添加");
        assertNotNull("the file library:\n" + app.screenText(), app.await("=notes.txt", 3000));
        app.controller.pause().stop().destroy();
        cloudModelOnTheLoopback(); // the next start, as a new process
        AppDriver next = AppDriver.start();
        next.click("#打开更多操作");
        next.click("=从文件库添加");
        assertNotNull("the file library after a restart:\n" + next.screenText(), next.await("=notes.txt", 3000));
    }

    /** A snapshot flow manager torn down releases the apply observer it registered, so none builds up in the global list. */
    @Test
    public void aTornDownSnapshotFlowManagerLeavesNoApplyObserver() {
        int before = records.SnapshotRegistry.observers.size();
        new androidx.compose.runtime.h2_2().R0();
        assertEquals(before, records.SnapshotRegistry.observers.size());
    }

    /** The chat settings sheet's text field (the second field on the screen, after the chat's editor). */
    private static android.widget.EditText sheetField(AppDriver app) {
        List<android.view.View> views = new java.util.ArrayList<>();
        all(app.root(), views);
        return views.stream().filter(v -> v instanceof android.widget.EditText).skip(1).findFirst()
                .map(v -> (android.widget.EditText) v).orElseThrow();
    }
}
