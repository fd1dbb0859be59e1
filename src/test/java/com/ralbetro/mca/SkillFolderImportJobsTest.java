package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowContentResolver;

/** The folder pickers (PickerContract 5, androidx's OpenDocumentTree) and the imports they serve. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SkillFolderImportJobsTest {

    /**
     * {@code dir} as a picked folder tree of the provider "folders.test" (a plain provider standing for the device's
     * documents provider): its files are the tree root's children, each readable at its document Uri.
     */
    static Uri folder(File dir) {
        String authority = "folders.test";
        Uri tree = DocumentsContract.buildTreeDocumentUri(authority, dir.getName());
        File[] files = dir.listFiles();
        ShadowContentResolver.registerProviderInternal(authority, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                // A document's own Uri answers its row; the tree and its children Uri answer every file.
                java.util.List<String> path = uri.getPathSegments();
                String only = path.size() == 4 ? path.get(3) : null;
                for (File file : files) {
                    if (only != null && !only.equals(dir.getName() + "/" + file.getName())) continue;
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        switch (projection[i]) {
                            case DocumentsContract.Document.COLUMN_DOCUMENT_ID: row[i] = dir.getName() + "/" + file.getName(); break;
                            case DocumentsContract.Document.COLUMN_DISPLAY_NAME: row[i] = file.getName(); break;
                            case DocumentsContract.Document.COLUMN_MIME_TYPE: row[i] = "application/octet-stream"; break;
                            case DocumentsContract.Document.COLUMN_SIZE: row[i] = file.length(); break;
                            default: break;
                        }
                    }
                    cursor.addRow(row);
                }
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        for (File file : files) {
            Uri document = document(tree, file.getName());
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(document, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
        return tree;
    }

    /** The document Uri of the file {@code name} in the picked {@code tree}. */
    static Uri document(Uri tree, String name) {
        return DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree) + "/" + name);
    }

    /** A folder {@code name} in the cache holding {@code files} (name, text pairs). */
    static File dir(AppDriver app, String name, String... files) throws Exception {
        File dir = new File(app.activity.getCacheDir(), name);
        dir.mkdirs();
        for (int i = 0; i < files.length; i += 2) {
            Files.write(new File(dir, files[i]).toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return dir;
    }

    /** The picker the last click started is androidx's folder tree picker. */
    static void assertFolderPicker(AppDriver app) {
        Intent started = shadowOf(app.activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.getAction());
    }

    @Test
    public void aSkillFolderIsImportedIntoTheSkillsPanel() throws Exception {
        AppDriver app = AgentJobsTest.workspaceHome();
        app.click("=Skills");
        AgentJobsTest.awaitText(app, "尚未安装 Skill");
        File skill = dir(app, "greeter", "SKILL.md", "---\nname: Greeter\ndescription: Says hello.\n---\nSay hello to the user.\n");
        app.click("=导入目录");
        app.idle(500);
        assertFolderPicker(app);
        app.pick(folder(skill));
        AgentJobsTest.awaitText(app, "Greeter");
        assertTrue(app.screenText(), app.screenText().contains("Says hello."));
    }

    @Test
    public void aQuotedDescriptionEndingInABackslashIsImported() throws Exception {
        AppDriver app = AgentJobsTest.workspaceHome();
        app.click("=Skills");
        AgentJobsTest.awaitText(app, "尚未安装 Skill");
        File skill = dir(app, "cleaner", "SKILL.md",
                "---\nname: Cleaner\ndescription: \"Cleans C:\\\\Temp\\\\\"\n---\nClean the folder.\n");
        app.click("=导入目录");
        app.idle(500);
        app.pick(folder(skill));
        AgentJobsTest.awaitText(app, "Cleaner");
        assertTrue(app.screenText(), app.screenText().contains("Cleans C:\\Temp\\"));
    }

    @Test
    public void aFolderWithoutSkillMdIsRefusedWithItsMessage() throws Exception {
        AppDriver app = AgentJobsTest.workspaceHome();
        app.click("=Skills");
        AgentJobsTest.awaitText(app, "尚未安装 Skill");
        app.click("=导入目录");
        app.idle(500);
        app.pick(folder(dir(app, "notes", "README.md", "notes")));
        app.idle(1500);
        assertTrue(app.screenText(), app.screenText().contains("SKILL.md") && app.screenText().contains("尚未安装 Skill"));
    }
}
