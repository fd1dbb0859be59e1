package app.chat.ui;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a value that can be swapped at any time; a saver saves whatever current holds when it runs. */
public final class StateHolder {
    public final AtomicReference<Object> current;

    public StateHolder(Object initial) {
        this.current = new AtomicReference<>(initial);
    }
}
