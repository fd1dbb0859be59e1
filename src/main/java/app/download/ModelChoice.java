/*
 * Value type for one model option: its id, display label, detail text and whether the model is
 * loaded. All three strings are checked for null on construction, and equals, hashCode and
 * toString use the four values, so choices with the same contents compare equal and hash alike.
 */
package app.download;

import format.BooleanLabelAppender;
import lang.Intrinsics;
import util.HashUtils;

public final class ModelChoice {

    public final String modelId;
    /** modelId under the name ComposeContentLambda3 compares the selection with. */
    public final String id;
    public final String label;
    public final String detail;
    public final boolean loaded;

    public ModelChoice(String str, String str2, String str3, boolean z) {
        Intrinsics.checkNotNullParameter("modelId", str);
        Intrinsics.checkNotNullParameter("label", str2);
        Intrinsics.checkNotNullParameter("detail", str3);
        this.modelId = str;
        // Same reference as modelId, so leaving it out of equals and hashCode changes neither
        // result.
        this.id = this.modelId;
        this.label = str2;
        this.detail = str3;
        this.loaded = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelChoice)) {
            return false;
        }
        ModelChoice modelChoice = (ModelChoice) obj;
        
        if (!Intrinsics.areEqual(this.modelId, modelChoice.modelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, modelChoice.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, modelChoice.detail)) {
            return false;
        }
        
        return this.loaded == modelChoice.loaded;
    }

    public final int hashCode() {
        // modelId's hash times 31 is combined with label and detail through HashUtils.mixString
        // with argument 31, then the loaded flag's hash is added.
        int c = HashUtils.mixString(HashUtils.mixString(this.modelId.hashCode() * 31, 31, this.label), 31, this.detail);
        return Boolean.hashCode(this.loaded) + c;
    }

    public final String toString() {
        StringBuilder sb = HashUtils.newBuilder("DshModelChoice(modelId=", this.modelId, ", label=", this.label, ", detail=");
        return BooleanLabelAppender.append(this.detail, ", loaded=", ")", sb, this.loaded);
    }
}
