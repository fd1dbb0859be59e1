/*
 * A callback that does one of twenty-nine jobs, picked by the integer given to its constructor,
 * all working on one shared state object. Most jobs draw a small piece of composable UI: text
 * buttons wired to action objects, an icon, a text field, a title, or a scrollable column with a
 * two-button mode switch and help text. Selector 25 instead turns two rectangles into a pair of
 * fractions and writes the packed result into the shared state. Each action object gets the same
 * state instance, so drawing and event handling share one value. Every call returns `nd.a0_2.a`.
 */
package app.agent.ui2;

import app.actions.StateToggleAction;

import app.chat3.ChannelsScreenKt;
import app.chat3.ChatDialogContent;
import app.chat3.ChatStateAction;
import app.chat3.ControlAction;
import app.chat3.DialogStateAction;
import app.chat3.EditorStateAction;
import app.chat3.SettingsDialogContent;
import app.chat3.SettingsStateAction;
import app.chat3.StateResetAction;
import app.chat3.StateUpdateAction;
import app.chat3.TextStateUpdater;
import app.chat3.ThemeColors;

import app.common.StateIconContent;

import app.feedback.ui.AppIcons;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconPlates;
import app.feedback.ui.McaControlsKt;

import app.maintenance.MaintenanceContent;

import app.ui2.DownloadContent;

import s0.d4_2;
import s0.p4_2;
import s0.p6_2;
import s0.xa_2;

/**
 * Both `invoke` arguments are plain `Object`s, and their meaning depends on `$switching`. Selector
 * 25 expects two `g3.k_2` rectangles. Every other selector expects a composer and an `Integer`
 * flags value. Passing the wrong pair causes a `ClassCastException` at the first cast.
 */
public final class ModelScreenLambda implements app.callbacks.BinaryFunction {
    /**
     * The one state instance shared by every branch and by each action object built here. Its
     * value type depends on the selector: `Boolean` for 0, 10, 18 and 24, `String` for 6, 7 and
     * 15. Selector 25 writes an `r1.t0_2` into it. A value of the wrong type makes the cast in
     * that branch fail. A null value makes the `booleanValue` calls throw `NullPointerException`.
     */
    public final androidx.compose.runtime.e1_2 $settingsState$delegate;
    /**
     * Set once in the constructor and never changed, so each instance always takes the same branch
     * of `invoke`.
     */
    public final int $switching;

    /**
     * The first argument is the branch selector and the second is the shared state. Neither is
     * checked, so an unknown selector just reaches the `default` branch later.
     */
    public ModelScreenLambda(int i, androidx.compose.runtime.e1_2 mutableState) {
        this.$switching = i;
        this.$settingsState$delegate = mutableState;
    }

    // Stores where the anchor's overlap with the popup lies, as fractions of the popup's width and height.
    private final Object updateOffset(Object obj, Object obj2) {
        // `obj` is the first rectangle, held in `bounds`, and `obj2` is the second, held in
        // `bounds2`. The fractions are measured along `bounds2`: its `a` and `b` fields are the
        // starting offsets, and its `d()` and `b()` results are the divisors.
        g3.k_2 bounds = (g3.k_2) obj;
        g3.k_2 bounds2 = (g3.k_2) obj2;
        float horizontalPadding = p4_2.a;
        int i = bounds2.a;
        int i2 = bounds2.d;
        int i3 = bounds2.c;
        int i4 = bounds2.b;
        int i5 = bounds.c;
        int i6 = bounds.b;
        int i7 = bounds.d;
        int i8 = bounds.a;
        // Defaults are 0 for the first fraction (`f2`) and 1 for the second (`f`). Each axis below
        // can overwrite them. When `bounds2.a >= bounds.c`, the first fraction stays 0.
        float f = 1.0f;
        float f2 = 0.0f;
        if (i < i5) {
            // When `bounds2.c <= bounds.a` the spans don't meet on this axis and the fraction is
            // fixed at 1. Otherwise the midpoint of the shared span is used.
            if (i3 <= i8) {
                f2 = 1.0f;
            } else if (bounds2.d() != 0) {
                // The midpoint of the shared span is taken with integer division before the float
                // division. Example: `bounds.a` 0, `bounds.c` 100, `bounds2.a` 50, `bounds2.c`
                // 150, and `d()` 100. Then (50 + 100) / 2 = 75, and (75 − 50) / 100 = 0.25. A zero
                // `d()` skips the division and leaves 0.
                f2 = (float) (((Math.max(i8, i) + Math.min(bounds.c, i3)) / 2) - i) / bounds2.d();
            }
        }
        // The second axis follows the same pattern with fields `b` and `d`. It gives 0 when
        // `bounds2.b >= bounds.d`, and keeps 1 when `bounds2.d <= bounds.b`.
        if (i4 < i7) {
            if (i2 > i6) {
                if (bounds2.b() != 0) {
                    // Same midpoint formula using fields `b` and `d`. Example: `bounds.b` 10,
                    // `bounds.d` 60, `bounds2.b` 40, `bounds2.d` 90, and `b()` 50. Then (40 + 60)
                    // / 2 = 50, and (50 − 40) / 50 = 0.2.
                    f = (float) (((Math.max(i6, i4) + Math.min(i7, i2)) / 2) - i4) / bounds2.b();
                } else {
                    // A zero divisor gives 0 rather than dividing by zero. This is the only place
                    // where an overlapping case gives 0 on this axis.
                    f = 0.0f;
                }
            }
        } else {
            f = 0.0f;
        }
        // The first-axis fraction goes first and the second-axis fraction second. Swapping them
        // would swap what readers of the state see on each axis.
        long pack = r1.z_2.h(f2, f);
        // A new wrapper is stored on every call, even when the fractions match the previous ones.
        this.$settingsState$delegate.setValue(new r1.t0_2(pack));
        return nd.a0_2.a;
    }

