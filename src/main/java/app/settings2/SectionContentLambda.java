/*
 * Holds the texts, two flags and three callbacks of a section and, when invoked as a composable
 * body, passes them to one of two ContentRenderer methods. Which one is fixed by the constructor
 * used, not by any argument to invoke.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;

public final class SectionContentLambda implements BinaryFunction {
    // Selects which section renderer is invoked.
    public final int variant;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ValueSupplier onToggle;
    public final ValueSupplier onConfirm;
    public final ValueSupplier content;

    /**
     * Chosen when the three Strings come first; sets variant 0, routed to renderSection. The
     * trailing int is not stored.
     */
    public SectionContentLambda(String firstText, String secondText, String thirdText, boolean firstFlag, boolean secondFlag, ValueSupplier onToggle, ValueSupplier onConfirm, ValueSupplier content, int ignored) {
        this.variant = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onToggle = onToggle;
        this.onConfirm = onConfirm;
        this.content = content;
    }

    /**
     * Chosen when the two booleans come first; sets variant 1, routed to renderSectionAlt. Both
     * constructors fill the same fields, so only variant differs for equal inputs.
     */
    public SectionContentLambda(boolean firstFlag, boolean secondFlag, String firstText, String secondText, String thirdText, ValueSupplier onToggle, ValueSupplier onConfirm, ValueSupplier content, int ignored) {
        this.variant = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onToggle = onToggle;
        this.onConfirm = onConfirm;
        this.content = content;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass s_2.R(1), the composer and the same fields in the same order; the
        // incoming Integer is only cast, and a non-Integer throws. default covers variant 1, the
        // only other value either constructor sets.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentRenderer.renderSection(androidx.compose.runtime.s_2.R(1), composer, this.onToggle, this.onConfirm, this.content, this.firstText, this.secondText, this.thirdText, this.firstFlag, this.secondFlag);
                return nd.a0_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentRenderer.renderSectionAlt(androidx.compose.runtime.s_2.R(1), composer2, this.onToggle, this.onConfirm, this.content, this.firstText, this.secondText, this.thirdText, this.firstFlag, this.secondFlag);
                return nd.a0_2.a;
        }
    }
}
