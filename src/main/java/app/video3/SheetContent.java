/*
 * Supplies two scoped composable bodies bound to a DalveBexViewModel. Kind 0 is bottom sheet
 * content: the node connection list followed by a spacer. The other kind is a button label that
 * shows whether the view model has a backend attached. Both draw only when the U check on the
 * flags returns true, and call X otherwise.
 */
package app.video3;

import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.loader.DalveBexViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.internal.Intrinsics;
import kotlin.Unit;
import w.CardScope;
import app.layout.LayoutHelpers;
import w.McaButtonScope;
import app.layout.ModifierKt;
import ui.ModifierCompanion;

public final class SheetContent implements TernaryFunction {
    public final int kind;
    public final DalveBexViewModel viewModel;

    public SheetContent(DalveBexViewModel dalveBexViewModel, int i) {
        this.kind = i;
        this.viewModel = dalveBexViewModel;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$ModalBottomSheet", cardScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The mask is 17 with 16 as the compared value, so flags of 16 give false and 17
                // gives true.
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    NodeGraphScreensKt.NodeConnectionList(this.viewModel, composer, 0);
                    // The spacer adds a height of 24 below the connection list.
                    LayoutHelpers.spacer(composer, ModifierKt.height(ModifierCompanion.INSTANCE, 24));
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$McaButton", mcaButtonScope);
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // A null backend switches the label to the version with the extra note in
                    // parentheses, so the text follows whether a backend is present each time this
                    // body recomposes.
                    TextComposables.Text(this.viewModel.backend != null ? "生成" : "生成（未接入）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
