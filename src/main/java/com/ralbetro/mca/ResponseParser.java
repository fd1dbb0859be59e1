/*
 * Turns a percent progress value into a stage report. It builds a label around the percent,
 * converts the percent into a count of completed inference steps, and passes both, with the
 * request values fixed at construction, to ModelLoadController.reportStage under the stage name
 * denoising.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.tasks.Formatter;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResponseParser implements UnaryFunction {
    public final int $generationHeight;
    public final LocalImageGenerationOptions $generationOptions;
    public final int $generationWidth;
    public final AtomicBoolean $requestCancelled;
    public final UnaryFunction $onMessage;
    public final long $requestSeed;
    public final int $numInferenceSteps;
    public final int $denoisingStrength;

    public ResponseParser(int numInferenceSteps, long requestSeed, UnaryFunction onMessage, int generationWidth, int generationHeight, int denoisingStrength, AtomicBoolean requestCancelled, LocalImageGenerationOptions generationOptions) {
        this.$numInferenceSteps = numInferenceSteps;
        this.$requestSeed = requestSeed;
        this.$onMessage = onMessage;
        this.$generationWidth = generationWidth;
        this.$generationHeight = generationHeight;
        this.$denoisingStrength = denoisingStrength;
        this.$requestCancelled = requestCancelled;
        this.$generationOptions = generationOptions;
    }

    @Override
    public final Object invoke(Object percent) {
        // The argument must be a non-null Integer; null throws NullPointerException when unboxed.
        int progress = (Integer) percent;
        String nameplate = Formatter.wrapInt(progress, "正在生成图片（", "%）");
        int numInferenceSteps = this.$numInferenceSteps;
        // Example: 37 percent of 20 steps is 740 / 100.0 = 7.4, which truncates to 7; 100 gives
        // all 20 steps and 0 gives none.
        int completed = (int) (progress * numInferenceSteps / 100.0d);
        ModelLoadController.reportStage(this.$requestSeed, this.$onMessage, numInferenceSteps, this.$generationWidth, this.$generationHeight, this.$denoisingStrength, this.$requestCancelled, this.$generationOptions, "denoising", nameplate, completed);
        return nd.a0_2.a;
    }
}
