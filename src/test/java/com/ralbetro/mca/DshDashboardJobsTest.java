package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The DSH console dashboard's jobs (the DSH tab's DSH 控制台: runtime status and its restart), from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DshDashboardJobsTest {

    /** The dashboard shows the failed runtime's phase and the sandbox's state; its restart answers the failure's code. */
    @Test
    public void theDashboardShowsTheRuntimeAndSandboxAndItsRestartAnswersThePayloadFailure() {
        AppDriver app = AgentJobsTest.openTab("DSH");
        AgentJobsTest.awaitText(app, "DSH 运行组件缺失");
        app.click("=DSH 控制台");
        AgentJobsTest.awaitText(app, "DshConsoleRuntimeProjection(phase=");
        String screen = app.screenText();
        assertTrue(screen, screen.contains("phase=FAILED") && screen.contains("failureCode=PAYLOAD_MISSING"));
        assertTrue(screen, screen.contains("DshConsoleShellSandboxProjection(known=false"));
        app.click("=RestartRuntimeCommand");
        AgentJobsTest.awaitText(app, "\nPAYLOAD_MISSING");
    }

    /** A stop is confirmed; the reloaded dashboard shows the stopped runtime and offers no second stop; the shell's terminal generation stops with it. */
    @Test
    public void aStopIsConfirmedAndTheReloadedDashboardOffersNoSecondStop() {
        AppDriver app = AgentJobsTest.openTab("DSH");
        AgentJobsTest.awaitText(app, "DSH 运行组件缺失");
        app.chat4.TerminalLane lane = ((app.chat4.ServiceHolder) app.activity.getActiveSession().generationHub.runtimeAssembly.runtime.getValue()).terminalLane;
        assertNotNull(lane.start());
        app.click("=DSH 控制台");
        AgentJobsTest.awaitText(app, "StopRuntimeCommand");
        app.click("=StopRuntimeCommand");
        AgentJobsTest.awaitText(app, "DSH 已确认停止");
        AgentJobsTest.awaitText(app, "phase=STOPPED");
        assertFalse(app.screenText(), app.screenText().contains("StopRuntimeCommand"));
        for (int i = 0; i < 20 && lane.activeGeneration != null; i++) {
            app.idle(100);
        }
        assertNull(lane.activeGeneration);
    }
}
