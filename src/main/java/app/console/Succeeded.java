/*
 * Outcome reporting that an operation succeeded for a named plugin; equal when the operation is
 * the same object and the plugin names match.
 */
package app.console;

import ee.Intrinsics;

public final class Succeeded implements Outcome {
    public final ActionTarget operation;
    public final String plugin;
    public Succeeded(ActionTarget operation, String plugin) {
        this.operation = operation;
        this.plugin = plugin;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Succeeded)) return false;
        Succeeded that = (Succeeded) other;
        if (operation != that.operation) return false;
        if (!Intrinsics.areEqual(plugin, that.plugin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so operation and plugin must be non-null when hashed; the
        // constructor does not enforce this.
        return operation.hashCode() * 31 + plugin.hashCode();
    }

    @Override
    public final String toString() {
        return "Succeeded(operation=" + operation + ", plugin=" + plugin + ")";
    }
}
