/*
 * Feeds one control command into the shared ReplyAccumulator when the task is enabled and
 * callbackState holds a callback. A ReplyDomTick is built from replyId, the current time and two
 * flags read from the second and third entries of the parsed command. A Report result cancels the
 * pending job in jobState and delivers its text to the callback at once. Otherwise, for a
 * non-empty replyId, the old job is cancelled and jobState receives a new value built from scope
 * and a SuspendWork over the accumulator and callback.
 */
package app.browser2;

import androidx.compose.runtime.MutableState;

import app.runtime3.SuspendWork;

import java.util.List;

public final class ControlCommandTask implements Runnable {
    public final String replyId;
    public final String control;
    public final boolean enabled;
    public final MutableState callbackState;
    public final ReplyAccumulator replyAccumulator;
    public final MutableState jobState;
    public final dh.a0_2 scope;

    public ControlCommandTask(String replyId, String control, boolean enabled, MutableState callbackState, ReplyAccumulator replyAccumulator, MutableState jobState, dh.a0_2 scope) {
        this.replyId = replyId;
        this.control = control;
        this.enabled = enabled;
        this.callbackState = callbackState;
        this.replyAccumulator = replyAccumulator;
        this.jobState = jobState;
        this.scope = scope;
    }

    @Override
    public final void run() {
        // A disabled task or an empty callbackState makes run a no-op, so the accumulator sees no
        // tick.
        if (this.enabled) {
            de.k_2 callback = (de.k_2) this.callbackState.getValue();
            if (callback != null) {
                String command = this.control;
                List parts = ah.q_2.X0(command, new char[]{' '}, 0, 6);
                String first = (String) od.p_2.P0(parts, 0);
                if (first != null) {
                    String trimmedFirst = ah.q_2.l1(first).toString();
                    if (trimmedFirst != null) {
                        ah.x_2.r0(trimmedFirst);
                    }
                }
                String second = (String) od.p_2.P0(parts, 1);
                // A flag comes from an entry only after l1 and comparison with "1"; an absent
                // entry is passed on as null instead of going through l1.
                boolean secondFlag = ee.l_2.e(second != null ? ah.q_2.l1(second).toString() : null, "1");
                String third = (String) od.p_2.P0(parts, 2);
                boolean thirdFlag = ee.l_2.e(third != null ? ah.q_2.l1(third).toString() : null, "1");
                long currentTimeMillis = System.currentTimeMillis();
                String id = this.replyId;
                ReplyDomTick tick = new ReplyDomTick(id, currentTimeMillis, secondFlag, thirdFlag);
                ReplyAccumulator accumulator = this.replyAccumulator;
                DomTickResult reply = accumulator.onTick(tick);
                MutableState mutableState = this.jobState;
                // A Report ends the run, and any Throwable from the callback is handed to a.a_2.s
                // instead of leaving run.
                if (reply instanceof Report) {
                    WebViewSupport.cancelPendingJob(mutableState);
                    try {
                        callback.c(((Report) reply).text);
                        return;
                    } catch (Throwable th) {
                        a.a_2.s(th);
                        return;
                    }
                }
                // With an empty replyId and no Report, nothing is scheduled and jobState is left
                // as it was.
                if (id.length() != 0) {
                    WebViewSupport.cancelPendingJob(mutableState);
                    // The old job is cancelled before jobState is overwritten, so one job at most
                    // is held there.
                    SuspendWork work = new SuspendWork(accumulator, callback, null, 16);
                    mutableState.setValue(dh.c0_2.l(this.scope, null, null, work, 3));
                    return;
                }
            }
        }
    }
}
