package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The DSH console's terminal: the shell panel over the host runtime's terminal lane, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DshTerminalJobsTest {

    @Test
    public void theShellOfASeededHomeWaitsForTheRuntime() throws java.io.IOException {
        AppDriver app = AppDriver.start();
        // A seeded DSH home (its workspace and the payload's bash shim): the runtime, whose Node library and kernel this
        // build does not ship, is not running, so its terminal lane has no generation and the launcher refuses.
        File dsh = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dsh");
        assertTrue(new File(dsh, "workspace").mkdirs() && new File(dsh, "payload/bin").mkdirs());
        assertTrue(new File(dsh, "payload/bin/bash").createNewFile());
        app.click("@ImageVector(Rounded.Menu)").click("=DSH");
        AgentJobsTest.awaitText(app, "终端启动失败：DSH 运行时未启动：PTY 由运行时提供，请先启动运行时。");
        assertFalse(((android.view.View) app.find("=发送").getParent()).isEnabled());
    }

    @Test
    public void theTerminalServiceRunsACommandAndReadsItsWholeOutput() throws Exception {
        // The lane's terminal service over a payload whose bash shim is the host's bash, opened through the pipe
        // transport (PtySessionFactory's fallback) since this host has no PTY library.
        File dsh = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dsh");
        File payload = new File(dsh, "payload");
        File lib = new File(dsh, "lib");
        assertTrue(new File(payload, "bin").mkdirs() && new File(dsh, "workspace").mkdirs() && lib.mkdirs());
        java.nio.file.Files.createSymbolicLink(new File(payload, "bin/bash").toPath(), new File("/bin/bash").toPath());
        assertTrue(new File(lib, "libdshcmd.so").createNewFile());
        app.process2.DshToolchainEnvironment environment = new app.process2.DshToolchainEnvironment(payload, lib,
                new File(payload, "runtime/lib"), new File(payload, "bin"), new File(dsh, "home"), new File(dsh, "workspace"),
                new File(dsh, "home/config"), new File(dsh, "tmp"));
        app.process2.TerminalOwner service = new app.process2.TerminalOwner(environment, new app.process2.TerminalManager(
                new workflow.PtySessionFactory(true), new app.process2.SwitchedSupplier(environment, 0),
                new app.process2.SwitchedSupplier(environment, 1), new app.process2.SwitchedSupplier(environment, 2),
                app.callbacks.UnaryFunction.of(line -> line), null), true);
        app.process2.SessionState opened = service.openTerminal("shell", "1终端", null, new app.process2.TerminalSize(80, 24), false);
        String sessionId = ((app.process2.OpenedSession) opened).snapshot.sessionId;
        assertTrue(service.writeTerminal(sessionId, "echo dsh-$((6*7))", true) instanceof app.process2.Written);
        app.process2.TerminalRead read = null;
        for (int i = 0; i < 50 && (read == null || !read.text.contains("dsh-42")); i++) {
            Thread.sleep(100);
            read = ((app.process2.ReadOk) service.readTerminal(0L, sessionId, 65536)).page;
        }
        // All the output from offset 0, whole: its next offset is its length.
        assertTrue(read.text, read.text.contains("dsh-42") && !read.truncated && read.nextOffset == read.byteCount);
        app.process2.TerminalOwner.closeSession(service, sessionId);
    }
}
