/*
 * Value object for one cloud model row, with all fields final. Its eleven constructor values are
 * stored under their own names. Six of them are stored again under the names the row reads: sizes,
 * supportsImageInput, supportsToolCalls, modelId, active and description. equals, hashCode and
 * toString read only the eleven originals, so two items built from the same arguments compare
 * equal and hash alike. kind and selected also go to the superclass constructor.
 */
package app.ui2;

import app.checks.Intrinsics;
import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import app.hashing.HashUtils;
import app.labels.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;

public final class CloudModelUiItem extends vb.b_2 {
    public final String baseUrl;
    public final String displayName;
    public final String id;
    public final String imageSize;
    public final String kind;
    public final String modelName;
    public final String protocolLabel;
    public final String providerName;
    public final boolean selected;
    public final boolean supportsTools;
    public final boolean supportsVision;
    /** imageSize, supportsVision and supportsTools under the names the cloud model row reads (ModelSettingsLambda). */
    public final String sizes;
    public final boolean supportsImageInput;
    public final boolean supportsToolCalls;
    /** modelName, selected and baseUrl under the names the cloud model row reads (ModelSettingsLambda kind 4: "模型：" modelId, the active badge, the small detail line). */
    public final String modelId;
    public final boolean active;
    public final String description;

    public CloudModelUiItem(String id, String kind, String displayName, String providerName, String protocolLabel, String modelName, String baseUrl, boolean supportsVision, boolean supportsTools, String imageSize, boolean selected) {
        // Each String argument is checked before any field is assigned. The three booleans are
        // primitives and need no check. As the entry app.ui.MultiBlockLambda's button label reads
        // (vb.b_2): its kind, and whether it is the current one.
        super(kind, selected);
        Intrinsics.checkParameter("id", id);
        Intrinsics.checkParameter("kind", kind);
        Intrinsics.checkParameter("displayName", displayName);
        Intrinsics.checkParameter("providerName", providerName);
        Intrinsics.checkParameter("protocolLabel", protocolLabel);
        Intrinsics.checkParameter("modelName", modelName);
        Intrinsics.checkParameter("baseUrl", baseUrl);
        Intrinsics.checkParameter("imageSize", imageSize);
        this.id = id;
        this.kind = kind;
        this.displayName = displayName;
        this.providerName = providerName;
        this.protocolLabel = protocolLabel;
        this.modelName = modelName;
        this.baseUrl = baseUrl;
        this.supportsVision = supportsVision;
        this.supportsTools = supportsTools;
        this.imageSize = imageSize;
        this.selected = selected;
        // The six assignments below repeat values already stored above. Keep them tied to the same
        // arguments if the constructor changes, because equals, hashCode and toString never look
        // at these copies.
        this.sizes = imageSize;
        this.supportsImageInput = supportsVision;
        this.supportsToolCalls = supportsTools;
        this.modelId = modelName;
        this.active = selected;
        this.description = baseUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof CloudModelUiItem)) {
            return false;
        }
        CloudModelUiItem cloudModelUiItem = (CloudModelUiItem) obj;
        // Compares the eleven constructor values: Strings through Intrinsics.areEqual and booleans
        // with !=, stopping at the first mismatch. The mirrored fields are left out because they
        // are final copies of values compared here.
        if (!Intrinsics.areEqual(this.id, cloudModelUiItem.id) || !Intrinsics.areEqual(this.kind, cloudModelUiItem.kind) || !Intrinsics.areEqual(this.displayName, cloudModelUiItem.displayName) || !Intrinsics.areEqual(this.providerName, cloudModelUiItem.providerName) || !Intrinsics.areEqual(this.protocolLabel, cloudModelUiItem.protocolLabel) || !Intrinsics.areEqual(this.modelName, cloudModelUiItem.modelName) || !Intrinsics.areEqual(this.baseUrl, cloudModelUiItem.baseUrl) || this.supportsVision != cloudModelUiItem.supportsVision || this.supportsTools != cloudModelUiItem.supportsTools || !Intrinsics.areEqual(this.imageSize, cloudModelUiItem.imageSize) || this.selected != cloudModelUiItem.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals uses. id's hash times 31 seeds the chain,
        // combine and combineFlag fold in each further String or boolean with 31, and selected's
        // Boolean.hashCode is added last, outside the chain. Only fields that equals compares may
        // be hashed, since hashing a field that equals ignores would let equal items hash
        // differently.
        return Boolean.hashCode(this.selected) + HashUtils.combine(HashUtils.combineFlag(HashUtils.combineFlag(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.kind), 31, this.displayName), 31, this.providerName), 31, this.protocolLabel), 31, this.modelName), 31, this.baseUrl), 31, this.supportsVision), 31, this.supportsTools), 31, this.imageSize);
    }

    @Override
    public final String toString() {
        // Builds the text in constructor order, starting with the class name and id. Each helper
        // call appends a value followed by the label of the next one. The mirrored fields are not
        // printed.
        StringBuilder builder = HashUtils.builderOf("CloudModelUiItem(id=", this.id, ", kind=", this.kind, ", displayName=");
        StringBuilderUtils.appendFields(builder, this.displayName, ", providerName=", this.providerName, ", protocolLabel=");
        StringBuilderUtils.appendFields(builder, this.protocolLabel, ", modelName=", this.modelName, ", baseUrl=");
        BooleanLabelAppender.appendLabeled(this.baseUrl, ", supportsVision=", ", supportsTools=", builder, this.supportsVision);
        ComposeUtilsKt.appendBool(", imageSize=", this.imageSize, ", selected=", builder, this.supportsTools);
        // selected and the closing parenthesis go to Formatter.closeWithFlag, whose result is the
        // returned string.
        return Formatter.closeWithFlag(")", builder, this.selected);
    }
}
