/*
 * Stateless settings object with no fields. Every ShellActionConfig equals every other one, and
 * hashCode and toString are built only from fixed numbers, so all instances hash the same and
 * print the same limits.
 */
package app.bridge2;

import app.chat3.ComposeUtilsKt;

import util.HashUtils;

public final class ShellActionConfig {
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShellActionConfig)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the constants in toString order (1000, 120000, 30000, 1, 8000) and then adds
        // Integer.hashCode(2000), which is 2000, so the result is the same for every instance.
        int hash = ComposeUtilsKt.combineInt(8000, ComposeUtilsKt.combineInt(1, HashUtils.combineLong(30000L, HashUtils.combineLong(120000L, Long.hashCode(1000L) * 31, 31), 31), 31), 31);
        return Integer.hashCode(2000) + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DshShellActionConfig(minimumTimeoutMillis=1000, maximumTimeoutMillis=120000, defaultTimeoutMillis=30000, maxConcurrentCommands=1, stdoutLimit=8000, stderrLimit=2000)";
    }
}
