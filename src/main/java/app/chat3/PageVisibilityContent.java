/*
 * Draws a rounded, outlined Surface2 inside an AnimatedVisibility scope, using twenty-seven values
 * captured at construction. When applied, it first stores a DisposableSheetEffect tied to the
 * controller and hands it, with the controller, to s_2.c. It then stores a SlotValueFactory that
 * serves as the surface's click action. $isSelected alone picks the fill colour, either the
 * theme's selectedContainer or transparent, and every other field is forwarded into an
 * ImageGenSettingsContent lambda that becomes the surface's content.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.s_2;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.Surface2;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableLambdaKt;
import kotlin.Unit;
import foundation.FoundationModifiers;
import app.dispatch2.FoundationState;
import app.feedback.ui.HapticFeedbackHelper;
import app.graphics.TextColors;
import app.intrinsics.Intrinsics;
import shapes.CornerShape;
import shape.CornerShapes;
import n.AnimatedVisibilityScope;
import ui.Modifier2;
import ui.ModifierCompanion;
import com.ralbetro.mca.SlotValueFactory;

public final class PageVisibilityContent implements TernaryFunction {
    public final boolean $autoDetectedNumeric;
    public final MenuHeightBudget $colors;
    public final SheetStateHolder $controller;
    public final boolean $enabled;
    public final String $error;
    public final FoundationState $icon;
    public final boolean $isError;
    public final e1_2 $isHovered;
    public final boolean $isNumber;
    public final boolean $isPassword;
    public final boolean $isSelected;
    public final HapticFeedbackHelper $item;
    public final String $label;
    public final ValueSupplier $onCancel;
    public final ValueSupplier $onClear;
    public final ValueSupplier $onClick;
    public final ValueSupplier $onDone;
    public final UnaryFunction $onLongClick;
    public final ValueSupplier $onNext;
    public final ValueSupplier $onPrevious;
    public final UnaryFunction $onValueChange;
    public final String $placeholder;
    public final boolean $showDivider;
    public final boolean $showIcon;
    public final boolean $singleLine;
    public final String $subtitle;
    public final String $value;

    /**
     * Stores each argument in its own field in parameter order; no argument is checked or changed
     * here.
     */
    public PageVisibilityContent(SheetStateHolder panelController, boolean z, MenuHeightBudget menuHeightBudget, FoundationState foundationState, e1_2 mutableState, boolean z2, HapticFeedbackHelper hapticFeedbackHelper, ValueSupplier valueSupplier, boolean z3, boolean z4, String str, boolean z5, UnaryFunction unaryFunction, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, ValueSupplier valueSupplier5, boolean z6, boolean z7, String str2, String str3, boolean z8, ValueSupplier valueSupplier6, String str4, boolean z9, UnaryFunction unaryFunction2, String str5) {
        this.$controller = panelController;
        this.$isSelected = z;
        this.$colors = menuHeightBudget;
        this.$icon = foundationState;
        this.$isHovered = mutableState;
        this.$enabled = z2;
        this.$item = hapticFeedbackHelper;
        this.$onClick = valueSupplier;
        this.$showDivider = z3;
        this.$showIcon = z4;
        this.$subtitle = str;
        this.$isError = z5;
        this.$onLongClick = unaryFunction;
        this.$onPrevious = valueSupplier2;
        this.$onNext = valueSupplier3;
        this.$onDone = valueSupplier4;
        this.$onCancel = valueSupplier5;
        this.$autoDetectedNumeric = z6;
        this.$isNumber = z7;
        this.$value = str2;
        this.$placeholder = str3;
        this.$isPassword = z8;
        this.$onClear = valueSupplier6;
        this.$error = str4;
        this.$singleLine = z9;
        this.$onValueChange = unaryFunction2;
        this.$label = str5;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter("$this$AnimatedVisibility", animatedVisibilityScope);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        SheetStateHolder panelController = this.$controller;
        // The effect object is rebuilt when g(panelController) is true or R returns the l_2.a
        // value; otherwise the stored one is reused before both go to s_2.c.
        boolean zG = composerImpl.g(panelController);
        Object objD = composerImpl.R();
        e_2 empty = l_2.a;
        if (zG || objD == empty) {
            objD = new DisposableSheetEffect(panelController, 0);
            composerImpl.n0(objD);
        }
        s_2.c(panelController, (UnaryFunction) objD, composer);
        Object objD2 = composerImpl.R();
        // Unlike the effect, this object has no key: it is created only when R returns the l_2.a
        // value and is reused on every other call.
        if (objD2 == empty) {
            objD2 = new SlotValueFactory(4);
            composerImpl.n0(objD2);
        }
        ValueSupplier valueSupplier = (ValueSupplier) objD2;
        // Starts from ModifierCompanion.INSTANCE, so no modifier from the caller reaches the
        // surface; only the stored SlotValueFactory is attached as the click action.
        Modifier2 modifier2A = FoundationModifiers.clickable(ModifierCompanion.INSTANCE, false, null, null, valueSupplier, 14);
        long j;
        // Each branch calls d0 with its own constant and then q(false). The selected branch reads
        // selectedContainer from AppColorsLocal.LOCAL between those calls, and the other branch
        // uses TextColors.TRANSPARENT.
        if (this.$isSelected) {
            composerImpl.d0(1304435570);
            j = ((AppColors2) composerImpl.k(AppColorsLocal.LOCAL)).selectedContainer;
            composerImpl.q(false);
        } else {
            composerImpl.d0(1304436176);
            composerImpl.q(false);
            j = TextColors.TRANSPARENT;
        }
        // The radius of 30 and the 0.5f border, drawn from the theme outline at 0.6 alpha, never
        // vary; only the fill colour j depends on state.
        CornerShape cornerShape = CornerShapes.rounded(30);
        // Every field except $isSelected goes into ImageGenSettingsContent, with panelController
        // passed fifth rather than first, so the argument order differs from this class's
        // constructor.
        Surface2.draw(modifier2A, cornerShape, j, 0L, 0.0f, 10, FoundationModifiers.borderStroke(0.5f, TextColors.withAlpha(0.6f, ((AppColors2) composerImpl.k(AppColorsLocal.LOCAL)).outline)), ComposableLambdaKt.composableLambda(-61167450, new ImageGenSettingsContent(this.$colors, this.$icon, this.$isHovered, this.$enabled, panelController, this.$item, this.$onClick, this.$showDivider, this.$showIcon, this.$subtitle, this.$isError, this.$onLongClick, this.$onPrevious, this.$onNext, this.$onDone, this.$onCancel, this.$autoDetectedNumeric, this.$isNumber, this.$value, this.$placeholder, this.$isPassword, this.$onClear, this.$error, this.$singleLine, this.$onValueChange, this.$label), composer), composer, 12779520, 24);
        return Unit.INSTANCE;
    }
}
