package com.ralbetro.mca;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The DSH console page's jobs (the DSH tab's console below the runtime page), from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DshConsoleJobsTest {

    @Test
    public void theConsolePageShowsItsSurfacesAndTheShellAnswersThatTheRuntimeIsNotStarted() {
        AppDriver app = AgentJobsTest.openTab("DSH");
        // The console's surfaces in their order, then the terminal, whose shell the runtime (not started) does not offer.
        AgentJobsTest.awaitText(app, "终端启动失败：DSH 运行时未启动：PTY 由运行时提供，请先启动运行时。");
        String screen = app.screenText();
        assertTrue(screen, screen.indexOf("RUNTIME") < screen.indexOf("ACCOUNT") && screen.contains("发送"));
    }

    @Test
    public void theContainerInstallWithoutItsAssetManifestFailsAtTheRootfsStep() {
        AppDriver app = AgentJobsTest.openTab("DSH");
        AgentJobsTest.awaitText(app, "安装内置 Ubuntu");
        app.click("=安装内置 Ubuntu");
        // No container assets are packaged: the install stops at the rootfs extraction, naming the missing manifest.
        AgentJobsTest.awaitText(app, "✗ 4/6 解压根文件系统：AssetsMissing（dsh/container/manifest.json）");
    }
}
