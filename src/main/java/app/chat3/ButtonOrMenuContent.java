/*
 * Supplies two Compose content bodies, chosen by variant. With 0 it fills an McaButton with either
 * a spinner plus a saving label or a plain label. With any other value it fills a DropdownMenu
 * with one item per ImageModelSourceOption entry. Both bodies share primaryState and
 * secondaryState: in the button, primaryState picks the busy look and a null secondaryState picks
 * the add text over the save text. In the menu, both states are handed to each item's ActionStep
 * callback. apply receives the receiver scope, the Composer and an Integer of changed flags, and
 * returns Unit on every path.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l_2;
import app.animation.MenuItemComposables;
import app.animation.ProgressIndicator;
import app.animation.TextComposables;
import app.agent.ui2.ContentLambda;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import checks.Intrinsics;
import layout.CardScope;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.ModifierKt;
import kotlin.Unit;
import ui.ModifierCompanion;

public final class ButtonOrMenuContent implements TernaryFunction {
    /**
     * Selects the body: 0 is the button, and every other value is the menu.
     */
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public ButtonOrMenuContent(MutableState primaryState, MutableState secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Intrinsics.checkParameter("$this$McaButton", mcaButtonScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low bit, and whether the bits under mask 17 differ from exactly 16, are
                // passed to U; when it returns false the else branch calls X and nothing is
                // emitted. For example, flags 16 give false as the second argument and flags 17
                // give true.
                if (composerImpl.U(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // The busy look is a 16-unit spinner, an 8-unit spacer and the saving text.
                    // Each branch opens with d0 under its own key and closes with q(false), so
                    // those two calls must stay paired.
                    if (ActiveProbeRequest.isTrue(this.primaryState)) {
                        composerImpl.d0(1986208362);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        ProgressIndicator.Spinner(ModifierKt.size(modifierCompanion, 16), 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                        LayoutHelpers.Spacer(composer, ModifierKt.width(modifierCompanion, 8));
                        TextComposables.Text("保存中…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1986451030);
                        // A null secondaryState selects the add label, and any non-null value
                        // selects the save-changes label.
                        TextComposables.Text(this.secondaryState.getValue() == null ? "添加记忆" : "保存修改", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                CardScope cardScope = (CardScope) obj;
                Intrinsics.checkParameter("$this$DropdownMenu", cardScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // One menu item per ImageModelSourceOption entry, in entry order.
                    for (ImageModelSourceOption chatMessage2 : (Iterable<ImageModelSourceOption>) ImageModelSourceOption.entries) {
                        // The item's label content is remembered under a fixed key and is built by
                        // ContentLambda from the option with variant 26.
                        ComposableHolder holderD = ComposableLambdaKt.rememberComposableLambda(-550121268, new ContentLambda(chatMessage2, 26), composer);
                        boolean zG5 = composerImpl.g(this.primaryState);
                        MutableState mutableState = this.secondaryState;
                        // The three checks are joined with the non-short-circuit OR, so every
                        // check runs. Any true result, or a stored slot equal to l_2.a, builds a
                        // fresh ActionStep for this option and stores it with n0; otherwise the
                        // instance read by R is reused.
                        boolean zG = zG5 | composerImpl.g(mutableState) | composerImpl.e(chatMessage2.ordinal());
                        Object objR5 = composerImpl.R();
                        if (zG || objR5 == l_2.a) {
                            objR5 = new ActionStep(chatMessage2, this.primaryState, mutableState, 4);
                            composerImpl.n0(objR5);
                        }
                        // The cached ActionStep is passed as the item's ValueSupplier argument,
                        // after the remembered label content.
                        MenuItemComposables.DropdownMenuItem(holderD, (ValueSupplier) objR5, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
