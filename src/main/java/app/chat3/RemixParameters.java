package app.chat3;

import java.util.List;

/** Everything the generator form needs to start again from a gallery image (its remix action). */
public final class RemixParameters {
    public final String prompt;
    public final GenerationMode mode;
    public final String negativePrompt;
    public final Integer width;
    public final Integer height;
    public final Integer steps;
    public final Double cfgScale;
    public final Long seed;
    public final String sampler;
    public final Integer clipSkip;
    public final Integer batchCount;
    public final Integer vaeTileSize;
    public final Double vaeTileOverlap;
    public final List loras;
    public final List textualInversionIds;
    public final UltraFixInput ultraFix;
    public final Double strength;
    public final Double controlStrength;

    public RemixParameters(String prompt, GenerationMode mode, String negativePrompt, Integer width, Integer height, Integer steps,
            Double cfgScale, Long seed, String sampler, Integer clipSkip, Integer batchCount, Integer vaeTileSize, Double vaeTileOverlap,
            List loras, List textualInversionIds, UltraFixInput ultraFix, Double strength, Double controlStrength) {
        this.prompt = prompt;
        this.mode = mode;
        this.negativePrompt = negativePrompt;
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.seed = seed;
        this.sampler = sampler;
        this.clipSkip = clipSkip;
        this.batchCount = batchCount;
        this.vaeTileSize = vaeTileSize;
        this.vaeTileOverlap = vaeTileOverlap;
        this.loras = loras;
        this.textualInversionIds = textualInversionIds;
        this.ultraFix = ultraFix;
        this.strength = strength;
        this.controlStrength = controlStrength;
    }
}
