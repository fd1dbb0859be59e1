/*
 * Composable content block that, when invoked with a Composer and an int of change bits, passes
 * its seven captured values to WorkflowSchedule.schedule, or calls X instead when the check on
 * those bits fails.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import app.column.ColumnStyle;
import app.composables.ComposableHolder;
import kotlin.Unit;

public final class ColumnContentLambda implements BinaryFunction {
    public final int count;
    public final BinaryFunction header;
    public final ComposableHolder modifier;
    public final BinaryFunction content;
    public final BinaryFunction footer;
    public final ColumnStyle style;
    public final BinaryFunction empty;

    public ColumnContentLambda(int i, BinaryFunction binaryFunction, ComposableHolder composableHolder, BinaryFunction binaryFunction2, BinaryFunction binaryFunction3, ColumnStyle columnStyle, BinaryFunction binaryFunction4) {
        this.count = i;
        this.header = binaryFunction;
        this.modifier = composableHolder;
        this.content = binaryFunction2;
        this.footer = binaryFunction3;
        this.style = columnStyle;
        this.empty = binaryFunction4;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 of changed and whether its low two bits differ from 2 go to U; for example changed
        // = 2 fails the second test and changed = 3 passes it.
        if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            BinaryFunction empty = this.empty;
            // The last argument is always 0, whatever changed held.
            WorkflowSchedule.schedule(this.count, this.header, this.modifier, this.content, this.footer, this.style, empty, composer, 0);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
