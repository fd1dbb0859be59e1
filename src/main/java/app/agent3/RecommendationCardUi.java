/*
 * Immutable display data for a recommendation card: a risk label, an explanation, context, thread
 * and reply texts, and a reason. All six strings are checked at construction. Equals, hashCode and
 * toString walk them in declaration order.
 */
package app.agent3;

import app.lang.Checks;

import app.runtime3.StringFormatter;

import pointer.icon.StringBuilderUtils;

import shared.SharedHelpers;

public final class RecommendationCardUi {
    public final String riskLabel;
    public final String explanation;
    public final String contextText;
    public final String threadsText;
    public final String replyText;
    public final String reason;

    public RecommendationCardUi(String riskLabel, String explanation, String contextText, String threadsText,
            String replyText, String reason) {
        // Every field is checked, so later methods call hashCode on riskLabel and reason directly.
        Checks.notNull("riskLabel", riskLabel);
        Checks.notNull("explanation", explanation);
        Checks.notNull("contextText", contextText);
        Checks.notNull("threadsText", threadsText);
        Checks.notNull("replyText", replyText);
        Checks.notNull("reason", reason);
        this.riskLabel = riskLabel;
        this.explanation = explanation;
        this.contextText = contextText;
        this.threadsText = threadsText;
        this.replyText = replyText;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecommendationCardUi)) {
            return false;
        }
        RecommendationCardUi other = (RecommendationCardUi) o;
        // Comparison stops at the first field that differs, starting with the risk label.
        if (!Checks.equal(riskLabel, other.riskLabel)) {
            return false;
        }
        if (!Checks.equal(explanation, other.explanation)) {
            return false;
        }
        if (!Checks.equal(contextText, other.contextText)) {
            return false;
        }
        if (!Checks.equal(threadsText, other.threadsText)) {
            return false;
        }
        if (!Checks.equal(replyText, other.replyText)) {
            return false;
        }
        if (!Checks.equal(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts at riskLabel * 31 and folds in explanation, contextText, threadsText and
        // replyText through combineHash with multiplier 31 each. It finally adds reason's hash
        // without a further multiply.
        int d = StringFormatter.combineHash(StringFormatter.combineHash(StringFormatter.combineHash(
                StringFormatter.combineHash(riskLabel.hashCode() * 31, 31, explanation), 31, contextText), 31,
                threadsText), 31, replyText);
        return reason.hashCode() + d;
    }

    @Override
    public final String toString() {
        // The text is built in three helper steps. The first covers the first two fields and the
        // next label, the second runs from contextText to replyText's label, and the third adds
        // the remaining values and the closing parenthesis.
        StringBuilder builder = StringFormatter.builderOf("RecommendationCardUi(riskLabel=", riskLabel,
                ", explanation=", explanation, ", contextText=");
        StringBuilderUtils.appendFields(builder, contextText, ", threadsText=", threadsText, ", replyText=");
        return SharedHelpers.finishFields(builder, replyText, ", reason=", reason, ")");
    }
}
