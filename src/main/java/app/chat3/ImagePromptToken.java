/*
 * Holds an image prompt request as an immutable value: a required modelId and prompt plus an
 * optional TextRange measurement, with field-by-field equality, hashing and a text form.
 */
package app.chat3;

import app.chat3.TextRange;
import l.HashUtils;

public final class ImagePromptToken {
    public final String modelId;
    public final String prompt;
    public final TextRange measurement;

    public ImagePromptToken(String modelId, String prompt, TextRange measurement) {
        // Both strings are passed to ee.l_2.i with their names before being stored; measurement is
        // not, so it may be null.
        ee.l_2.i("modelId", modelId);
        ee.l_2.i("prompt", prompt);
        this.modelId = modelId;
        this.prompt = prompt;
        this.measurement = measurement;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImagePromptToken)) {
            return false;
        }
        ImagePromptToken other = (ImagePromptToken) o;
        if (!ee.l_2.e(modelId, other.modelId)) {
            return false;
        }
        if (!ee.l_2.e(prompt, other.prompt)) {
            return false;
        }
        if (!ee.l_2.e(measurement, other.measurement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds modelId and prompt with factor 31 through HashUtils.combineHash, then adds the
        // measurement's hash, or 0 when it is null.
        int combined = HashUtils.combineHash(modelId.hashCode() * 31, 31, prompt);
        TextRange measurement = this.measurement;
        return combined + (measurement == null ? 0 : measurement.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtils.joinParts("ImagePromptTokenPublication(modelId=", modelId, ", prompt=", prompt, ", measurement=").append(measurement)
                .append(")").toString();
    }
}
