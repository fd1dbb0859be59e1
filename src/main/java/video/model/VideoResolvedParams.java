/*
 * Holds the parameters of one video run and checks them in the constructor, which throws
 * IllegalArgumentException on the first broken rule. The rules cover frame size, frame count, fps,
 * steps, engine and backend membership in VideoEngines and VideoBackends, and the LoRA count and
 * engine pairing. Equality, hashing and the text form cover all fifteen fields in declaration
 * order.
 */
package video.model;

import app.inference.AppUtils;
import ee.l_2;
import java.util.List;

/** Validated parameters of one video run. */
public final class VideoResolvedParams {
    public final long width;
    public final long height;
    public final long frames;
    public final long fps;
    public final long steps;
    public final String sampler;
    public final DecimalValue guidance;
    public final DecimalValue flowShift;
    public final long seed;
    public final String promptSha256;
    public final String negativePromptSha256;
    /**
     * Optional image input; it may be null, since hashCode guards it.
     */
    public final VideoInputBinding imageRef;
    /** "" or "sdcpp_external"; LoRAs need the latter. */
    public final String engine;
    /** "htp" or "cpu". */
    public final String externalBackend;
    /** Bound LoRAs, at most 16. */
    public final List<VideoLoraBinding> loraSpecs;

    /**
     * promptSha256, engine, externalBackend and loraSpecs go through l_2.i, and the other
     * reference fields are stored as given. Fields are assigned before the checks, and a failing
     * check throws, so the caller never receives the instance.
     */
    public VideoResolvedParams(long width, long height, long frames, long fps, long steps, String sampler, DecimalValue guidance, DecimalValue flowShift, long seed, String promptSha256, String negativePromptSha256, VideoInputBinding imageRef, String engine, String externalBackend, List loraSpecs) {
        l_2.i("promptSha256", promptSha256);
        l_2.i("engine", engine);
        l_2.i("externalBackend", externalBackend);
        l_2.i("loraSpecs", loraSpecs);
        this.width = width;
        this.height = height;
        this.frames = frames;
        this.fps = fps;
        this.steps = steps;
        this.sampler = sampler;
        this.guidance = guidance;
        this.flowShift = flowShift;
        this.seed = seed;
        this.promptSha256 = promptSha256;
        this.negativePromptSha256 = negativePromptSha256;
        this.imageRef = imageRef;
        this.engine = engine;
        this.externalBackend = externalBackend;
        this.loraSpecs = loraSpecs;
        // Example: width 832 = 26*32 passes, while 840 leaves 840 % 32 = 8 and fails. The <= 0
        // test comes first, so 0 and negatives fail even though 0 % 32 is 0.
        if (width <= 0 || width % 32 != 0) {
            throw new IllegalArgumentException("width must be a positive multiple of 32");
        }
        if (height <= 0 || height % 32 != 0) {
            throw new IllegalArgumentException("height must be a positive multiple of 32");
        }
        // frames is passed to AppUtils.isPositiveOneMod4, and the message states the required 4k+1
        // form, for example 81 = 4*20+1.
        if (!AppUtils.isPositiveOneMod4(frames)) {
            throw new IllegalArgumentException("frames must be Wan-aligned (4k+1)");
        }
        if (fps <= 0) {
            throw new IllegalArgumentException("fps must be a positive integer");
        }
        if (steps <= 0) {
            throw new IllegalArgumentException("steps must be positive");
        }
        // engine must be one of the entries of VideoEngines.engines, which holds the empty string
        // and sdcpp_external.
        if (!VideoEngines.engines.contains(engine)) {
            throw new IllegalArgumentException(("unsupported video engine '" + engine + "'").toString());
        }
        // externalBackend must be htp or cpu, the members of VideoBackends.backends, even when
        // engine is empty.
        if (!VideoBackends.backends.contains(externalBackend)) {
            throw new IllegalArgumentException(("unsupported video backend '" + externalBackend + "'").toString());
        }
        // 16 LoRAs pass and 17 fail; an empty list passes both this check and the next one.
        if (loraSpecs.size() > 16) {
            throw new IllegalArgumentException("at most 16 LoRAs per run");
        }
        // This runs after the engine check, so an unknown engine is reported as such before any
        // LoRA pairing error. With sdcpp_external, any count up to 16 is accepted.
        if (!loraSpecs.isEmpty() && engine.equals("")) {
            throw new IllegalArgumentException("LoRA weights require the external engine");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoResolvedParams)) {
            return false;
        }
        VideoResolvedParams that = (VideoResolvedParams) other;
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (this.frames != that.frames) {
            return false;
        }
        if (this.fps != that.fps) {
            return false;
        }
        if (this.steps != that.steps) {
            return false;
        }
        // Reference fields use l_2.e and longs use !=, and the check stops at the first field that
        // differs.
        if (!l_2.e(this.sampler, that.sampler)) {
            return false;
        }
        if (!l_2.e(this.guidance, that.guidance)) {
            return false;
        }
        if (!l_2.e(this.flowShift, that.flowShift)) {
            return false;
        }
        if (this.seed != that.seed) {
            return false;
        }
        if (!l_2.e(this.promptSha256, that.promptSha256)) {
            return false;
        }
        if (!l_2.e(this.negativePromptSha256, that.negativePromptSha256)) {
            return false;
        }
        if (!l_2.e(this.imageRef, that.imageRef)) {
            return false;
        }
        if (!l_2.e(this.engine, that.engine)) {
            return false;
        }
        if (!l_2.e(this.externalBackend, that.externalBackend)) {
            return false;
        }
        if (!l_2.e(this.loraSpecs, that.loraSpecs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.width);
        result = (result * 31) + Long.hashCode(this.height);
        result = (result * 31) + Long.hashCode(this.frames);
        result = (result * 31) + Long.hashCode(this.fps);
        result = (result * 31) + Long.hashCode(this.steps);
        result = (result * 31) + this.sampler.hashCode();
        result = (result * 31) + this.guidance.hashCode();
        result = (result * 31) + this.flowShift.hashCode();
        result = (result * 31) + Long.hashCode(this.seed);
        result = (result * 31) + this.promptSha256.hashCode();
        // Only negativePromptSha256 and imageRef add 0 when null; every other field is hashed by
        // calling its own hashCode.
        result = (result * 31) + (this.negativePromptSha256 == null ? 0 : this.negativePromptSha256.hashCode());
        result = (result * 31) + (this.imageRef == null ? 0 : this.imageRef.hashCode());
        result = (result * 31) + this.engine.hashCode();
        result = (result * 31) + this.externalBackend.hashCode();
        // A list's hash depends on its elements in order, so the same LoRAs in another order give
        // a different hash.
        result = (result * 31) + this.loraSpecs.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Appends each label and then its value in field order; a null negativePromptSha256 or
        // imageRef prints as null.
        StringBuilder sb = new StringBuilder("VideoResolvedParams(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", fps=");
        sb.append(this.fps);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", sampler=");
        sb.append(this.sampler);
        sb.append(", guidance=");
        sb.append(this.guidance);
        sb.append(", flowShift=");
        sb.append(this.flowShift);
        sb.append(", seed=");
        sb.append(this.seed);
        sb.append(", promptSha256=");
        sb.append(this.promptSha256);
        sb.append(", negativePromptSha256=");
        sb.append(this.negativePromptSha256);
        sb.append(", imageRef=");
        sb.append(this.imageRef);
        sb.append(", engine=");
        sb.append(this.engine);
        sb.append(", externalBackend=");
        sb.append(this.externalBackend);
        sb.append(", loraSpecs=");
        sb.append(this.loraSpecs);
        sb.append(")");
        return sb.toString();
    }
}
