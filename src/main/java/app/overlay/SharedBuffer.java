/*
 * Immutable holder for one value of any type; EMPTY is a single instance built at class load
 * around SystemValueProvider(10).
 */
package app.overlay;

import app.chat4.SystemValueProvider;

public final class SharedBuffer {
    public static final SharedBuffer EMPTY;
    public final Object value;

    static {
        EMPTY = new SharedBuffer(new SystemValueProvider(10));
    }

    public SharedBuffer(Object value) {
        this.value = value;
    }
}
