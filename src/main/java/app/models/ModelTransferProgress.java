package app.models;

/**
 * AdmissionDefaults under the name com.ralbetro.mca.ModelFileUpdate's default kind reports a model file's
 * verification by: the same (phase, run or file name, 1-based step, step count, bytes done, total) report
 * VerifyPublishTask gives with "verifying".
 */
public final class ModelTransferProgress extends AdmissionDefaults {
    public ModelTransferProgress(String phase, String runId, int step, int stepCount, long bytesDone, Long totalBytes) {
        super(phase, runId, step, stepCount, bytesDone, totalBytes);
    }
}
