/*
 * Supplies the JVM's current default locale through a shared singleton, so each call returns the
 * value of Locale.getDefault() at that moment rather than a fixed one.
 */
package app.inference;

import java.util.Locale;

public final class DefaultLocaleRef extends ee.j_2 implements app.callbacks.ValueSupplier {
    final public static DefaultLocaleRef INSTANCE = new DefaultLocaleRef(0, Locale.class, "getDefault", "getDefault()Ljava/util/Locale;", 0);

    public DefaultLocaleRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Locale.getDefault();
    }
}
