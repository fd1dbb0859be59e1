/*
 * Renders one of four pieces of memory-management content from a shared MemoryManagementState,
 * chosen by kind: a title with the number of spaces, an empty-state message, the load-more
 * button's label and explanatory section text. Each branch reads state at composition time and
 * returns the same nd.a0_2.a value. MemoryPanelContent builds kind 2 as the content of its
 * load-more button.
 */
package app.memory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreensKt;
import app.runtime3.StringFormatter;
import app.text.ActionCallback;
import s0.xa_2;

public final class MemoryItemContent implements de.o_2 {
    /**
     * Values 0 to 2 pick explicit branches; any other value falls to the section text.
     */
    public final int kind;
    public final MemoryManagementState state;

    public MemoryItemContent(MemoryManagementState memoryManagementState, int kind) {
        this.kind = kind;
        this.state = memoryManagementState;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        Composer composable = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composable;
        // Runs the content unless the composer allows skipping it.
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            switch (this.kind) {
                case 0: {
                    AgentScreensKt.TitleWithSubtitle("\u8bb0\u5fc6\u7a7a\u95f4", null,
                            StringFormatter.concat(this.state.spaces.size(), " \u4e2a\u7a7a\u95f4"), composable, 6, 2);
                    return nd.a0_2.a;
                }
                case 1: {
                    MemoryManagementState memoryManagementState = this.state;
                    // Title and body are both picked by the same ah.q_2.J0(query) test, so they
                    // always switch together as one pair.
                    app.agent.ui2.AgentScreens.EmptyState(ah.q_2.J0(memoryManagementState.query)
                            ? "\u8be5\u7a7a\u95f4\u8fd8\u6ca1\u6709\u6761\u76ee"
                            : "\u6ca1\u6709\u5339\u914d\u7684\u6761\u76ee",
                            ah.q_2.J0(memoryManagementState.query)
                            ? "\u53ef\u4ee5\u624b\u52a8\u8bb0\u5f55\u3001\u5bfc\u5165\u6587\u4ef6\uff0c\u6216\u5728\u4e0b\u65b9\u4ece\u6587\u672c\u63d0\u53d6\u5019\u9009\u8bb0\u5fc6\u3002"
                            : "\u6362\u4e00\u4e2a\u5173\u952e\u8bcd\uff0c\u6216\u6e05\u7a7a\u641c\u7d22\u540e\u67e5\u770b\u5168\u90e8\u6761\u76ee\u3002",
                            null, composable, 0);
                    return nd.a0_2.a;
                }
                case 2: {
                    // The text changes while state.loadingMore is true, the same flag that
                    // disables the button this label sits in.
                    xa_2.b(this.state.loadingMore ? "\u6b63\u5728\u8f7d\u5165\u66f4\u591a\u2026" : "\u52a0\u8f7d\u66f4\u591a",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composable, 0, 0, 262142);
                    return nd.a0_2.a;
                }
                default: {
                    String label = this.state.semanticLabel;
                    // A null semanticLabel is replaced by a fixed placeholder, so the sentence
                    // always has three parts.
                    AgentScreensKt.SectionText(ActionCallback.concat("\u68c0\u7d22\u80fd\u529b\uff1a", label == null ? "\u672a\u77e5" : label,
                            "\u3002\u8bed\u4e49\u68c0\u7d22\u80fd\u529b\u7531\u672c\u673a\u5b9e\u9645\u914d\u7f6e\u51b3\u5b9a\uff0c\u754c\u9762\u4e0d\u4f1a\u4f2a\u9020\u5411\u91cf\u7ed3\u679c\u3002"),
                            null, composable, 0);
                    AgentScreensKt.SectionText("\u5220\u9664\u662f\u53ef\u6062\u590d\u7684\u5893\u7891\uff1a\u6761\u76ee\u4f1a\u7acb\u5373\u4ece\u68c0\u7d22\u4e2d\u6d88\u5931\uff0c\u4f46\u4ecd\u4fdd\u7559\u5728\u8be5\u7a7a\u95f4\u5185\uff1b\u5f00\u542f\u300c\u663e\u793a\u5df2\u5220\u9664\u300d\u540e\u53ef\u4ee5\u6062\u590d\u3002\u6062\u590d\u53ea\u6062\u590d\u672c\u673a\u8bb0\u5f55\uff0c\u4e0d\u627f\u8bfa\u6536\u56de\u5df2\u7ecf\u5916\u53d1\u6216\u5df2\u8fdb\u5165\u4efb\u52a1\u526f\u672c\u7684\u5185\u5bb9\u3002",
                            null, composable, 0);
                    return nd.a0_2.a;
                }
            }
        }
        composerImpl.X();
        return nd.a0_2.a;
    }
}
