/*
 * Defers one of three actions until b() runs, chosen by the constructor used and kept in variant;
 * target, fallback and payload change type per variant and are cast back in b(). Variants 0 and 1
 * pass an image's imageId to de.k_2 handlers, and variant 2 plays a tick haptic and writes into a
 * Compose state. Every branch returns nd.a0_2.a.
 */
package app.chat3;

import app.feedback.ui.HapticFeedbackHelper;
import app.inference.ChatSourceReference;

public final class ConditionalAction implements app.callbacks.ValueSupplier {
    public final int variant;
    public final Object target;
    public final boolean flag;
    public final Object fallback;
    public final Object payload;

    public ConditionalAction(boolean flag, de.k_2 primary, de.k_2 secondary, ImageAssetUiItem item) {
        this.variant = 1;
        this.flag = flag;
        this.target = primary;
        this.fallback = secondary;
        this.payload = item;
    }

    /**
     * This constructor has the same parameter types as the one above, reordered: passing the item
     * before the second handler selects variant 0 instead of 1.
     */
    public ConditionalAction(boolean flag, de.k_2 primary, ImageAssetUiItem item, de.k_2 secondary) {
        this.variant = 0;
        this.flag = flag;
        this.target = primary;
        this.payload = item;
        this.fallback = secondary;
    }

    public ConditionalAction(HapticFeedbackHelper hapticFeedbackHelper, boolean flag, ChatSourceReference chatSourceReference, androidx.compose.runtime.e1_2 state) {
        this.variant = 2;
        this.target = hapticFeedbackHelper;
        this.flag = flag;
        this.fallback = chatSourceReference;
        this.payload = state;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                if (this.flag) {
                    ((de.k_2) this.target).c(((ImageAssetUiItem) this.payload).imageId);
                }
                else {
                    ((de.k_2) this.fallback).c(((ImageAssetUiItem) this.payload).imageId);
                }
                return nd.a0_2.a;
            }
            case 1: {
                // Target gets Boolean.TRUE only when flag is false; fallback gets the imageId
                // either way.
                if (!this.flag) {
                    ((de.k_2) this.target).c(Boolean.TRUE);
                }
                ((de.k_2) this.fallback).c(((ImageAssetUiItem) this.payload).imageId);
                return nd.a0_2.a;
            }
            // This branch also handles any variant other than 0 and 1: after the tick, a true flag
            // writes null into the state and a false one writes the source's url.
            default: {
                ((HapticFeedbackHelper) this.target).performTickHaptic();
                ((androidx.compose.runtime.e1_2) this.payload).setValue(this.flag ? null : ((ChatSourceReference) this.fallback).url);
                return nd.a0_2.a;
            }
        }
    }
}
