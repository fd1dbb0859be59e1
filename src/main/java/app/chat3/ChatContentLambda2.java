/*
 * Defers one of two composable calls until it is invoked with a composer. Kind 0 calls
 * ComponentFactory.create and kind 1 calls DownloadComposables.downloadItem, each with the
 * arguments captured at construction. Each constructor fixes kind, so the shared fields content
 * and scale hold a String and a Float for kind 0 but a ModelConfig and a DownloadState for kind 1.
 * invoke casts them back according to kind.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import app.models.ModelConfig;
import app.ui2.DownloadComposables;
import app.ui2.DownloadState;

public final class ChatContentLambda2 implements app.callbacks.BinaryFunction {
    public final int kind;
    public final de.a_2 onDismiss;
    public final de.a_2 onSave;
    public final de.a_2 onDelete;
    /**
     * Typed as Object because it holds a String for kind 0 and a ModelConfig for kind 1; a
     * mismatch with kind would fail the cast in invoke.
     */
    public final Object content;
    public final boolean enabled;
    public final boolean isLoading;
    public final boolean isVisible;
    public final Object scale;
    public final de.a_2 onConfirm;
    public final de.a_2 onCancel;
    public final k1.q_2 modifier;

    public ChatContentLambda2(de.a_2 onDismiss, de.a_2 onSave, de.a_2 onDelete, String content, boolean enabled, boolean isLoading, boolean isVisible, Float scale, de.a_2 onConfirm, de.a_2 onCancel, k1.q_2 modifier, int i) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.content = content;
        this.enabled = enabled;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.scale = scale;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    /**
     * The five callbacks are stored and later passed on in the order they arrive, so for kind 1
     * each field simply carries the argument at that position to downloadItem.
     */
    public ChatContentLambda2(ModelConfig content, boolean enabled, boolean isLoading, boolean isVisible, DownloadState scale, de.a_2 onDismiss, de.a_2 onSave, de.a_2 onDelete, de.a_2 onConfirm, de.a_2 onCancel, k1.q_2 modifier, int i) {
        this.kind = 1;
        this.content = content;
        this.enabled = enabled;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.scale = scale;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // The incoming int is unboxed but not used; the flags passed on are computed by
                // s_2.R(1) instead.
                int changed = androidx.compose.runtime.s_2.R(1);
                ComponentFactory.create(this.onDismiss, this.onSave, this.onDelete, (String) this.content, this.enabled, this.isLoading, this.isVisible, (Float) this.scale, this.onConfirm, this.onCancel, this.modifier, composer, changed);
                return nd.a0_2.a;
            default:
                Composer composer2 = (Composer) o;
                ((Integer) o1).intValue();
                int changed2 = androidx.compose.runtime.s_2.R(1);
                DownloadComposables.downloadItem((ModelConfig) this.content, this.enabled, this.isLoading, this.isVisible, (DownloadState) this.scale, this.onDismiss, this.onSave, this.onDelete, this.onConfirm, this.onCancel, this.modifier, composer2, changed2);
                return nd.a0_2.a;
        }
    }
}
