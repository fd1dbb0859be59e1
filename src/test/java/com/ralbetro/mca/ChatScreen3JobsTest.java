package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
 * More of the chat screen's jobs from the app's start: the file library, web search for a
 * turn, a new chat for an assistant, world books and the context summaries. The cloud chat model is a small
 * OpenAI-compatible server on the loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatScreen3JobsTest {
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

    /** A file uploaded once is added to a later draft from the file library, then deleted from it. */
    @Test
    public void aLibraryFileIsAddedToANewDraftAndDeleted() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tides.txt");
        Files.write(notes.toPath(), "潮汐表".getBytes(StandardCharsets.UTF_8));
        AppDriver app = AppDriver.start();
        app.click("#打开更多操作");
        app.click("=文件");
        app.pick(android.net.Uri.fromFile(notes));
        assertNotNull("the upload:\n" + app.screenText(), app.await("已插入文件：tides.txt", 5000));
        app.send("看看这个");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        assertNull("the draft sent:\n" + app.screenText(), app.find("1|【上传文件：tides.txt】"));
        app.click("#打开更多操作");
        app.click("=从文件库添加");
        clickBeside(app, "=tides.txt", "添加");
        assertNotNull("the draft:\n" + app.screenText(), app.find("1|【上传文件：tides.txt】")); // the sent message's comes first
        clickBeside(app, "=tides.txt", "删除");
        assertNotNull("the library:\n" + app.screenText(), app.await("=文件库已经为空", 3000));
        assertNotNull(app.screenText(), app.find("已从文件库移除：tides.txt"));
    }

    /**
     * With web search set up in the settings (SearXNG at the loopback), web search switched on for the turn and
     * deep research chosen for it, a send searches the question and its clauses, and the sources reach the model and
     * show under the reply.
     */
    @Test
    public void aSendWithWebSearchOnForTheTurnCarriesTheFoundSources() {
        List<String> searches = new CopyOnWriteArrayList<>();
        server.createContext("/search", exchange -> {
            searches.add(java.net.URLDecoder.decode(exchange.getRequestURI().getRawQuery(), StandardCharsets.UTF_8));
            AppDriver.reply(exchange, 200, "application/json",
                    "{\"results\":[{\"title\":\"灯塔资料\",\"url\":\"http://127.0.0.1/a\",\"content\":\"北岬灯塔建于1890年\"}]}");
        });
        AppDriver app = webSearchOnForTheTurn();
        app.click("#打开更多操作");
        app.click("=研究模式：自动");
        app.click("=深度");
        app.send("北岬灯塔。什么时候建的");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        for (String query : new String[] {"q=北岬灯塔。什么时候建的&", "q=北岬灯塔&", "q=什么时候建的&"}) {
            assertTrue(searches.toString(), searches.stream().anyMatch(s -> s.startsWith(query)));
        }
        assertTrue(requests.get(0), requests.get(0).contains("北岬灯塔建于1890年"));
        assertNotNull("the sources under the reply:\n" + app.screenText(), app.find("=[1] 灯塔资料"));
    }

    /** A found source whose text writes its comparisons with entities ("&lt;", "&gt;") reaches the model whole. */
    @Test
    public void aSourceWithEscapedComparisonsReachesTheModelWhole() {
        server.createContext("/search", exchange -> AppDriver.reply(exchange, 200, "application/json",
                "{\"results\":[{\"title\":\"航道资料\",\"url\":\"http://127.0.0.1/b\",\"content\":\"水深 &lt; 5 米时，船速 &gt; 3 节须减速\"}]}"));
        AppDriver app = webSearchOnForTheTurn();
        app.send("航道限速是多少");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        assertTrue(requests.get(0), requests.get(0).contains("水深 < 5 米时，船速 > 3 节须减速"));
    }

    /** The history's 新建 starts an empty chat with the selected assistant (an imported character card). */
    @Test
    public void aNewChatFromTheHistoryIsWithTheSelectedAssistant() throws Exception {
        AppDriver app = AppDriver.start();
        File card = new File(app.activity.getCacheDir(), "card.json");
        Files.write(card.toPath(), ("{\"spec\":\"chara_card_v2\",\"spec_version\":\"2.0\",\"data\":"
                + "{\"name\":\"海豚\",\"description\":\"一只住在北岬的海豚\",\"first_mes\":\"你好呀\"}}").getBytes(StandardCharsets.UTF_8));
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        app.type("1|=", android.net.Uri.fromFile(card).toString()); // the sheet's field (the chat's editor comes first)
        app.click("=导入角色卡");
        assertNotNull("the imported assistant:\n" + app.screenText(), app.await("=海豚", 5000));
        app.send("你好");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        app.click("#打开应用菜单");
        app.click("=最近");
        app.click("=新建");
        assertNull("the new chat:\n" + app.screenText(), app.find("=重新生成")); // the reply's row is gone (its text stays in the history)
        app.send("你是谁");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 2", 15000));
        assertTrue(requests.get(1), requests.get(1).contains("一只住在北岬的海豚") && !requests.get(1).contains("你好\""));
    }

    /** A world book file imported into the chat reaches the model; switched off, and deleted, it no longer does. */
    @Test
    public void aWorldBookIsImportedSwitchedOffAndDeleted() throws Exception {
        File lore = new File(RuntimeEnvironment.getApplication().getCacheDir(), "coast.json");
        Files.write(lore.toPath(), ("{\"id\":\"coast\",\"name\":\"海岸\",\"entries\":[{\"id\":\"e1\",\"keys\":[\"灯塔\"],"
                + "\"content\":\"灯塔守护者名叫阿澄\",\"constant\":true}]}").getBytes(StandardCharsets.UTF_8));
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        app.click("=导入到当前对话");
        app.pick(android.net.Uri.fromFile(lore));
        assertNotNull("the world book:\n" + app.screenText(), app.await("=海岸", 5000));
        app.send("灯塔有人吗");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        assertTrue(requests.get(0), requests.get(0).contains("灯塔守护者名叫阿澄"));

        android.widget.CompoundButton on = switchBeside(app.find("=海岸"));
        on.performClick();
        app.idle(1000);
        assertFalse("switched off:\n" + app.screenText(), switchBeside(app.find("=海岸")).isChecked());
        app.send("灯塔还有人吗");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 2", 15000));
        assertFalse(requests.get(1), requests.get(1).contains("灯塔守护者名叫阿澄"));

        on = switchBeside(app.find("=海岸"));
        on.performClick();
        app.idle(1000);
        clickBeside(app, "=海岸", "删除");
        assertNotNull("deleted:\n" + app.screenText(), app.await("=尚未导入世界书", 5000));
        app.send("灯塔呢");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 3", 15000));
        assertFalse(requests.get(2), requests.get(2).contains("灯塔守护者名叫阿澄"));
    }

    /** A summary's sources are searched from the chat settings, and the summary undone: the next send carries the turns again. */
    @Test
    public void aSummarysSourcesAreSearchedAndTheSummaryUndone() {
        AppDriver app = AppDriver.start();
        for (int i = 1; i <= 5; i++) {
            app.send("第" + i + "句：海鸥飞过灯塔");
            assertNotNull("reply " + i + ":\n" + app.screenText(), app.await("=回复 " + i, 15000));
        }
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        app.click("=规则整理");
        app.click("=下次发送时压缩");
        app.send("继续");
        assertNotNull("the reply after the summary:\n" + app.screenText(), app.await("=回复 6", 15000));
        assertNotNull("the summary:\n" + app.screenText(), app.await("=1 个版本 · 有生效摘要", 5000));
        app.type("1|=", "海鸥"); // the sheet's field (the chat's editor comes first)
        app.click("=搜索摘要");
        assertNotNull("the sources:\n" + app.screenText(), app.find("1|=第1句：海鸥飞过灯塔")); // the chat's message comes first
        assertNotNull(app.screenText(), app.find("1|=第2句：海鸥飞过灯塔"));
        assertNull(app.screenText(), app.find("1|=第3句：海鸥飞过灯塔")); // kept as a turn, not in the summary
        app.click("=撤销");
        assertNotNull("undone:\n" + app.screenText(), app.await("=1 个版本 · 已撤销", 3000));
        assertNotNull("no summary in effect:\n" + app.screenText(), app.find("=当前有效摘要没有匹配的来源。"));
        app.send("再继续");
        assertNotNull("the reply after the undo:\n" + app.screenText(), app.await("=回复 7", 15000));
        assertTrue(requests.get(6), requests.get(6).contains("\"content\":\"第1句：海鸥飞过灯塔\"") && !requests.get(6).contains("MCA_CONTEXT_SUMMARY"));
    }

    /** A background picked for the current chat shows in it, and not in a new chat. */
    @Test
    public void aChatsOwnBackgroundStaysWithThatChat() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tide.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver app = AppDriver.start();
        app.send("你好");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        app.click("#打开应用菜单");
        app.click("=聊天背景");
        app.click("2|=选择图片"); // 当前会话
        app.pick(android.net.Uri.fromFile(png));
        assertNotNull("the chat's background:\n" + app.screenText(), app.await("background_images", 5000));
        app.click("1|=关闭"); // the picker's (the input bar's reasoning chip 关闭 comes first)
        assertNotNull("the chat's background:\n" + app.screenText(), ChatScreenJobsTest.backgroundImage(app));
        app.click("#新建聊天");
        assertNull("the new chat:\n" + app.screenText(), ChatScreenJobsTest.backgroundImage(app));
    }

    /** The empty chat's 选择推荐模型 and the quick start's 查看 open the models tab with the recommended models. */
    @Test
    public void theEmptyChatsButtonsOpenTheRecommendedModels() {
        AppDriver app = AppDriver.start();
        app.click("=选择推荐模型");
        assertNotNull("the models tab:\n" + app.screenText(), app.await("@tab-models", 5000));
        assertTrue(app.screenText(), app.screenText().contains("Gemma 4 E2B · LiteRT-LM GPU"));
        app.click("1|=关闭"); // the tab's (the input bar's reasoning chip 关闭 comes first)
        assertNull("closed:\n" + app.screenText(), app.find("@tab-models"));
        app.click("第一次使用？查看 3 步快速开始");
        app.click("=查看");
        assertNotNull("the models tab:\n" + app.screenText(), app.await("@tab-models", 5000));
    }

    /**
     * A knowledge base's document, imported after a world book, reaches the model while the base is selected
     * for the chat; unselected, and deleted, it does not.
     */
    @Test
    public void aKnowledgeBaseIsUnselectedForTheChatAndDeleted() throws Exception {
        File document = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chart.txt");
        Files.write(document.toPath(), "北岬灯塔的灯光每十秒闪一次。".getBytes(StandardCharsets.UTF_8));
        File lore = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cape.json");
        Files.write(lore.toPath(), ("{\"id\":\"cape\",\"name\":\"海角\",\"entries\":[{\"id\":\"e1\",\"keys\":[\"雾\"],"
                + "\"content\":\"海角起雾时不点灯\",\"constant\":false}]}").getBytes(StandardCharsets.UTF_8));
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        app.click("=导入到当前对话");
        app.pick(android.net.Uri.fromFile(lore));
        assertNotNull("the world book:\n" + app.screenText(), app.await("=海角", 5000));
        app.type("1|=", "海图"); // the sheet's field (the chat's editor comes first)
        app.click("=新建");
        assertNotNull("the base:\n" + app.screenText(), app.await("=海图", 5000));
        app.click("=导入");
        app.pick(android.net.Uri.fromFile(document));
        assertNotNull(app.screenText(), app.await("已导入知识库文档：chart.txt", 5000));
        assertTrue("enabled:\n" + app.screenText(), switchBeside(app.find("=海图")).isChecked());
        app.send("北岬灯塔的灯光多久闪一次");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 1", 15000));
        assertTrue(requests.get(0), requests.get(0).contains("每十秒闪一次"));

        switchBeside(app.find("=海图")).performClick();
        app.idle(1000);
        assertFalse("unselected:\n" + app.screenText(), switchBeside(app.find("=海图")).isChecked());
        app.send("北岬灯塔的灯光还是多久闪一次");
        assertNotNull("the reply:\n" + app.screenText(), app.await("=回复 2", 15000));
        assertFalse(requests.get(1), requests.get(1).contains("每十秒闪一次"));

        clickBeside(app, "=海图", "删除");
        assertNotNull("deleted:\n" + app.screenText(), app.await("=尚未创建知识库", 5000));
    }

    /** The switch in the row of {@code label}. */
    /** Points 联网检索 at the loopback SearXNG in the settings, back on the chat turns it on for the turn. */
    private AppDriver webSearchOnForTheTurn() {
        AppDriver app = AppDriver.start().open(LoadState.SETTINGS);
        app.click("@联网检索").click("SearXNG").type("~地址", AppDriver.url(server, "")).click("=保存");
        app.click("=←");
        app.click("#打开更多操作");
        app.click("=联网检索：手动开启");
        assertNotNull("on for the turn:\n" + app.screenText(), app.await("=本轮已开启联网检索", 3000));
        return app;
    }

    private static android.widget.CompoundButton switchBeside(android.view.View label) {
        return (android.widget.CompoundButton) beside(label, v -> v instanceof android.widget.CompoundButton);
    }

    /** Clicks the button {@code text} in the row or card of {@code label}. */
    private static void clickBeside(AppDriver app, String label, String text) {
        android.view.View v = beside(app.find(label), c -> c instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) c).getText()));
        while (!v.isClickable()) v = (android.view.View) v.getParent();
        v.performClick();
        app.idle(300);
    }

    /** The nearest view matching {@code test} within the closest ancestor of {@code label} that holds one. */
    private static android.view.View beside(android.view.View label, java.util.function.Predicate<android.view.View> test) {
        for (android.view.View row = label; row != null; row = row.getParent() instanceof android.view.View ? (android.view.View) row.getParent() : null) {
            android.view.View found = first(row, test);
            if (found != null) return found;
        }
        throw new AssertionError("nothing beside " + label);
    }

    private static android.view.View first(android.view.View v, java.util.function.Predicate<android.view.View> test) {
        if (test.test(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                android.view.View found = first(((android.view.ViewGroup) v).getChildAt(k), test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
