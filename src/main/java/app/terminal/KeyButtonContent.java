/*
 * Packs many small composable bodies and two layout measure steps into one three-argument
 * function, and picks the body by the index fixed at construction. Most indexes cast their
 * arguments to a button scope, a composer and a packed int of flags, check the scope, and then
 * either draw one fixed text or call the composer's X. Indexes 8 and 9 instead take a layout
 * scope, a measurable and limits. They measure the child with padding added on one axis and return
 * the layout result. Callers must pass the argument types the chosen index expects, or the casts
 * fail.
 */
package app.terminal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.callbacks.TernaryFunction;

import checks.ParamChecks;

import app.runtime.VoidResult;

import layout.AdmissionResult;
import layout.ErrorCode2;
import layout.LoadState;

import maps.NoEntries;

import padding.PaddedPlacement;
import padding.PaddingSizes;

import w.CardScope;
import w.McaButtonScope;

import units.MeasureLimits;
import units.MeasureLimitsOps;

import app.animation.TextComposables;

/**
 * Instances hold nothing but the index, and apply reads no other state, so one instance per index
 * can serve every caller that needs that body.
 */
public final class KeyButtonContent implements TernaryFunction {
    /**
     * Chooses the case in apply: 0 to 28 each have their own case, and any other value, negative
     * ones included, goes to the default case.
     */
    public final int index;

    /**
     * No range check is made here, so an out-of-range index only shows up as the default body when
     * apply runs.
     */
    public KeyButtonContent(int i) {
        this.index = i;
    }

