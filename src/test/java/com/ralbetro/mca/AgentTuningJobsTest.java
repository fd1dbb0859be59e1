package com.ralbetro.mca;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The tuning run's, the DSH console page's and the DSH retry's jobs, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgentTuningJobsTest {
    /** Job 25: the runtime's start fails without its payload, which a retry cannot mend, so no retry is offered. */
    @Test
    public void theDshPaneShowsAPayloadFailureWithoutARetryAndCloses() {
        AppDriver app = AgentJobsTest.openTab("DSH");
        AgentJobsTest.awaitText(app, "DSH 运行组件缺失");
        String screen = app.screenText();
        assertTrue(screen, screen.contains("应用内没有找到 DSH 运行组件。请更新或重新安装 MCA 后再试。") && !screen.contains("重试"));
        // The pane's own 关闭 (after the chat's) leaves it.
        app.click("1|=关闭");
        app.idle(1000);
        assertTrue(app.screenText(), !app.screenText().contains("DSH 运行组件缺失"));
    }

    /** Job 6: resuming with no tuning job clears the screen's tuning state, and the screen goes on answering. */
    @Test
    public void resumingWithoutATuningJobKeepsTheScreenAnswering() {
        AppDriver app = AgentJobsTest.openTab("智能调参");
        app.click("=继续");
        app.idle(1000);
        app.click("=取消");
        AgentJobsTest.awaitText(app, "当前没有运行中的调优任务。");
    }
}
