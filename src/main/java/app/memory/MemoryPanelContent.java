/*
 * Composes the sections of the memory management panel, one per kind, from a MemoryManagementState
 * and the MemoryManagementActions callbacks. The sections are error banners for spaces and items,
 * the spaces list, the include-revoked toggle, the load-more button and the candidates list. The
 * two-argument constructor always builds the load-more button (kind 4), and the three-argument one
 * takes kind explicitly. The error-banner kinds require their error to be present and throw
 * otherwise, so callers must only compose them when that error field is non-null.
 */
package app.memory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import s0.w7_2;
import w.n1_2;
import w.w1_2;

public final class MemoryPanelContent implements de.o_2 {
    public final int kind;
    public final MemoryManagementActions actions;
    public final MemoryManagementState state;

    public MemoryPanelContent(MemoryManagementActions memoryManagementActions, MemoryManagementState memoryManagementState) {
        this.kind = 4;
        this.actions = memoryManagementActions;
        this.state = memoryManagementState;
    }

    public MemoryPanelContent(MemoryManagementState memoryManagementState, MemoryManagementActions memoryManagementActions, int kind) {
        this.kind = kind;
        this.state = memoryManagementState;
        this.actions = memoryManagementActions;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        nd.a0_2 unit = nd.a0_2.a;
        MemoryManagementActions actions = this.actions;
        MemoryManagementState state = this.state;
        Composer composable = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composable;
        // Runs the content unless the composer allows skipping it.
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            switch (this.kind) {
                case 0: {
                    MemoryManagementErrorUi spacesError = state.spacesError;
                    // Kinds 0 and 3 throw IllegalArgumentException when their error is null,
                    // rather than drawing an empty banner.
                    if (spacesError == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    MemoryManagementScreensKt.ErrorBanner(spacesError, actions.onDismissSpacesError,
                            "memory.management.spaces.error.text", composable, 384);
                    return unit;
                }
                case 1: {
                    MemorySections.SpacesSection(state, actions, composable, 0);
                    return unit;
                }
                case 2: {
                    // The toggle is enabled only while hasPendingWork() is false, so
                    // includeRevoked cannot be changed during outstanding work.
                    MemoryManagementScreensKt.IncludeRevokedToggle(state.includeRevoked, !state.hasPendingWork(),
                            actions.onIncludeRevokedChange, composable, 0);
                    return unit;
                }
                case 3: {
                    MemoryManagementErrorUi itemsError = state.itemsError;
                    if (itemsError == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    MemoryManagementScreensKt.ErrorBanner(itemsError, actions.onDismissItemsError,
                            "memory.management.items.error.text", composable, 384);
                    return unit;
                }
                case 4: {
                    ButtonVariant variant = ButtonVariant.Text;
                    n1_2 padding = s0.y_2.a;
                    r1.q0 colors = w7_2.b(u0.h_2.b, composable);
                    HolderAction onLoadMore = actions.onLoadMore;
                    // All four conditions must hold. For example, with a space selected and
                    // hasMoreItems true, the button turns disabled as soon as loadingMore becomes
                    // true and stays so until it clears.
                    boolean enabled = state.selectedSpace() != null && state.hasMoreItems && !state.loadingItems
                            && !state.loadingMore;
                    // The label content is MemoryItemContent kind 2 over the same state, so its
                    // text and this enabled flag both follow loadingMore.
                    McaControlsKt.McaButton(onLoadMore,
                            k2.f0_2.w(w1_2.i(w1_2.e(k1.n_2.a, 1.0F), 48, 0.0F, 2), "memory.management.loadMore"),
                            variant, null, enabled, false, 0L, 0L, null, null, colors, false, false, null, null, null, 0L,
                            e1.l_2.d(-902593595, new MemoryItemContent(state, 2), composable), composable, 432,
                            100663296, 261096);
                    return unit;
                }
                // Any kind above 4, not only 5, composes the candidates section.
                default: {
                    MemorySections.CandidatesSection(state, actions, composable, 0);
                    return unit;
                }
            }
        }
        composerImpl.X();
        return unit;
    }
}
