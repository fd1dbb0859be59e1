/*
 * Immutable result of resolving an image execution profile: the resolved ModelSpec with its
 * layers, per-field source map, source chain, validation report and warnings. copy builds a
 * modified instance field by field, and equals, hashCode and toString treat it as a value, with
 * toString reporting a deviceAdmissionRestricted flag fixed at false.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import java.util.List;
import java.util.Map;

public final class ImageExecutionProfileResolution {
    public final ModelSpec profile;
    public final ImageExecutionLayers layers;
    public final Map fieldSources;
    public final List sourceChain;
    public final ImageProfileValidationReport validation;
    public final List warnings;

    /**
     * Only warnings is checked for null; the other arguments are stored as given, and equals and
     * hashCode later call methods on them.
     */
    public ImageExecutionProfileResolution(ModelSpec profile, ImageExecutionLayers layers, Map map, List list, ImageProfileValidationReport imageProfileValidationReport, List warnings) {
        intrinsics.Intrinsics.checkNotNullParameter("warnings", warnings);
        this.profile = profile;
        this.layers = layers;
        this.fieldSources = map;
        this.sourceChain = list;
        this.validation = imageProfileValidationReport;
        this.warnings = warnings;
    }

    /**
     * Bitmask copy: a set bit keeps the current field, a clear bit takes the argument (1 profile,
     * 2 layers, 4 fieldSources, 8 sourceChain, 16 validation, 32 warnings). Example: i = 62
     * replaces only the profile.
     */
    public static ImageExecutionProfileResolution copy(ImageExecutionProfileResolution imageExecutionProfileResolution, ModelSpec modelSpec, ImageExecutionLayers imageExecutionLayers, Map map, List list, ImageProfileValidationReport imageProfileValidationReport, List list2, int i) {
        ModelSpec modelSpec2 = (i & 1) != 0 ? imageExecutionProfileResolution.profile : modelSpec;
        ImageExecutionLayers imageExecutionLayers2 = (i & 2) != 0 ? imageExecutionProfileResolution.layers : imageExecutionLayers;
        Map map2 = (i & 4) != 0 ? imageExecutionProfileResolution.fieldSources : map;
        List list3 = (i & 8) != 0 ? imageExecutionProfileResolution.sourceChain : list;
        ImageProfileValidationReport imageProfileValidationReport2 = (i & 16) != 0 ? imageExecutionProfileResolution.validation : imageProfileValidationReport;
        List warnings = (i & 32) != 0 ? imageExecutionProfileResolution.warnings : list2;
        // Warnings are checked after the choice, so a null list2 with bit 32 clear throws.
        intrinsics.Intrinsics.checkNotNullParameter("warnings", warnings);
        return new ImageExecutionProfileResolution(modelSpec2, imageExecutionLayers2, map2, list3, imageProfileValidationReport2, warnings);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImageExecutionProfileResolution) && this.profile.equals(((ImageExecutionProfileResolution) obj).profile) && this.layers.equals(((ImageExecutionProfileResolution) obj).layers) && this.fieldSources.equals(((ImageExecutionProfileResolution) obj).fieldSources) && this.sourceChain.equals(((ImageExecutionProfileResolution) obj).sourceChain) && this.validation.equals(((ImageExecutionProfileResolution) obj).validation) && intrinsics.Intrinsics.areEqual(this.warnings, ((ImageExecutionProfileResolution) obj).warnings);
    }

    @Override
    public final int hashCode() {
        // Folds profile, layers, fieldSources, sourceChain, the issues of the validation report
        // and warnings with multiplier 31, then adds the constant Boolean.hashCode(false), 1237,
        // for the fixed flag.
        return Boolean.hashCode(false) + hashing.BooleanLabelAppender.mixHash(hashing.BooleanLabelAppender.mixHash(hashing.BooleanLabelAppender.mixHash(MetadataUtils.hashMapMix(this.fieldSources, (this.layers.hashCode() + (this.profile.hashCode() * 31)) * 31, 31), 31, this.sourceChain), 31, this.validation.issues), 31, this.warnings);
    }

    @Override
    public final String toString() {
        return "ImageExecutionProfileResolution(profile=" + this.profile + ", layers=" + this.layers + ", fieldSources=" + this.fieldSources + ", sourceChain=" + this.sourceChain + ", validation=" + this.validation + ", warnings=" + this.warnings + ", deviceAdmissionRestricted=false)";
    }
}