    /**
     * Draws one `s0.s_2.o` element whose callback is a `StateUpdateAction` with code 24 on the
     * shared state, and whose content is `MaintenanceContent.iconButtonContent`.
     */
    private final Object renderIconButton(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        int intValue = (Integer) obj2;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        // The flags value decides the path. For flags 2, the second argument is `(2 & 3) != 2`,
        // which is false. For flags 3 it is true. When `U` returns false, the `else` branch calls
        // `X` and draws nothing new.
        if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
            Object rememberedValue = composerImpl.R();
            // A new action is built only when `R` yields the `l_2.a` sentinel, and it is then
            // passed to `n0`. Any other value from `R` is reused as is. Unlike some branches in
            // `invoke`, this check ignores whether the state object itself has changed.
            if (rememberedValue == androidx.compose.runtime.l_2.a) {
                rememberedValue = new StateUpdateAction(24, this.$settingsState$delegate);
                composerImpl.n0(rememberedValue);
            }
            // The callback must be a `de.a_2`, so the action types built here have to satisfy that
            // cast.
            s0.s_2.o((de.a_2) rememberedValue, null, false, null, null, null, null, null, MaintenanceContent.iconButtonContent, composer, 805306374, 510);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }

    /**
     * Same pattern as `renderIconButton`, but with action code 23 and
     * `MaintenanceContent.actionButtonContent`. The two differ only in those two values.
     */
    private final Object renderActionButton(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        int intValue = (Integer) obj2;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
            Object rememberedValue = composerImpl.R();
            if (rememberedValue == androidx.compose.runtime.l_2.a) {
                rememberedValue = new StateUpdateAction(23, this.$settingsState$delegate);
                composerImpl.n0(rememberedValue);
            }
            s0.s_2.o((de.a_2) rememberedValue, null, false, null, null, null, null, null, MaintenanceContent.actionButtonContent, composer, 805306374, 510);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }

