/*
 * Immutable value holder for a debug card's state: a user preference, a busy flag, a loaded model
 * name, two boolean flags and a summary string. equals, hashCode and toString each cover all six
 * fields in declaration order. Two instances holding the same values therefore compare equal and
 * hash alike.
 */
package app.agent3;

import app.diagnostics.UserPreference;
import app.metadata.MetadataUtils;
import app.text.BooleanLabelAppender;
import app.hash.HashUtils;

public final class SmartDebugCardUi {
    public final UserPreference preference;
    public final boolean isBusy;
    /**
     * May be null; hashCode adds 0 for it.
     */
    public final String loadedModelName;
    public final boolean hasBenchmark;
    public final boolean hasRecommendation;
    /**
     * May be null as well; hashCode adds 0 for it.
     */
    public final String localStabilitySmokeSummary;

    public SmartDebugCardUi(UserPreference preference, boolean isBusy, String loadedModelName, boolean hasBenchmark, boolean hasRecommendation, String localStabilitySmokeSummary) {
        ee.l_2.i("preference", preference);
        this.preference = preference;
        this.isBusy = isBusy;
        this.loadedModelName = loadedModelName;
        this.hasBenchmark = hasBenchmark;
        this.hasRecommendation = hasRecommendation;
        this.localStabilitySmokeSummary = localStabilitySmokeSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartDebugCardUi)) {
            return false;
        }
        SmartDebugCardUi other = (SmartDebugCardUi) obj;
        // Fields are compared in declaration order, with the booleans compared directly and the
        // reference fields through ee.l_2.e.
        return ee.l_2.e(this.preference, other.preference) && this.isBusy == other.isBusy && ee.l_2.e(this.loadedModelName, other.loadedModelName) && this.hasBenchmark == other.hasBenchmark && this.hasRecommendation == other.hasRecommendation && ee.l_2.e(this.localStabilitySmokeSummary, other.localStabilitySmokeSummary);
    }

    @Override
    public final int hashCode() {
        // Starts from preference.hashCode() times 31, so a null preference would throw here. Each
        // later field is folded in with multiplier 31, in the same order equals checks them, which
        // keeps equal instances hashing alike.
        int hashBoolean = HashUtils.hashBoolean(this.preference.hashCode() * 31, 31, this.isBusy);
        String str = this.loadedModelName;
        int hashBoolean2 = HashUtils.hashBoolean(HashUtils.hashBoolean((hashBoolean + (str == null ? 0 : str.hashCode())) * 31, 31, this.hasBenchmark), 31, this.hasRecommendation);
        String str2 = this.localStabilitySmokeSummary;
        return hashBoolean2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SmartDebugCardUi(preference=");
        sb.append(this.preference);
        sb.append(", isBusy=");
        sb.append(this.isBusy);
        sb.append(", loadedModelName=");
        // The model name, hasBenchmark and the next label are appended by one helper.
        BooleanLabelAppender.appendStringAndBoolean(this.loadedModelName, ", hasBenchmark=", ", hasRecommendation=", sb, this.hasBenchmark);
        // The last helper receives hasRecommendation along with the summary label, its value and
        // the closing parenthesis, and it returns the finished string.
        return MetadataUtils.appendBoolAndStrings(", localStabilitySmokeSummary=", this.localStabilitySmokeSummary, ")", sb, this.hasRecommendation);
    }
}
