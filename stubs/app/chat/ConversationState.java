/** Stands for Compose material's RippleNode under the name app.chat.ConversationState (stand-in: the stand-in measures nothing, so the node never has a valid size and press interactions wait in the pending list; its state layer is kept in an e_2, see AbstractFactory kind 10). */
package app.chat;

import java.util.ArrayList;
import java.util.List;

public class ConversationState {
    /** bounded: whether the ripple is clipped to the bounds. */
    private final boolean enabled;
    /** The ripple's alpha source (RippleAlpha provider). */
    private final app.animation.ArtifactPaths paths;
    /** The state layer, made on the first hover, focus or drag interaction. */
    private com.google.android.gms.common.api.internal.e_2 lifecycle;
    /** Press interactions that arrived before the node had a size. */
    public final List<Object> pending = new ArrayList<>();

    public ConversationState(boolean bounded, app.animation.ArtifactPaths rippleAlpha) {
        this.enabled = bounded;
        this.paths = rippleAlpha;
    }

    /** hasValidSize: never, in the stand-in. */
    public boolean getReady() {
        return false;
    }

    /** handlePressInteraction: the stand-in draws no ripple. */
    public void handleReady(Object interaction) {
    }

    /** pendingInteractions as a collector: emitting adds to the list. */
    public app.sync.EventEmitter getSink() {
        return new app.sync.EventEmitter() {
            @Override
            public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
                pending.add(value);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    public com.google.android.gms.common.api.internal.e_2 getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(com.google.android.gms.common.api.internal.e_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public app.animation.ArtifactPaths getPaths() {
        return paths;
    }
}
