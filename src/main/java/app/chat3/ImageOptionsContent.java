/*
 * Composable content that forwards two strings, two flags and two actions to one of two row
 * composables. A non-zero variant draws MaintenanceScreenKt.StepperRow, and zero draws
 * ComponentFactory.optionRow.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.maintenance.MaintenanceScreenKt;

public final class ImageOptionsContent implements BinaryFunction {
    public final ValueSupplier firstAction;
    public final ValueSupplier secondAction;
    public final String title;
    public final String subtitle;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int variant;

    /**
     * Fields are stored by position: s and s1 become title and subtitle, flag and flag1 the two
     * flags, action and action2 the two actions, and i becomes the variant.
     */
    public ImageOptionsContent(
        String s,
        String s1,
        boolean flag,
        boolean flag1,
        ValueSupplier action,
        ValueSupplier action2,
        int unusedFlags,
        int i) {
        variant = i;
        title = s;
        subtitle = s1;
        firstFlag = flag;
        secondFlag = flag1;
        this.firstAction = action;
        this.secondAction = action2;
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        // Both branches pass title, subtitle, the two flags and the two actions in the same order,
        // with s_2.R(7) as the last argument. Changing the field order in one call without the
        // other would swap values between the two row kinds.
        if (variant != 0) {
            Composer composer = (Composer) obj1;
            int changed = s_2.R(7);
            MaintenanceScreenKt.StepperRow(
            title,
           subtitle,
               firstFlag,
               secondFlag,
            firstAction,
           secondAction,
                composer,
                changed
            );
            return nd.a0_2.a;
        }

        Composer composer = (Composer) obj1;
        int changed = s_2.R(7);
        ComponentFactory.optionRow(
        title,
            subtitle,
           firstFlag,
            secondFlag,
            firstAction,
            secondAction,
            composer,
            changed);
        return nd.a0_2.a;
    }
}
