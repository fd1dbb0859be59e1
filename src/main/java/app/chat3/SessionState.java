/*
 * Supplies the five entries of a dropdown menu, called with the menu's scope, a composer and an
 * int word. Each entry's click supplier is wrapped in a FlagResetAction that also gets the shared
 * expandedState and a per-entry kind from 5 to 9. The wrapper is stored through n0 and rebuilt
 * only when g reports the supplier or R returns l_2.a. The second entry builds its text and icon
 * from secondItemChecked, and only the second and third entries pass their enabled flags. When U
 * returns false, X is called and nothing is rendered.
 */
package app.chat3;

import app.agent.ui2.FlagResetAction;
import app.animation.MenuItemButton;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.checks.ParameterChecks;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdas;
import app.core.UnitValue;
import w.CardScope;

public final class SessionState implements TernaryFunction {
    public final ValueSupplier onFirstItemClick;
    public final ValueSupplier onSecondItemClick;
    /**
     * Goes to the sixth argument of MenuItemButton.render for entry two. Entries one, four and
     * five pass false in that position.
     */
    public final boolean secondItemEnabled;
    public final ValueSupplier onThirdItemClick;
    public final boolean thirdItemEnabled;
    public final ValueSupplier onFourthItemClick;
    public final ValueSupplier onFifthItemClick;
    /**
     * Handed to all five FlagResetActions, so every entry's wrapper works on the same state
     * object.
     */
    public final androidx.compose.runtime.e1_2 expandedState;
    /**
     * Passed to both SettingsTextButtonContent lambdas of entry two, kind 0 for its text and kind
     * 1 for its icon.
     */
    public final boolean secondItemChecked;

    public SessionState(ValueSupplier onFirstItemClick, ValueSupplier onSecondItemClick, boolean secondItemEnabled, ValueSupplier onThirdItemClick, boolean thirdItemEnabled, ValueSupplier onFourthItemClick, ValueSupplier onFifthItemClick, androidx.compose.runtime.e1_2 expandedState, boolean secondItemChecked) {
        this.onFirstItemClick = onFirstItemClick;
        this.onSecondItemClick = onSecondItemClick;
        this.secondItemEnabled = secondItemEnabled;
        this.onThirdItemClick = onThirdItemClick;
        this.thirdItemEnabled = thirdItemEnabled;
        this.onFourthItemClick = onFourthItemClick;
        this.onFifthItemClick = onFifthItemClick;
        this.expandedState = expandedState;
        this.secondItemChecked = secondItemChecked;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        ParameterChecks.ensureNotNullParameter("$this$DropdownMenu", cardScope);
        // This is false only when bit 4 is set and bit 0 is clear. For example, 16 gives false, 17
        // gives true and 0 gives true.
        boolean mustRun = (iIntValue & 17) != 16;
        int forceFlag = iIntValue & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        // Recomposes the menu items unless the inputs are unchanged
        if (composerImpl.U(forceFlag, mustRun)) {
            ComposableHolder composableHolder = MenuComposables.firstItemText;
            ValueSupplier valueSupplier = this.onFirstItemClick;
            boolean zU = composerImpl.g(valueSupplier);
            Object composableHolderD2 = composerImpl.R();
            androidx.compose.runtime.e1_2 mutableState = this.expandedState;
            androidx.compose.runtime.e_2 companion = androidx.compose.runtime.l_2.a;
            // The same check guards each entry, so a wrapper built on an earlier pass is reused
            // while its supplier is unchanged.
            if (zU || composableHolderD2 == companion) {
                // Kinds 5 to 9 tell the entries apart inside FlagResetAction. Each new wrapper
                // pairs its own supplier with the shared expandedState.
                composableHolderD2 = new FlagResetAction(valueSupplier, mutableState, 5);
                composerImpl.n0(composableHolderD2);
            }
            MenuItemButton.render(composableHolder, (ValueSupplier) composableHolderD2, null, MenuComposables.firstItemIcon, null, false, null, null, composer, 3078, 500);
            boolean z = this.secondItemChecked;
            // Entry two's text and icon are lambdas built from secondItemChecked rather than the
            // fixed MenuComposables holders used by the other entries.
            ComposableHolder secondText = ComposableLambdas.rememberLambda(-1676911721, new SettingsTextButtonContent(z, 0), composer);
            ValueSupplier secondClick = this.onSecondItemClick;
            boolean zU1 = composerImpl.g(secondClick);
            Object composableHolderD3 = composerImpl.R();
            if (zU1 || composableHolderD3 == companion) {
                composableHolderD3 = new FlagResetAction(secondClick, mutableState, 6);
                composerImpl.n0(composableHolderD3);
            }
            // Entries two and three pass 468 as the last int together with their enabled flag. The
            // other entries pass 500 with false.
            MenuItemButton.render(secondText, (ValueSupplier) composableHolderD3, null, ComposableLambdas.rememberLambda(-1657720422, new SettingsTextButtonContent(z, 1), composer), null, this.secondItemEnabled, null, null, composer, 3078, 468);
            ComposableHolder composableHolder2 = MenuComposables.thirdItemText;
            ValueSupplier thirdClick = this.onThirdItemClick;
            boolean zU2 = composerImpl.g(thirdClick);
            Object composableHolderD4 = composerImpl.R();
            if (zU2 || composableHolderD4 == companion) {
                composableHolderD4 = new FlagResetAction(thirdClick, mutableState, 7);
                composerImpl.n0(composableHolderD4);
            }
            MenuItemButton.render(composableHolder2, (ValueSupplier) composableHolderD4, null, MenuComposables.thirdItemIcon, null, this.thirdItemEnabled, null, null, composer, 3078, 468);
            ComposableHolder composableHolder3 = MenuComposables.fourthItemText;
            ValueSupplier valueSupplier2 = this.onFourthItemClick;
            boolean zU3 = composerImpl.g(valueSupplier2);
            Object composableHolderD5 = composerImpl.R();
            if (zU3 || composableHolderD5 == companion) {
                composableHolderD5 = new FlagResetAction(valueSupplier2, mutableState, 8);
                composerImpl.n0(composableHolderD5);
            }
            MenuItemButton.render(composableHolder3, (ValueSupplier) composableHolderD5, null, MenuComposables.fourthItemIcon, null, false, null, null, composer, 3078, 500);
            ComposableHolder composableHolder4 = MenuComposables.fifthItemText;
            ValueSupplier valueSupplier3 = this.onFifthItemClick;
            boolean zU4 = composerImpl.g(valueSupplier3);
            Object composableHolderD6 = composerImpl.R();
            if (zU4 || composableHolderD6 == companion) {
                composableHolderD6 = new FlagResetAction(valueSupplier3, mutableState, 9);
                composerImpl.n0(composableHolderD6);
            }
            MenuItemButton.render(composableHolder4, (ValueSupplier) composableHolderD6, null, MenuComposables.fifthItemIcon, null, false, null, null, composer, 3078, 500);
        } else {
            // Reached when U returns false: no entry is rendered on this pass.
            composerImpl.X();
        }
        return UnitValue.INSTANCE;
    }
}
