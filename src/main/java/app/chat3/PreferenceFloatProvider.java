/*
 * Reads one float setting from SharedPreferences, chosen by kind, and returns it wrapped by
 * androidx.compose.runtime.s_2.F. Each kind pairs a key with its own default, which is used when
 * the key is missing. NaN and infinite values fail the Math.abs(f) <= Float.MAX_VALUE test and are
 * replaced by that default.
 */
package app.chat3;

import android.content.SharedPreferences;

public final class PreferenceFloatProvider implements app.callbacks.ValueSupplier {
    public final SharedPreferences preferences;
    public final int kind;

    public PreferenceFloatProvider(SharedPreferences sharedPreferences, int i) {
        this.kind = i;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 both read x_fraction but with different defaults and rules. Kind 0
                // also rejects any stored value of 0.97 or more: a stored 0.99 yields 0.82 here,
                // while kind 3 would pass 0.99 on to ge.a_2.o.
                float f = this.preferences.getFloat("x_fraction", 0.82f);
                Float valueOf2 = Math.abs(f) <= Float.MAX_VALUE ? Float.valueOf(f) : null;
                if (valueOf2 != null && valueOf2.floatValue() >= 0.97f) {
                    valueOf2 = null;
                }
                return androidx.compose.runtime.s_2.F(
                        valueOf2 != null ? ge.a_2.o(valueOf2.floatValue(), 0.0f, 1.0f) : 0.82f);
            case 1:
                float f2 = this.preferences.getFloat("y_fraction", 0.7f);
                return androidx.compose.runtime.s_2.F(
                        Math.abs(f2) <= Float.MAX_VALUE ? ge.a_2.o(f2, 0.0f, 1.0f) : 0.7f);
            case 2:
                float f3 = this.preferences.getFloat("ball_size_dp", 44.0f);
                Float valueOf3 = Math.abs(f3) <= Float.MAX_VALUE ? Float.valueOf(f3) : null;
                // A size of zero or below also falls back to 44.0f, so kind 2 never forwards a
                // non-positive stored value.
                Float valueOf4 = (valueOf3 != null && valueOf3.floatValue() > 0.0f) ? valueOf3 : null;
                if (valueOf4 != null) {
                    return androidx.compose.runtime.s_2.F(valueOf4.floatValue());
                }
                return androidx.compose.runtime.s_2.F(44.0f);
            case 3:
                float f4 = this.preferences.getFloat("x_fraction", 0.5f);
                return androidx.compose.runtime.s_2.F(
                        Math.abs(f4) <= Float.MAX_VALUE ? ge.a_2.o(f4, 0.0f, 1.0f) : 0.5f);
            default:
                float f5 = this.preferences.getFloat("y_fraction", 0.04f);
                return androidx.compose.runtime.s_2.F(
                        Math.abs(f5) <= Float.MAX_VALUE ? ge.a_2.o(f5, 0.0f, 1.0f) : 0.04f);
        }
    }
}
