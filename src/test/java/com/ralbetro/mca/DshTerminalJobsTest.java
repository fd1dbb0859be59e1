package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The DSH console's terminal (job 27): the shell panel over the host runtime's terminal lane, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DshTerminalJobsTest {

    @Test
    public void theShellOfASeededPayloadOpensOnThePtyLibraryWhichThisHostLacks() throws IOException {
        AppDriver app = AppDriver.start();
        // A seeded DSH home: its workspace, the payload's bash shim and the dispatcher library it runs on.
        Context context = RuntimeEnvironment.getApplication();
        File dsh = new File(context.getFilesDir(), "dsh");
        File lib = new File(context.getApplicationInfo().nativeLibraryDir);
        assertTrue(new File(dsh, "workspace").mkdirs() && new File(dsh, "payload/bin").mkdirs() && (lib.isDirectory() || lib.mkdirs()));
        assertTrue(new File(dsh, "payload/bin/bash").createNewFile() && new File(lib, "libdshcmd.so").createNewFile());
        app.click("@ImageVector(Rounded.Menu)").click("=DSH");
        // The lane's generation resolves the shell from the payload closure and opens it on the real PTY, whose
        // native library (libdshpty) is not on this host: the console's send stays off without a session.
        AgentJobsTest.awaitText(app, "终端启动失败：OPEN_FAILED: NATIVE_LOAD_FAILED: UnsatisfiedLinkError");
        assertFalse(((android.view.View) app.find("=发送").getParent()).isEnabled());
    }

    @Test
    public void anUnseededHomeHasNoWorkspaceForTheShell() {
        AppDriver app = AgentJobsTest.openTab("DSH");
        AgentJobsTest.awaitText(app, "终端启动失败：INVALID_WORKING_DIRECTORY: terminal cwd must be an existing absolute directory: ");
    }
}
