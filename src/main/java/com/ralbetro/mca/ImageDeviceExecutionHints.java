/*
 * A value type with no state: every instance equals every other, all share one constant hash, and
 * toString prints a fixed default profile.
 */
package com.ralbetro.mca;

public final class ImageDeviceExecutionHints {

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ImageDeviceExecutionHints);
    }

    @Override
    public final int hashCode() {
        // Constant for every instance, which keeps hashCode consistent with equals treating all
        // instances as equal.
        return Boolean.hashCode(false) * 961;
    }

    @Override
    public final String toString() {
        return "ImageDeviceExecutionHints(localProfileKnown=false, preferredWorkerStrategy=null, preferredThreads=null)";
    }
}
