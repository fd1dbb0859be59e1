package com.ralbetro.mca;

import java.util.Set;

/**
 * What a local image model can do, as the local image API's catalog reports it
 * (NativeImagePreviews): a non-null unsupportedReason lists the model without capabilities; else
 * its task modes (LoadPhase), batch limit, defaults, textual inversion with its file formats, live
 * preview with its mode and default interval, and UltraFix.
 */
public final class LocalImageCapabilities {
    public final String unsupportedReason;
    public final Set taskModes;
    public final Integer maxBatchCount;
    public final LocalImageDefaults defaults;
    public final boolean textualInversion;
    public final Set textualInversionFormats;
    public final boolean livePreview;
    public final LocalImagePreviewMode previewMode;
    public final Integer defaultPreviewInterval;
    public final boolean ultrafix;

    public LocalImageCapabilities(String unsupportedReason, Set taskModes, Integer maxBatchCount, LocalImageDefaults defaults, boolean textualInversion,
            Set textualInversionFormats, boolean livePreview, LocalImagePreviewMode previewMode, Integer defaultPreviewInterval, boolean ultrafix) {
        this.unsupportedReason = unsupportedReason;
        this.taskModes = taskModes;
        this.maxBatchCount = maxBatchCount;
        this.defaults = defaults;
        this.textualInversion = textualInversion;
        this.textualInversionFormats = textualInversionFormats;
        this.livePreview = livePreview;
        this.previewMode = previewMode;
        this.defaultPreviewInterval = defaultPreviewInterval;
        this.ultrafix = ultrafix;
    }

    @Override
    public final String toString() {
        return "LocalImageCapabilities(unsupportedReason=" + unsupportedReason + ", taskModes=" + taskModes + ", maxBatchCount=" + maxBatchCount
                + ", defaults=" + defaults + ", textualInversion=" + textualInversion + ", textualInversionFormats=" + textualInversionFormats
                + ", livePreview=" + livePreview + ", previewMode=" + previewMode + ", defaultPreviewInterval=" + defaultPreviewInterval
                + ", ultrafix=" + ultrafix + ")";
    }
}
