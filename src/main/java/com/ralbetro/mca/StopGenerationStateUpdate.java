/*
 * Applies one state change after a stop or cancel request, picking the action by stateKind. Kind 0
 * takes a generation-stop state, attaches optional metrics to a trailing assistant message in both
 * the message list and the matching session, then sets the engine lifecycle and a status text.
 * Every other kind takes an image-upscale state, marks the job cancelled when a cancellation hits
 * the job it names, and adjusts the upscaler and status fields. The two payload slots hold
 * different types per kind, so stateKind must match the payloads or the casts in c fail.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.inference.ChatGenerationMetrics;
import app.inference.ChatMessage2;
import app.inference.MessageRole;
import app.agent3.EngineLifecycle;

public final class StopGenerationStateUpdate implements app.callbacks.UnaryFunction {
    public final int stateKind;
    public final Object payload0;
    public final Object payload1;
    public final boolean isStopping;
    public final boolean isCancelled;

    public StopGenerationStateUpdate(Object payload0, Object payload1, boolean isStopping, boolean isCancelled, int stateKind) {
        this.stateKind = stateKind;
        this.payload0 = payload0;
        this.payload1 = payload1;
        this.isStopping = isStopping;
        this.isCancelled = isCancelled;
    }

    @Override
    public final Object c(Object value) {
        switch (this.stateKind) {
            case 0: {
                ChatGenerationMetrics metrics = (ChatGenerationMetrics) this.payload0;
                EngineLifecycle lifecycle = (EngineLifecycle) this.payload1;
                GenerationStopFields state = (GenerationStopFields) value;
                List messages = state.messages;
                // Update the trailing assistant message both in the message list and in the active session.
                if (metrics != null) {
                    ChatMessage2 lastMessage = (ChatMessage2) od.p_2.X0(messages);
                    // Metrics only go onto an existing assistant message. An empty list, or a
                    // trailing message with another role, leaves both the messages and the
                    // sessions unchanged.
                    if ((lastMessage != null ? lastMessage.role : null) == MessageRole.ASSISTANT) {
                        ArrayList updatedMessages = od.p_2.g1(od.p_2.J0(messages, 1),
                                ChatMessage2.copy((ChatMessage2) od.p_2.V0(messages), null, null, null, 0L, null, null, null,
                                        metrics, null, false, null, 15871));
                        Iterable sessions = state.chatSessions;
                        ArrayList updatedSessions = new ArrayList<>(od.q_2.t0(sessions, 10));
                        // Only the session whose id equals the browser task's session id gets the
                        // new message list; every other session is added back unchanged, keeping
                        // its position.
                        for (ChatSessionRecord session : (Iterable<ChatSessionRecord>) sessions) {
                            if (ee.l_2.e(session.id, state.browserTask.sessionId)) {
                                session = ChatSessionRecord.copy(session, null, updatedMessages, false, 0L, null, null, null, null,
                                        null, null, 16379);
                            }
                            updatedSessions.add(session);
                        }
                        state = GenerationStopFields.copy(state, null, updatedMessages, updatedSessions, null, null, 2035);
                    }
                }
                // The lifecycle and status text are applied whether or not metrics were attached.
                // The first fixed text is chosen only when isStopping and isCancelled are both
                // true; any other combination gets the second one.
                return GenerationStopFields.copy(GenerationStopFields.copy(state, null, null, null, lifecycle,
                        this.isStopping && this.isCancelled ? "\u5df2\u505c\u6b62\u751f\u6210"
                        : "\u5df2\u8bf7\u6c42\u505c\u6b62\uff0c\u6b63\u5728\u6062\u590d\u672c\u5730\u63a8\u7406\u8fdb\u7a0b\u2026",
                        1935), null, null, null, null, null, 127);
            }
            default: {
                Throwable error = (Throwable) this.payload0;
                String jobId = (String) this.payload1;
                ImageUpscaleFields state = (ImageUpscaleFields) value;
                ImageUpscaleJobRecord job = state.imageUpscaleJob;
                boolean cancelled = error instanceof CancellationException;
                String cancelMessage = "\u5df2\u53d6\u6d88\u56fe\u7247\u653e\u5927";
                // Only a CancellationException aimed at the job currently held, while that job's
                // status is not terminal, turns the job to CANCELLED; a job that has already
                // finished keeps its status.
                if (cancelled && ee.l_2.e(job != null ? job.id : null, jobId) && !job.status.terminal) {
                    job = ImageUpscaleJobRecord.copy(job, TaskStatus.CANCELLED, null, "\u5df2\u53d6\u6d88\u56fe\u7247\u653e\u5927", 43);
                }
                // isStopping clears the active local upscaler id. The status message switches to
                // the cancel text whenever the resulting job is CANCELLED, even if it was
                // cancelled earlier. The later text field gets a fixed notice unless isCancelled
                // is set.
                return ImageUpscaleFields.copy(state, this.isStopping ? null : state.activeLocalImageUpscalerId, job, null,
                        (job != null ? job.status : null) != TaskStatus.CANCELLED ? state.statusMessage : cancelMessage,
                        null, null,
                        !this.isCancelled
                        ? "\u56fe\u7247\u653e\u5927\u4efb\u52a1\u5df2\u7ed3\u675f\uff0c\u4f46 coordinator lease \u72b6\u6001\u4e0d\u4e00\u81f4\u3002"
                        : state.statusMessage, 105);
            }
        }
    }
}
