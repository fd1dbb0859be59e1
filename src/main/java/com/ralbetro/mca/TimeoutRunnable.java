/*
 * Runnable with two behaviours selected by $r8$classId, which each constructor fixes. Behaviour 0
 * is a one-shot timeout check for a chat worker: if the same session, state epoch and generation
 * are still current and a stop is still pending, it records a failed decode stage and kills its
 * own process. Behaviour 1 polls a process tree killer until it reports a killed pid or the
 * store's generation changes, then turns an unexpected host exit into a failure snapshot.
 */
package com.ralbetro.mca;

import android.util.Log;

import dsh.model.FailureCode;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;
import app.process2.JobLedger;
import app.process2.ProcessTreeKiller;
import jvmsupport.Preconditions;
import app.process.ArtifactStore;
import app.inference.LiteRtSession;

public final class TimeoutRunnable implements Runnable {
    public final int $r8$classId;
    public final Object $store;
    public final long $mutationEpoch;
    public final Object $watchdog;
    public final long $processGeneration;

    /**
     * In behaviour 0, j is stored in $processGeneration and compared with the runtime state epoch,
     * while j2 is stored in $mutationEpoch and compared with the generation sequence.
     */
    public TimeoutRunnable(LocalChatWorkerService localChatWorkerService, LiteRtSession liteRtSession, long j, long j2) {
        this.$r8$classId = 0;
        this.$store = localChatWorkerService;
        this.$watchdog = liteRtSession;
        this.$processGeneration = j;
        this.$mutationEpoch = j2;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        long j = this.$mutationEpoch;
        Object obj = this.$watchdog;
        Object obj2 = this.$store;
        switch (i) {
            case 0:
                LocalChatWorkerService localChatWorkerService = (LocalChatWorkerService) obj2;
                LiteRtSession liteRtSession = (LiteRtSession) obj;
                long j2 = this.$processGeneration;
                // All four conditions must still hold when the timer fires; if the runner was
                // replaced or either counter moved on, the run does nothing.
                if (localChatWorkerService.getActiveRunner$app_release() == liteRtSession
                        && localChatWorkerService.getRuntimeStateEpoch$app_release() == j2
                        && localChatWorkerService.getGenerationSequence$app_release().get() == j
                        && Preconditions.equal(liteRtSession.getPendingStop(), Boolean.TRUE)) {
                    ChatRuntimeHelpers.recordFailedStage(localChatWorkerService, "decode", "mnn_visual_cancel_timeout");
                    Log.w("McaLocalChatWorker",
                            "mnn_visual_cancel_timeout: native producer did not release its inputs");
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return;
                }
                return;
            default:
                ArtifactStore artifactStore = (ArtifactStore) obj2;
                long j3 = this.$processGeneration;
                ProcessTreeKiller processTreeKiller = (ProcessTreeKiller) obj;
                long j4 = j;
                // The check repeats every 300 ms and ends when the killer reports a pid or the
                // store's generation leaves the captured value; an interrupt restores the flag and
                // abandons the check.
                while (artifactStore.generationCounter.get() == j3 && processTreeKiller.killedPid == null) {
                    try {
                        Thread.sleep(300L);
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                // The run goes on only when a pid was reported and the generation is unchanged,
                // and the killer, phase and epoch are checked again under the store lock, so a
                // store that has moved to another killer, phase or epoch is left as it is.
                if (artifactStore.generationCounter.get() == j3) {
                    synchronized (artifactStore.lock) {
                        if (artifactStore.activeKiller == processTreeKiller) {
                            RuntimeSnapshot snapshot = artifactStore.runtimeStore.current();
                            if (snapshot.phase == RuntimePhase.READY && snapshot.epoch == j4) {
                                JobLedger jobLedger = artifactStore.ledger;
                                if (jobLedger != null) {
                                    jobLedger.stop();
                                }
                                // Clears both process references after stopping any ledger, then
                                // applies a PROCESS_EXITED failure that includes the exit code and
                                // recent log text.
                                artifactStore.hostProcess = null;
                                artifactStore.runningProcess = null;
                                Integer num = processTreeKiller.killedPid;
                                artifactStore.logger.log("dsh: host exited unexpectedly (code=" + num + ")");
                                artifactStore.applySnapshot(artifactStore.runtimeStore.failure(FailureCode.PROCESS_EXITED,
                                        "the DSH host process exited unexpectedly", true, processTreeKiller.recentLogText()));
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * In behaviour 1, j is the store generation the loop watches and j2 is the epoch a READY
     * snapshot must still have.
     */
    public TimeoutRunnable(ArtifactStore artifactStore, long j, ProcessTreeKiller processTreeKiller, long j2) {
        this.$r8$classId = 1;
        this.$store = artifactStore;
        this.$processGeneration = j;
        this.$watchdog = processTreeKiller;
        this.$mutationEpoch = j2;
    }
}
