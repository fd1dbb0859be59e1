package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ModalDialogs;
import app.composables.ComposableHolder;
import kotlin.Unit;

/**
 * Compose content callback with two variants, picked by switchCase. The three-argument constructor
 * sets 0 and the four-argument constructor sets 1.
 */
public final class ComposeContentLambda6 implements BinaryFunction {
    public final int switchCase;
    public final ValueSupplier primary;
    public final ValueSupplier secondary;
    public final ComposableHolder tertiary;

    public ComposeContentLambda6(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ComposableHolder composableHolder) {
        this.switchCase = 0;
        this.primary = valueSupplier;
        this.secondary = valueSupplier2;
        this.tertiary = composableHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.switchCase) {
            case 0:
                int intValue = num.intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Variant 0 passes U the low bit of intValue and whether (intValue & 3) differs
                // from 2. When U returns false, X runs instead of showing the dialog.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ModalDialogs.show(this.primary, this.secondary, this.tertiary, composer, 6);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 always shows the dialog and passes s_2.R(7) in place of the fixed 6.
                ModalDialogs.show(this.primary, this.secondary, this.tertiary, composer, s_2.R(7));
                return Unit.INSTANCE;
        }
    }

    // The extra int only selects this overload, which builds the second variant.
    public ComposeContentLambda6(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ComposableHolder composableHolder, int i) {
        this.switchCase = 1;
        this.primary = valueSupplier;
        this.secondary = valueSupplier2;
        this.tertiary = composableHolder;
    }
}
