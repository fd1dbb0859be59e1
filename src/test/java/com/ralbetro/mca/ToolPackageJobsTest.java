package com.ralbetro.mca;

import static com.ralbetro.mca.AgentJobsTest.awaitText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The agent workspace's tool packages screen: its read-only preview store and executable packages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ToolPackageJobsTest {

    static final String MANIFEST = "{\"schemaVersion\":1,\"apiVersion\":1,\"packageId\":\"notes-kit\",\"packageVersion\":\"1.0.0\","
        + "\"displayName\":\"Notes Kit\",\"description\":\"Lists notes.\",\"tools\":[{\"name\":\"list_notes\",\"displayName\":\"List notes\","
        + "\"description\":\"Lists the workspace.\",\"hostOperation\":\"workspace.list\"}]}";

    static byte[] zip(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    static AppDriver toolPackages() {
        AppDriver app = AgentJobsTest.workspaceHome();
        app.click("=工具包");
        awaitText(app, "安装可执行包 (.zip)");
        return app;
    }

    static void pick(AppDriver app, String name, byte[] zip) {
        Uri uri = Uri.parse("content://downloads.test/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(zip));
        app.pick(uri);
    }

    @Test
    public void aPreviewedZipIsStoredAndListedAfterARefresh() throws Exception {
        AppDriver app = toolPackages();
        awaitText(app, "尚未安装工具包预览");
        app.click("=预览 ZIP");
        pick(app, "notes.zip", zip("mca-tool-package.json", MANIFEST));
        awaitText(app, "Notes Kit");
        app.click("=←");
        awaitText(app, "任务目标");
        app.click("=工具包");
        awaitText(app, "1 个 · 1 个工具");
        assertTrue(app.screenText(), app.screenText().contains("Notes Kit"));
    }

    @Test
    public void aZipWithoutItsManifestGetsTheArchiveChecksMessage() throws Exception {
        AppDriver app = toolPackages();
        app.click("=预览 ZIP");
        pick(app, "readme.zip", zip("README.md", "# no manifest"));
        awaitText(app, "The archive root does not declare a package manifest.");
    }

    static final String EXECUTABLE = "{\"schemaVersion\":2,\"packageId\":\"hello-kit\",\"packageVersion\":\"1.0.0\",\"hostApiVersion\":1,"
        + "\"displayName\":\"Hello Kit\",\"description\":\"Greets.\",\"entry\":\"main.js\",\"hostApis\":[],\"tools\":[{\"name\":\"say_hello\","
        + "\"displayName\":\"Say hello\",\"description\":\"Greets the user.\",\"entry\":\"main.js\","
        + "\"inputSchema\":\"{\\\"type\\\":\\\"object\\\",\\\"properties\\\":{},\\\"additionalProperties\\\":false}\",\"timeoutMillis\":30000}]}";

    static byte[] executableZip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("mca-tool-package.json"));
            zip.write(EXECUTABLE.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("main.js"));
            zip.write("module.exports = function main(input) { return { text: 'hello' }; };".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    @Test
    public void anExecutablePackageIsInstalledEnabledAndUninstalled() throws Exception {
        AppDriver app = toolPackages();
        app.click("=安装可执行包 (.zip)");
        pick(app, "hello.zip", executableZip());
        awaitText(app, "已安装（默认停用）");
        assertTrue(app.screenText(), app.screenText().contains("hello-kit@1.0.0 · 1 个工具"));
        app.click("=启用");
        awaitText(app, "启用工具包？");
        // The confirmation's own 启用 is drawn first.
        app.click("=启用");
        awaitText(app, "已启用");
        app.click("=卸载");
        awaitText(app, "卸载工具包？");
        app.click("=卸载");
        awaitText(app, "已卸载并清理未引用内容");
        awaitText(app, "尚未安装可执行工具包");
    }
}
