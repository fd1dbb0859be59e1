package com.ralbetro.mca;

import app.chat3.GenerationMode;

/** What a generation started from: its mode, the source, mask and control images, and their strengths. */
public final class TaskInputs {
    public final GenerationMode mode;
    public final String sourceImage;
    public final String maskImage;
    public final String controlImage;
    public final Double strength;
    public final Double controlStrength;

    public TaskInputs(GenerationMode mode, String sourceImage, String maskImage, String controlImage, Double strength, Double controlStrength) {
        ee.l_2.i("mode", mode);
        this.mode = mode;
        this.sourceImage = sourceImage;
        this.maskImage = maskImage;
        this.controlImage = controlImage;
        this.strength = strength;
        this.controlStrength = controlStrength;
    }

    @Override
    public final String toString() {
        return "TaskInputs(mode=" + mode + ", sourceImage=" + sourceImage + ", maskImage=" + maskImage + ", controlImage="
                + controlImage + ", strength=" + strength + ", controlStrength=" + controlStrength + ")";
    }
}
