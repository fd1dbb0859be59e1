/*
 * Calling b() sends one of three image actions, chosen by mode, through the shared dispatcher, or
 * runs a dismiss. Modes 0 to 2 pass an ImageAction together with an EditorStateAction built around
 * the same visibleState. Every path returns nd.a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

public class ActionDispatcher implements app.callbacks.ValueSupplier {
    public final int mode;
    public final de.n_2 dispatcher;
    public final MutableState visibleState;

    public ActionDispatcher(de.n_2 dispatcher, MutableState visibleState, int i) {
        this.mode = i;
        this.dispatcher = dispatcher;
        this.visibleState = visibleState;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.dispatcher.invoke(ImageAction.SHOW_GENERATION_DETAILS, new EditorStateAction(9, this.visibleState));
                return nd.a0_2.a;
            case 1:
                this.dispatcher.invoke(ImageAction.UPSCALE, new EditorStateAction(8, this.visibleState));
                return nd.a0_2.a;
            case 2:
                this.dispatcher.invoke(ImageAction.RETRY_IMAGE, new EditorStateAction(4, this.visibleState));
                return nd.a0_2.a;
            // Any mode other than 0 to 2 first calls the dispatcher with two nulls and then sets
            // visibleState to false.
            default:
                this.dispatcher.invoke(null, null);
                this.visibleState.setValue(Boolean.FALSE);
                return nd.a0_2.a;
        }
    }
}
