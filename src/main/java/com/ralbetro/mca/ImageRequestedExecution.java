/*
 * Value holder for the settings requested for an image run: model fingerprint, scheduler,
 * prediction type, steps, CFG scale and flag, width, height and seed. equals and hashCode cover
 * all nine fields and accept null in each, and toString lists them in declaration order.
 */
package com.ralbetro.mca;

public final class ImageRequestedExecution {
    public final String modelFingerprint;
    public final SchedulerAlgorithm scheduler;
    public final PredictionType predictionType;
    /**
     * Boxed, so each numeric setting may be null; equals and hashCode both handle that.
     */
    public final Integer steps;
    public final Double cfgScale;
    public final Boolean useCfg;
    public final Integer width;
    public final Integer height;
    public final Long seed;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRequestedExecution)) {
            return false;
        }
        ImageRequestedExecution imageRequestedExecution = (ImageRequestedExecution) other;
        // scheduler and predictionType are compared by identity with !=, and the other fields go
        // through ee.l_2.e. The first failed check returns false, and seed is checked last.
        if (!ee.l_2.e(this.modelFingerprint, imageRequestedExecution.modelFingerprint) || this.scheduler != imageRequestedExecution.scheduler || this.predictionType != imageRequestedExecution.predictionType || !ee.l_2.e(this.steps, imageRequestedExecution.steps) || !ee.l_2.e(this.cfgScale, imageRequestedExecution.cfgScale) || !ee.l_2.e(this.useCfg, imageRequestedExecution.useCfg) || !ee.l_2.e(this.width, imageRequestedExecution.width) || !ee.l_2.e(this.height, imageRequestedExecution.height)) {
            return false;
        }
        return ee.l_2.e(this.seed, imageRequestedExecution.seed);
    }

    @Override
    public final int hashCode() {
        String str = this.modelFingerprint;
        // Each step adds one field's hash, with null as 0, and multiplies by 31. With only
        // modelFingerprint set to a hash of h, the result is h * 31^8, because eight
        // multiplications follow it and seed adds 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        SchedulerAlgorithm schedulerAlgorithm = this.scheduler;
        int iHashCode2 = (iHashCode + (schedulerAlgorithm == null ? 0 : schedulerAlgorithm.hashCode())) * 31;
        PredictionType predictionType = this.predictionType;
        int iHashCode3 = (iHashCode2 + (predictionType == null ? 0 : predictionType.hashCode())) * 31;
        Integer num = this.steps;
        int iHashCode4 = (iHashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Double d = this.cfgScale;
        int iHashCode5 = (iHashCode4 + (d == null ? 0 : d.hashCode())) * 31;
        Boolean bool = this.useCfg;
        int iHashCode6 = (iHashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num2 = this.width;
        int iHashCode7 = (iHashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.height;
        int iHashCode8 = (iHashCode7 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Long l = this.seed;
        return iHashCode8 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageRequestedExecution(profileId=null, profileRevision=null, modelFingerprint=");
        builder.append(this.modelFingerprint);
        builder.append(", scheduler=");
        builder.append(this.scheduler);
        builder.append(", predictionType=");
        builder.append(this.predictionType);
        builder.append(", steps=");
        builder.append(this.steps);
        builder.append(", cfgScale=");
        builder.append(this.cfgScale);
        builder.append(", useCfg=");
        builder.append(this.useCfg);
        builder.append(", width=");
        builder.append(this.width).append(", height=").append(this.height).append(", seed=");
        return builder.append(this.seed).append(")").toString();
    }

    /**
     * Arguments are stored as given, with no checks and no defaults.
     */
    public ImageRequestedExecution(String modelFingerprint, SchedulerAlgorithm scheduler, PredictionType predictionType, Integer steps, Double cfgScale, Boolean useCfg, Integer width, Integer height, Long seed) {
        this.modelFingerprint = modelFingerprint;
        this.scheduler = scheduler;
        this.predictionType = predictionType;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.useCfg = useCfg;
        this.width = width;
        this.height = height;
        this.seed = seed;
    }
}
