/*
 * Immutable row for a tuning trial list, holding header, speed and detail texts plus a selected
 * flag. All three texts go to Checks.checkParameter at construction. equals and hashCode cover all
 * four fields, and toString prints them in declaration order.
 */
package app.agent3;

import app.lang.Checks;
import app.text.BooleanLabelAppender;
import app.util.HashUtils;

public final class TuningTrialRowPresentation {
    public final String detailText;
    public final String headerText;
    public final boolean selected;
    public final String speedText;

    public TuningTrialRowPresentation(String headerText, String speedText, String detailText, boolean selected) {
        Checks.checkParameter("headerText", headerText);
        Checks.checkParameter("speedText", speedText);
        Checks.checkParameter("detailText", detailText);
        this.headerText = headerText;
        this.speedText = speedText;
        this.detailText = detailText;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object o) {
        TuningTrialRowPresentation tuningTrialRowPresentation;
        if (this == o) return true;
        // Returns false at the first difference, checked in the order header, speed, detail,
        // selected; another type also returns false.
        if (!(o instanceof TuningTrialRowPresentation) || !Checks.areEqual(this.headerText, (tuningTrialRowPresentation = (TuningTrialRowPresentation) o).headerText) || !Checks.areEqual(this.speedText, tuningTrialRowPresentation.speedText) || !Checks.areEqual(this.detailText, tuningTrialRowPresentation.detailText) || this.selected != tuningTrialRowPresentation.selected) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The header hash is multiplied by 31 and speed and detail are folded in with 31.
        // Boolean.hashCode then adds 1231 when selected and 1237 when not.
        int hash = HashUtils.combine(HashUtils.combine(this.headerText.hashCode() * 31, 31, this.speedText), 31, this.detailText);
        return Boolean.hashCode(this.selected) + hash;
    }

    @Override
    public final String toString() {
        // The builder already holds the header and speed pieces, so finish only appends detail,
        // selected and the closing parenthesis.
        StringBuilder builder = HashUtils.builder("TuningTrialRowPresentation(headerText=", this.headerText, ", speedText=", this.speedText, ", detailText=");
        return BooleanLabelAppender.finish(this.detailText, ", selected=", ")", builder, this.selected);
    }
}
