package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.net.Uri;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The image library's startup reconciliation, run by the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReconcileJobsTest {
    @Test
    public void anImageWhoseFileIsMissingIsGoneFromTheLibraryAfterTheStart() throws Exception {
        AppDriver.freshProcess();
        File folder = ImageAssetDirectory.resolveImageAssetDirectory(RuntimeEnvironment.getApplication().getFilesDir());
        folder.mkdirs();
        File kept = new File(folder, "kept.png");
        Files.write(kept.toPath(), new byte[]{1, 2, 3});
        SupportSQLiteDatabase db = McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        String insert = "INSERT INTO image_assets (id, name, uriString, source, prompt, createdAt, sizeBytes, width, height) VALUES (?, ?, ?, 'generated', '', 1, 3, 1, 1)";
        db.execSQL(insert, new Object[]{"kept", "kept.png", Uri.fromFile(kept).toString()});
        db.execSQL(insert, new Object[]{"gone", "gone.png", Uri.fromFile(new File(folder, "gone.png")).toString()});

        AppDriver.start().idle(2000);

        List<String> ids = new ArrayList<>();
        try (Cursor cursor = McaRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM image_assets")) {
            while (cursor.moveToNext()) ids.add(cursor.getString(0));
        }
        assertEquals(List.of("kept"), ids);
    }
}
