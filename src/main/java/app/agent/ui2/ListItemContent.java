/*
 * A three-argument callback for lazy list items that renders one piece of a task detail screen
 * from the stored AgentTaskDetailUiState, chosen by variant. Every branch passes the scope to
 * ee.l_2.i, then tests composerImpl.U with values taken from the changed flags. When that test is
 * true, the branch renders its piece; otherwise it calls composerImpl.X. The pieces are the
 * archive task row, the goal title, the session summary, an artifacts header with a count, and an
 * activity header with a group count.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentTaskDetailUiState;

public final class ListItemContent implements de.o_2 {
    public final int variant;
    public final AgentTaskDetailUiState taskState;

    @Override
    public final Object f(Object scope, Object composerObject, Object changed) {
        String title;
        y.b_2 lazyItemScope = (y.b_2) scope;
        Composer composer = (Composer) composerObject;
        // Unboxing throws if the flags argument is null.
        int intValue = (Integer) changed;
        switch (this.variant) {
            case 0: {
                ee.l_2.i("$this$item", lazyItemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // U receives bit 1 of the flags and whether bits 1 and 16 (mask 17) differ from
                // exactly 16; e.g. flags 16 give false for the second argument, and flags 17 give
                // true.
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentHomeComponents.renderArchiveTask(this.taskState, composer, 0);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                ee.l_2.i("$this$item", lazyItemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentTaskDetailUiState agentTaskDetailUiState = this.taskState;
                    String str = agentTaskDetailUiState.goal;
                    // When ah.q_2.J0 returns true for the goal, a fixed placeholder string is
                    // shown instead of the goal itself.
                    if (ah.q_2.J0(str)) {
                        title = "\u7b49\u5f85\u4efb\u52a1\u76ee\u6807\u8f7d\u5165\u2026";
                    } else {
                        title = str;
                    }
                    AgentHomeComponents.renderSectionTitle(title, composer, 0);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                ee.l_2.i("$this$item", lazyItemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentHomeComponents.SessionSummary(this.taskState, composer, 0);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 3: {
                ee.l_2.i("$this$item", lazyItemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    // The subtitle is the artifact count followed by a fixed suffix; cases 3 and 4
                    // render the same header.
                    AgentHomeComponents.TitleWithSubtitle("\u4ea7\u7269", this.taskState.artifacts.size() + " \u4e2a", composer, 6);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 4: {
                ee.l_2.i("$this$item", lazyItemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentHomeComponents.TitleWithSubtitle("\u4ea7\u7269", this.taskState.artifacts.size() + " \u4e2a", composer, 6);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                ee.l_2.i("$this$item", lazyItemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentTaskDetailUiState agentTaskDetailUiState2 = this.taskState;
                    // An empty timeline gives a null subtitle; otherwise l.e0_2.j joins the
                    // timeline size with a fixed suffix, e.g. 2 groups give "2" plus the suffix.
                    AgentHomeComponents.TitleWithSubtitle("\u6267\u884c\u6d3b\u52a8", true != agentTaskDetailUiState2.timeline.isEmpty() ? l.e0_2.j(agentTaskDetailUiState2.timeline.size(), " \u7ec4") : null, composer, 6);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }

    /**
     * Stores the reference only; every variant above 4 uses the activity-header branch.
     */
    public ListItemContent(AgentTaskDetailUiState agentTaskDetailUiState, int variant) {
        this.variant = variant;
        this.taskState = agentTaskDetailUiState;
    }
}
