package com.ralbetro.mca;

/** One ESRGAN upscale of an image: the scale, the model, and the sizes before and after. */
public final class UpscaleRecord {
    public final Integer scale;
    public final String modelName;
    public final int inputWidth;
    public final int inputHeight;
    public final int outputWidth;
    public final int outputHeight;

    public UpscaleRecord(Integer scale, String modelName, int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
        this.scale = scale;
        this.modelName = modelName;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
    }

    @Override
    public final String toString() {
        return "UpscaleRecord(scale=" + scale + ", modelName=" + modelName + ", input=" + inputWidth + "x" + inputHeight
                + ", output=" + outputWidth + "x" + outputHeight + ")";
    }
}
