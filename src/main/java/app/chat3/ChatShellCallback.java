/*
 * One ValueSupplier class whose get runs one of four behaviours, chosen by kind, reading its
 * inputs from a flag and three untyped slots. Each constructor decides what sits in first, second
 * and third, and get casts them back. A slot holding the wrong type therefore throws
 * ClassCastException only when get runs.
 */
package app.chat3;


import adb.CommandApprovalRequest;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.overlay.ApprovalUiState;
import app.ui.node.ToggleCallback;
import app.feedback.ui.HapticFeedbackHelper;
import androidx.compose.runtime.MutableState;
import com.ralbetro.mca.dsh.overlay.DshOverlayService;

public final class ChatShellCallback implements ValueSupplier {
    /**
     * 0, 1 and 2 select their own cases; any other value, 3 included, runs the approval branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public ChatShellCallback(HapticFeedbackHelper hapticFeedbackHelper0, ChatSessionStore chatSessionStore0, UnaryFunction unaryFunction0, boolean z) {
        this.kind = 1;
        this.first = hapticFeedbackHelper0;
        this.second = chatSessionStore0;
        this.third = unaryFunction0;
        this.flag = z;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                // first must be a String and second and third MutableState values; the flag picks
                // which of the two fixed literals goes into second.
                String s = (String)this.first;
                ((MutableState)this.second).setValue((this.flag ? "cloud" : "local"));
                ((MutableState)this.third).setValue(s);
                return nd.a0_2.a;
            }
            case 1: {
                HapticFeedbackHelper hapticFeedbackHelper0 = (HapticFeedbackHelper)this.first;
                ChatSessionStore chatSessionStore0 = (ChatSessionStore)this.second;
                UnaryFunction unaryFunction0 = (UnaryFunction)this.third;
                hapticFeedbackHelper0.performTickHaptic();
                chatSessionStore0.dispatch(new ToggleCallback(1, unaryFunction0, this.flag));
                return nd.a0_2.a;
            }
            case 2: {
                UnaryFunction unaryFunction1 = (UnaryFunction)this.first;
                ImageAssetUiItem imageAssetUiItem0 = (ImageAssetUiItem)this.third;
                MutableState mutableState0 = (MutableState)this.second;
                // With flag true, the integer in second goes up by one, for example 2 to 3, and
                // the callback is not called; otherwise the callback receives the item's imageId
                // and the counter is untouched.
                if(this.flag) {
                    mutableState0.setValue(((Number)mutableState0.getValue()).intValue() + 1);
                }
                else {
                    unaryFunction1.apply(imageAssetUiItem0.imageId);
                }
                return nd.a0_2.a;
            }
            default: {
                return DshOverlayService.runShowApproval(this.flag, ((DshOverlayService)this.first), ((CommandApprovalRequest)this.second), ((ApprovalUiState)this.third));
            }
        }
    }

    /**
     * Stores the image item in third and the counter state in second, the reverse of their
     * parameter order.
     */
    public ChatShellCallback(boolean z, UnaryFunction unaryFunction0, ImageAssetUiItem imageAssetUiItem0, MutableState mutableState0) {
        this.kind = 2;
        this.flag = z;
        this.first = unaryFunction0;
        this.third = imageAssetUiItem0;
        this.second = mutableState0;
    }

    /**
     * General form: the caller supplies kind and must place objects matching that case's casts,
     * for kind 0 a String and then two MutableState values.
     */
    public ChatShellCallback(boolean z, Object object0, Object object1, Object object2, int v) {
        this.kind = v;
        this.flag = z;
        this.first = object0;
        this.second = object1;
        this.third = object2;
    }
}
