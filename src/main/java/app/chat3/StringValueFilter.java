/*
 * Forwards a non-null String to the next callback unless the test-mode flag set at construction is
 * true, in which case the value is dropped; it returns Unit either way. The integer id picks a
 * branch, but both branches do the same thing.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import app.intrinsics.Intrinsics;
import kotlin.Unit;

public final class StringValueFilter implements UnaryFunction {
    public final UnaryFunction $next;
    public final int $r8$classId;
    public final boolean $testMode;

    public StringValueFilter(int i, UnaryFunction unaryFunction, boolean z) {
        this.$r8$classId = i;
        this.$testMode = z;
        this.$next = unaryFunction;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        String value = (String) obj;
        switch (i) {
            case 0:
                // The null check runs before the flag is read, so a null value fails whether or
                // not test mode is on.
                Intrinsics.checkNotNullParameter("value", value);
                if (!this.$testMode) {
                    this.$next.invoke(value);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("value", value);
                if (!this.$testMode) {
                    this.$next.invoke(value);
                }
                return Unit.INSTANCE;
        }
    }
}
