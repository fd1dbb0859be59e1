package com.ralbetro.mca;

import java.util.Objects;

/** The files of an installed image model that SupportUtils.supportedImageModes looks for: its ControlNet (null when none). */
public final class ResolvedModelFiles {
    public final String controlNetPath;

    public ResolvedModelFiles(String controlNetPath) {
        this.controlNetPath = controlNetPath;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ResolvedModelFiles
                && Objects.equals(controlNetPath, ((ResolvedModelFiles) other).controlNetPath);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(controlNetPath);
    }

    @Override
    public String toString() {
        return "ResolvedModelFiles(controlNetPath=" + controlNetPath + ")";
    }
}
