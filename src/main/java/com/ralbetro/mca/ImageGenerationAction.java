/*
 * Carries one of four state updates, chosen by mode, that read the same two fields in different
 * roles: enabled serves as a stop flag, a favorite flag, a cancel flag or a selected flag, and
 * taskTitle as a job id, an asset id, a failure detail or a label. Modes 0 and 2 return a changed
 * copy of the state they receive, mode 1 runs an SQL update and returns its result, and the last
 * mode sets values on a semantics scope.
 */
package com.ralbetro.mca;

import app.agent3.AgentCandidateProgress;
import app.agent3.FailureKind;
import app.localapi.Utils;
import java.util.Iterator;
import util.HashUtils;

public final class ImageGenerationAction implements app.callbacks.UnaryFunction {
    public final int mode;
    public final boolean enabled;
    public final String taskTitle;

    public ImageGenerationAction(boolean enabled, String taskTitle, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.taskTitle = taskTitle;
    }

    @Override
    public final Object c(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    {
                        ImageJobCancellationFields state = (ImageJobCancellationFields) obj;
                        // Linear search for the first job whose id equals taskTitle; when the list
                        // runs out, candidate is set to null instead of the loop throwing.
                        Iterator iterator = state.imageJobs.iterator();
                        String taskId;
                        Object candidate;
                        do {
                            boolean hasNext = iterator.hasNext();
                            taskId = taskTitle;
                            if (!hasNext) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!((ImageGenerationJobRecord) candidate).id.equals(taskId));
                        ImageGenerationJobRecord job = (ImageGenerationJobRecord) candidate;
                        // Only jobs that are still running get a stop status.
                        if (job != null && !job.status.finished) {
                            // When enabled the job moves to STOPPING and the shorter status line
                            // differs from the job message; otherwise it moves straight to STOPPED
                            // and both texts are the same.
                            boolean stopping = this.enabled;
                            String message = stopping
                                    ? "\u6b63\u5728\u505c\u6b62\u672c\u5730\u751f\u56fe\uff0c\u7b49\u5f85 worker \u91ca\u653e\u672c\u6b21\u6267\u884c"
                                    : "\u5df2\u505c\u6b62\u56fe\u7247\u751f\u6210";
                            state = ImageJobCancellationFields.copy(state,
                                    AssistantMapper.updateJob(state.imageJobs, taskId,
                                            stopping ? ImageGenerationStatus.STOPPING : ImageGenerationStatus.STOPPED,
                                            message, null, 56),
                                    stopping ? "\u6b63\u5728\u505c\u6b62\u672c\u5730\u751f\u56fe\u2026" : message, 1);
                        }
                        // A missing or finished job returns the input state unchanged.
                        return state;
                    }
                case 1:
                    {
                        int favorite = this.enabled ? 1 : 0;
                        String assetId = taskTitle;
                        n6.a_2 connection = (n6.a_2) obj;
                        ee.l_2.i("_connection", connection);
                        // Parameter 1 takes the favorite flag as 1 or 0 and parameter 2 the asset
                        // id.
                        n6.c_2 statement = connection.w0("UPDATE image_assets SET favorite = ? WHERE id = ?");
                        long favoriteValue = favorite;
                        int changes;
                        try {
                            statement.f(1, favoriteValue);
                            statement.G(2, assetId);
                            statement.r0();
                            changes = androidx.media3.common.audio.k_2.j0(connection);
                        } finally {
                            statement.close();
                        }
                        return changes;
                    }
                case 2:
                    {
                        RuntimeProfileFields profile = (RuntimeProfileFields) obj;
                        FailureKind failure = FailureKind.FAILED;
                        AgentCandidateProgress progress = profile.tuningCandidateProgress;
                        // Only rejected grows: progress of 3 completed, 10 total, 2 passed and 1
                        // rejected becomes 3, 10, 2 and 2, with the same current candidate.
                        int rejected = progress.rejected + 1;
                        int completed = progress.completed;
                        int total = progress.total;
                        String currentCandidate = progress.currentCandidate;
                        int passed = progress.passed;
                        // The copy also records FailureKind.FAILED and picks a fixed message when
                        // enabled, or a prefix joined with taskTitle when not.
                        return RuntimeProfileFields.copy(profile, null, null, null, null, null, false, false, null,
                                null, null, false, null, null, null, null, null, null, failure, false, null, null,
                                null, "\u5df2\u6062\u590d\u7a33\u5b9a profile",
                                new AgentCandidateProgress(completed, total, passed, rejected, currentCandidate),
                                null, null,
                                this.enabled
                                ? "\u8c03\u4f18\u5df2\u53d6\u6d88\uff0c\u7a33\u5b9a profile \u5df2\u6062\u590d\u3002"
                                : Utils.concatTwo("\u8c03\u4f18\u672a\u901a\u8fc7\uff1a", taskTitle),
                                null, null, null, null, null, null,
                                null, null, null, null, null, null, null, 1673494463, 8191);
                    }
                default:
                    {
                        r2.a0_2 scope = (r2.a0_2) obj;
                        ee.l_2.i("$this$semantics", scope);
                        boolean selected = this.enabled;
                        String label = taskTitle;
                        // The label gets a fixed suffix only when selected, and the same flag goes
                        // on to y_2.i.
                        r2.y_2.d(scope, selected ? HashUtils.concatWithSuffix(label, "\uff08\u5df2\u9009\uff09") : label);
                        r2.y_2.h(scope, 0);
                        r2.y_2.i(scope, selected);
                        return nd.a0_2.a;
                    }
            }
        } catch (Throwable error) {
            // Every mode runs inside this try, so any Throwable, checked ones from the SQL calls
            // included, leaves c as the same object through rethrow.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
