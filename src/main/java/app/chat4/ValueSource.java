package app.chat4;

import app.callbacks.ValueSupplier;

/** A provider the host hands to its services: get() (also getValue()) gives its current value by invoking the supplier. */
public interface ValueSource extends ValueSupplier {

    default Object get() {
        return invoke();
    }

    default Object getValue() {
        return invoke();
    }
}
