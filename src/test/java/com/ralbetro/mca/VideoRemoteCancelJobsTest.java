package com.ralbetro.mca;

import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The run card's cancel of a remote run, from MainActivity's start, in a JVM of its own (CI forks per class). */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoRemoteCancelJobsTest {
    /** The loopback ComfyUI and its setup, as the workspace tests keep them. */
    private final VideoWorkspaceJobsTest comfy = new VideoWorkspaceJobsTest();

    @Before
    public void loopbackOnly() {
        comfy.loopbackOnly();
    }

    @After
    public void close() {
        comfy.stopComfy();
    }

    /** V12: a remote run the server keeps working on is cancelled from its run card (the queue entry is deleted). */
    @Test
    public void remoteRunIsCancelledFromItsCard() throws IOException {
        AppDriver app = VideoWorkspaceJobsTest.openVideoTab();
        String base = comfy.startComfy(app);
        comfy.historyReady = false;
        VideoWorkspaceJobsTest.importWorkflow(app);
        app.type("@video.remote_endpoint", base);
        app.click("=提交到远端");
        app.await("状态：SAMPLING", 20000);
        assertTrue(app.screenText(), app.screenText().contains("状态：SAMPLING"));
        app.click("=取消任务");
        app.idle(5000);
        assertTrue(app.screenText(), app.screenText().contains("状态：CANCELLED"));
        assertTrue(comfy.comfyCalls.toString(), comfy.comfyCalls.contains("POST /queue"));
    }

    /** V12: a run cancelled while its prompt is still being queued has the prompt deleted once the server names it. */
    @Test
    public void aRunCancelledWhileItsPromptIsQueuedIsDeletedOnTheServer() throws IOException {
        AppDriver app = VideoWorkspaceJobsTest.openVideoTab();
        String base = comfy.startComfy(app);
        comfy.historyReady = false;
        comfy.promptGate = new java.util.concurrent.CountDownLatch(1);
        VideoWorkspaceJobsTest.importWorkflow(app);
        app.type("@video.remote_endpoint", base);
        app.click("=提交到远端");
        for (int i = 0; i < 200 && !comfy.comfyCalls.contains("POST /prompt"); i++) app.idle(100);
        app.click("=取消任务");
        comfy.promptGate.countDown();
        app.idle(5000);
        assertTrue(app.screenText(), app.screenText().contains("状态：CANCELLED"));
        assertTrue(comfy.comfyCalls.toString(), comfy.comfyCalls.contains("POST /queue"));
    }

}
