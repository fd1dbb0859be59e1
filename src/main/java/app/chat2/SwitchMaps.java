/*
 * Builds an int array indexed by MessageRole ordinal once, when the class loads.
 */
package app.chat2;

import dsh.model.MessageRole;

// Switch table for branching on MessageRole constants.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$dsh$model$MessageRole;

    static {
        int[] ordinals = new int[MessageRole.values().length];
        try {
            // SYSTEM maps to 1 and every other role stays 0; the NoSuchFieldError catch keeps the
            // table usable if SYSTEM is absent at runtime.
            ordinals[MessageRole.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$dsh$model$MessageRole = ordinals;
    }
}
