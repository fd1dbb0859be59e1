/*
 * Holds the state for resuming ModelRepository.generateImage: its public fields keep values such
 * as model files, encoder, denoise and decoder sessions, step counters and the progress callback
 * for the resumed call to read.
 */
package com.ralbetro.mca;

import de.k_2;
import ee.x_2;
import java.io.File;
import org.json.JSONObject;
import ud.c_2;

public final class GenerateImageContinuation extends c_2 {
    public ModelBundle modelBundle;
    public x_2 resultRef;
    public x_2 errorRef;
    public EncoderSession encoderSession;
    public Object pendingValue;
    public JSONObject modelConfig;
    public PromptTokens promptTokens;
    public x_2 previewRef;
    public DenoiseSession denoiseSession;
    public LatentBuffer latentBuffer;
    public DecoderSession decoderSession;
    public JSONObject metadata;
    public GenerationProgress progress;
    public int stepIndex;
    public int stepCount;
    public Object result;
    public int label;
    public File modelDir;
    public JSONObject manifest;
    public File outputFile;
    public GenerationRequest request;
    public File textEncoderFile;
    public File unetFile;
    public Scheduler scheduler;
    public File vaeDecoderFile;
    public String prompt;
    public File vaeEncoderFile;
    public File tokenizerFile;
    public File previewFile;
    public File tempFile;
    public k_2 onProgress;
    public LoraConfig loraConfig;
    public ControlImage controlImage;
    public Integer seed;
    public final ModelRepository this$0;

    public GenerateImageContinuation(ModelRepository modelRepository, final c_2 continuation) {
        super(continuation);
        this.this$0 = modelRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Or-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged. generateImage is then called again with every ordinary argument null and this
        // object last, so on re-entry it has to take its inputs from these fields, not from its
        // parameters.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generateImage(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
