/*
 * Immutable result of a memory admission check: available and required memory in megabytes, the
 * image width and height, and an optional message. equals and hashCode cover all five fields in
 * declaration order.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import app.chat3.ComposeUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.runtime3.StringFormatter;
import util.HashUtils;

public final class QwenImage21MemoryAdmission {
    public final int availableMemoryMb;
    public final int requiredMemoryMb;
    public final int width;
    public final int height;
    /**
     * message is the only field that may be null, and no constructor argument is checked.
     */
    public final String message;

    public QwenImage21MemoryAdmission(int availableMemoryMb, int requiredMemoryMb, int width, int height, String message) {
        this.availableMemoryMb = availableMemoryMb;
        this.requiredMemoryMb = requiredMemoryMb;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QwenImage21MemoryAdmission)) {
            return false;
        }
        QwenImage21MemoryAdmission that = (QwenImage21MemoryAdmission) obj;
        // The four ints are compared first, and the first mismatch returns false;
        // Intrinsics.areEqual then treats two null messages as equal.
        return this.availableMemoryMb != that.availableMemoryMb ? false : this.requiredMemoryMb != that.requiredMemoryMb ? false : this.width != that.width ? false : this.height != that.height ? false : Intrinsics.areEqual(this.message, that.message);
    }

    public final int hashCode() {
        int hash = ComposeUtilsKt.hashCombine(this.height, ComposeUtilsKt.hashCombine(this.width, ComposeUtilsKt.hashCombine(this.requiredMemoryMb, Integer.hashCode(this.availableMemoryMb) * 31, 31), 31), 31);
        String str = this.message;
        // A null message contributes 0, which keeps hashCode consistent with equals when both
        // messages are null.
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = HashUtils.startBuilderWithInts(this.availableMemoryMb, "QwenImage21MemoryAdmission(availableMemoryMb=", ", requiredMemoryMb=", ", width=", this.requiredMemoryMb);
        StringFormatter.appendInts(sb, this.width, ", height=", this.height, ", message=");
        return MetadataUtils.appendTwo(sb, this.message, ")");
    }
}
