/*
 * Holds the arguments of a settings or maintenance composable so it can be invoked again with the
 * same label, enabled flag and action. invoke takes the Composer as its first argument and ignores
 * the second. It then dispatches on variant to one of three composables, passing the stored
 * changed bits through s_2.R after setting the lowest bit.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.maintenance.MaintenanceScreenKt;
import kotlin.Unit;

public final class ContentLambda4 implements BinaryFunction {
    public final int variant;
    public final String label;
    public final boolean enabled;
    public final ValueSupplier action;
    /**
     * changed is OR-ed with 1 before each call; for example, 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    public ContentLambda4(String label, boolean enabled, ValueSupplier action, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls SettingItem, 1 calls MaintenanceRow and any other value calls
        // MaintenanceCard; all three get the same arguments.
        int i = this.variant;
        Composer composer = (Composer) obj;
        // Re-runs the composable chosen by variant with refreshed changed flags
        switch (i) {
            case 0:
                ComponentFactory.SettingItem(this.label, this.enabled, this.action, composer, s_2.R(this.changed | 1));
                break;
            case 1:
                MaintenanceScreenKt.MaintenanceRow(this.label, this.enabled, this.action, composer, s_2.R(this.changed | 1));
                break;
            default:
                MaintenanceScreenKt.MaintenanceCard(this.label, this.enabled, this.action, composer, s_2.R(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
