/*
 * Wraps a single handle string; equality, hash and text form all delegate to that string, so two
 * wrappers around equal strings are interchangeable.
 */
package com.ralbetro.mca;

import intrinsics.Intrinsics;

public final class QnnNativeMultilingualPromptHandoff {
    public final String opaqueHandle;

    /**
     * No check on the argument; hashCode calls opaqueHandle.hashCode, so hashing needs a non-null
     * handle.
     */
    public QnnNativeMultilingualPromptHandoff(String opaqueHandle) {
        this.opaqueHandle = opaqueHandle;
    }

    /**
     * Returns the same value as reading the public field.
     */
    public final String getOpaqueHandle() {
        return this.opaqueHandle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QnnNativeMultilingualPromptHandoff)) {
            return false;
        }
        QnnNativeMultilingualPromptHandoff that = (QnnNativeMultilingualPromptHandoff) other;
        return Intrinsics.areEqual(this.opaqueHandle, that.opaqueHandle);
    }

    @Override
    public int hashCode() {
        return this.opaqueHandle.hashCode();
    }

    @Override
    public String toString() {
        return "QnnNativeMultilingualPromptHandoff(opaqueHandle=" + this.opaqueHandle + ")";
    }
}
