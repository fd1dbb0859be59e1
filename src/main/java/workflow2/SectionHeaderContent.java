/*
 * Renders one of two section headers through CommonComponentsKt.SectionHeader, with variant
 * picking the list to count: 0 reads state.history and any other value reads state.definitions.
 * The size is read from the shared WorkflowRunState on each call to f, so the count follows
 * whatever lists that state holds at that moment.
 */
package workflow2;

import androidx.compose.runtime.l0_2;

import nd.a0_2;

import ui2.CommonComponentsKt;

public final class SectionHeaderContent implements de.o_2 {
    public final int variant;
    public final WorkflowRunState state;

    public SectionHeaderContent(WorkflowRunState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    // Run history header with the number of entries.
                    boolean paramsChanged = (changed & 0x11) != 16;
                    // paramsChanged above is false only when changed & 0x11 equals 16, e.g. 16
                    // yields false and 17 yields true; when U returns false, X runs and
                    // SectionHeader is not called.
                    int lowBit = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.U(lowBit, paramsChanged)) {
                        // The subtitle is the list size joined to a fixed suffix literal, so 3
                        // entries give "3" plus that suffix and an empty list gives 0 plus the
                        // suffix.
                        CommonComponentsKt.SectionHeader("\u8fd0\u884c\u5386\u53f2", null, state.history.size() + " \u6761", composer, 6, 2);
                    } else {
                        composerImpl.X();
                    }
                    return a0_2.a;
                }
            default:
                {
                    // Workflow definitions header with the number of definitions.
                    boolean paramsChanged = (changed & 0x11) != 16;
                    int lowBit = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.U(lowBit, paramsChanged)) {
                        CommonComponentsKt.SectionHeader("\u5de5\u4f5c\u6d41\u5b9a\u4e49", null, state.definitions.size() + " \u4e2a", composer, 6, 2);
                    } else {
                        composerImpl.X();
                    }
                    return a0_2.a;
                }
        }
    }
}
