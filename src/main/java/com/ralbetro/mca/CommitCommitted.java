/*
 * Maps a RuntimeProfileFields state to an updated copy that reflects a tuning job, with kind
 * choosing one of three updates. Every branch calls RuntimeProfileFields.copy with mostly null or
 * false placeholders and two trailing int masks. Only the tuning status, phase and status message
 * (plus candidate progress in the default branch) come from this class. Kind 0 requires a non-null
 * task, kind 1 tolerates a null task, and the default branch uses the task only as a null test.
 */
package com.ralbetro.mca;

import app.agent3.AgentCandidateProgress;
import app.agent3.FailureKind;
import ah.q_2;
import app.callbacks.Function1;
import ee.Intrinsics;
import app.metadata.MetadataUtils;

public final class CommitCommitted implements Function1 {
    public final int kind;
    public final TuningJobEntity task;

    public CommitCommitted(TuningJobEntity task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                RuntimeProfileFields profileState = (RuntimeProfileFields) value;
                TuningJobEntity tuningJob = this.task;
                // Kind 0 reads task.phase and task.state without a null check. State "FAILED"
                // yields the message that tuning was cancelled and the stable profile kept. Any
                // other state yields the message that cancellation is running and the current
                // stable configuration is being restored.
                return RuntimeProfileFields.copy(profileState, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, RuntimeParamsJson.statusOf(tuningJob), false, null, null, null, tuningJob.phase, null, null, null, Intrinsics.areEqual(tuningJob.state, "FAILED") ? "调优已取消，稳定 profile 已保留。" : "正在取消调优并恢复当前稳定配置…", null, null, null, null, null, null, null, null, null, null, null, null, null, 2009071615, 8191);
            }
            case 1: {
                RuntimeProfileFields profileState2 = (RuntimeProfileFields) value;
                TuningJobEntity tuningJob2 = this.task;
                // With a null task, the status and phase fall back to the values already in the
                // state, so the update leaves them unchanged.
                FailureKind status = tuningJob2 != null ? RuntimeParamsJson.statusOf(tuningJob2) : profileState2.tuningJobState;
                String phase;
                if (tuningJob2 == null || (phase = tuningJob2.phase) == null) {
                    phase = profileState2.tuningPhase;
                }
                String message;
                // The message is the "调优任务 " prefix, then q_2.j1(8, jobId), then "：" and the
                // phase. When the task is null, the existing status message is kept.
                if (tuningJob2 == null || (message = MetadataUtils.concat("调优任务 ", q_2.j1(8, tuningJob2.jobId), "：", tuningJob2.phase)) == null) {
                    message = profileState2.statusMessage;
                }
                return RuntimeProfileFields.copy(profileState2, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, status, false, null, null, null, phase, null, null, null, message, null, null, null, null, null, null, null, null, null, null, null, null, null, 2009071615, 8191);
            }
            default: {
                RuntimeProfileFields profileState3 = (RuntimeProfileFields) value;
                // A null task gives SUCCEEDED and a non-null one gives FAILED. The phase reads
                // that no execution fields can be searched automatically, candidate progress is
                // reset to a new AgentCandidateProgress(0, null, 31), and the message says every
                // runtime parameter is user-defined or not safely searchable, so nothing was
                // changed. The first mask here differs from the other two branches.
                return RuntimeProfileFields.copy(profileState3, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, this.task == null ? FailureKind.SUCCEEDED : FailureKind.FAILED, false, null, null, null, "没有可自动搜索的执行字段", new AgentCandidateProgress(0, null, 31), null, null, "当前运行参数均为用户自定义值，或当前 runtime 没有可安全自动搜索的字段；未修改任何参数。", null, null, null, null, null, null, null, null, null, null, null, null, null, 1740603327, 8191);
            }
        }
    }
}
