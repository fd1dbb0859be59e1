/*
 * Composable content for one of two text-variant buttons, chosen by id. Id 0 gives a button
 * labelled firstTextButtonLabel whose callback is ResetCallback(2, queries); any other id gives
 * secondTextButtonLabel with ResetCallback(3, queries). Both branches compute a render flag from
 * the changed bits, hand it with bit 0 to U, and then either emit the button or call X. The
 * callback is reused from R until g returns true for queries or R yields
 * androidx.compose.runtime.l_2.a.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.work.AgentQueries;

public final class TextButtonContent implements app.callbacks.BinaryFunction {
    /**
     * Only 0 is tested; every other value selects the second button.
     */
    public final int id;
    public final AgentQueries queries;

    public TextButtonContent(int i, AgentQueries agentQueries) {
        this.id = i;
        this.queries = agentQueries;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Composer composer;
        ComposerImpl composerImpl;
        boolean z;
        Object resetCallback;
        switch (this.id) {
            case 0:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // z is false only when the low two bits equal 2. For example, changed 2 or 6 gives
                // false, while 0, 1 or 5 gives true.
                if ((intValue & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    AgentQueries agentQueries = this.queries;
                    boolean g = composerImpl.g(agentQueries);
                    resetCallback = composerImpl.R();
                    // A new ResetCallback with code 2 is built and handed to n0 only on a true g
                    // result or the l_2.a value; otherwise the stored object is reused.
                    if (g || resetCallback == androidx.compose.runtime.l_2.a) {
                        resetCallback = new ResetCallback(2, agentQueries);
                        composerImpl.n0(resetCallback);
                    }
                    // onClick, variant and label are the only arguments that differ from
                    // McaButton's other call in this class; the trailing ints are the same in
                    // both.
                    McaControlsKt.McaButton((de.a_2) resetCallback, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.firstTextButtonLabel, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            // Covers every id other than 0, such as 1 or -5, and mirrors case 0 except for
            // callback code 3 and the second label.
            default:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    AgentQueries agentQueries = this.queries;
                    boolean g = composerImpl.g(agentQueries);
                    resetCallback = composerImpl.R();
                    if (g || resetCallback == androidx.compose.runtime.l_2.a) {
                        resetCallback = new ResetCallback(3, agentQueries);
                        composerImpl.n0(resetCallback);
                    }
                    McaControlsKt.McaButton((de.a_2) resetCallback, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.secondTextButtonLabel, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
        }
    }
}
