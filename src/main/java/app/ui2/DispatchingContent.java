/*
 * Renders one of two composable rows from three stored strings, chosen by kind when invoked with a
 * composer and an integer. InfoRow is used for kinds 0 and 1 and CheckSpec.DetailSection for any
 * other kind. The strings are always passed in stored order, and the result is always Unit.
 */
package app.ui2;

import app.agent3.CheckSpec;
import app.callbacks.BinaryFunction;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DispatchingContent implements BinaryFunction {

    public final int kind;
    public final String arg1;
    public final String arg2;
    public final String arg3;

    /**
     * The first int parameter is never stored or read; only kind and the three strings are kept.
     */
    public DispatchingContent(
        final int unused,
        final String arg1,
        final String arg2,
        final String arg3,
        final int kind
    ) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final int kind = this.kind;
        // p0 must be a Composer. p1 is then cast to Integer and dereferenced, so a null or
        // non-Integer second argument throws before anything renders.
        final Composer composer = (Composer)p0;
        ((Integer)p1).getClass();
        // Kinds 0 and 1 render the same InfoRow. Every other kind goes to
        // CheckSpec.DetailSection with different flags.
        switch (kind) {
            default: {
                final int flags = androidx.compose.runtime.s_2.R(391);
                CheckSpec.DetailSection(this.arg1, this.arg2, this.arg3, composer, flags);
                break;
            }
            case 1: {
                final int flags = androidx.compose.runtime.s_2.R(7);
                DownloadComposables.InfoRow(this.arg1, this.arg2, this.arg3, composer, flags);
                break;
            }
            case 0: {
                final int flags = androidx.compose.runtime.s_2.R(7);
                DownloadComposables.InfoRow(this.arg1, this.arg2, this.arg3, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
