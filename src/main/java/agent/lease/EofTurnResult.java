/*
 * Turn result labelled EofBeforeTerminal. It carries whatever visible text arrived, which may be
 * null.
 */
package agent.lease;

import app.runtime3.StringFormatter;

public class EofTurnResult implements TurnResult {
    public final String visibleText;

    /**
     * visibleText is not checked, so null is accepted.
     */
    public EofTurnResult(String visibleText) {
        this.visibleText = visibleText;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EofTurnResult)) {
            return false;
        }
        EofTurnResult o = (EofTurnResult) other;
        return ee.l_2.e(this.visibleText, o.visibleText);
    }

    public final int hashCode() {
        // hashCode treats a null visibleText as zero.
        return this.visibleText == null ? 0 : this.visibleText.hashCode();
    }

    public final String toString() {
        // The label EofBeforeTerminal differs from the class name, so search for that text in
        // logs.
        return StringFormatter.wrap("EofBeforeTerminal(visibleText=", this.visibleText, ")");
    }
}
