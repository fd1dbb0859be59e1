/*
 * Pins one model build. It holds fixed identity strings, a revision given by the caller, the
 * component list and a sampler recipe, plus fixed supported modes, a dimension multiple and
 * frame-alignment text. The constructor rejects an empty list or one lacking any of the DIT,
 * TEXT_ENCODER_UMT5_XXL and VAE_WAN22_5B roles, so every built manifest has all three. requireFile
 * looks up a component by role, and verifyBundle walks components to check a bundle on disk.
 */
package app.model.download;

import app.runtime.Intrinsics;

import app.chat3.ComposeUtilsKt;

import app.task.CollectionUtils;

import app.task.CollectionUtils2;

import kotlin.collections.EmptyList;

import app.task.SetFactory;

import app.tasks.Formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.util.HashUtils;

import pointer.icon.StringBuilderUtils;

import app.collections.BooleanLabelAppender;

public final class VideoModelManifest {
    public final List<VideoModelComponentFile> components;
    public final long dimensionMultiple;
    public final String family;
    public final String frameAlignmentRule;
    /**
     * Always the shared empty list; the constructor offers no way to set it.
     */
    public final List<Object> measuredPresets;
    public final String modelId;
    public final VideoSamplerRecipe referenceSamplerRecipe;
    public final String revision;
    public final Set<String> supportedModes;
    public final String variant;

    public VideoModelManifest(String revision, List<VideoModelComponentFile> list, VideoSamplerRecipe videoSamplerRecipe) {
        Intrinsics.checkNotNullParameter("referenceSamplerRecipe", videoSamplerRecipe);
        // The identity fields are constants, so manifests differ only through revision, components
        // and referenceSamplerRecipe. The other compared fields are the same for every instance.
        this.modelId = "wan2.2-ti2v-5b";
        this.family = "WAN2_2";
        this.variant = "TI2V_5B";
        this.revision = revision;
        this.components = list;
        this.referenceSamplerRecipe = videoSamplerRecipe;
        this.measuredPresets = EmptyList.INSTANCE;
        this.supportedModes = SetFactory.setOf(new String[]{"text_to_video", "image_to_video"});
        this.dimensionMultiple = 32L;
        // Descriptive text only; nothing in this class checks frame counts against it.
        this.frameAlignmentRule = "4k+1 (align_video_frames; frame counts 1,5,9,…)";
        // The empty check runs first, so an empty list reports this message rather than the
        // missing-role one.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("manifest must pin at least one component");
        }
        List<VideoModelComponentFile> list2 = list;
        // Collects the role of every component, duplicates included, then compares them as a set.
        // A list with DIT and VAE_WAN22_5B but no TEXT_ENCODER_UMT5_XXL fails, while extra or
        // repeated roles pass.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list2, 10));
        Iterator<VideoModelComponentFile> it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().role);
        }
        if (!CollectionUtils.toSet(arrayList).containsAll((Collection) SetFactory.setOf((Object[]) new ModelRole[]{ModelRole.DIT, ModelRole.TEXT_ENCODER_UMT5_XXL, ModelRole.VAE_WAN22_5B}))) {
            throw new IllegalArgumentException("baseline TI2V-5B manifest requires dit + umt5 encoder + wan2.2 vae");
        }
    }

    /**
     * Returns the first component whose role matches by reference, so with two DIT entries the
     * earlier one wins. A role absent from the list throws IllegalArgumentException naming it. The
     * three baseline roles always succeed on a constructed manifest.
     */
    public final VideoModelComponentFile requireFile(ModelRole modelRole) {
        Object found;
        Iterator<VideoModelComponentFile> it = this.components.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((VideoModelComponentFile) found).role == modelRole) {
                break;
            }
        }
        VideoModelComponentFile videoModelComponentFile = (VideoModelComponentFile) found;
        if (videoModelComponentFile != null) {
            return videoModelComponentFile;
        }
        throw new IllegalArgumentException(("missing role " + modelRole).toString());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoModelManifest)) {
            return false;
        }
        VideoModelManifest that = (VideoModelManifest) other;
        if (!Intrinsics.areEqual(modelId, that.modelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(family, that.family)) {
            return false;
        }
        if (!Intrinsics.areEqual(variant, that.variant)) {
            return false;
        }
        if (!Intrinsics.areEqual(revision, that.revision)) {
            return false;
        }
        if (!Intrinsics.areEqual(components, that.components)) {
            return false;
        }
        if (!Intrinsics.areEqual(referenceSamplerRecipe, that.referenceSamplerRecipe)) {
            return false;
        }
        if (!Intrinsics.areEqual(measuredPresets, that.measuredPresets)) {
            return false;
        }
        if (!Intrinsics.areEqual(supportedModes, that.supportedModes)) {
            return false;
        }
        if (dimensionMultiple != that.dimensionMultiple) {
            return false;
        }
        if (!Intrinsics.areEqual(frameAlignmentRule, that.frameAlignmentRule)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds modelId, family, variant, revision, components, the recipe, measuredPresets,
        // supportedModes, dimensionMultiple and frameAlignmentRule in that order. These are the
        // same fields that equals compares.
        int componentsHash = BooleanLabelAppender.hashList(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.modelId.hashCode() * 31, 31, this.family), 31, variant), 31, revision), 31, components);
        int presetsHash = BooleanLabelAppender.hashList((this.referenceSamplerRecipe.hashCode() + componentsHash) * 31, 31, measuredPresets);
        int modesHash = Formatter.hashSet(supportedModes, presetsHash, 31);
        int dimensionHash = HashUtils.hashLong(dimensionMultiple, modesHash, 31);
        return frameAlignmentRule.hashCode() + dimensionHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("VideoModelManifest(modelId=", modelId, ", family=", family, ", variant=");
        StringBuilderUtils.appendStrings(builder, variant, ", revision=", revision, ", components=");
        builder.append(components);
        builder.append(", referenceSamplerRecipe=");
        builder.append(referenceSamplerRecipe);
        builder.append(", measuredPresets=");
        builder.append(measuredPresets);
        builder.append(", supportedModes=");
        builder.append(supportedModes);
        builder.append(", dimensionMultiple=");
        ComposeUtilsKt.appendLongAndStrings(dimensionMultiple, ", frameAlignmentRule=", frameAlignmentRule, builder);
        return builder.append(")").toString();
    }
}
