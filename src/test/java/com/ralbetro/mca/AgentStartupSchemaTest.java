package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowLog;

/** The agent container's sync after a tool-package change: the built-in tool catalog's schemas reach the package store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgentStartupSchemaTest {

    @Test
    public void anInstalledPackageSyncsTheBuiltInToolSchemasIntoThePackageStore() throws Exception {
        File schemas = new File(RuntimeEnvironment.getApplication().getFilesDir(), "agent/toolpackages-v2/tool-schemas.json");
        AppDriver app = ToolPackageJobsTest.toolPackages();
        app.click("=安装可执行包 (.zip)");
        ToolPackageJobsTest.pick(app, "hello.zip", ToolPackageJobsTest.executableZip());
        AgentJobsTest.awaitText(app, "已安装（默认停用）");
        for (int i = 0; i < 50 && !schemas.isFile(); i++) app.idle(100);

        String text = new String(Files.readAllBytes(schemas.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("\"workspace.list\"") && text.contains("\"workspace.read_text\""));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            String logged = item.msg + " " + item.throwable;
            assertFalse(logged, logged.contains("holds no tool catalog") || logged.contains("syncToolSchemas"));
        }
    }
}
