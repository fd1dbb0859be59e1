/*
 * Immutable parsed video-generation request. It holds the raw body, prompt, size, frame count,
 * frame rate, steps and seed, engine and backend names, three paths that may be null, a lora list
 * and an optional guidance value. Equality, hashing and text all cover the fifteen fields in one
 * fixed order.
 */
package app.localapi;

import app.tasks.Formatter;
import ee.l_2;
import java.util.List;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class VideoGenerationRequest {
    /**
     * loraSpecs is declared as Object although the constructor takes a List; equals calls
     * loraSpecs.equals directly.
     */
    public final String rawBody;     public final String prompt;     public final long width;     public final long height;     public final long frames;     public final long fps;     public final long steps;     public final long seed;     public final String engine;     public final String backend;     public final String ditPath;     public final String vaePath;     public final String tePath;     public final Object loraSpecs;     public final Double guidance;
    public VideoGenerationRequest(String rawBody, String prompt, long width, long height, long frames, long fps, long steps, long seed, String engine, String backend, String ditPath, String vaePath, String tePath, List loraSpecs, Double guidance) {
        // Only rawBody is passed to l_2.i here; equals calls the own equals of prompt, engine,
        // backend and loraSpecs, so these must be non-null on the receiving instance.
        l_2.i("rawBody", rawBody);
        this.rawBody = rawBody;
        this.prompt = prompt;
        this.width = width;
        this.height = height;
        this.frames = frames;
        this.fps = fps;
        this.steps = steps;
        this.seed = seed;
        this.engine = engine;
        this.backend = backend;
        this.ditPath = ditPath;
        this.vaePath = vaePath;
        this.tePath = tePath;
        this.loraSpecs = loraSpecs;
        this.guidance = guidance;
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // After the type test, rawBody, the three paths and guidance go through l_2.e, while
            // prompt, engine, backend and loraSpecs use their own equals and the six longs use ==.
            // The first mismatch ends the chain.
            return (other instanceof VideoGenerationRequest) && l_2.e(this.rawBody, ((VideoGenerationRequest) other).rawBody) && this.prompt.equals(((VideoGenerationRequest) other).prompt) && this.width == ((VideoGenerationRequest) other).width && this.height == ((VideoGenerationRequest) other).height && this.frames == ((VideoGenerationRequest) other).frames && this.fps == ((VideoGenerationRequest) other).fps && this.steps == ((VideoGenerationRequest) other).steps && this.seed == ((VideoGenerationRequest) other).seed && this.engine.equals(((VideoGenerationRequest) other).engine) && this.backend.equals(((VideoGenerationRequest) other).backend) && l_2.e(this.ditPath, ((VideoGenerationRequest) other).ditPath) && l_2.e(this.vaePath, ((VideoGenerationRequest) other).vaePath) && l_2.e(this.tePath, ((VideoGenerationRequest) other).tePath) && this.loraSpecs.equals(((VideoGenerationRequest) other).loraSpecs) && l_2.e(this.guidance, ((VideoGenerationRequest) other).guidance);
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Starts from rawBody.hashCode() times 31, so rawBody must be non-null; the longs, engine
        // and backend follow through HashUtils helpers with multiplier 31.
        int h = HashUtils.mixString(this.rawBody.hashCode() * 31, 31, this.prompt);
        int hashCode = HashUtils.mixLong(this.width, h, 31);
        int hashCode2 = HashUtils.mixLong(this.height, hashCode, 31);
        int hashCode3 = HashUtils.mixLong(this.frames, hashCode2, 31);
        int hashCode4 = HashUtils.mixLong(this.fps, hashCode3, 31);
        int hashCode5 = HashUtils.mixLong(this.steps, hashCode4, 31);
        int trailingNullProvider = HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.seed, hashCode5, 31), 31, this.engine), 31, this.backend);
        String str = this.ditPath;
        // Each null path contributes 0 before the multiplication by 31. For example, with all
        // three paths null the value passed to mixObject is trailingNullProvider times 31 cubed,
        // that is 29791 times.
        int hashCode6 = (trailingNullProvider + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.vaePath;
        int hashCode7 = (hashCode6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tePath;
        int c = HashUtils.mixObject((hashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.loraSpecs);
        Double d = this.guidance;
        // A null guidance adds 0, and guidance is added last without a trailing multiplication.
        return c + (d != null ? d.hashCode() : 0);
    }
    @Override
    public final String toString() {
        // The text is labelled VideoGenerationApiRequest(...), which is not the class name, so
        // anything matching on this output sees that label.
        StringBuilder k = HashUtils.startBuilder("VideoGenerationApiRequest(rawBody=", this.rawBody, ", prompt=", this.prompt, ", width=");
        k.append(this.width);
        Formatter.appendLongField(this.height, ", height=", ", frames=", k);
        k.append(this.frames);
        Formatter.appendLongField(this.fps, ", fps=", ", steps=", k);
        k.append(this.steps);
        Formatter.appendLongField(this.seed, ", seed=", ", engine=", k);
        StringBuilderUtils.appendFour(k, this.engine, ", backend=", this.backend, ", ditPath=");
        StringBuilderUtils.appendFour(k, this.ditPath, ", vaePath=", this.vaePath, ", tePath=");
        k.append(this.tePath);
        k.append(", loraSpecs=");
        k.append(this.loraSpecs);
        k.append(", guidance=");
        // A null tePath or guidance prints as the text null through StringBuilder.append.
        k.append(this.guidance);
        k.append(")");
        return k.toString();
    }
}
