package app.video2;

import java.io.File;

/**
 * The frozen parameters of one local video attempt, read from the execution JSON the video
 * generator hands the worker (runDir, modelRoot, modelFingerprint, width, height, frames, fps,
 * steps, seed, guidance, flowShift, sampler; parseVideoGenerationInput). VideoGenerationRunner
 * checks native's echoed parameters against them, SampleProgressPoller counts sampling steps
 * against steps, and the frame export (AgentSuspendTask kind 6) encodes at width x height and
 * frameRate. outputDirectory is the attempt's run directory; snapshotId is the model manifest
 * fingerprint the snapshot was frozen against.
 */
public final class VideoSpec {
    public final File outputDirectory;
    public final File modelRoot;
    public final String snapshotId;
    public final int width;
    public final int height;
    public final int frames;
    public final int frameRate;
    public final int steps;
    public final long seed;
    public final double guidance;
    public final double flowShift;
    public final String sampler;

    public VideoSpec(File outputDirectory, File modelRoot, String snapshotId, int width, int height, int frames, int frameRate, int steps, long seed, double guidance, double flowShift, String sampler) {
        ee.l_2.i("outputDirectory", outputDirectory);
        ee.l_2.i("sampler", sampler);
        this.outputDirectory = outputDirectory;
        this.modelRoot = modelRoot;
        this.snapshotId = snapshotId;
        this.width = width;
        this.height = height;
        this.frames = frames;
        this.frameRate = frameRate;
        this.steps = steps;
        this.seed = seed;
        this.guidance = guidance;
        this.flowShift = flowShift;
        this.sampler = sampler;
    }

    /** The sampling steps the progress poller expects native to report. */
    public final int getTotalSteps() {
        return this.steps;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSpec)) {
            return false;
        }
        VideoSpec other = (VideoSpec) obj;
        return ee.l_2.e(this.outputDirectory, other.outputDirectory) && ee.l_2.e(this.modelRoot, other.modelRoot)
                && ee.l_2.e(this.snapshotId, other.snapshotId) && this.width == other.width && this.height == other.height
                && this.frames == other.frames && this.frameRate == other.frameRate && this.steps == other.steps
                && this.seed == other.seed && Double.compare(this.guidance, other.guidance) == 0
                && Double.compare(this.flowShift, other.flowShift) == 0 && ee.l_2.e(this.sampler, other.sampler);
    }

    public final int hashCode() {
        int result = this.outputDirectory.hashCode();
        result = result * 31 + (this.modelRoot == null ? 0 : this.modelRoot.hashCode());
        result = result * 31 + (this.snapshotId == null ? 0 : this.snapshotId.hashCode());
        result = result * 31 + this.width;
        result = result * 31 + this.height;
        result = result * 31 + this.frames;
        result = result * 31 + this.frameRate;
        result = result * 31 + this.steps;
        result = result * 31 + Long.hashCode(this.seed);
        result = result * 31 + Double.hashCode(this.guidance);
        result = result * 31 + Double.hashCode(this.flowShift);
        return result * 31 + this.sampler.hashCode();
    }

    public final String toString() {
        return "VideoSpec(outputDirectory=" + this.outputDirectory + ", modelRoot=" + this.modelRoot + ", snapshotId=" + this.snapshotId
                + ", width=" + this.width + ", height=" + this.height + ", frames=" + this.frames + ", frameRate=" + this.frameRate
                + ", steps=" + this.steps + ", seed=" + this.seed + ", guidance=" + this.guidance + ", flowShift=" + this.flowShift
                + ", sampler=" + this.sampler + ")";
    }
}
