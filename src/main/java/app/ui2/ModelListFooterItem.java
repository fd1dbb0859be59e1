/*
 * Lazy-list item that draws the show-more and collapse toggle under one group of the
 * recommendation catalog. The variant picks the group: 0 uses npuChat, 1 uses cpuImage and any
 * other value uses gpuImage. Each branch sizes the toggle from that list. It builds or reuses a
 * ProviderFilterToggle whose id points at the same group: ids 1, 2 and 0 give npu-chat, cpu-image
 * and gpu-image. It then passes the toggle and the expanded flag to
 * DownloadComposables.ShowMoreToggle. The shared selectionState is handed to the toggle, which
 * writes the updated list into it when the toggle runs.
 */
package app.ui2;

import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.checks.Intrinsics;
import kotlin.Unit;
import app.tasks.Formatter;
import app.vscreen.LazyItemScope;

public final class ModelListFooterItem implements TernaryFunction {
    /**
     * Selects the catalog group. It is set by the four-argument constructor or fixed to 0 by the
     * three-argument one.
     */
    public final int variant;
    public final RecommendationCatalog catalog;
    /**
     * Passed to ShowMoreToggle and also captured by the toggle, which is why its impl.h check is
     * part of the rebuild condition below.
     */
    public final boolean expanded;
    public final androidx.compose.runtime.e1_2 selectionState;

    public ModelListFooterItem(RecommendationCatalog recommendationCatalog, boolean expanded, androidx.compose.runtime.e1_2 mutableState, int variant) {
        this.variant = variant;
        this.catalog = recommendationCatalog;
        this.expanded = expanded;
        this.selectionState = mutableState;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object item, Object composerArg, Object changed) {
        int variant = this.variant;
        LazyItemScope scope = (LazyItemScope) item;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int intValue = (Integer) changed;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkParameter("$this$item", scope);
                    // The body runs only when impl.U returns true for flag and shouldRun.
                    // shouldRun is false just when bits 0x11 of the changed value are exactly 16:
                    // 16 gives false, while 17 or 0 gives true.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int flag = intValue & 1;
                    androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                    if (impl.U(flag, shouldRun)) {
                        // Size minus one: five npuChat models give 4, and an empty list gives -1.
                        // The number goes to ShowMoreToggle unchanged.
                        int lastIndex = this.catalog.npuChat.size() - 1;
                        androidx.compose.runtime.e1_2 state = selectionState;
                        boolean stateChanged = impl.g(state);
                        boolean isExpanded = expanded;
                        // The bitwise | makes both impl.g and impl.h run on every pass, whichever
                        // one reports true.
                        boolean invalid = stateChanged | impl.h(isExpanded);
                        Object toggle = impl.R();
                        // Reuse the remembered toggle unless its inputs changed
                        if (invalid || toggle == androidx.compose.runtime.l_2.a) {
                            // Id 1 makes the toggle act on the npu-chat key, matching this
                            // branch's list.
                            toggle = new ProviderFilterToggle(isExpanded, state, 1);
                            impl.n0(toggle);
                        }
                        // Both label arguments are null in this branch, while the two image
                        // branches pass their own texts. The final two ints also differ: 0 and 24
                        // here, 24576 and 0 there.
                        DownloadComposables.ShowMoreToggle(isExpanded, lastIndex, (ValueSupplier) toggle, null, null, composer, 0, 24);
                    } else {
                        impl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Intrinsics.checkParameter("$this$item", scope);
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int flag = intValue & 1;
                    androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                    if (impl.U(flag, shouldRun)) {
                        RecommendationCatalog catalog = this.catalog;
                        int lastIndex = catalog.cpuImage.size() - 1;
                        // The count inside the label is the same size minus one as lastIndex, so
                        // eight cpuImage models pass 7 to wrapCount.
                        String label = Formatter.wrapCount(catalog.cpuImage.size() - 1, "\u67e5\u770b\u66f4\u591a\u6a21\u578b\uff08", "\uff09");
                        androidx.compose.runtime.e1_2 state = selectionState;
                        boolean stateChanged = impl.g(state);
                        boolean isExpanded = expanded;
                        boolean invalid = stateChanged | impl.h(isExpanded);
                        Object toggle = impl.R();
                        if (invalid || toggle == androidx.compose.runtime.l_2.a) {
                            // Id 2 reaches the toggle's default branch, which acts on the
                            // cpu-image key.
                            toggle = new ProviderFilterToggle(isExpanded, state, 2);
                            impl.n0(toggle);
                        }
                        DownloadComposables.ShowMoreToggle(isExpanded, lastIndex, (ValueSupplier) toggle, label, "\u6536\u8d77\u6a21\u578b", composer, 24576, 0);
                    } else {
                        impl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkParameter("$this$item", scope);
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int flag = intValue & 1;
                    androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                    if (impl.U(flag, shouldRun)) {
                        RecommendationCatalog catalog = this.catalog;
                        int lastIndex = catalog.gpuImage.size() - 1;
                        String label = Formatter.wrapCount(catalog.gpuImage.size() - 1, "\u67e5\u770b\u66f4\u591a\u6a21\u578b\uff08", "\uff09");
                        androidx.compose.runtime.e1_2 state = selectionState;
                        boolean stateChanged = impl.g(state);
                        boolean isExpanded = expanded;
                        boolean invalid = stateChanged | impl.h(isExpanded);
                        Object toggle = impl.R();
                        if (invalid || toggle == androidx.compose.runtime.l_2.a) {
                            // Id 0 makes the toggle act on the gpu-image key, matching gpuImage.
                            toggle = new ProviderFilterToggle(isExpanded, state, 0);
                            impl.n0(toggle);
                        }
                        DownloadComposables.ShowMoreToggle(isExpanded, lastIndex, (ValueSupplier) toggle, label, "\u6536\u8d77\u6a21\u578b", composer, 24576, 0);
                    } else {
                        impl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the npuChat variant directly. It matches the four-argument constructor with variant
     * 0, but takes its arguments in a different order.
     */
    public ModelListFooterItem(boolean expanded, RecommendationCatalog recommendationCatalog, androidx.compose.runtime.e1_2 mutableState) {
        this.variant = 0;
        this.expanded = expanded;
        this.catalog = recommendationCatalog;
        this.selectionState = mutableState;
    }
}
