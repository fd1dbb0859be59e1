/*
 * Builds the rows of a dropdown menu as a three-argument callback, picking one of seven layouts by
 * the kind field. Every layout first emits one fixed row, whose content comes from an
 * AppComponents token and whose action is a StateActionHandler over query and selection. It then
 * emits one row per element of items. The element type items must hold depends on kind:
 * ImageLibraryDimensions for 0, a Pair of two Strings for 5, and String otherwise. Row actions are
 * read back through R, and are rebuilt and stored with n0 only when g flags query or the row's
 * key, or when R returns the l_2.a marker.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import app.animation.DropdownItem;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import w.CardScope;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

/**
 * One instance serves one menu: all four fields are final and set once, so the branch taken and
 * its inputs stay fixed for the life of the instance.
 */
public final class DropdownMenuContent3 implements TernaryFunction {
    /**
     * Selects the layout in apply: 0 to 5 each pick their own case, and any other value, negative
     * or large, falls to the default branch.
     */
    public final int kind;
    /**
     * Handed to every row action and included in every change check, so whenever g flags it, each
     * row's stored action is rebuilt.
     */
    public final UnaryFunction query;
    /**
     * Read fresh on each apply call. Its element type must match kind or the cast in the loop
     * throws ClassCastException, and an empty list leaves only the leading row.
     */
    public final List items;
    /**
     * Shared by the leading action and by every per-row action, so all rows of one menu act on the
     * same selection object.
     */
    public final e1_2 selection;

    /**
     * The argument order differs from the field order: kind comes last here.
     */
    public DropdownMenuContent3(UnaryFunction query, List items, e1_2 selection, int kind) {
        this.kind = kind;
        this.query = query;
        this.items = items;
        this.selection = selection;
    }

