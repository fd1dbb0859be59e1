/*
 * Turns an epoch-millisecond timestamp into a "yyyy-MM-dd HH:mm" label, returning null for
 * non-positive input or when formatting fails.
 */
package app.importer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// $FF: synthetic class
public final class UpdatedLabelFormatter extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final UpdatedLabelFormatter DEFAULT_UPDATED_LABEL = new UpdatedLabelFormatter(1, SharedHelpers.class, "defaultUpdatedLabel", "defaultUpdatedLabel(J)Ljava/lang/String;", 1);

    public UpdatedLabelFormatter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object value) {
        // The Number cast sits outside the try, so a non-numeric argument throws rather than
        // yielding null.
        long longValue = ((Number) value).longValue();
        if (longValue <= 0) {
            return null;
        }
        try {
            // A new formatter is created on each call, using the default locale and time zone, so
            // the same instant can render differently on different devices.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(longValue));
        } catch (Throwable ignored) {
            return null;
        }
    }
}
