package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The chat settings' knowledge base reindex and character card file import, from the app's start: a base that needs
 * its index rebuilt is reindexed from its row, and a card file that is no card ends in the import's failure message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatKnowledgeJobsTest {
    /** A stored base marked 需要重建索引, its document's text kept but no chunks, is lexical-ready once reindexed. */
    @Test
    public void aKnowledgeBaseIsReindexedFromItsRow() throws Exception {
        File text = storedBaseNeedingReindex();
        Files.write(text.toPath(), "北岬灯塔的灯光每十秒闪一次。".getBytes(StandardCharsets.UTF_8));
        AppDriver app = reindexFromTheChatSettings();
        assertNotNull("reindexed:\n" + app.screenText(), app.await("=本地检索已就绪", 5000));
        try (android.database.Cursor chunks = McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT content FROM knowledge_chunks WHERE knowledgeBaseId = 'kb'")) {
            assertTrue(chunks.moveToFirst());
            assertEquals("北岬灯塔的灯光每十秒闪一次。", chunks.getString(0));
        }
    }

    /** Without the document's kept text the reindex fails, and the base shows so. */
    @Test
    public void aReindexWithoutTheDocumentsTextShowsTheFailure() throws Exception {
        storedBaseNeedingReindex();
        AppDriver app = reindexFromTheChatSettings();
        assertNotNull("failed:\n" + app.screenText(), app.await("=索引失败", 5000));
    }

    /** Stores the base 海图 (需要重建索引, no embedding model) with one document and no chunks; the document's text file. */
    private static File storedBaseNeedingReindex() {
        AppDriver.freshProcess();
        android.app.Application application = RuntimeEnvironment.getApplication();
        McaRoomDatabase.getInstance(application).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO knowledge_bases (id, name, description, embeddingModelFingerprint, indexState, createdAt, updatedAt)"
                        + " VALUES ('kb', '海图', '', NULL, 'REINDEX_REQUIRED', 1, 1)");
        McaRoomDatabase.getInstance(application).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO knowledge_documents (id, knowledgeBaseId, title, source, contentHash, contentLength, chunkCount, createdAt, updatedAt)"
                        + " VALUES ('doc', 'kb', 'chart.txt', 'chart.txt', 'h', 14, 0, 1, 1)");
        File text = new File(new File(application.getFilesDir(), "knowledge_documents"), ChatProfileResolver.sha256Digest("doc") + ".txt");
        text.getParentFile().mkdirs();
        return text;
    }

    private static AppDriver reindexFromTheChatSettings() {
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        assertNotNull("the base:\n" + app.screenText(), app.await("=需要重建索引", 5000));
        return app.click("=重建索引");
    }

    /** A knowledge document's import preview built without an id, which its constructor allows, hashes and is found in a set. */
    @Test
    public void anImportPreviewWithoutAnIdIsFoundInASet() {
        ContentImportPreview preview = new ContentImportPreview(null, "knowledge_document", "text/plain", "chart.txt", "h",
                java.util.Collections.emptyList(), java.util.Collections.emptyList(), new OwnerKey(null, "assistant", 1L),
                "北岬灯塔", null, SourceKind.TEXT, "kb", "chart.txt", "chart.txt");
        assertTrue(new java.util.HashSet<>(java.util.Collections.singleton(preview)).contains(preview));
    }

    /** A picked character card file that is not a card shows the card import's failure. */
    @Test
    public void aCardFileThatIsNoCardEndsInTheImportFailure() throws Exception {
        File card = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.json");
        Files.write(card.toPath(), "not a card".getBytes(StandardCharsets.UTF_8));
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=助手与角色");
        app.click("=角色卡 JSON");
        app.pick(android.net.Uri.fromFile(card));
        assertNotNull("the failure:\n" + app.screenText(), app.await("角色卡导入失败：角色卡不是有效的 JSON 对象。", 5000));
    }
}
