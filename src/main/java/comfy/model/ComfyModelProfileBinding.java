/*
 * Immutable value that ties a model id and a profile revision to three optional file names (dit,
 * encoder and vae). Equality, hash code and text form are all derived from the same five fields,
 * so two bindings match only when every field matches.
 */
package comfy.model;

import l.HashUtils;

import ee.Intrinsics;

import app.metadata.MetadataUtils;

import pointer.icon.StringBuilderUtils;

public final class ComfyModelProfileBinding {
    public final String modelId;
    public final String profileRevision;
    /**
     * The three file-name fields are passed to no check in the constructor, unlike modelId and
     * profileRevision, and the other members cope with them being null.
     */
    public final String ditFileName;
    public final String encoderFileName;
    public final String vaeFileName;

    public ComfyModelProfileBinding(String modelId, String profileRevision, String ditFileName, String encoderFileName, String vaeFileName) {
        Intrinsics.i("modelId", modelId);
        Intrinsics.i("profileRevision", profileRevision);
        this.modelId = modelId;
        this.profileRevision = profileRevision;
        this.ditFileName = ditFileName;
        this.encoderFileName = encoderFileName;
        this.vaeFileName = vaeFileName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComfyModelProfileBinding)) {
            return false;
        }
        ComfyModelProfileBinding comfyModelProfileBinding = (ComfyModelProfileBinding) obj;
        // Each of the five fields is compared pairwise with Intrinsics.e, so two bindings that
        // differ only in a file name are unequal.
        return Intrinsics.e(this.modelId, comfyModelProfileBinding.modelId) && Intrinsics.e(this.profileRevision, comfyModelProfileBinding.profileRevision) && Intrinsics.e(this.ditFileName, comfyModelProfileBinding.ditFileName) && Intrinsics.e(this.encoderFileName, comfyModelProfileBinding.encoderFileName) && Intrinsics.e(this.vaeFileName, comfyModelProfileBinding.vaeFileName);
    }

    @Override
    public final int hashCode() {
        // The modelId hash times 31 is folded with profileRevision, ditFileName and
        // encoderFileName through combineHash using multiplier 31, and then the vaeFileName hash
        // is added. A null vaeFileName counts as 0, but modelId is dereferenced directly, so a
        // null modelId throws NullPointerException here.
        return (this.vaeFileName == null ? 0 : this.vaeFileName.hashCode()) + HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.modelId.hashCode() * 31, 31, this.profileRevision), 31, this.ditFileName), 31, this.encoderFileName);
    }

    @Override
    public final String toString() {
        String modelId = this.modelId;
        String profileRevision = this.profileRevision;
        String ditFileName = this.ditFileName;
        String encoderFileName = this.encoderFileName;
        // The text is assembled across three helpers that alternate labels and values, so each
        // value must follow its own label, giving for example "ComfyModelProfileBinding(modelId=a,
        // profileRevision=b, ...)".
        StringBuilder builder = HashUtils.builderOf("ComfyModelProfileBinding(modelId=", modelId, ", profileRevision=", profileRevision, ", ditFileName=");
        StringBuilderUtils.appendFour(builder, ditFileName, ", encoderFileName=", encoderFileName, ", vaeFileName=");
        return MetadataUtils.appendTwo(builder, this.vaeFileName, ")");
    }
}
