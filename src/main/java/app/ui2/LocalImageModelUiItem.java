/*
 * Immutable row model for one locally stored image-generation model: identity, display labels,
 * file details, readiness, selection and verification state. equals, hashCode and toString all
 * walk the sixteen fields in constructor order. toString hands parts of its output to helper
 * appenders, so the label text is spread over their arguments.
 */
package app.ui2;

import app.chat3.HashCombiner;
import app.localapi.Utils;
import app.runtime3.StringFormatter;
import hashing.HashUtils;
import intrinsics.Intrinsics;
import pointer.icon.StringBuilderUtils;

public final class LocalImageModelUiItem {
    public final String displayName;
    public final String familyLabel;
    public final String fileName;
    public final long sizeBytes;
    public final String id;
    public final String imageSize;
    public final String readinessLabel;
    public final String readinessMessage;
    public final String recommendationId;
    public final boolean readyForGeneration;
    public final int componentCount;
    public final String runtimeLabel;
    public final boolean selected;
    public final String storagePath;
    public final String verificationMessage;
    public final String verificationStatus;

    /**
     * Nine string parameters are null-checked. readinessMessage, readinessLabel and
     * recommendationId are not checked and may be null.
     */
    public LocalImageModelUiItem(String id, String displayName, String runtimeLabel, String familyLabel, String fileName, long sizeBytes, String imageSize, int componentCount, boolean readyForGeneration, String readinessMessage, String readinessLabel, boolean selected, String storagePath, String recommendationId, String verificationStatus, String verificationMessage) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("displayName", displayName);
        Intrinsics.checkNotNullParameter("runtimeLabel", runtimeLabel);
        Intrinsics.checkNotNullParameter("familyLabel", familyLabel);
        Intrinsics.checkNotNullParameter("fileName", fileName);
        Intrinsics.checkNotNullParameter("imageSize", imageSize);
        Intrinsics.checkNotNullParameter("storagePath", storagePath);
        Intrinsics.checkNotNullParameter("verificationStatus", verificationStatus);
        Intrinsics.checkNotNullParameter("verificationMessage", verificationMessage);
        this.id = id;
        this.displayName = displayName;
        this.runtimeLabel = runtimeLabel;
        this.familyLabel = familyLabel;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.imageSize = imageSize;
        this.componentCount = componentCount;
        this.readyForGeneration = readyForGeneration;
        this.readinessMessage = readinessMessage;
        this.readinessLabel = readinessLabel;
        this.selected = selected;
        this.storagePath = storagePath;
        this.recommendationId = recommendationId;
        this.verificationStatus = verificationStatus;
        this.verificationMessage = verificationMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageModelUiItem)) {
            return false;
        }
        LocalImageModelUiItem localImageModelUiItem = (LocalImageModelUiItem) obj;
        // Primitive fields are compared with == and reference fields through areEqual, in
        // constructor order, so any single differing field makes two rows unequal.
        return Intrinsics.areEqual(this.id, localImageModelUiItem.id) && Intrinsics.areEqual(this.displayName, localImageModelUiItem.displayName) && Intrinsics.areEqual(this.runtimeLabel, localImageModelUiItem.runtimeLabel) && Intrinsics.areEqual(this.familyLabel, localImageModelUiItem.familyLabel) && Intrinsics.areEqual(this.fileName, localImageModelUiItem.fileName) && this.sizeBytes == localImageModelUiItem.sizeBytes && Intrinsics.areEqual(this.imageSize, localImageModelUiItem.imageSize) && this.componentCount == localImageModelUiItem.componentCount && this.readyForGeneration == localImageModelUiItem.readyForGeneration && Intrinsics.areEqual(this.readinessMessage, localImageModelUiItem.readinessMessage) && Intrinsics.areEqual(this.readinessLabel, localImageModelUiItem.readinessLabel) && this.selected == localImageModelUiItem.selected && Intrinsics.areEqual(this.storagePath, localImageModelUiItem.storagePath) && Intrinsics.areEqual(this.recommendationId, localImageModelUiItem.recommendationId) && Intrinsics.areEqual(this.verificationStatus, localImageModelUiItem.verificationStatus) && Intrinsics.areEqual(this.verificationMessage, localImageModelUiItem.verificationMessage);
    }

    @Override
    public final int hashCode() {
        // Chains the first five strings through hashField with multiplier 31, starting from
        // id.hashCode() * 31.
        int hash = HashUtils.hashField(HashUtils.hashField(HashUtils.hashField(HashUtils.hashField(this.id.hashCode() * 31, 31, this.displayName), 31, this.runtimeLabel), 31, this.familyLabel), 31, this.fileName);
        // sizeBytes and then imageSize are folded into the running hash.
        int sizeHash = HashUtils.hashField(HashUtils.hashLong(this.sizeBytes, hash, 31), 31, this.imageSize);
        // componentCount and readyForGeneration come next, keeping constructor order.
        int readyHash = HashUtils.hashBoolean(HashCombiner.hashInt(this.componentCount, sizeHash, 31), 31, this.readyForGeneration);
        String str = this.readinessMessage;
        // readinessMessage is added inline with a null check, and the sum times 31 carries into
        // readinessLabel, selected and storagePath. Example: when readinessMessage is null, the
        // value entering hashField is just readyHash * 31.
        int pathHash = HashUtils.hashField(HashUtils.hashBoolean(HashUtils.hashField((readyHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.readinessLabel), 31, this.selected), 31, this.storagePath);
        String str3 = this.recommendationId;
        // recommendationId is null-checked inline in the same way, giving 0 when null, before
        // verificationStatus is folded in.
        int statusHash = HashUtils.hashField((pathHash + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.verificationStatus);
        // verificationMessage is added last with no multiplier after it.
        return this.verificationMessage.hashCode() + statusHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startToString("LocalImageModelUiItem(id=", this.id, ", displayName=", this.displayName, ", runtimeLabel=");
        // Each helper call is given a field value along with the label of a later field, so every
        // label written comes from the preceding call.
        StringBuilderUtils.appendParts(builder, this.runtimeLabel, ", familyLabel=", this.familyLabel, ", fileName=");
        Utils.appendLong(this.sizeBytes, this.fileName, ", sizeBytes=", builder);
        StringFormatter.appendInt(builder, this.componentCount, ", imageSize=", this.imageSize, ", componentCount=");
        // From readyForGeneration to selected the builder is appended directly.
        // StringBuilder.append writes a null readinessMessage or readinessLabel as the text null.
        builder.append(", readyForGeneration=");
        builder.append(this.readyForGeneration);
        builder.append(", readinessMessage=");
        builder.append(this.readinessMessage);
        builder.append(", readinessLabel=");
        builder.append(this.readinessLabel);
        builder.append(", selected=");
        builder.append(this.selected);
        // The last four fields are passed as label and value pairs.
        StringBuilderUtils.appendParts(builder, ", storagePath=", this.storagePath, ", recommendationId=", this.recommendationId);
        StringBuilderUtils.appendParts(builder, ", verificationStatus=", this.verificationStatus, ", verificationMessage=", this.verificationMessage);
        return builder.append(")").toString();
    }
}
