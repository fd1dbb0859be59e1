package com.ralbetro.mca;

import static com.ralbetro.mca.AgentJobsTest.awaitText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** A third-party tool package (root manifest.json) previewed, installed and listed through the tool packages screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ToolPackageReaderJobsTest {

    static final String MANIFEST = "{\"schema_version\":1,\"toolpkg_id\":\"com.example.notes\",\"version\":\"1.2.0\","
        + "\"display_name\":\"Notes Reader\",\"description\":\"Reads a note.\",\"main\":\"main.js\"}";

    static final String MAIN = "module.exports = function main(input) { return { text: Tools.Files.read(input.path) }; };";

    /** A zip written in a temp dir: name, text, name, text, ... */
    static Path zip(String... entries) throws Exception {
        Path file = Files.createTempDirectory("toolpkg").resolve("package.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file.toFile()))) {
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry(entries[i]));
                zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return file;
    }

    static void pick(AppDriver app, String control, Path file) throws Exception {
        app.click(control);
        Uri uri = Uri.parse("content://downloads.test/" + file.getParent().getFileName() + ".zip");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(file.toFile()));
        app.pick(uri);
    }

    @Test
    public void aThirdPartyPackageIsPreviewedInstalledAndListed() throws Exception {
        AppDriver app = ToolPackageJobsTest.toolPackages();
        Path pkg = zip("manifest.json", MANIFEST, "main.js", MAIN);
        pick(app, "=预览 ZIP", pkg);
        awaitText(app, "识别为第三方工具包：仅支持受限 CommonJS main(input)");
        assertTrue(app.screenText(), app.screenText().contains("该包可翻译为受限 main(input)"));
        pick(app, "=安装可执行包 (.zip)", pkg);
        awaitText(app, "已按受限 main(input) 翻译安装；默认未启用。");
        assertTrue(app.screenText(), app.screenText().contains("thirdparty-com-example-notes@1.2.0 · 1 个工具"));
        assertTrue(app.screenText(), app.screenText().contains("Notes Reader"));
        app.click("=启用");
        awaitText(app, "启用工具包？");
        app.click("=启用");
        awaitText(app, "已启用");
    }

    @Test
    public void anHjsonManifestWithBlanksBeforeACommentIsPreviewed() throws Exception {
        AppDriver app = ToolPackageJobsTest.toolPackages();
        pick(app, "=预览 ZIP", zip("manifest.hjson", "{\n  schema_version: 1   # first version\n  toolpkg_id: com.example.notes\n"
            + "  version: \"1.2.0\"\n  display_name: Notes Reader\n  main: main.js\n}", "main.js", MAIN));
        awaitText(app, "识别为第三方工具包：仅支持受限 CommonJS main(input)");
        assertTrue(app.screenText(), app.screenText().contains("该包可翻译为受限 main(input)"));
    }

    @Test
    public void aBrokenOrIncompleteArchiveGetsTheReadersMessage() throws Exception {
        AppDriver app = ToolPackageJobsTest.toolPackages();
        Path broken = Files.createTempDirectory("toolpkg").resolve("broken.zip");
        Files.write(broken, "PK not a zip".getBytes(StandardCharsets.UTF_8));
        pick(app, "=安装可执行包 (.zip)", broken);
        awaitText(app, "The package archive is not a readable ZIP container.");
        // The manifest names a main script the archive does not hold.
        pick(app, "=安装可执行包 (.zip)", zip("manifest.json", MANIFEST, "README.md", "notes"));
        awaitText(app, "该第三方工具包不被支持（manifest.main）：the entry script is not in the archive");
        // No toolpkg_id: the preview names the field.
        pick(app, "=预览 ZIP", zip("manifest.json", "{\"schema_version\":1,\"version\":\"1.0.0\",\"main\":\"main.js\"}", "main.js", MAIN));
        awaitText(app, "拒绝位置：manifest.toolpkg_id");
    }

    @Test
    public void aScriptOutsideTheAllowlistIsRefusedAndNothingInstalled() throws Exception {
        AppDriver app = ToolPackageJobsTest.toolPackages();
        pick(app, "=安装可执行包 (.zip)", zip("manifest.hjson", "{\n  schema_version: 1\n  toolpkg_id: fetcher\n  version: \"1.0.0\"\n  main: main.js\n}",
            "main.js", "module.exports = function main(input) { return fetch('http://127.0.0.1/'); };"));
        awaitText(app, "该第三方工具包不被支持（main.js）：The script uses a host symbol MCA will not translate (fetch).");
        assertTrue(app.screenText(), app.screenText().contains("尚未安装可执行工具包"));
    }
}
