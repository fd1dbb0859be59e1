/*
 * Holds one LoRA path and weight. The constructor throws for any weight outside (0, 8.0] and for
 * any path that q_2.J0 flags, so every built instance carries an in-range weight.
 */
package video.model;

import ah.q_2;
import ee.l_2;

/** One bound LoRA: a non-blank path and a finite weight in (0, 8.0]. */
public final class VideoLoraBinding {
    public final String path;
    public final double weight;

    public VideoLoraBinding(double weight, String path) {
        l_2.i("path", path);
        this.path = path;
        this.weight = weight;
        if (q_2.J0(path)) {
            throw new IllegalArgumentException("LoRA path must not be blank");
        }
        // Math.abs(weight) <= Double.MAX_VALUE is false for NaN and the infinities, so they fail
        // here. For example, 8.0 passes while 0.0 and 8.01 fail.
        if (!(Math.abs(weight) <= Double.MAX_VALUE) || !(weight > 0.0) || !(weight <= 8.0)) {
            throw new IllegalArgumentException("LoRA weight must be in (0, 8.0]");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoLoraBinding)) {
            return false;
        }
        VideoLoraBinding that = (VideoLoraBinding) other;
        if (!l_2.e(this.path, that.path)) {
            return false;
        }
        // Double.compare treats two NaN values as equal and tells 0.0 apart from -0.0, though the
        // constructor lets none of these through.
        if (Double.compare(this.weight, that.weight) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.path.hashCode();
        result = (result * 31) + Double.hashCode(this.weight);
        return result;
    }

    @Override
    public final String toString() {
        return "VideoLoraBinding(path=" + this.path + ", weight=" + this.weight + ")";
    }
}
