/*
 * Holds the fixed parameters of one image engine smoke run: resolution, step count, timeout,
 * prompt and expected output type. The constructor replaces chosen arguments with defaults by bit
 * mask, then derives smokeSize from the final width and height. equals, hashCode and toString
 * cover every field except smokeSize.
 */
package app.imageengine;

import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;
import support.Checks;

public final class ImageEngineSmokeSpec {
    public final int width;
    public final int height;
    public final int steps;
    public final int timeoutSeconds;
    public final String prompt;
    public final String expectedOutputMime;
    /** width x height as one size, under the name ImageEngineLambda reads the smoke run's resolution by. */
    public final com.ralbetro.mca.ImageSize smokeSize;

    /**
     * Each mask bit replaces one argument with a default: 1 sets width 384, 2 sets height 384, 4
     * sets steps 1, and 8 sets the timeout to 180 seconds. For example, mask 15 gives 384x384, 1
     * step and 180 s whatever was passed, while mask 0 keeps all four arguments as given.
     */
    public ImageEngineSmokeSpec(int width, int height, int steps, int timeoutSeconds, int mask) {
        if ((mask & 1) != 0) {
            width = 384;
        }
        if ((mask & 2) != 0) {
            height = 384;
        }
        if ((mask & 4) != 0) {
            steps = 1;
        }
        if ((mask & 8) != 0) {
            timeoutSeconds = 180;
        }
        // The prompt has no parameter: bit 16 selects the built-in prompt, and without it the
        // prompt is the empty string.
        String promptValue = (mask & 16) != 0 ? "a small ceramic cup on a bright wooden desk" : "";
        this.width = width;
        this.height = height;
        // Built after the mask step, so it always matches the stored width and height.
        this.smokeSize = new com.ralbetro.mca.ImageSize(width, height);
        this.steps = steps;
        this.timeoutSeconds = timeoutSeconds;
        this.prompt = promptValue;
        this.expectedOutputMime = "image/png";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageEngineSmokeSpec)) {
            return false;
        }
        ImageEngineSmokeSpec spec = (ImageEngineSmokeSpec) obj;
        if (this.width != spec.width) {
            return false;
        }
        if (this.height != spec.height) {
            return false;
        }
        if (this.steps != spec.steps) {
            return false;
        }
        if (this.timeoutSeconds != spec.timeoutSeconds) {
            return false;
        }
        if (!Checks.areEqual(this.prompt, spec.prompt)) {
            return false;
        }
        if (!Checks.areEqual(this.expectedOutputMime, spec.expectedOutputMime)) {
            return false;
        }
        return true;
    }

    /**
     * Chains width, height, steps, timeout and prompt with multiplier 31 and adds the MIME type
     * hash, covering the same fields equals compares.
     */
    public final int hashCode() {
        return this.expectedOutputMime.hashCode() + HashUtils.hashString(ComposeUtilsKt.hashCombine(this.timeoutSeconds, ComposeUtilsKt.hashCombine(this.steps, ComposeUtilsKt.hashCombine(this.height, Integer.hashCode(this.width) * 31, 31), 31), 31), 31, this.prompt);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageEngineSmokeSpec(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", timeoutSeconds=");
        sb.append(this.timeoutSeconds);
        sb.append(", prompt=");
        sb.append(this.prompt);
        sb.append(", expectedOutputMime=");
        sb.append(this.expectedOutputMime);
        sb.append(")");
        return sb.toString();
    }
}
