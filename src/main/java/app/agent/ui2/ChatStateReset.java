/*
 * A single no-argument callback that runs one of twenty branches against two Compose MutableState
 * holders, chosen by the variant number given at construction. Most branches write fixed values
 * into both holders and return nd.a0_2.a. The others toggle a host selection, copy a non-empty
 * set, bump a counter, hand both holders to ComponentFactory.updateNavigation, reset a terminal
 * tab's parser, call a stored function, or pick a page transition. The constructor keeps the
 * holders by reference, so every write lands in the state objects the caller passed in.
 */
package app.agent.ui2;

import androidx.compose.runtime.MutableState;
import app.chat3.ComponentFactory;
import app.chat3.ComposeHost;
import app.chat3.NavigationError;
import app.feedback.ui.McaPageMotion;
import app.inference.ReasoningMode;
import app.terminal.OutputMode;
import app.terminal.TerminalBuffer;
import app.terminal.TerminalScreen;
import app.terminal.TerminalTab;
import app.terminal.TerminalTabs;
import app.toolpkg.ModelSupport;
import java.util.Set;

public class ChatStateReset implements app.callbacks.ValueSupplier {
    /**
     * Selects the branch in b(); any value other than 0 to 18 falls to the default, which sets
     * firstState to false and secondState to true.
     */
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * The two holders carry different types depending on variant, e.g. a Boolean in case 0, a Set
     * in case 8, TerminalTabs in case 14 and a function in case 17, so each branch's casts must
     * match what the caller stored.
     */
    public ChatStateReset(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.firstState.setValue(false);
                this.secondState.setValue(true);
                return nd.a0_2.a;
            case 1:
                ModelSupport.bufferSizeFor(8192);
                Runtime.getRuntime().availableProcessors();
                ReasoningMode reasoningMode = ReasoningMode.OFF;
                // Writes a fixed text into firstState and clears secondState to null.
                this.firstState.setValue("\u4f60\u662f\u9702\u6986Chat Agent\uff08MCA\uff09\uff0c\u4e00\u540d\u8fd0\u884c\u5728\u672c\u673a\u7684\u79bb\u7ebf\u52a9\u624b\u3002\u9ed8\u8ba4\u4f7f\u7528\u4e2d\u6587\u56de\u7b54\uff0c\u56de\u7b54\u8981\u6e05\u6670\u3001\u76f4\u63a5\u3001\u81ea\u7136\u3002\u7528\u6237\u8981\u6c42\u4ee3\u7801\u65f6\uff0c\u5fc5\u987b\u4f7f\u7528 Markdown \u4ee3\u7801\u5757\u5e76\u6807\u6ce8\u8bed\u8a00\uff0c\u4ee3\u7801\u5757\u5185\u4fdd\u7559\u6b63\u786e\u6362\u884c\u548c\u7f29\u8fdb\u3002");
                this.secondState.setValue(null);
                return nd.a0_2.a;
            case 2:
                // Stores the literal "follow_current" in firstState and clears secondState.
                this.firstState.setValue("follow_current");
                this.secondState.setValue(null);
                return nd.a0_2.a;
            case 3:
                this.firstState.setValue(false);
                MutableState mutableState2 = this.secondState;
                ComposeHost composeHost = (ComposeHost) mutableState2.getValue();
                ComposeHost composeHost2 = ComposeHost.LOCAL;
                // Stores LOCAL when the current host differs from LOCAL, and null when it already
                // equals LOCAL, so a repeat press clears the choice; e.g. CLOUD or null becomes
                // LOCAL, and LOCAL becomes null.
                mutableState2.setValue(true != (composeHost != composeHost2) ? null : composeHost2);
                return nd.a0_2.a;
            case 4:
                this.firstState.setValue(false);
                MutableState mutableState3 = this.secondState;
                ComposeHost composeHost3 = (ComposeHost) mutableState3.getValue();
                ComposeHost composeHost4 = ComposeHost.CLOUD;
                // Same toggle for CLOUD: LOCAL or null becomes CLOUD, and CLOUD becomes null.
                mutableState3.setValue(true != (composeHost3 != composeHost4) ? null : composeHost4);
                return nd.a0_2.a;
            case 5:
                this.firstState.setValue(null);
                this.secondState.setValue(true);
                return nd.a0_2.a;
            case 6:
                this.firstState.setValue(null);
                this.secondState.setValue(true);
                return nd.a0_2.a;
            case 7:
                this.firstState.setValue(null);
                this.secondState.setValue(false);
                return nd.a0_2.a;
            case 8:
                // Copies the set only when it has elements, so an empty selection leaves
                // secondState as it was; a null in firstState makes isEmpty throw.
                if (!((Set) this.firstState.getValue()).isEmpty()) {
                    this.secondState.setValue((Set) this.firstState.getValue());
                }
                return nd.a0_2.a;
            case 9:
                this.firstState.setValue(false);
                // Reads the current Number, adds one and stores a new Integer, e.g. 3 becomes 4.
                this.secondState.setValue(Integer.valueOf(((Number) this.secondState.getValue()).intValue() + 1));
                return nd.a0_2.a;
            case 10:
                // Hands both holders to the navigation updater with CONFIRM_NAVIGATION, a true
                // flag and no message text.
                ComponentFactory.updateNavigation(this.firstState, this.secondState, NavigationError.CONFIRM_NAVIGATION, null, null, null, true, null, 184);
                return nd.a0_2.a;
            case 11:
                // The same call for rejection, with REJECT_NAVIGATION, a fixed message string and
                // a false flag.
                ComponentFactory.updateNavigation(this.firstState, this.secondState, NavigationError.REJECT_NAVIGATION, null, "\u5df2\u53d6\u6d88\u6b64\u8df3\u8f6c", null, false, null, 232);
                return nd.a0_2.a;
            case 12:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return nd.a0_2.a;
            case 13:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return nd.a0_2.a;
            case 14:
                // Nothing is reset when no tab is selected; a null TerminalTabs value would throw
                // here.
                TerminalTab selectedTab = ((TerminalTabs) this.firstState.getValue()).selectedTab();
                if (selectedTab != null) {
                    // Reset the parser state kept for the selected tab
                    TerminalBuffer parser = TerminalScreen.screenFor(this.secondState, selectedTab.id);
                    parser.lines.clear();
                    parser.pending.setLength(0);
                    parser.mode = OutputMode.TEXT;
                    // Resetting the mode and csiLength together with lines and pending leaves the
                    // parser as if no output had been read for that tab.
                    parser.csiLength = 0;
                }
                return nd.a0_2.a;
            case 15:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return nd.a0_2.a;
            case 16:
                this.firstState.setValue(false);
                this.secondState.setValue(true);
                return nd.a0_2.a;
            case 17:
                ((de.k_2) this.firstState.getValue()).c(this.secondState.getValue());
                return nd.a0_2.a;
            case 18:
                o.v_2 transition = (o.v_2) this.firstState.getValue();
                // Returns the transition held in firstState, or the enterSlide of the
                // McaPageMotion in secondState when firstState holds null; this is the only branch
                // whose result is not nd.a0_2.a.
                return transition == null ? ((McaPageMotion) this.secondState.getValue()).enterSlide : transition;
            default:
                this.firstState.setValue(false);
                this.secondState.setValue(true);
                return nd.a0_2.a;
        }
    }
}
