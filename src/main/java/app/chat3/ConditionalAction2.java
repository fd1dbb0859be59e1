/*
 * Runs one of two confirm actions, chosen by which constructor built the object. Both first
 * require the action supplier to return true, then fire a confirm haptic and hand a BackgroundTask
 * to dh.c0_2.l with the scope, store, flag and the action itself. Mode 0 passes only the message
 * text before attachments, with task kind 21. Mode 1 passes the whole ChatMessage2, with kind 22.
 */
package app.chat3;

import app.background.BackgroundTask;
import app.feedback.ui.HapticFeedbackHelper;
import app.inference.ChatMessage2;

public final class ConditionalAction2 implements app.callbacks.ValueSupplier {
    public final int $r8$classId;
    public final de.a_2 action;
    public final ChatMessage2 request;
    public final HapticFeedbackHelper trigger;
    public final dh.a0_2 scope;
    public final k2.y0_2 store;
    public final androidx.compose.runtime.e1_2 flag;

    /**
     * Sets mode 1. Both constructors take the same types in a different order, so the argument
     * order alone picks the mode.
     */
    public ConditionalAction2(de.a_2 action, HapticFeedbackHelper hapticFeedbackHelper, dh.a0_2 coroutineScope, k2.y0_2 store, ChatMessage2 request, androidx.compose.runtime.e1_2 flag) {
        this.$r8$classId = 1;
        this.action = action;
        this.trigger = hapticFeedbackHelper;
        this.scope = coroutineScope;
        this.store = store;
        this.request = request;
        this.flag = flag;
    }

    public ConditionalAction2(de.a_2 action, ChatMessage2 request, HapticFeedbackHelper hapticFeedbackHelper, dh.a0_2 coroutineScope, k2.y0_2 store, androidx.compose.runtime.e1_2 flag) {
        this.$r8$classId = 0;
        this.action = action;
        this.request = request;
        this.trigger = hapticFeedbackHelper;
        this.scope = coroutineScope;
        this.store = store;
        this.flag = flag;
    }

    @Override
    public final Object b() {
        de.a_2 action = this.action;
        switch (this.$r8$classId) {
            case 0:
                if (!((Boolean) action.b()).booleanValue()) { break; }
                // Only the text before any attachments is sent.
                String text = ImageAttachmentUtils.textBeforeAttachments(request.content);
                // When ah.q_2.J0 returns true for the extracted text, nothing more happens: no
                // haptic and no task.
                if (ah.q_2.J0(text)) { break; }
                this.trigger.performConfirmHaptic();
                dh.c0_2.l(this.scope, null, null, new BackgroundTask(action, this.store, text, this.flag, null, 21), 3);
                break;
            default:
                if (((Boolean) action.b()).booleanValue()) {
                    this.trigger.performConfirmHaptic();
                    dh.c0_2.l(this.scope, null, null, new BackgroundTask(action, this.store, this.request, this.flag, null, 22), 3);
                }
                break;
        }
        return nd.a0_2.a;
    }
}
