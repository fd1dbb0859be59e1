/*
 * Zoom step action: mode 0 multiplies the value read from scale.g() by 1.2 with a cap of 2.5. Any
 * other mode divides it by 1.2 with a floor of 0.4. The result is passed to scale.h.
 */
package app.video3;

import androidx.compose.runtime.m2;

import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class ZoomStepLambda implements ValueSupplier {
    public final int mode;
    public final m2 scale;

    public ZoomStepLambda(m2 scale, int mode) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                {
                    m2 scale = this.scale;
                    float next = scale.g() * 1.2F;
                    // Example: 2.2 × 1.2 = 2.64 is stored as 2.5.
                    scale.h(next > 2.5F ? 2.5F : next);
                    break;
                }
            default:
                {
                    m2 scale = this.scale;
                    float next = scale.g() / 1.2F;
                    // Example: 0.45 / 1.2 = 0.375 is stored as 0.4.
                    scale.h(next < 0.4F ? 0.4F : next);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
