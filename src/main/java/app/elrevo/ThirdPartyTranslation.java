/*
 * Wraps a TranslationOutcome as the third-party PackageOutcome, giving value equality based on the
 * wrapped translation.
 */
package app.elrevo;

import java.util.Objects;

public final class ThirdPartyTranslation implements PackageOutcome {
    public final TranslationOutcome translation;

    public ThirdPartyTranslation(TranslationOutcome translation) {
        this.translation = translation;
    }

    /**
     * Two instances are equal exactly when their translations are equal by Objects.equals. Because
     * the class is final, no subclass can alter this comparison.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThirdPartyTranslation)) {
            return false;
        }
        ThirdPartyTranslation thirdPartyTranslation = (ThirdPartyTranslation) other;
        if (!Objects.equals(this.translation, thirdPartyTranslation.translation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.translation.hashCode();
    }

    @Override
    public final String toString() {
        return "ThirdParty(translation=" + this.translation + ")";
    }
}
