/*
 * Renders one of two job screens for an ImageGenerationJob, chosen by classId: 0 shows the retry
 * bar, any other value shows the error panel. Both receive the composer as the first argument and
 * the stored flags with bit 0 set.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class ComposableAction2 implements app.callbacks.BinaryFunction {
    public final int classId;
    public final ImageGenerationJob $state;
    public final ValueSupplier $callback;
    public final int $flags;

    public ComposableAction2(ImageGenerationJob imageGenerationJob, ValueSupplier valueSupplier, int i, int i2) {
        this.classId = i2;
        this.$state = imageGenerationJob;
        this.$callback = valueSupplier;
        this.$flags = i;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // The retry bar gets the callback wrapped through de.Adapt.function0, while the
                // error panel gets the raw ValueSupplier.
                ImageGenerationScreens.JobRetryBar(this.$state, de.Adapt.function0(this.$callback), composer, s_2.R(this.$flags | 1));
                break;
            default:
                ErrorMessages.JobErrorPanel(this.$state, this.$callback, composer, s_2.R(this.$flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
