/*
 * Holds one cloud image-generation request: a positive prompt, an optional negative prompt, an
 * image count and a size string, with value-style equality over all four fields. The constructor
 * checks its input before returning, so every instance that exists has passed both the prompt
 * check and the count range.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;

public final class CloudImageRequest {
    public final int count;
    public final String negativePrompt;
    public final String positivePrompt;
    public final String size;

    public CloudImageRequest(int count, String positivePrompt, String negativePrompt, String size) {
        this.positivePrompt = positivePrompt;
        this.negativePrompt = negativePrompt;
        this.count = count;
        this.size = size;
        // Fields are assigned first, so the checks read the stored values; a failed check throws
        // IllegalArgumentException and no instance is returned.
        if (ah.q_2.J0(positivePrompt)) {
            throw new IllegalArgumentException("Cloud image prompt must not be blank.");
        }
        // Accepted counts are 1 through 8: a count of 0 fails the first test, 9 fails the second,
        // and 8 passes both.
        if (1 > count || count >= 9) {
            throw new IllegalArgumentException("Cloud image count must be between 1 and 8.");
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudImageRequest)) {
            return false;
        }
        CloudImageRequest cloudImageRequest = (CloudImageRequest) other;
        if (!Intrinsics.e(this.positivePrompt, cloudImageRequest.positivePrompt) || !Intrinsics.e(this.negativePrompt, cloudImageRequest.negativePrompt) || this.count != cloudImageRequest.count || !Intrinsics.e(this.size, cloudImageRequest.size)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.positivePrompt.hashCode() * 31;
        String negative = this.negativePrompt;
        // negativePrompt and size may be null and then add 0, while positivePrompt is hashed
        // directly; all four fields that equals compares feed the hash.
        int hashCombine = ComposeUtilsKt.hashCombine(this.count, (hashCode + (negative != null ? negative.hashCode() : 0)) * 31, 31);
        String sizeValue = this.size;
        return hashCombine + (sizeValue != null ? sizeValue.hashCode() : 0);
    }

    public String toString() {
        return "CloudImageRequest(positivePrompt=" + this.positivePrompt + ", negativePrompt=" + this.negativePrompt + ", count=" + this.count + ", size=" + this.size + ")";
    }
}
