/*
 * Wraps one of two composable calls behind a single invoke, chosen by kind. Kind 0 casts the
 * stored objects to workspace state, actions and a modifier and calls
 * AgentSurfaces.showWorkspaceSurface. Kind 1 casts them to a bitmap and two callbacks and calls
 * ErrorMessages.showImage. The generic content, handler and extra fields are only meaningful
 * together with the kind that stored them.
 */
package app.agent.ui2;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.chat3.ErrorMessages;

public final class ImageContent implements app.callbacks.BinaryFunction {
    public final int kind;
    /**
     * Holds an AgentWorkspaceUiState for kind 0 or a Bitmap for kind 1. invoke casts it according
     * to kind, so the two must stay in step.
     */
    public final Object content;
    public final Object handler;
    public final int width;
    public final int height;
    public final Object extra;
    /**
     * Kind 0 folds this into the flags passed to R. Kind 1 passes it as a plain argument to
     * showImage.
     */
    public final int flags;

    /**
     * The changed argument is ignored. Handler and extra are the dismiss and result callbacks that
     * the default branch casts back.
     */
    public ImageContent(Bitmap bitmap, int width, int height, int flags, de.a_2 handler, de.k_2 extra, int changed) {
        this.kind = 1;
        this.content = bitmap;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * Here handler holds the actions object and extra the modifier. Swapping them would make the
     * kind 0 casts throw ClassCastException.
     */
    public ImageContent(int width, int height, int flags, AgentWorkspaceActions handler, AgentWorkspaceUiState content, k1.q_2 extra) {
        this.kind = 0;
        this.content = content;
        this.handler = handler;
        this.width = width;
        this.height = height;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    AgentWorkspaceUiState presentation = (AgentWorkspaceUiState) this.content;
                    AgentWorkspaceActions viewModel = (AgentWorkspaceActions) this.handler;
                    k1.q_2 modifier = (k1.q_2) this.extra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The stored flags have their low bit set before going through R. For example,
                    // flags 0x30 becomes 0x31.
                    int changedFlags = androidx.compose.runtime.s_2.R(this.flags | 1);
                    AgentSurfaces.showWorkspaceSurface(presentation, viewModel, this.width, this.height, modifier, composer, changedFlags);
                    break;
                }
            default:
                {
                    Bitmap bitmap = (Bitmap) this.content;
                    de.a_2 onDismiss = (de.a_2) this.handler;
                    de.k_2 onResult = (de.k_2) this.extra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Uses R(1) regardless of the stored flags, because those go to showImage as
                    // their own argument.
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    ErrorMessages.showImage(bitmap, this.width, this.height, this.flags, onDismiss, onResult, composer, changedFlags);
                    break;
                }
        }
        return nd.a0_2.a;
    }
}
