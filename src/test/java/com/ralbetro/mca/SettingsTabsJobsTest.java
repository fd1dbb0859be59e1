package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The PRESETS, API and SETTINGS tabs' jobs, from MainActivity's start (issue 44). */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTabsJobsTest {

    /** The main view model the activity loaded. */
    static MainViewModel viewModel(AppDriver app) {
        return ((SessionState) app.activity.getViewModel().state.source.getValue()).mainViewModel;
    }

    /** Opens a tab the way the app's chat menu does: MainContentLambda's selectTab (ModelActionDispatcher 15) with the tab. */
    static AppDriver open(AppDriver app, LoadState tab) {
        new app.ui.ModelActionDispatcher(1, viewModel(app), SettingsSerializer.class, "selectTab",
                "selectTab(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/mca/AppTab;)V", 1, 0, 15).invoke(tab);
        return app.idle(1000);
    }

    @Test
    public void xtheSettingsTabShowsItsSectionsAndControls() {
        AppDriver app = open(AppDriver.start(), LoadState.SETTINGS);
        String screen = app.screenText();
        System.out.println(screen);
        assertTrue(screen, screen.contains("清空对话记录") && screen.contains("检查更新") && screen.contains("导出备份包（JSON）"));
    }

    /** Answers the picker the last click started with a document. */
    static AppDriver pick(AppDriver app, Uri document) {
        ShadowActivity.IntentForResult started = shadowOf(app.activity).getNextStartedActivityForResult();
        assertTrue("no picker was started", started != null);
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(document));
        return app.idle(2000);
    }

    static sqlite.SqliteDatabase database() {
        return (sqlite.SqliteDatabase) new AppServiceFactory(org.robolectric.RuntimeEnvironment.getApplication(), 2).get();
    }

    static int chatRows() {
        try (Cursor c = database().rawQuery("SELECT COUNT(*) FROM chat_sessions WHERE id = 'chat-backup-1'")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void aBackupWrittenThroughThePickerRestoresADeletedChat() throws Exception {
        AppDriver app = AppDriver.start();
        ContentValues chat = new ContentValues();
        chat.put("id", "chat-backup-1");
        chat.put("title", "备份里的对话");
        chat.put("pinned", 0);
        chat.put("manualTitle", 0);
        chat.put("updatedAt", 1000L);
        database().insert("chat_sessions", chat);
        File file = new File(app.activity.getCacheDir(), "mca-backup-test.json");

        open(app, LoadState.SETTINGS).click("导出备份包（JSON）");
        pick(app, Uri.fromFile(file));
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"kind\": \"mca-backup\"") && json.contains("备份里的对话"));

        database().execSQL("DELETE FROM chat_sessions");
        assertEquals(0, chatRows());
        app.click("恢复（覆盖当前数据）");
        pick(app, Uri.fromFile(file));
        app.idle(2000);
        assertEquals(app.screenText(), 1, chatRows());
        assertTrue(app.screenText(), app.screenText().contains("已恢复"));
    }
}
