/*
 * Holds seven numeric image settings: target size, strength, two step counts, tile size and
 * overlap. The constructor checks every setting, and toJson emits an object keyed by the field
 * names. A broken rule throws IllegalArgumentException, and every check uses the same "Failed
 * requirement." text, so the message does not say which check failed. equals and hashCode compare
 * all seven fields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import l.HashUtils;
import app.chat3.HashCombiner;
import org.json.JSONException;
import org.json.JSONObject;
import app.runtime3.StringFormatter;

public final class LocalImageUltraFixOptions {
    public final int inversionSteps;
    public final int refinementSteps;
    public final double overlap;

    public final int targetWidth;

    public final int targetHeight;

    public final double strength;

    public final int tileSize;

    public LocalImageUltraFixOptions(int targetWidth, int targetHeight, double strength, int inversionSteps, int refinementSteps, int tileSize, double overlap) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.strength = strength;
        this.inversionSteps = inversionSteps;
        this.refinementSteps = refinementSteps;
        this.tileSize = tileSize;
        this.overlap = overlap;
        // Each side must be within 64..8192 and a multiple of 8. For example, 1000 passes, while
        // 1001 and 8200 fail.
        if (!(64 <= targetWidth && targetWidth < 8193) || !(targetWidth % 8 == 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(64 <= targetHeight && targetHeight < 8193) || !(targetHeight % 8 == 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The product is taken in long. 67108864 is 8192 × 8192, the area of the largest square
        // the side checks allow.
        if (!((long) targetWidth * targetHeight <= 67108864L)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // strength must lie in (0, 1]: 0 fails and 1.0 passes. NaN fails because every comparison
        // with it is false.
        if (!(strength > 0.0d && strength <= 1.0d)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(1 <= inversionSteps && inversionSteps < 101 && 1 <= refinementSteps && refinementSteps < 101)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // inversionSteps is not free. It must equal what computeStartStep returns for this
        // strength and refinementSteps, so a caller has to derive it with that same function.
        if (!(inversionSteps == ImageGenerationSupportKt.computeStartStep(strength, refinementSteps))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(128 <= tileSize && tileSize < 2049)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(tileSize % 8 == 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The tile may not exceed the shorter side. For 1024×768, tileSize 1024 fails and 768
        // passes.
        if (!(tileSize <= Math.min(targetWidth, targetHeight))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // overlap is a fraction in [0, 0.5], both ends inclusive.
        if (!(0.0d <= overlap && overlap <= 0.5d)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject put = new JSONObject().put("targetWidth", this.targetWidth).put("targetHeight", this.targetHeight).put("strength", this.strength).put("inversionSteps", this.inversionSteps).put("refinementSteps", this.refinementSteps).put("tileSize", this.tileSize).put("overlap", this.overlap);
        Intrinsics.h("put(...)", put);
        return put;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageUltraFixOptions)) {
            return false;
        }
        LocalImageUltraFixOptions other = (LocalImageUltraFixOptions) obj;
        if (this.targetWidth != other.targetWidth) {
            return false;
        }
        if (this.targetHeight != other.targetHeight) {
            return false;
        }
        // Double.compare treats 0.0 and -0.0 as different. Since -0.0 passes the overlap check,
        // two objects that differ only in that sign are unequal.
        if (Double.compare(this.strength, other.strength) != 0) {
            return false;
        }
        if (this.inversionSteps != other.inversionSteps) {
            return false;
        }
        if (this.refinementSteps != other.refinementSteps) {
            return false;
        }
        if (this.tileSize != other.tileSize) {
            return false;
        }
        return Double.compare(this.overlap, other.overlap) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.overlap) + HashCombiner.combine(this.tileSize, HashCombiner.combine(this.refinementSteps, HashCombiner.combine(this.inversionSteps, StringFormatter.combineHash(this.strength, HashCombiner.combine(this.targetHeight, Integer.hashCode(this.targetWidth) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.newBuilder(this.targetWidth, "LocalImageUltraFixOptions(targetWidth=", ", targetHeight=", ", strength=", this.targetHeight);
        builder.append(this.strength);
        builder.append(", inversionSteps=");
        builder.append(this.inversionSteps);
        StringFormatter.appendPair(builder, ", refinementSteps=", this.refinementSteps, ", tileSize=", this.tileSize);
        builder.append(", overlap=");
        builder.append(this.overlap);
        builder.append(")");
        return builder.toString();
    }
}
