/*
 * Immutable value holding a total amount, an available amount and a low-memory flag. Equality,
 * hashing and text form all cover exactly these three fields.
 */
package app.chat3;

import pointer.icon.StringBuilderUtils;
import hashing.HashUtils;

public final class ChatDeviceMemorySample {
    public final long totalKb;
    public final long availableKb;
    public final boolean lowMemory;

    public ChatDeviceMemorySample(long totalKb, long availableKb, boolean lowMemory) {
        this.totalKb = totalKb;
        this.availableKb = availableKb;
        this.lowMemory = lowMemory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatDeviceMemorySample)) {
            return false;
        }
        ChatDeviceMemorySample chatDeviceMemorySample = (ChatDeviceMemorySample) other;
        // Two samples are equal only when all three fields match; a sample is never equal to an
        // object of another type.
        return this.totalKb == chatDeviceMemorySample.totalKb && this.availableKb == chatDeviceMemorySample.availableKb && this.lowMemory == chatDeviceMemorySample.lowMemory;
    }

    @Override
    public final int hashCode() {
        // Hashing chains the fields with multiplier 31 in declaration order, and the flag's hash
        // is added last without a further multiply.
        int result = Long.hashCode(this.totalKb) * 31;
        int withAvailable = HashUtils.hashLong(this.availableKb, result, 31);
        return Boolean.hashCode(this.lowMemory) + withAvailable;
    }

    @Override
    public final String toString() {
        // The output has the form ChatDeviceMemorySample(totalKb=..., availableKb=...,
        // lowMemory=...).
        return StringBuilderUtils.startWith(this.totalKb, "ChatDeviceMemorySample(totalKb=", ", availableKb=").append(this.availableKb).append(", lowMemory=")
                .append(this.lowMemory).append(")").toString();
    }
}
