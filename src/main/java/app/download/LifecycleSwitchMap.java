/*
 * Lookup table from Lifecycle.Event ordinal to switch case: ON_STOP maps to 1, ON_START to 2, any
 * other event to 0; each write catches NoSuchFieldError, leaving 0.
 */
package app.download;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