    /**
     * Returns VoidResult.INSTANCE for every drawing case and the layout result for indexes 8 and
     * 9, so a caller must know which kind of index it built. A wrong argument type throws
     * ClassCastException at the cast. A null third argument in a drawing case throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                // The casts come first, so a scope of another type fails before any check or
                // drawing happens.
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                // The composer is later cast to ComposerImpl for both U and X, so a composer of
                // any other implementation fails at that cast.
                Composer composer = (Composer) obj2;
                // The third argument carries bit flags from the caller, and only bit 0 and bit 4
                // (mask 17) are read from it.
                int intValue = ((Integer) obj3).intValue();
                // The receiver is handed to ParamChecks.requireParam under the name
                // $this$McaButton before any composer call is made.
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope);
                // The label is drawn unless the composer can skip this group.
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Only the first argument, the text, changes from case to case. Every drawing
                    // case passes the same remaining arguments, with its own composer in the same
                    // slot.
                    TextComposables.text("\u53d1\u9001", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).X();
                }
                // The drawing cases return the shared VoidResult.INSTANCE rather than a new
                // object, whether the text was drawn or skipped.
                return VoidResult.INSTANCE;
            case 1:
                McaButtonScope mcaButtonScope2 = (McaButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope2);
                // The flags set both arguments of U. For flags 16, bit 0 gives 0, and 16 & 17 is
                // 16, so the second argument is false. For 17 the first is 1, and 17 & 17 is 17,
                // so the second is true. For 0 the first is 0 and the second is true.
                if (((ComposerImpl) composer2).U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextComposables.text("A-", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer2).X();
                }
                return VoidResult.INSTANCE;
            // Index 2 repeats index 1 step for step, and only the text passed to text differs.
            case 2:
                McaButtonScope mcaButtonScope3 = (McaButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer3).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The label is a plain literal, so changing it here changes only index 2 and
                    // leaves index 1 as it is.
                    TextComposables.text("A+", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer3).X();
                }
                return VoidResult.INSTANCE;
            case 3:
                // Indexes 3, 4 and 5 follow the same cast, check and draw steps as index 0 with
                // their own text.
                McaButtonScope mcaButtonScope4 = (McaButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope4);
                if (((ComposerImpl) composer4).U(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextComposables.text("\u6e05\u5c4f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer4).X();
                }
                return VoidResult.INSTANCE;
            case 4:
                McaButtonScope mcaButtonScope5 = (McaButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope5);
                if (((ComposerImpl) composer5).U(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextComposables.text("\u00d7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer5).X();
                }
                return VoidResult.INSTANCE;
            case 5:
                McaButtonScope mcaButtonScope6 = (McaButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope6);
                if (((ComposerImpl) composer6).U(intValue6 & 1, (intValue6 & 17) != 16)) {
                    TextComposables.text("\u65b0\u5efa", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer6).X();
                }
                return VoidResult.INSTANCE;
            case 6:
                // Indexes 6 and 7 draw modifier names as plain text only. This function keeps no
                // pressed or toggled state, so any such state must live in the caller.
                McaButtonScope mcaButtonScope7 = (McaButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope7);
                if (((ComposerImpl) composer7).U(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextComposables.text("Ctrl", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer7).X();
                }
                return VoidResult.INSTANCE;
            case 7:
                McaButtonScope mcaButtonScope8 = (McaButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope8);
                if (((ComposerImpl) composer8).U(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextComposables.text("Alt", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer8).X();
                }
                return VoidResult.INSTANCE;
            case 8:
                // Measures the content narrowed by the padding on the left and right.
                AdmissionResult layout = (AdmissionResult) obj;
                LoadState measurable = (LoadState) obj2;
                MeasureLimits limits = (MeasureLimits) obj3;
                // The padding size is converted to whole pixels once and used for both sides, so
                // the total is twice the converted value. For example, 8 px per side gives 16.
                int padding = layout.toPx(PaddingSizes.horizontal);
                int totalPadding = padding * 2;
                // Only the horizontal argument of the offset carries the total, and the vertical
                // one is 0. The child is measured once against the offset limits.
                ErrorCode2 placeable = measurable.measure(MeasureLimitsOps.offset(limits.packed, totalPadding, 0));
                // The reported width is the child's measured width minus the total padding, while
                // the height passes through. A child measured 100 px wide with 8 px per side
                // reports 84. PaddedPlacement receives the one-side padding, the flag 1 and the
                // measured child, and both layout cases pass the same NoEntries instance.
                return layout.layout(placeable.width - totalPadding, placeable.height, NoEntries.INSTANCE, new PaddedPlacement(padding, 1, placeable));
            case 9:
                // Measures the content narrowed by the padding on the top and bottom.
                AdmissionResult layout2 = (AdmissionResult) obj;
                LoadState measurable2 = (LoadState) obj2;
                MeasureLimits limits2 = (MeasureLimits) obj3;
                // Mirrors index 8 on the other axis: the vertical padding size is converted to
                // pixels and doubled.
                int padding2 = layout2.toPx(PaddingSizes.vertical);
                int totalPadding2 = padding2 * 2;
                // Here the total goes into the vertical argument of the offset and the horizontal
                // one is 0, so width limits reach the child unchanged.
                ErrorCode2 placeable2 = measurable2.measure(MeasureLimitsOps.offset(limits2.packed, 0, totalPadding2));
                // The height is reduced by the total and the width is kept, and PaddedPlacement
                // gets 0 where index 8 passes 1. With 0 padding the result has exactly the child's
                // measured size.
                return layout2.layout(placeable2.width, placeable2.height - totalPadding2, NoEntries.INSTANCE, new PaddedPlacement(padding2, 0, placeable2));
            case 10:
                // Indexes 10 and 11 return to the drawing pattern, so the layout cases 8 and 9 are
                // the only ones with a non-void result.
                McaButtonScope mcaButtonScope9 = (McaButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope9);
                if (((ComposerImpl) composer9).U(intValue9 & 1, (intValue9 & 17) != 16)) {
                    TextComposables.text("\u91cd\u65b0\u8bfb\u53d6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer9).X();
                }
                return VoidResult.INSTANCE;
            case 11:
                McaButtonScope mcaButtonScope10 = (McaButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope10);
                if (((ComposerImpl) composer10).U(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextComposables.text("\u6253\u5f00\u7ec8\u7aef", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer10).X();
                }
                return VoidResult.INSTANCE;
            case 12:
                McaButtonScope mcaButtonScope11 = (McaButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                // Indexes 12, 13, 16 and 17 check the receiver under the name $this$TextButton but
                // still cast it to McaButtonScope, so the receiver passed here must still be an
                // McaButtonScope.
                ParamChecks.requireParam("$this$TextButton", mcaButtonScope11);
                if (((ComposerImpl) composer11).U(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TextComposables.text("\u6267\u884c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer11).X();
                }
                return VoidResult.INSTANCE;
            case 13:
                McaButtonScope mcaButtonScope12 = (McaButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$TextButton", mcaButtonScope12);
                if (((ComposerImpl) composer12).U(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Indexes 13, 17, 24 and 26 draw the same text and differ only in the receiver
                    // name checked, so changing one of their labels does not change the others.
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer12).X();
                }
                return VoidResult.INSTANCE;
            case 14:
                McaButtonScope mcaButtonScope13 = (McaButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope13);
                if (((ComposerImpl) composer13).U(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextComposables.text("\u6253\u5f00\u5b98\u65b9\u63d2\u4ef6\u9875", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer13).X();
                }
                return VoidResult.INSTANCE;
            case 15:
                McaButtonScope mcaButtonScope14 = (McaButtonScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope14);
                if (((ComposerImpl) composer14).U(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Indexes 15 and 16 draw identical text, but 15 checks $this$McaButton and 16
                    // checks $this$TextButton.
                    TextComposables.text("\u5220\u9664", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer14).X();
                }
                return VoidResult.INSTANCE;
            case 16:
                McaButtonScope mcaButtonScope15 = (McaButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$TextButton", mcaButtonScope15);
                if (((ComposerImpl) composer15).U(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextComposables.text("\u5220\u9664", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer15).X();
                }
                return VoidResult.INSTANCE;
            case 17:
                McaButtonScope mcaButtonScope16 = (McaButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$TextButton", mcaButtonScope16);
                if (((ComposerImpl) composer16).U(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer16).X();
                }
                return VoidResult.INSTANCE;
            case 18:
                // Index 18 takes a CardScope and draws nothing. When U returns true no further
                // call is made, and when it returns false X is called as in the other cases.
                CardScope cardScope = (CardScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                // The name checked here is <this> rather than one of the button receiver names.
                ParamChecks.requireParam("<this>", cardScope);
                if (!((ComposerImpl) composer17).U(intValue17 & 1, (intValue17 & 17) != 16)) {
                    ((ComposerImpl) composer17).X();
                }
                return VoidResult.INSTANCE;
            case 19:
                McaButtonScope mcaButtonScope17 = (McaButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope17);
                if (((ComposerImpl) composer18).U(intValue18 & 1, (intValue18 & 17) != 16)) {
                    TextComposables.text("\u8fd4\u56de", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer18).X();
                }
                return VoidResult.INSTANCE;
            case 20:
                McaButtonScope mcaButtonScope18 = (McaButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope18);
                if (((ComposerImpl) composer19).U(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Indexes 20 and 25 draw identical text with identical checks, so either index
                    // gives the same output.
                    TextComposables.text("\u91cd\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer19).X();
                }
                return VoidResult.INSTANCE;
            case 21:
                McaButtonScope mcaButtonScope19 = (McaButtonScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope19);
                if (((ComposerImpl) composer20).U(intValue20 & 1, (intValue20 & 17) != 16)) {
                    TextComposables.text("\u91cd\u65b0\u68c0\u6d4b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer20).X();
                }
                return VoidResult.INSTANCE;
            case 22:
                McaButtonScope mcaButtonScope20 = (McaButtonScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope20);
                if (((ComposerImpl) composer21).U(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Each drawing case reads the flags again on every call, so repeated calls
                    // with the same index may draw on one call and skip on the next.
                    TextComposables.text("\u8fd0\u884c\u56fa\u5b9a\u63a2\u9488", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer21).X();
                }
                return VoidResult.INSTANCE;
            case 23:
                McaButtonScope mcaButtonScope21 = (McaButtonScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope21);
                if (((ComposerImpl) composer22).U(intValue22 & 1, (intValue22 & 17) != 16)) {
                    TextComposables.text("\u786e\u8ba4\u914d\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer22).X();
                }
                return VoidResult.INSTANCE;
            case 24:
                McaButtonScope mcaButtonScope22 = (McaButtonScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope22);
                if (((ComposerImpl) composer23).U(intValue23 & 1, (intValue23 & 17) != 16)) {
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer23).X();
                }
                return VoidResult.INSTANCE;
            case 25:
                McaButtonScope mcaButtonScope23 = (McaButtonScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope23);
                if (((ComposerImpl) composer24).U(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextComposables.text("\u91cd\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer24).X();
                }
                return VoidResult.INSTANCE;
            case 26:
                McaButtonScope mcaButtonScope24 = (McaButtonScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope24);
                if (((ComposerImpl) composer25).U(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer25).X();
                }
                return VoidResult.INSTANCE;
            case 27:
                McaButtonScope mcaButtonScope25 = (McaButtonScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope25);
                if (((ComposerImpl) composer26).U(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Indexes 27 and 28 follow the same steps as index 0 with their own text.
                    TextComposables.text("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer26).X();
                }
                return VoidResult.INSTANCE;
            case 28:
                McaButtonScope mcaButtonScope26 = (McaButtonScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope26);
                if (((ComposerImpl) composer27).U(intValue27 & 1, (intValue27 & 17) != 16)) {
                    TextComposables.text("\u5b8c\u6210", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer27).X();
                }
                return VoidResult.INSTANCE;
            default:
                // Reached for 29 and for any index outside 0 to 28, including negative ones, so an
                // unexpected index draws this label rather than throwing.
                McaButtonScope mcaButtonScope27 = (McaButtonScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                ParamChecks.requireParam("$this$McaButton", mcaButtonScope27);
                if (((ComposerImpl) composer28).U(intValue28 & 1, (intValue28 & 17) != 16)) {
                    TextComposables.text("\u505c\u6b62\u540e\u53f0\u8fd0\u884c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer28).X();
                }
                return VoidResult.INSTANCE;
        }
    }
}
