/*
 * Input value that refers to a model by its id; two values are equal exactly when their ids are
 * equal.
 */
package video.model;

import app.runtime3.StringFormatter;

public final class ModelRefValue extends InputValue {
    public final String modelId;

    public ModelRefValue(String str) {
        this.modelId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelRefValue)) {
            return false;
        }
        return ee.l_2.e(this.modelId, ((ModelRefValue) obj).modelId);
    }

    public final int hashCode() {
        // Uses the id's own hash, so values that are equal by id hash alike.
        return this.modelId.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("ModelRefValue(modelId=", this.modelId, ")");
    }
}
