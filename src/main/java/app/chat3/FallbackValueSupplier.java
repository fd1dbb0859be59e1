/*
 * Builds a value chosen by the index fixed at construction. Most indices return a value wrapped by
 * s_2.F: zero, null, an empty string or a Boolean. The other cases return a shared dialog
 * constant, a string from i_2.i, a new SHA-256 MessageDigest or the current nanoTime. Any other
 * index returns a reflective handle on a SQLiteDatabase method, or null when it cannot be
 * obtained. A Throwable raised while building a value is rethrown unchecked, so callers get the
 * original exception without a throws clause.
 */
package app.chat3;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;
import java.security.MessageDigest;

public final class FallbackValueSupplier implements app.callbacks.ValueSupplier {
    /**
     * Selects the case in b(). It is final, so every call on one instance takes the same branch.
     */
    public final int index;

    public FallbackValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object b() {
        // The outer try lets checked exceptions, such as the one MessageDigest.getInstance
        // declares for an unknown algorithm, pass out through sneakyThrow without being wrapped.
        try {
            switch (this.index) {
                case 0:
                    return androidx.compose.runtime.s_2.F(0);
                case 1:
                    return androidx.compose.runtime.s_2.F(null);
                case 2:
                    return androidx.compose.runtime.s_2.F(null);
                case 3:
                    return androidx.compose.runtime.s_2.F("");
                case 4:
                    return androidx.compose.runtime.s_2.F(null);
                case 5:
                    return androidx.compose.runtime.s_2.F("");
                case 6:
                    return androidx.compose.runtime.s_2.F(Boolean.FALSE);
                case 7:
                    return androidx.compose.runtime.s_2.F(null);
                case 8:
                    return androidx.compose.runtime.s_2.F(null);
                case 9:
                    return androidx.compose.runtime.s_2.F(null);
                case 10:
                    return androidx.compose.runtime.s_2.F(null);
                case 11:
                    return androidx.compose.runtime.s_2.F(null);
                case 12:
                    return androidx.compose.runtime.s_2.F(null);
                case 13:
                    return androidx.compose.runtime.s_2.F(null);
                case 14:
                    return androidx.compose.runtime.s_2.F(null);
                case 15:
                    return androidx.compose.runtime.s_2.F(Boolean.TRUE);
                case 16:
                    return androidx.compose.runtime.s_2.F(Boolean.FALSE);
                case 17:
                    return androidx.compose.runtime.s_2.F(Boolean.FALSE);
                case 18:
                    return androidx.compose.runtime.s_2.F(Boolean.FALSE);
                case 19:
                    return androidx.compose.runtime.s_2.F(null);
                case 20:
                    return androidx.compose.runtime.s_2.F(Boolean.FALSE);
                case 21:
                    // Cases 21 and 22 return the shared static fields themselves rather than a
                    // newly wrapped value.
                    return ModalDialogs.sizes;
                case 22:
                    return ModalDialogs.shape;
                case 23:
                    return androidx.compose.runtime.s_2.F(Boolean.FALSE);
                case 24:
                    return androidx.compose.runtime.s_2.F(Boolean.FALSE);
                case 25:
                    return i_2.i("toString(...)");
                case 26:
                    return i_2.i("toString(...)");
                case 27:
                    // getInstance returns a new digest object on each call, so callers never share
                    // hashing state through this supplier.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    ee.l_2.h("getInstance(...)", messageDigest);
                    return messageDigest;
                case 28:
                    // Boxed so the reading fits the Object return type. nanoTime only suits
                    // measuring elapsed time, not telling the time of day.
                    return Long.valueOf(System.nanoTime());
                default:
                    // Reached for every index above 28 and for any negative index.
                    try {
                        // Lookup or access failures are caught here and turned into a null result,
                        // so they never reach the outer rethrow.
                        Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                        declaredMethod.setAccessible(true);
                        return declaredMethod;
                    } catch (Throwable unused) {
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original Throwable is
        // thrown unchanged even when it is a checked exception.
        throw (T) thrown;
    }
}
