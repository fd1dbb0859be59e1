/*
 * Bundles one model's name, file paths, runtime id and SDK ModelType so it can be compared, hashed
 * and logged as one value. equals and hashCode both walk the six fields in declaration order.
 */
package app.inference;

import pointer.icon.StringBuilderUtils;
import com.jalvimex.sdk.bean.ModelType;
import hashing.HashUtils;
import runtime.Checks;

/**
 * Paths and settings for a model prepared for the JalviMex SDK. Only modelName and modelType are
 * required; the paths and runtimeId may be null.
 */
public final class PreparedJalviMexModel {
    public final String modelName;
    public final String modelPath;
    public final String tokenizerPath;
    public final String runtimeId;
    /**
     * modelType is compared by reference in equals and hashed directly, relying on the
     * constructor's null check.
     */
    public final ModelType modelType;
    public final String mmprojPath;

    public PreparedJalviMexModel(String modelName, String modelPath, String tokenizerPath, String runtimeId, ModelType modelType, String mmprojPath) {
        Checks.notNull("modelName", modelName);
        Checks.notNull("modelType", modelType);
        this.modelName = modelName;
        this.modelPath = modelPath;
        this.tokenizerPath = tokenizerPath;
        this.runtimeId = runtimeId;
        this.modelType = modelType;
        this.mmprojPath = mmprojPath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedJalviMexModel)) {
            return false;
        }
        PreparedJalviMexModel preparedJalviMexModel = (PreparedJalviMexModel) obj;
        return Checks.equal(this.modelName, preparedJalviMexModel.modelName) && Checks.equal(this.modelPath, preparedJalviMexModel.modelPath) && Checks.equal(this.tokenizerPath, preparedJalviMexModel.tokenizerPath) && Checks.equal(this.runtimeId, preparedJalviMexModel.runtimeId) && this.modelType == preparedJalviMexModel.modelType && Checks.equal(this.mmprojPath, preparedJalviMexModel.mmprojPath);
    }

    public final int hashCode() {
        // modelName is hashed directly because the constructor checks it. modelPath and runtimeId
        // go through combineString, and tokenizerPath and mmprojPath use explicit null-to-0
        // branches.
        int pathHash = HashUtils.combineString(this.modelName.hashCode() * 31, 31, this.modelPath);
        String tokenizerPath = this.tokenizerPath;
        int runtimeHash = HashUtils.combineString((pathHash + (tokenizerPath == null ? 0 : tokenizerPath.hashCode())) * 31, 31, this.runtimeId);
        int result = (this.modelType.hashCode() + runtimeHash) * 31;
        String mmprojPath = this.mmprojPath;
        return result + (mmprojPath != null ? mmprojPath.hashCode() : 0);
    }

    public final String toString() {
        // newBuilder writes the prefix, modelName, the path label, modelPath and the tokenizerPath
        // label. appendFields then carries on from that label.
        StringBuilder sb = HashUtils.newBuilder("PreparedJalviMexModel(modelName=", this.modelName, ", modelPath=", this.modelPath, ", tokenizerPath=");
        StringBuilderUtils.appendFields(sb, this.tokenizerPath, ", runtimeId=", this.runtimeId, ", modelType=");
        sb.append(this.modelType);
        sb.append(", mmprojPath=");
        sb.append(this.mmprojPath);
        sb.append(")");
        return sb.toString();
    }
}