    @Override
    public final Object apply(Object scopeObject, Object composerObject, Object flagsObject) {
        int i = this.kind;
        // Each case repeats the same steps and differs only in the leading token, the action
        // codes, the element type, and how a row's label and key are taken.
        switch (i) {
            case 0:
                CardScope cardScope = (CardScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // The receiver is passed with its name to ee.l_2.i before use; the scope itself is
                // not read again after this call.
                ee.l_2.i("$this$DropdownMenu", cardScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Rows are built only when U returns true, given bit 0 of the flags and whether
                // bits 0 and 4 differ from the pattern 16; otherwise X is called and the branch
                // emits nothing. For flags 16 the second argument is false, while for flags 17 or
                // 0 it is true.
                if (!composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    composerImpl.X();
                } else {
                    // The leading row's content comes from token148 here; each other case uses its
                    // own token.
                    ComposableHolder composableHolder = de.Adapt.composableHolder(AppComponents.token148);
                    final UnaryFunction unaryFunction = this.query;
                    // g is called before R on every pass, even when a stored value exists, so the
                    // same sequence of composer calls happens each time this branch runs.
                    boolean changed = composerImpl.g(unaryFunction);
                    Object rememberedValue = composerImpl.R();
                    final e1_2 mutableState = this.selection;
                    // A new handler is made when g reported a change or when R returned the l_2.a
                    // marker, which is compared by identity; the new handler is stored with n0 and
                    // used at once.
                    if (changed || rememberedValue == androidx.compose.runtime.l_2.a) {
                        ValueSupplier stateActionHandler = de.Adapt.valueSupplier(new StateActionHandler(13, unaryFunction, mutableState));
                        composerImpl.n0(stateActionHandler);
                        rememberedValue = stateActionHandler;
                    }
                    // The leading row always comes first, ahead of every list element. All
                    // optional arguments are null or false, and the trailing 6 and 508 are the
                    // same for every row in every case.
                    DropdownItem.item(composableHolder, (ValueSupplier) rememberedValue, null, null, null, false, null, null, composer, 6, 508);
                    final List dimensionsList = this.items;
                    // Iteration follows list order, so rows appear in the order items holds them;
                    // the loop ends only when the iterator is exhausted.
                    Iterator it = dimensionsList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Case 0 expects ImageLibraryDimensions elements; the row's content is
                        // built by ContentLambda5 from the whole element.
                        final ImageLibraryDimensions imageLibraryDimensions2 = (ImageLibraryDimensions) it.next();
                        // The first argument to e1.l_2.d is a fixed number that differs per case;
                        // the element is captured in the lambda, so each row carries its own
                        // content.
                        ComposableHolder composableHolder2 = e1.l_2.d(-1996307775, new ContentLambda5(imageLibraryDimensions2, 1), composer);
                        // Both checks always run because | does not short-circuit, so g is called
                        // twice per row even when the first call already reports a change.
                        boolean changed2 = composerImpl.g(unaryFunction) | composerImpl.g(imageLibraryDimensions2);
                        Object rememberedValue2 = composerImpl.R();
                        if (changed2 || rememberedValue2 == androidx.compose.runtime.l_2.a) {
                            // Unlike the string cases, case 0 builds the row action as an
                            // ActionStep from query, the element and selection, and does not wrap
                            // it through de.Adapt.
                            rememberedValue2 = new ActionStep(unaryFunction, imageLibraryDimensions2, mutableState, 9);
                            composerImpl.n0(rememberedValue2);
                        }
                        DropdownItem.item(composableHolder2, (ValueSupplier) rememberedValue2, null, null, null, false, null, null, composer, 6, 508);
                    }
                }
                // Every branch, including the path where U returned false, returns the same
                // nd.a0_2.a value.
                return nd.a0_2.a;
            // Case 1 uses token150 and handler code 16 for the leading row, then one row per
            // String, whose text and change key are both the string itself.
            case 1:
                CardScope cardScope2 = (CardScope) scopeObject;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) flagsObject).intValue();
                ee.l_2.i("$this$DropdownMenu", cardScope2);
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composerImpl2.X();
                } else {
                    ComposableHolder composableHolder3 = de.Adapt.composableHolder(AppComponents.token150);
                    final UnaryFunction unaryFunction2 = this.query;
                    boolean changed3 = composerImpl2.g(unaryFunction2);
                    Object rememberedValue3 = composerImpl2.R();
                    final e1_2 mutableState2 = this.selection;
                    if (changed3 || rememberedValue3 == androidx.compose.runtime.l_2.a) {
                        ValueSupplier stateActionHandler2 = de.Adapt.valueSupplier(new StateActionHandler(16, unaryFunction2, mutableState2));
                        composerImpl2.n0(stateActionHandler2);
                        rememberedValue3 = stateActionHandler2;
                    }
                    DropdownItem.item(composableHolder3, (ValueSupplier) rememberedValue3, null, null, null, false, null, null, composer2, 6, 508);
                    final List list = this.items;
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        final String str2 = (String) it2.next();
                        ComposableHolder composableHolder4 = e1.l_2.d(-854224706, new ComposableTextLambda(str2, 3), composer2);
                        // The string is the row's key, so two equal strings in the list produce
                        // rows with equal keys and identical actions.
                        boolean changed4 = composerImpl2.g(unaryFunction2) | composerImpl2.g(str2);
                        Object rememberedValue4 = composerImpl2.R();
                        if (changed4 || rememberedValue4 == androidx.compose.runtime.l_2.a) {
                            // ResetStateAction receives the string as the value to act on; its
                            // trailing code differs per case and is 4 here.
                            rememberedValue4 = new ResetStateAction(unaryFunction2, str2, mutableState2, 4);
                            composerImpl2.n0(rememberedValue4);
                        }
                        DropdownItem.item(composableHolder4, (ValueSupplier) rememberedValue4, null, null, null, false, null, null, composer2, 6, 508);
                    }
                }
                return nd.a0_2.a;
            // Case 2 shows a display label but keys and acts on the raw id, so two ids that share
            // a label still get separate actions.
            case 2:
                CardScope cardScope3 = (CardScope) scopeObject;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Integer) flagsObject).intValue();
                ee.l_2.i("$this$DropdownMenu", cardScope3);
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composerImpl3.X();
                } else {
                    ComposableHolder composableHolder5 = de.Adapt.composableHolder(AppComponents.token146);
                    final UnaryFunction unaryFunction3 = this.query;
                    boolean changed6 = composerImpl3.g(unaryFunction3);
                    Object rememberedValue5 = composerImpl3.R();
                    final e1_2 mutableState3 = this.selection;
                    if (changed6 || rememberedValue5 == androidx.compose.runtime.l_2.a) {
                        ValueSupplier stateActionHandler3 = de.Adapt.valueSupplier(new StateActionHandler(15, unaryFunction3, mutableState3));
                        composerImpl3.n0(stateActionHandler3);
                        rememberedValue5 = stateActionHandler3;
                    }
                    DropdownItem.item(composableHolder5, (ValueSupplier) rememberedValue5, null, null, null, false, null, null, composer3, 6, 508);
                    final List list2 = this.items;
                    Iterator it3 = list2.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        final String str3 = (String) it3.next();
                        // Label is the mode's display name, falling back to the raw id.
                        String str;
                        // "ultrafix" is matched first and shown as "UltraFix" without searching
                        // GenerationMode.ALL at all.
                        if (ee.l_2.e(str3, "ultrafix")) {
                            str = "UltraFix";
                        } else {
                            Object found;
                            // A linear search takes the first mode whose id equals the string. For
                            // an id "x" absent from ALL, the loop ends with found null and the
                            // label stays "x".
                            Iterator it4 = GenerationMode.ALL.iterator();
                            while (true) {
                                if (!it4.hasNext()) {
                                    found = null;
                                    break;
                                }
                                Object next = it4.next();
                                if (((GenerationMode) next).id.equals(str3)) {
                                    found = next;
                                    break;
                                }
                            }
                            GenerationMode generationMode = (GenerationMode) found;
                            str = generationMode != null ? generationMode.displayName : str3;
                        }
                        ComposableHolder composableHolder6 = e1.l_2.d(-2089604229, new ComposableTextLambda(str, 2), composer3);
                        // The change key is str3, the raw id, not the label str, so a change in
                        // label alone does not rebuild the action.
                        boolean changed7 = composerImpl3.g(unaryFunction3) | composerImpl3.g(str3);
                        Object rememberedValue6 = composerImpl3.R();
                        if (changed7 || rememberedValue6 == androidx.compose.runtime.l_2.a) {
                            // The action gets the raw id, not the display label, with code 3.
                            rememberedValue6 = new ResetStateAction(unaryFunction3, str3, mutableState3, 3);
                            composerImpl3.n0(rememberedValue6);
                        }
                        DropdownItem.item(composableHolder6, (ValueSupplier) rememberedValue6, null, null, null, false, null, null, composer3, 6, 508);
                    }
                }
                return nd.a0_2.a;
            // Case 3 mirrors case 1, with token151, handler code 17 and action code 5.
            case 3:
                CardScope cardScope4 = (CardScope) scopeObject;
                Composer composer4 = (Composer) composerObject;
                int intValue4 = ((Integer) flagsObject).intValue();
                ee.l_2.i("$this$DropdownMenu", cardScope4);
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (!composerImpl4.U(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composerImpl4.X();
                } else {
                    ComposableHolder composableHolder7 = de.Adapt.composableHolder(AppComponents.token151);
                    final UnaryFunction unaryFunction4 = this.query;
                    boolean changed8 = composerImpl4.g(unaryFunction4);
                    Object rememberedValue7 = composerImpl4.R();
                    final e1_2 mutableState4 = this.selection;
                    if (changed8 || rememberedValue7 == androidx.compose.runtime.l_2.a) {
                        ValueSupplier stateActionHandler4 = de.Adapt.valueSupplier(new StateActionHandler(17, unaryFunction4, mutableState4));
                        composerImpl4.n0(stateActionHandler4);
                        rememberedValue7 = stateActionHandler4;
                    }
                    DropdownItem.item(composableHolder7, (ValueSupplier) rememberedValue7, null, null, null, false, null, null, composer4, 6, 508);
                    final List list3 = this.items;
                    Iterator it5 = list3.iterator();
                    while (true) {
                        if (!it5.hasNext()) {
                            break;
                        }
                        final String str4 = (String) it5.next();
                        ComposableHolder composableHolder8 = e1.l_2.d(-1874087297, new ComposableTextLambda(str4, 4), composer4);
                        boolean changed9 = composerImpl4.g(unaryFunction4) | composerImpl4.g(str4);
                        Object rememberedValue8 = composerImpl4.R();
                        if (changed9 || rememberedValue8 == androidx.compose.runtime.l_2.a) {
                            rememberedValue8 = new ResetStateAction(unaryFunction4, str4, mutableState4, 5);
                            composerImpl4.n0(rememberedValue8);
                        }
                        DropdownItem.item(composableHolder8, (ValueSupplier) rememberedValue8, null, null, null, false, null, null, composer4, 6, 508);
                    }
                }
                return nd.a0_2.a;
            // Case 4 mirrors case 1, with token152, handler code 18 and action code 6.
            case 4:
                CardScope cardScope5 = (CardScope) scopeObject;
                Composer composer5 = (Composer) composerObject;
                int intValue5 = ((Integer) flagsObject).intValue();
                ee.l_2.i("$this$DropdownMenu", cardScope5);
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (!composerImpl5.U(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composerImpl5.X();
                } else {
                    ComposableHolder composableHolder9 = de.Adapt.composableHolder(AppComponents.token152);
                    final UnaryFunction unaryFunction5 = this.query;
                    boolean changed10 = composerImpl5.g(unaryFunction5);
                    Object rememberedValue9 = composerImpl5.R();
                    final e1_2 mutableState5 = this.selection;
                    if (changed10 || rememberedValue9 == androidx.compose.runtime.l_2.a) {
                        ValueSupplier stateActionHandler5 = de.Adapt.valueSupplier(new StateActionHandler(18, unaryFunction5, mutableState5));
                        composerImpl5.n0(stateActionHandler5);
                        rememberedValue9 = stateActionHandler5;
                    }
                    DropdownItem.item(composableHolder9, (ValueSupplier) rememberedValue9, null, null, null, false, null, null, composer5, 6, 508);
                    final List list4 = this.items;
                    Iterator it6 = list4.iterator();
                    while (true) {
                        if (!it6.hasNext()) {
                            break;
                        }
                        final String str5 = (String) it6.next();
                        ComposableHolder composableHolder10 = e1.l_2.d(1401017408, new ComposableTextLambda(str5, 5), composer5);
                        boolean changed11 = composerImpl5.g(unaryFunction5) | composerImpl5.g(str5);
                        Object rememberedValue10 = composerImpl5.R();
                        if (changed11 || rememberedValue10 == androidx.compose.runtime.l_2.a) {
                            rememberedValue10 = new ResetStateAction(unaryFunction5, str5, mutableState5, 6);
                            composerImpl5.n0(rememberedValue10);
                        }
                        DropdownItem.item(composableHolder10, (ValueSupplier) rememberedValue10, null, null, null, false, null, null, composer5, 6, 508);
                    }
                }
                return nd.a0_2.a;
            // Case 5 expects Pair elements whose first component is the value acted on and whose
            // second is the text shown, with token145 and handler code 12.
            case 5:
                CardScope cardScope6 = (CardScope) scopeObject;
                Composer composer6 = (Composer) composerObject;
                int intValue6 = ((Integer) flagsObject).intValue();
                ee.l_2.i("$this$DropdownMenu", cardScope6);
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (!composerImpl6.U(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composerImpl6.X();
                } else {
                    ComposableHolder composableHolder11 = de.Adapt.composableHolder(AppComponents.token145);
                    final UnaryFunction unaryFunction6 = this.query;
                    boolean changed12 = composerImpl6.g(unaryFunction6);
                    Object rememberedValue11 = composerImpl6.R();
                    final e1_2 mutableState6 = this.selection;
                    if (changed12 || rememberedValue11 == androidx.compose.runtime.l_2.a) {
                        ValueSupplier stateActionHandler6 = de.Adapt.valueSupplier(new StateActionHandler(12, unaryFunction6, mutableState6));
                        composerImpl6.n0(stateActionHandler6);
                        rememberedValue11 = stateActionHandler6;
                    }
                    DropdownItem.item(composableHolder11, (ValueSupplier) rememberedValue11, null, null, null, false, null, null, composer6, 6, 508);
                    final List list5 = this.items;
                    Iterator it7 = list5.iterator();
                    while (true) {
                        if (!it7.hasNext()) {
                            break;
                        }
                        Pair pair = (Pair) it7.next();
                        // Both components are cast to String; a non-String component throws
                        // ClassCastException here, before the row is emitted.
                        final String str6 = (String) pair.component1();
                        final String str7 = (String) pair.component2();
                        ComposableHolder composableHolder12 = e1.l_2.d(-2030175141, new ComposableTextLambda(str7, 0), composer6);
                        // Only the first component is in the change check, so a row whose label
                        // changes while its first component stays the same keeps its stored
                        // action.
                        boolean changed13 = composerImpl6.g(unaryFunction6) | composerImpl6.g(str6);
                        Object rememberedValue12 = composerImpl6.R();
                        if (changed13 || rememberedValue12 == androidx.compose.runtime.l_2.a) {
                            rememberedValue12 = new ResetStateAction(unaryFunction6, str6, mutableState6, 1);
                            composerImpl6.n0(rememberedValue12);
                        }
                        DropdownItem.item(composableHolder12, (ValueSupplier) rememberedValue12, null, null, null, false, null, null, composer6, 6, 508);
                    }
                }
                return nd.a0_2.a;
            // Any kind other than 0 to 5 lands here: token147, handler code 14, and String rows
            // handled as in case 1.
            default:
                CardScope cardScope7 = (CardScope) scopeObject;
                Composer composer7 = (Composer) composerObject;
                int intValue7 = ((Integer) flagsObject).intValue();
                ee.l_2.i("$this$DropdownMenu", cardScope7);
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (!composerImpl7.U(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composerImpl7.X();
                } else {
                    ComposableHolder composableHolder13 = de.Adapt.composableHolder(AppComponents.token147);
                    final UnaryFunction unaryFunction7 = this.query;
                    boolean changed14 = composerImpl7.g(unaryFunction7);
                    Object rememberedValue13 = composerImpl7.R();
                    final e1_2 mutableState7 = this.selection;
                    if (changed14 || rememberedValue13 == androidx.compose.runtime.l_2.a) {
                        ValueSupplier stateActionHandler7 = de.Adapt.valueSupplier(new StateActionHandler(14, unaryFunction7, mutableState7));
                        composerImpl7.n0(stateActionHandler7);
                        rememberedValue13 = stateActionHandler7;
                    }
                    DropdownItem.item(composableHolder13, (ValueSupplier) rememberedValue13, null, null, null, false, null, null, composer7, 6, 508);
                    final List list6 = this.items;
                    Iterator it8 = list6.iterator();
                    while (true) {
                        if (!it8.hasNext()) {
                            break;
                        }
                        final String str8 = (String) it8.next();
                        ComposableHolder composableHolder14 = e1.l_2.d(1185500476, new ComposableTextLambda(str8, 1), composer7);
                        boolean changed15 = composerImpl7.g(unaryFunction7) | composerImpl7.g(str8);
                        Object rememberedValue14 = composerImpl7.R();
                        if (changed15 || rememberedValue14 == androidx.compose.runtime.l_2.a) {
                            // The action code is 2 for this branch; the string is both the row's
                            // text and its key.
                            rememberedValue14 = new ResetStateAction(unaryFunction7, str8, mutableState7, 2);
                            composerImpl7.n0(rememberedValue14);
                        }
                        DropdownItem.item(composableHolder14, (ValueSupplier) rememberedValue14, null, null, null, false, null, null, composer7, 6, 508);
                    }
                }
                // This return also covers the path where X was called and no rows were built.
                return nd.a0_2.a;
        }
    }
}