    /**
     * Draws a text-style `McaButton` whose callback is a `StateUpdateAction` with code 28,
     * labelled by `MaintenanceContent.textLabelContent`.
     */
    private final Object renderTextLabel(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        int intValue = (Integer) obj2;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
            ButtonVariant buttonVariant = ButtonVariant.Text;
            Object rememberedValue = composerImpl.R();
            if (rememberedValue == androidx.compose.runtime.l_2.a) {
                rememberedValue = new StateUpdateAction(28, this.$settingsState$delegate);
                composerImpl.n0(rememberedValue);
            }
            // Only the callback, the variant and the label are given. The other positional
            // arguments are null, false or 0, and the trailing integers match those of the other
            // text buttons that do not check `g`.
            McaControlsKt.McaButton((de.a_2) rememberedValue, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, MaintenanceContent.textLabelContent, composer, 390, 100663296, 262138);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long pack;
        // Most branches share one shape: a cast of the composer, the flags check through `U`, and
        // an `else` that calls `X`. They differ in the action type and code, the label, and
        // whether `g` on the state also forces the action to be rebuilt.
        switch (this.$switching) {
            case 0:
                androidx.compose.runtime.m_2 composer0 = (androidx.compose.runtime.m_2) obj;
                int intValue0 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl0 = (androidx.compose.runtime.l0_2) composer0;
                // Only the `U` result decides between drawing and calling `X`. The same flags test
                // recurs in every composer branch.
                if (composerImpl0.U(intValue0 & 1, (intValue0 & 3) != 2)) {
                    // The icon depends on the `Boolean` state: `AppIcons.check` when true,
                    // `AppIcons.contentCopy` when false. No action is built in this branch.
                    d4_2.b(((Boolean) this.$settingsState$delegate.getValue()).booleanValue() ? AppIcons.check : AppIcons.contentCopy, null, null, 0L, composer0, 48, 12);
                } else {
                    composerImpl0.X();
                }
                break;
            case 1:
                androidx.compose.runtime.m_2 composer1 = (androidx.compose.runtime.m_2) obj;
                int intValue1 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl1 = (androidx.compose.runtime.l0_2) composer1;
                if (composerImpl1.U(intValue1 & 1, (intValue1 & 3) != 2)) {
                    ButtonVariant buttonVariant1 = ButtonVariant.Text;
                    Object rememberedValue1 = composerImpl1.R();
                    if (rememberedValue1 == androidx.compose.runtime.l_2.a) {
                        // Selectors 1 to 4 differ only in the `ModelStateAction` code (12, 18, 13,
                        // 10) and the `ChatDialogContent` label they pass.
                        rememberedValue1 = new ModelStateAction(12, this.$settingsState$delegate);
                        composerImpl1.n0(rememberedValue1);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue1, null, buttonVariant1, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.dismissLabel, composer1, 390, 100663296, 262138);
                } else {
                    composerImpl1.X();
                }
                break;
            case 2:
                androidx.compose.runtime.m_2 composer2 = (androidx.compose.runtime.m_2) obj;
                int intValue2 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl2 = (androidx.compose.runtime.l0_2) composer2;
                if (composerImpl2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ButtonVariant buttonVariant2 = ButtonVariant.Text;
                    Object rememberedValue2 = composerImpl2.R();
                    if (rememberedValue2 == androidx.compose.runtime.l_2.a) {
                        rememberedValue2 = new ModelStateAction(18, this.$settingsState$delegate);
                        composerImpl2.n0(rememberedValue2);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue2, null, buttonVariant2, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.cancelLabel, composer2, 390, 100663296, 262138);
                } else {
                    composerImpl2.X();
                }
                break;
            case 3:
                androidx.compose.runtime.m_2 composer3 = (androidx.compose.runtime.m_2) obj;
                int intValue3 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl3 = (androidx.compose.runtime.l0_2) composer3;
                if (composerImpl3.U(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ButtonVariant buttonVariant3 = ButtonVariant.Text;
                    Object rememberedValue3 = composerImpl3.R();
                    if (rememberedValue3 == androidx.compose.runtime.l_2.a) {
                        rememberedValue3 = new ModelStateAction(13, this.$settingsState$delegate);
                        composerImpl3.n0(rememberedValue3);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue3, null, buttonVariant3, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.closeLabel, composer3, 390, 100663296, 262138);
                } else {
                    composerImpl3.X();
                }
                break;
            case 4:
                androidx.compose.runtime.m_2 composer4 = (androidx.compose.runtime.m_2) obj;
                int intValue4 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl4 = (androidx.compose.runtime.l0_2) composer4;
                if (composerImpl4.U(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ButtonVariant buttonVariant4 = ButtonVariant.Text;
                    Object rememberedValue4 = composerImpl4.R();
                    if (rememberedValue4 == androidx.compose.runtime.l_2.a) {
                        rememberedValue4 = new ModelStateAction(10, this.$settingsState$delegate);
                        composerImpl4.n0(rememberedValue4);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue4, null, buttonVariant4, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.okLabel, composer4, 390, 100663296, 262138);
                } else {
                    composerImpl4.X();
                }
                break;
            case 5:
                androidx.compose.runtime.m_2 composer5 = (androidx.compose.runtime.m_2) obj;
                int intValue5 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl5 = (androidx.compose.runtime.l0_2) composer5;
                if (composerImpl5.U(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ButtonVariant buttonVariant5 = ButtonVariant.Text;
                    // Unlike selectors 1 to 4, this branch also rebuilds the action when `g`
                    // reports true for the state object. With a different state instance it
                    // doesn't keep an action bound to the old one. Selectors 9, 19 to 22 and the
                    // default do the same.
                    androidx.compose.runtime.e1_2 mutableState5 = this.$settingsState$delegate;
                    boolean changed5 = composerImpl5.g(mutableState5);
                    Object rememberedValue5 = composerImpl5.R();
                    if (changed5 || rememberedValue5 == androidx.compose.runtime.l_2.a) {
                        rememberedValue5 = new ModelStateAction(20, mutableState5);
                        composerImpl5.n0(rememberedValue5);
                    }
                    // This call's first trailing integer is 384 rather than the 390 used by the
                    // branches that only check the sentinel.
                    McaControlsKt.McaButton((de.a_2) rememberedValue5, null, buttonVariant5, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.confirmLabel, composer5, 384, 100663296, 262138);
                } else {
                    composerImpl5.X();
                }
                break;
            case 6:
                androidx.compose.runtime.m_2 composer6 = (androidx.compose.runtime.m_2) obj;
                int intValue6 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl6 = (androidx.compose.runtime.l0_2) composer6;
                if (composerImpl6.U(intValue6 & 1, (intValue6 & 3) != 2)) {
                    androidx.compose.runtime.e1_2 mutableState6 = this.$settingsState$delegate;
                    // The field shows the current `String` state. Typed changes reach the state
                    // only through the `TextStateUpdater` built below with code 0.
                    String str = (String) mutableState6.getValue();
                    // Derives the field's modifier from `w.w1_2.c` with the value 12.
                    k1.q_2 aligned = w.c_2.A(w.w1_2.c, 12);
                    Object rememberedValue6 = composerImpl6.R();
                    if (rememberedValue6 == androidx.compose.runtime.l_2.a) {
                        rememberedValue6 = new TextStateUpdater(0, mutableState6);
                        composerImpl6.n0(rememberedValue6);
                    }
                    p6_2.a(str, (de.k_2) rememberedValue6, aligned, false, false, null, ChatDialogContent.nameFieldLabel, null, null, null, null, false, null, null, null, false, 0, 8, null, null, composer6, 1573296, 805306368, 7864248);
                } else {
                    composerImpl6.X();
                }
                break;
            case 7:
                androidx.compose.runtime.m_2 composer7 = (androidx.compose.runtime.m_2) obj;
                int intValue7 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl7 = (androidx.compose.runtime.l0_2) composer7;
                if (composerImpl7.U(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // `ee.l_2.e` is given the state's `String` and the literal `"user_profile"`.
                    // When it returns true the first fixed title is shown, otherwise the second.
                    xa_2.b(ee.l_2.e((String) this.$settingsState$delegate.getValue(), "user_profile") ? "用户信息" : "角色进度", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composerImpl7.X();
                }
                break;
            case 8:
                androidx.compose.runtime.m_2 composer8 = (androidx.compose.runtime.m_2) obj;
                int intValue8 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl8 = (androidx.compose.runtime.l0_2) composer8;
                if (composerImpl8.U(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ButtonVariant buttonVariant8 = ButtonVariant.Text;
                    Object rememberedValue8 = composerImpl8.R();
                    if (rememberedValue8 == androidx.compose.runtime.l_2.a) {
                        // Selectors 8, 11, 12, 14 and 16 all use `ChatStateAction`, with codes 1,
                        // 27, 28, 26 and 24, each paired with its own `ChatDialogContent` label.
                        rememberedValue8 = new ChatStateAction(1, this.$settingsState$delegate);
                        composerImpl8.n0(rememberedValue8);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue8, null, buttonVariant8, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.doneLabel, composer8, 390, 100663296, 262138);
                } else {
                    composerImpl8.X();
                }
                break;
            case 9:
                androidx.compose.runtime.m_2 composer9 = (androidx.compose.runtime.m_2) obj;
                int intValue9 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl9 = (androidx.compose.runtime.l0_2) composer9;
                if (composerImpl9.U(intValue9 & 1, (intValue9 & 3) != 2)) {
                    ButtonVariant buttonVariant9 = ButtonVariant.Text;
                    androidx.compose.runtime.e1_2 mutableState9 = this.$settingsState$delegate;
                    boolean changed9 = composerImpl9.g(mutableState9);
                    Object rememberedValue9 = composerImpl9.R();
                    if (changed9 || rememberedValue9 == androidx.compose.runtime.l_2.a) {
                        rememberedValue9 = new ChatStateAction(14, mutableState9);
                        composerImpl9.n0(rememberedValue9);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue9, null, buttonVariant9, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.backLabel, composer9, 384, 100663296, 262138);
                } else {
                    composerImpl9.X();
                }
                break;
            case 10:
                androidx.compose.runtime.m_2 composer10 = (androidx.compose.runtime.m_2) obj;
                int intValue10 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl10 = (androidx.compose.runtime.l0_2) composer10;
                if (composerImpl10.U(intValue10 & 1, (intValue10 & 3) != 2)) {
                    w1.f_2 moreVert = AppIcons.moreVert;
                    // The icon size is fixed at `IconPlateSizes.medium`. Only the tint depends on
                    // the state.
                    k1.q_2 requiredSize = w.w1_2.p(k1.n_2.a, IconPlateSizes.medium);
                    // When the `Boolean` state is true, the `a` colour from the looked-up
                    // `s0.z0_2` is used, otherwise its `s` colour. A null state throws here when
                    // unboxed.
                    if ((Boolean) this.$settingsState$delegate.getValue()) {
                        // Both branches call `d0` with distinct integer keys and then meet at the
                        // single `q(false)` call. Any new branch added here needs its own key and
                        // must still reach `q(false)`.
                        composerImpl10.d0(859890045);
                        pack = ((s0.z0_2) composerImpl10.k(s0.a1_2.a)).a;
                    } else {
                        composerImpl10.d0(859891302);
                        pack = ((s0.z0_2) composerImpl10.k(s0.a1_2.a)).s;
                    }
                    composerImpl10.q(false);
                    d4_2.b(moreVert, null, requiredSize, pack, composer10, 48, 0);
                } else {
                    composerImpl10.X();
                }
                break;
            case 11:
                androidx.compose.runtime.m_2 composer11 = (androidx.compose.runtime.m_2) obj;
                int intValue11 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl11 = (androidx.compose.runtime.l0_2) composer11;
                if (composerImpl11.U(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ButtonVariant buttonVariant11 = ButtonVariant.Text;
                    Object rememberedValue11 = composerImpl11.R();
                    if (rememberedValue11 == androidx.compose.runtime.l_2.a) {
                        rememberedValue11 = new ChatStateAction(27, this.$settingsState$delegate);
                        composerImpl11.n0(rememberedValue11);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue11, null, buttonVariant11, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.laterLabel, composer11, 390, 100663296, 262138);
                } else {
                    composerImpl11.X();
                }
                break;
            case 12:
                androidx.compose.runtime.m_2 composer12 = (androidx.compose.runtime.m_2) obj;
                int intValue12 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl12 = (androidx.compose.runtime.l0_2) composer12;
                if (composerImpl12.U(intValue12 & 1, (intValue12 & 3) != 2)) {
                    ButtonVariant buttonVariant12 = ButtonVariant.Text;
                    Object rememberedValue12 = composerImpl12.R();
                    if (rememberedValue12 == androidx.compose.runtime.l_2.a) {
                        rememberedValue12 = new ChatStateAction(28, this.$settingsState$delegate);
                        composerImpl12.n0(rememberedValue12);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue12, null, buttonVariant12, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.gotItLabel, composer12, 390, 100663296, 262138);
                } else {
                    composerImpl12.X();
                }
                break;
            case 13:
                androidx.compose.runtime.m_2 composer13 = (androidx.compose.runtime.m_2) obj;
                int intValue13 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl13 = (androidx.compose.runtime.l0_2) composer13;
                if (composerImpl13.U(intValue13 & 1, (intValue13 & 3) != 2)) {
                    Object rememberedValue13 = composerImpl13.R();
                    if (rememberedValue13 == androidx.compose.runtime.l_2.a) {
                        // The only branch that builds a `StateResetAction`, with code 0. It is
                        // passed straight to `McaIconButton` as the click callback, together with
                        // a fixed Chinese-text literal.
                        rememberedValue13 = new StateResetAction(0, this.$settingsState$delegate);
                        composerImpl13.n0(rememberedValue13);
                    }
                    // The icon size is `IconPlateSizes.large` and the icon comes from
                    // `ChatDialogContent.clearSearchIcon`.
                    McaControlsKt.McaIconButton("清空搜索", (de.a_2) rememberedValue13, null, false, false, 0.0f, IconPlateSizes.large, 0L, 0L, 0L, 0L, 0L, null, false, false, null, ChatDialogContent.clearSearchIcon, composer13, 54, 1572864, 65468);
                } else {
                    composerImpl13.X();
                }
                break;
            case 14:
                androidx.compose.runtime.m_2 composer14 = (androidx.compose.runtime.m_2) obj;
                int intValue14 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl14 = (androidx.compose.runtime.l0_2) composer14;
                if (composerImpl14.U(intValue14 & 1, (intValue14 & 3) != 2)) {
                    ButtonVariant buttonVariant14 = ButtonVariant.Text;
                    Object rememberedValue14 = composerImpl14.R();
                    if (rememberedValue14 == androidx.compose.runtime.l_2.a) {
                        rememberedValue14 = new ChatStateAction(26, this.$settingsState$delegate);
                        composerImpl14.n0(rememberedValue14);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue14, null, buttonVariant14, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.keepLabel, composer14, 390, 100663296, 262138);
                } else {
                    composerImpl14.X();
                }
                break;
            case 15:
                androidx.compose.runtime.m_2 composer15 = (androidx.compose.runtime.m_2) obj;
                int intValue15 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl15 = (androidx.compose.runtime.l0_2) composer15;
                if (composerImpl15.U(intValue15 & 1, (intValue15 & 3) != 2)) {
                    androidx.compose.runtime.e1_2 mutableState15 = this.$settingsState$delegate;
                    String str2 = (String) mutableState15.getValue();
                    // The search field spans the full width: `w.w1_2.e` is given the fraction
                    // 1.0f.
                    k1.q_2 fillMaxWidth = w.w1_2.e(k1.n_2.a, 1.0f);
                    Object rememberedValue15 = composerImpl15.R();
                    if (rememberedValue15 == androidx.compose.runtime.l_2.a) {
                        // Uses `TextStateUpdater` with code 6, not the code 0 used for the name
                        // field in selector 6, so the two fields get different update callbacks
                        // over the same state type.
                        rememberedValue15 = new TextStateUpdater(6, mutableState15);
                        composerImpl15.n0(rememberedValue15);
                    }
                    // Compared with the name field, this call passes true in the sixteenth
                    // position and 0 in the eighteenth instead of false and 8, and its trailing
                    // integers differ.
                    p6_2.a(str2, (de.k_2) rememberedValue15, fillMaxWidth, false, false, null, ChatDialogContent.searchFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer15, 1573296, 12582912, 8257464);
                } else {
                    composerImpl15.X();
                }
                break;
            case 16:
                androidx.compose.runtime.m_2 composer16 = (androidx.compose.runtime.m_2) obj;
                int intValue16 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl16 = (androidx.compose.runtime.l0_2) composer16;
                if (composerImpl16.U(intValue16 & 1, (intValue16 & 3) != 2)) {
                    ButtonVariant buttonVariant16 = ButtonVariant.Text;
                    Object rememberedValue16 = composerImpl16.R();
                    if (rememberedValue16 == androidx.compose.runtime.l_2.a) {
                        rememberedValue16 = new ChatStateAction(24, this.$settingsState$delegate);
                        composerImpl16.n0(rememberedValue16);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue16, null, buttonVariant16, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.skipLabel, composer16, 390, 100663296, 262138);
                } else {
                    composerImpl16.X();
                }
                break;
            case 17:
                androidx.compose.runtime.m_2 composer17 = (androidx.compose.runtime.m_2) obj;
                int intValue17 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl17 = (androidx.compose.runtime.l0_2) composer17;
                if (composerImpl17.U(intValue17 & 1, (intValue17 & 3) != 2)) {
                    ButtonVariant buttonVariant17 = ButtonVariant.Text;
                    Object rememberedValue17 = composerImpl17.R();
                    if (rememberedValue17 == androidx.compose.runtime.l_2.a) {
                        rememberedValue17 = new ControlAction(0, this.$settingsState$delegate);
                        composerImpl17.n0(rememberedValue17);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue17, null, buttonVariant17, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ChatDialogContent.retryLabel, composer17, 390, 100663296, 262138);
                } else {
                    composerImpl17.X();
                }
                break;
            case 18:
                androidx.compose.runtime.m_2 composer18 = (androidx.compose.runtime.m_2) obj;
                int intValue18 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl18 = (androidx.compose.runtime.l0_2) composer18;
                if (composerImpl18.U(intValue18 & 1, (intValue18 & 3) != 2)) {
                    androidx.compose.runtime.e1_2 mutableState18 = this.$settingsState$delegate;
                    // The `Boolean` state is passed to `IconPlate` as its fourth argument. The
                    // same state also goes to the `StateIconContent` (code 11) inside the content
                    // built by `e1.l_2.d`. Because of this, the plate and its content read one
                    // value.
                    IconPlates.IconPlate(null, 32, null, (Boolean) mutableState18.getValue(), false, ThemeColors.defaultColor, null, null, false, e1.l_2.d(645737677, new StateIconContent(11, mutableState18), composer18), (androidx.compose.runtime.Composer) composer18, 805306416, 469);
                } else {
                    composerImpl18.X();
                }
                break;
            case 19:
                androidx.compose.runtime.m_2 composer19 = (androidx.compose.runtime.m_2) obj;
                int intValue19 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl19 = (androidx.compose.runtime.l0_2) composer19;
                if (composerImpl19.U(intValue19 & 1, (intValue19 & 3) != 2)) {
                    ButtonVariant buttonVariant19 = ButtonVariant.Text;
                    androidx.compose.runtime.e1_2 mutableState19 = this.$settingsState$delegate;
                    boolean changed19 = composerImpl19.g(mutableState19);
                    Object rememberedValue19 = composerImpl19.R();
                    if (changed19 || rememberedValue19 == androidx.compose.runtime.l_2.a) {
                        // Selectors 19 to 22 build settings-dialog buttons. Reset uses
                        // `EditorStateAction` 27. Apply, discard and save use
                        // `SettingsStateAction` 3, 6 and 5. All four rebuild their action when `g`
                        // reports a state change.
                        rememberedValue19 = new EditorStateAction(27, mutableState19);
                        composerImpl19.n0(rememberedValue19);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue19, null, buttonVariant19, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, SettingsDialogContent.resetLabel, composer19, 384, 100663296, 262138);
                } else {
                    composerImpl19.X();
                }
                break;
            case 20:
                androidx.compose.runtime.m_2 composer20 = (androidx.compose.runtime.m_2) obj;
                int intValue20 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl20 = (androidx.compose.runtime.l0_2) composer20;
                if (composerImpl20.U(intValue20 & 1, (intValue20 & 3) != 2)) {
                    ButtonVariant buttonVariant20 = ButtonVariant.Text;
                    androidx.compose.runtime.e1_2 mutableState20 = this.$settingsState$delegate;
                    boolean changed20 = composerImpl20.g(mutableState20);
                    Object rememberedValue20 = composerImpl20.R();
                    if (changed20 || rememberedValue20 == androidx.compose.runtime.l_2.a) {
                        rememberedValue20 = new SettingsStateAction(3, mutableState20);
                        composerImpl20.n0(rememberedValue20);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue20, null, buttonVariant20, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, SettingsDialogContent.applyLabel, composer20, 384, 100663296, 262138);
                } else {
                    composerImpl20.X();
                }
                break;
            case 21:
                androidx.compose.runtime.m_2 composer21 = (androidx.compose.runtime.m_2) obj;
                int intValue21 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl21 = (androidx.compose.runtime.l0_2) composer21;
                if (composerImpl21.U(intValue21 & 1, (intValue21 & 3) != 2)) {
                    ButtonVariant buttonVariant21 = ButtonVariant.Text;
                    androidx.compose.runtime.e1_2 mutableState21 = this.$settingsState$delegate;
                    boolean changed21 = composerImpl21.g(mutableState21);
                    Object rememberedValue21 = composerImpl21.R();
                    if (changed21 || rememberedValue21 == androidx.compose.runtime.l_2.a) {
                        rememberedValue21 = new SettingsStateAction(6, mutableState21);
                        composerImpl21.n0(rememberedValue21);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue21, null, buttonVariant21, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, SettingsDialogContent.discardLabel, composer21, 384, 100663296, 262138);
                } else {
                    composerImpl21.X();
                }
                break;
            case 22:
                androidx.compose.runtime.m_2 composer22 = (androidx.compose.runtime.m_2) obj;
                int intValue22 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl22 = (androidx.compose.runtime.l0_2) composer22;
                if (composerImpl22.U(intValue22 & 1, (intValue22 & 3) != 2)) {
                    ButtonVariant buttonVariant22 = ButtonVariant.Text;
                    androidx.compose.runtime.e1_2 mutableState22 = this.$settingsState$delegate;
                    boolean changed22 = composerImpl22.g(mutableState22);
                    Object rememberedValue22 = composerImpl22.R();
                    if (changed22 || rememberedValue22 == androidx.compose.runtime.l_2.a) {
                        rememberedValue22 = new SettingsStateAction(5, mutableState22);
                        composerImpl22.n0(rememberedValue22);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue22, null, buttonVariant22, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, SettingsDialogContent.saveLabel, composer22, 384, 100663296, 262138);
                } else {
                    composerImpl22.X();
                }
                break;
            case 23:
                androidx.compose.runtime.m_2 composer23 = (androidx.compose.runtime.m_2) obj;
                int intValue23 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl23 = (androidx.compose.runtime.l0_2) composer23;
                if (composerImpl23.U(intValue23 & 1, (intValue23 & 3) != 2)) {
                    ButtonVariant buttonVariant23 = ButtonVariant.Text;
                    float defaultSize = ChannelsScreenKt.defaultSize;
                    // The only button here that passes a modifier. It is derived from
                    // `ChannelsScreenKt.defaultSize` through `w.w1_2.i`, and its trailing integers
                    // (438, 262136) differ from the other buttons.
                    k1.q_2 padding = w.w1_2.i(k1.n_2.a, defaultSize, 0.0f, 2);
                    Object rememberedValue23 = composerImpl23.R();
                    if (rememberedValue23 == androidx.compose.runtime.l_2.a) {
                        // Uses `DialogStateAction` with code 18, rebuilt only on the sentinel, so
                        // a later change of state instance would keep the earlier action.
                        rememberedValue23 = new DialogStateAction(18, this.$settingsState$delegate);
                        composerImpl23.n0(rememberedValue23);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValue23, padding, buttonVariant23, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, SettingsDialogContent.addLabel, composer23, 438, 100663296, 262136);
                } else {
                    composerImpl23.X();
                }
                break;
            case 24:
                androidx.compose.runtime.m_2 composer24 = (androidx.compose.runtime.m_2) obj;
                int intValue24 = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImpl24 = (androidx.compose.runtime.l0_2) composer24;
                j2.c2_2 applier = composerImpl24.a;
                if (composerImpl24.U(intValue24 & 1, (intValue24 & 3) != 2)) {
                    // Scrollable column holding the mode switch row and the help texts.
                    q.x1_2 scrollState = q.n_2.v(composer24);
                    // The column's measure policy is built from `w.i_2.g(12)` and `k1.b_2.v0`. Its
                    // modifier combines the scroll state with the plain `k1.n_2.a` modifier.
                    k1.n_2 companion = k1.n_2.a;
                    k1.q_2 scrollModifier = q.n_2.z(companion, scrollState, false, 14);
                    w.v_2 columnPolicy = w.u_2.a(w.i_2.g(12), k1.b_2.v0, composer24, 6);
                    int hashCode = Long.hashCode(composerImpl24.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl24.m();
                    k1.q_2 materialized = k1.a_2.c(composer24, scrollModifier);
                    j2.f_2 nodeConstructor = j2.g.b;
                    composerImpl24.g0();
                    // Each node opening calls `g0` and then either `l(nodeConstructor)` when `S`
                    // is true, or `q0()` otherwise. The four `P` calls and one `L` call that
                    // follow supply the policy, local map, compound key and modifier in a fixed
                    // order.
                    if (composerImpl24.S) {
                        composerImpl24.l(nodeConstructor);
                    } else {
                        composerImpl24.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer24, setMeasurePolicy, columnPolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer24, setLocalMap, localMap);
                    j2.e_2 setCompoundKey = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer24, setCompoundKey, Integer.valueOf(hashCode));
                    j2.d_2 applyCompoundKey = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer24, applyCompoundKey);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer24, setModifier, materialized);
                    // The row is opened with the same sequence. Its compound-key steps go through
                    // `s.z_2.u` instead of separate `P` and `L` calls.
                    w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, k1.b_2.s0, composer24, 0);
                    int rowHashCode = Long.hashCode(composerImpl24.T);
                    androidx.compose.runtime.n1_2 rowLocalMap = composerImpl24.m();
                    k1.q_2 rowModifier = k1.a_2.c(composer24, companion);
                    composerImpl24.g0();
                    if (composerImpl24.S) {
                        composerImpl24.l(nodeConstructor);
                    } else {
                        composerImpl24.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer24, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer24, setLocalMap, rowLocalMap);
                    // `rowHashCode` is taken from `T` after the column has been opened. Because of
                    // this, the row's value can differ from the column's `hashCode`.
                    s.z_2.u(rowHashCode, composer24, setCompoundKey, composer24, applyCompoundKey);
                    androidx.compose.runtime.s_2.P(composer24, setModifier, rowModifier);
                    androidx.compose.runtime.e1_2 mutableState24 = this.$settingsState$delegate;
                    // The two label buttons are driven by opposite values of the same `Boolean`.
                    // The first gets its negation and the second the value itself, so at any time
                    // exactly one of them receives true.
                    boolean z = !((Boolean) mutableState24.getValue()).booleanValue();
                    boolean changed24 = composerImpl24.g(mutableState24);
                    Object rememberedValue24 = composerImpl24.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (changed24 || rememberedValue24 == empty) {
                        // Each button gets its own action on the shared state: code 9 for the
                        // first and 10 for the second. Each is rebuilt when `g` reports a change
                        // or `R` yields the sentinel.
                        rememberedValue24 = new StateUpdateAction(9, mutableState24);
                        composerImpl24.n0(rememberedValue24);
                    }
                    McaControlsKt.McaLabelButton(z, (de.a_2) rememberedValue24, SettingsDialogContent.chatModeLabel, null, false, null, null, null, false, false, composer24, 384, 8184);
                    boolean booleanValue = ((Boolean) mutableState24.getValue()).booleanValue();
                    // `g` is called a second time for the second button instead of reusing
                    // `changed24`. Each remembered action therefore gets its own check.
                    boolean changedAgain24 = composerImpl24.g(mutableState24);
                    Object imageRememberedValue24 = composerImpl24.R();
                    if (changedAgain24 || imageRememberedValue24 == empty) {
                        imageRememberedValue24 = new StateUpdateAction(10, mutableState24);
                        composerImpl24.n0(imageRememberedValue24);
                    }
                    McaControlsKt.McaLabelButton(booleanValue, (de.a_2) imageRememberedValue24, SettingsDialogContent.imageModeLabel, null, false, null, null, null, false, false, composer24, 384, 8184);
                    // This `q(true)` comes right after the two label buttons. The two text blocks
                    // follow it, and a second `q(true)` closes the sequence. That matches the two
                    // `g0` openings above.
                    composerImpl24.q(true);
                    // Both text blocks are chosen by the same `Boolean` as the second label
                    // button. When true, the image-mode steps and notes are shown. When false, the
                    // chat-mode ones are shown.
                    xa_2.b(((Boolean) mutableState24.getValue()).booleanValue() ? "1. 在推荐页下载生图模型，或导入完整模型包。\n\n2. 在图片页选择模型，保留模型默认参数。\n\n3. 输入图片描述并生成，结果保存到图片库。" : "1. 在推荐页下载聊天模型，或导入已有模型。\n\n2. 从此入口下载推荐模型会自动加载；实验模型或已有模型可在本地页手动加载。\n\n3. 等待加载完成，返回聊天发送问题。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                    xa_2.b(((Boolean) mutableState24.getValue()).booleanValue() ? "部分模型需要英文提示词；尺寸按模型设定。生成失败时，输入会保留，可从错误提示继续处理。" : "已有云端服务账号时，也可在模型管理的云端页配置连接。下载、加载和生成是不同阶段。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                    composerImpl24.q(true);
                } else {
                    composerImpl24.X();
                }
                break;
            case 25:
                // Returns the value from `updateOffset` directly. It also skips the composer
                // casts, since this selector receives two rectangles.
                return updateOffset(obj, obj2);
            case 26:
                return renderIconButton(obj, obj2);
            case 27:
                return renderActionButton(obj, obj2);
            case 28:
                return renderTextLabel(obj, obj2);
            // Any selector outside 0 to 28, negative ones included, lands here. It draws a button
            // with a `StateToggleAction` (code 6) labelled by `DownloadContent.buttonLabel`.
            default:
                androidx.compose.runtime.m_2 composerDefault = (androidx.compose.runtime.m_2) obj;
                int intValueDefault = (Integer) obj2;
                androidx.compose.runtime.l0_2 composerImplDefault = (androidx.compose.runtime.l0_2) composerDefault;
                if (composerImplDefault.U(intValueDefault & 1, (intValueDefault & 3) != 2)) {
                    ButtonVariant buttonVariantDefault = ButtonVariant.Text;
                    androidx.compose.runtime.e1_2 mutableStateDefault = this.$settingsState$delegate;
                    boolean changedDefault = composerImplDefault.g(mutableStateDefault);
                    Object rememberedValueDefault = composerImplDefault.R();
                    if (changedDefault || rememberedValueDefault == androidx.compose.runtime.l_2.a) {
                        rememberedValueDefault = new StateToggleAction(6, mutableStateDefault);
                        composerImplDefault.n0(rememberedValueDefault);
                    }
                    McaControlsKt.McaButton((de.a_2) rememberedValueDefault, null, buttonVariantDefault, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DownloadContent.buttonLabel, composerDefault, 384, 100663296, 262138);
                } else {
                    composerImplDefault.X();
                }
                break;
        }
        // The shared exit for every branch that breaks. The value matches what the four helper
        // methods return.
        return nd.a0_2.a;
    }
}
