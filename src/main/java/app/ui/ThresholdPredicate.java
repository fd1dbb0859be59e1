/*
 * Returns a Boolean computed fresh from the ArchiveResult on each get call, with mode choosing
 * which comparison runs.
 */
package app.ui;

import app.callbacks.ValueSupplier;

public final class ThresholdPredicate implements ValueSupplier {
    public final ArchiveResult source;
    public final int mode;

    public ThresholdPredicate(ArchiveResult source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    // Mode 0: fraction below the threshold; otherwise: fraction above zero.
    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                ArchiveResult source = this.source;
                return Boolean.valueOf(source.fraction() < source.threshold.value());
            }
            default: {
                // Every mode other than 0, such as 1, takes this branch; a fraction of exactly 0
                // yields false.
                return Boolean.valueOf(this.source.fraction() > 0.0f);
            }
        }
    }
}
