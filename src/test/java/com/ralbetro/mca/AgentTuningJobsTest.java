package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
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
    /** The runtime's start fails without its payload, which a retry cannot mend, so no retry is offered. */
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

    /**
     * With no tuning job (任务 空闲) the tuning card's 暂停 / 继续 / 取消任务 are off (TuningPanel's rule: pause while
     * running or validating, resume while paused, cancel while queued to recovering); its 刷新, the job query, stays on.
     */
    @Test
    public void withoutATuningJobItsPauseResumeAndCancelAreOffAndItsQueryIsOn() {
        AppDriver app = AgentJobsTest.openTab("智能调参");
        assertTrue(app.screenText(), app.screenText().contains("未加载 · 空闲"));
        for (String control : new String[]{"=暂停", "=继续", "=取消任务"}) {
            assertFalse(control, ((android.view.View) app.find(control).getParent()).isEnabled());
        }
        assertTrue(((android.view.View) app.find("1|=刷新").getParent()).isEnabled());
    }

    /** The power-save debug run switches the preference to 省电, then its tuning start needs a loaded model. */
    @Test
    public void thePowerSaveDebugRunSetsItsPreferenceAndNeedsALoadedModel() {
        AppDriver app = AgentJobsTest.openTab("智能调参");
        // The debug runs' row (after the tuning card's mode chips of the same names).
        app.click("1|=省电调试");
        AgentJobsTest.awaitText(app, "请先通过正式 MainActivity 加载本地模型。");
        assertFalse(((android.view.View) app.find("=省电").getParent()).isEnabled());
    }

    /** 调参决策 tells who does the parameter search. */
    @Test
    public void theDebugExplanationShowsItsNote() {
        AppDriver app = AgentJobsTest.openTab("智能调参");
        app.click("=调参决策");
        AgentJobsTest.awaitText(app, "智能调试由规则包执行参数搜索，当前已加载模型只用于解释调试结果。");
    }

    /** The generation params (updateParams): a typed context length is kept, a text that is no number is not. */
    @Test
    public void theTuningScreenKeepsATypedContextLength() {
        AppDriver app = AgentJobsTest.openTab("智能调参");
        app.type("=4096", "8192");
        app.idle(500);
        app.type("=8192", "abc");
        app.idle(500);
        app.click("=←");
        app.idle(500);
        app.click("@ImageVector(Rounded.Menu)").click("=智能调参");
        assertTrue(app.screenText(), app.await("=8192", 15000) != null);
    }
}
