/*
 * Runs one of three callbacks, chosen by kind. Kinds 0 and 1 are progress callbacks: each receives
 * a Long and forwards a "verifying" AdmissionDefaults through progressHolder.a_3, then returns
 * UnitValue. Kind 2 finishes a video run. It moves the run from PUBLISHING to COMPLETED at
 * FINALIZE, and only when that move reports 1 does it update the journal, mark the resource
 * RELEASED and run the AdmissionResult step, returning whether all that happened.
 */
package app.models;

import app.agent2.JournalUpdateStatement;
import app.callbacks.UnaryFunction;
import app.dispatch.DataSource;
import app.inference.ModelUtils;
import app.video.VideoMediaAssetEntity;
import app.video.VideoRunRepository;
import base.UnitValue;
import com.google.android.play.core.assetpacks.i0_2;
import support.Checks;

import java.util.List;

public final class VerifyPublishTask implements UnaryFunction {
    /**
     * Set by the first constructor's caller, and fixed at 2 by the second constructor.
     */
    public final int kind;
    /**
     * A Long total for kinds 0 and 1, or the VideoMediaAssetEntity for kind 2.
     */
    public final Object payload;
    public final String runId;
    /**
     * The path list for kinds 0 and 1, or the attempt id for kind 2.
     */
    public final Object secondary;
    public final Object source;
    public final int stepIndex;
    /**
     * For kinds 0 and 1, the amount already done, to which each callback value is added.
     */
    public final long offset;

    public VerifyPublishTask(i0_2 progressHolder, String runId, int stepIndex, List list, long offset, Long payload, int kind) {
        this.kind = kind;
        this.source = progressHolder;
        this.runId = runId;
        this.stepIndex = stepIndex;
        this.secondary = list;
        this.offset = offset;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                i0_2 progressHolder = (i0_2) this.source;
                List<String> paths = (List) this.secondary;
                Long total = (Long) this.payload;
                // Unboxing fails on a null or non-Long argument. With offset 1000, value 250,
                // stepIndex 0 and 3 paths, the update reports step 1 of 3 at 1250.
                long longValue = (Long) obj;
                ((UnaryFunction) progressHolder.a_3).apply(new AdmissionDefaults("verifying", this.runId, this.stepIndex + 1, paths.size(), this.offset + longValue, total));
                break;
            case 1:
                i0_2 otherProgressHolder = (i0_2) this.source;
                List<String> otherPaths = (List) this.secondary;
                Long otherTotal = (Long) this.payload;
                long otherValue = (Long) obj;
                ((UnaryFunction) otherProgressHolder.a_3).apply(new AdmissionDefaults("verifying", this.runId, this.stepIndex + 1, otherPaths.size(), this.offset + otherValue, otherTotal));
                break;
            default:
                VideoRunRepository videoRunRepository = (VideoRunRepository) this.source;
                String attemptId = (String) this.secondary;
                VideoMediaAssetEntity videoMediaAssetEntity = (VideoMediaAssetEntity) this.payload;
                // The connection argument must be non-null but is not otherwise read.
                Checks.checkParameterNotNull("<unused var>", (n6.Connection) obj);
                // getClass() makes a null repository fail here, before any database work.
                videoRunRepository.getClass();
                String currentRunId = this.runId;
                Checks.checkParameterNotNull("runId", currentRunId);
                Checks.checkParameterNotNull("attemptId", attemptId);
                int currentStep = this.stepIndex;
                long currentOffset = this.offset;
                DataSource dataSource = videoRunRepository.database;
                // The step index and the offset go in unchanged, and the offset also goes in again
                // as a boxed Long.
                int transitionState = videoRunRepository.transitionState(currentStep, currentOffset, Long.valueOf(currentOffset), currentRunId, attemptId, "PUBLISHING", "COMPLETED", "FINALIZE", (String) null, (String) null);
                boolean released = false;
                // Any result other than 1 skips every follow-up step and yields false.
                if (transitionState == 1) {
                    String mediaId = videoMediaAssetEntity.mediaId;
                    // The journal update, the RELEASED state and the AdmissionResult step run in
                    // this order, after the transition has succeeded.
                    ModelUtils.runInTransaction(dataSource, false, true, new JournalUpdateStatement(2, currentOffset, mediaId, currentRunId, attemptId));
                    videoRunRepository.updateResourceState(currentOffset, currentRunId, attemptId, "RELEASED");
                    ModelUtils.runInTransaction(dataSource, false, true, new AdmissionResult(4, videoRunRepository, videoMediaAssetEntity));
                    released = true;
                }
                return Boolean.valueOf(released);
        }
        // Only kinds 0 and 1 reach this point; kind 2 returns from inside its branch.
        return UnitValue.INSTANCE;
    }

    /**
     * Builds the kind 2 finaliser; the attempt id and the media asset go into the shared secondary
     * and payload fields.
     */
    public VerifyPublishTask(VideoRunRepository videoRunRepository, String runId, String attemptId, int stepIndex, VideoMediaAssetEntity videoMediaAssetEntity, long offset) {
        this.kind = 2;
        this.source = videoRunRepository;
        this.runId = runId;
        this.secondary = attemptId;
        this.stepIndex = stepIndex;
        this.payload = videoMediaAssetEntity;
        this.offset = offset;
    }
}
