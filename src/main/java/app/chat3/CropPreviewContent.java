/*
 * Builds one of three kinds of composable content behind a single BinaryFunction, and the
 * constructor that is used picks the kind. The variant field routes invoke to a branch, and ten
 * generic fields hold that constructor's arguments. Variant 0 lays out two crop-control rows. The
 * first row has a size label, a preset text button, and shrink and enlarge icon buttons. The
 * second row has a move label and four direction buttons. Every button reads a shared crop
 * rectangle state and a Boolean state that disables all of them when true. Variants 1 and 2 replay
 * their stored arguments into ThemeProvider.surfaceButton and
 * ComfyRemoteEndpointScreens.ClickableIcon.
 */
package app.chat3;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.animation.ThemeState;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import app.foundation.ShapeSet;
import app.layout.ArrangementSpec;
import layout.Arrangements;
import w.McaButtonScope;
import layout.RowLayouts;
import layout.RowPolicy;
import app.layout.SizeModifiers;
import app.modifier.AlignmentAnchor;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import app.runtime3.StringFormatter;
import app.video3.ComfyRemoteEndpointScreens;
import codec2.NodeFactory;
import codec2.NodeInitializer;
import codec2.NodeSetters;
import codec2.PropertySetter;

public final class CropPreviewContent implements BinaryFunction {
    /**
     * The first, second and third constructors set this to 1, 2 and 0 respectively, and invoke
     * switches on it. The default branch therefore serves only variant 2, since no constructor
     * sets any other value.
     */
    public final int variant;
    public final boolean flag;
    /**
     * Like first and second, third to sixth change meaning with variant. In variant 0 they hold
     * the preset, shrink and enlarge rects and the Bitmap. In variant 1 they hold the shape,
     * ThemeState, ShapeSet and ComposableHolder. In variant 2 they hold the Modifier2, the second
     * and third strings, and the ComposableHolder.
     */
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * In variants 1 and 2, firstInt reaches s_2.R with bit 0 forced on and secondInt is passed
     * unchanged. In variant 0 both go into every BitmapOffsetAction and take part in its change
     * checks.
     */
    public final int firstInt;
    public final int secondInt;
    /**
     * In variant 0, first is the crop rectangle state and second is the Boolean state. In variant
     * 1 they are the ValueSupplier and the Modifier2. In variant 2 they are the first string and
     * the ValueSupplier.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments so that case 1 can pass them to ThemeProvider.surfaceButton in this
     * same order.
     */
    public CropPreviewContent(
       ValueSupplier valueSupplier,
        Modifier2 modifier2,
       boolean z,
        r1.q0 shape,
       ThemeState themeState,
      ShapeSet shapeSet,
        ComposableHolder composableHolder,
        int i,
        int i2
    ) {
        this.variant = 1;
        this.first = valueSupplier;
        this.second = modifier2;
        this.flag = z;
        this.third = shape;
        this.fourth = themeState;
        this.fifth = shapeSet;
        this.sixth = composableHolder;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Stores the arguments so that the default branch can pass them to
     * ComfyRemoteEndpointScreens.ClickableIcon in this same order.
     */
    public CropPreviewContent(
        String text,
        ValueSupplier valueSupplier,
        Modifier2 modifier2,
        String text2,
        boolean z,
        String text3,
        ComposableHolder composableHolder,
        int i,
        int i2
    ) {
        this.variant = 2;
        this.first = text;
        this.second = valueSupplier;
        this.third = modifier2;
        this.fourth = text2;
        this.flag = z;
        this.fifth = text3;
        this.sixth = composableHolder;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * z gates only the preset button. mutableState is the crop rectangle state that every action
     * and enable check reads. The three rects feed the preset, shrink and enlarge buttons in that
     * order. mutableState2 must hold a Boolean, since every button is enabled only while it is
     * false.
     */
    public CropPreviewContent(
        boolean z,
        MutableState mutableState,
        NormalizedImageRect normalizedImageRect,
        NormalizedImageRect normalizedImageRect2,
        NormalizedImageRect normalizedImageRect3,
        MutableState mutableState2,
        Bitmap bitmap,
        int i,
        int i2
    ) {
        this.variant = 0;
        this.flag = z;
        this.first = mutableState;
        this.third = normalizedImageRect;
        this.fourth = normalizedImageRect2;
        this.fifth = normalizedImageRect3;
        // mutableState2 lands in second, not in the field that follows its parameter position; the
        // Boolean reads in invoke rely on this mapping.
        this.second = mutableState2;
        this.sixth = bitmap;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                MutableState cropState = (MutableState) this.first;
                NormalizedImageRect defaultRect = (NormalizedImageRect) this.third;
                NormalizedImageRect shrinkRect = (NormalizedImageRect) this.fourth;
                NormalizedImageRect enlargeRect = (NormalizedImageRect) this.fifth;
                State busyState = (MutableState) this.second;
                Bitmap bitmap = (Bitmap) this.sixth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // changed is false only when the two low bits of the flag word are exactly 2. For
                // example, 2 (binary 10) gives false, while 0, 1 or 3 give true; skipFlag keeps
                // bit 0. Both rows are built only when composerImpl.U returns true for these two
                // values.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipFlag, changed)) {
                    // Row with the crop size label and the resize buttons
                    Modifier2 companion = ModifierCompanion.INSTANCE;
                    Modifier2 rowModifier = SizeModifiers.fillWidth(companion, 1.0f);
                    androidx.compose.ui.BiasAlignment alignmentSpec = AlignmentAnchor.rowVertical;
                    ArrangementSpec arrangement = Arrangements.horizontal;
                    // Both rows reuse this arrangement and alignmentSpec, and each builds its own
                    // RowPolicy from them.
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(arrangement, alignmentSpec, composer, 48);

                    // The hash, the local map and the materialized modifier are all taken before
                    // the g0 call and applied to the row only after it, through the NodeSetters
                    // setters.
                    int hash = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier2 materializedModifier = LayoutBuilder.materialize(composer, rowModifier);
                    NodeFactory factory = NodeSetters.factory;

                    composerImpl.g0();
                    // When composerImpl.S is true, the node factory is handed to composerImpl.l;
                    // otherwise composerImpl.q0 runs. The setter calls below follow in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    // The setters run in this order: measure policy, local map, composite hash
                    // with its initializer, then the materialized modifier. The move row repeats
                    // the same order with the same setter objects.
                    PropertySetter propertySetter = NodeSetters.measurePolicy;
                    s_2.P(composer, propertySetter, rowPolicy);

                    PropertySetter propertySetter2 = NodeSetters.localMap;
                    s_2.P(composer, propertySetter2, localMap);

                    PropertySetter propertySetter3 = NodeSetters.compositeHash;
                    s_2.P(composer, propertySetter3, hash);

                    NodeInitializer nodeInitializer = NodeSetters.compositeHashInit;
                    s_2.L(composer, nodeInitializer);

                    PropertySetter propertySetter4 = NodeSetters.modifier;
                    s_2.P(composer, propertySetter4, materializedModifier);

                    // The label gets weight(1.0f) and is the only weighted child of the row. The
                    // buttons after it use fixed or constrained sizes.
                    Modifier2 labelModifier = McaButtonScope.weight(1.0f);
                    z2_2 local = LocalTypography.local;
                    u2.m0_2 labelStyle = ((AppColors) composerImpl.k(local)).labelStyle;
                    z2_2 local2 = AppColorsLocal.local;

                    // The label reads "crop box size". Its style comes from composerImpl.k(local)
                    // and its colour from composerImpl.k(local2); the move row later reads both
                    // the same way.
                    TextComposables.text("裁剪框大小", labelModifier, ((AppColors2) composerImpl.k(local2)).labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131064);

                    ButtonVariant textVariant = ButtonVariant.Text;
                    // The preset button is the only one that also needs this.flag. For example,
                    // flag true with the Boolean state true still gives false.
                    boolean defaultEnabled = this.flag && !((Boolean) busyState.getValue()).booleanValue();
                    // This single size of 48 serves all seven buttons. The preset button passes it
                    // to constrainedSize with 0.0f and 2, and the six icon buttons pass it to
                    // fixedSize.
                    float buttonSize = 48;
                    Modifier2 defaultModifier = SizeModifiers.constrainedSize(companion, buttonSize, 0.0f, 2);

                    // The object from composerImpl.R() is reused unless a g check on cropState or
                    // defaultRect reports true, or the object equals l_2.a. In those cases a new
                    // StateValueSetter is made and passed to composerImpl.n0. Because the checks
                    // are joined with | rather than ||, each check runs on every pass. The shrink
                    // and enlarge buttons repeat this pattern with their own rects.
                    boolean defaultChanged = composerImpl.g(cropState) | composerImpl.g(defaultRect);
                    Object defaultAction = composerImpl.R();
                    e_2 empty = l_2.a;
                    if (defaultChanged || defaultAction == empty) {
                        // The preset action uses selector 2 with defaultRect. Shrink uses 0 and
                        // enlarge uses 1, each with its own rect, and all three share the same
                        // cropState.
                        defaultAction = new StateValueSetter(defaultRect, cropState, 2);
                        composerImpl.n0(defaultAction);
                    }
                    McaControlsKt.button((ValueSupplier) defaultAction, defaultModifier, textVariant, null, defaultEnabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.presetButtonContent, composer, 432, 100663296, 262120);

                    // The button is disabled while cropState already holds a rect equal to
                    // shrinkRect under NormalizedImageRect.equals, or while the Boolean state is
                    // true. An equal but distinct rect instance therefore also disables it. The
                    // enlarge button follows the same rule with enlargeRect.
                    boolean shrinkEnabled = !shrinkRect.equals((NormalizedImageRect) cropState.getValue()) && !((Boolean) busyState.getValue()).booleanValue();
                    Modifier2 shrinkModifier = SizeModifiers.fixedSize(companion, buttonSize);
                    float iconSizeXLarge = IconPlateSizes.iconXLargeSize;

                    boolean shrinkChanged = composerImpl.g(cropState) | composerImpl.g(shrinkRect);
                    Object shrinkAction = composerImpl.R();
                    if (shrinkChanged || shrinkAction == empty) {
                        shrinkAction = new StateValueSetter(shrinkRect, cropState, 0);
                        composerImpl.n0(shrinkAction);
                    }
                    // The content description reads "shrink the crop box, enlarge the kept
                    // content". The enlarge button's description reads the reverse.
                    McaControlsKt.iconButton("缩小裁剪框，放大保留内容", (ValueSupplier) shrinkAction, shrinkModifier, shrinkEnabled, false, 0.0f, iconSizeXLarge, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComponents.shrinkButtonContent, composer, 390, 1572864, 65456);

                    boolean enlargeEnabled = !enlargeRect.equals((NormalizedImageRect) cropState.getValue()) && !((Boolean) busyState.getValue()).booleanValue();
                    Modifier2 enlargeModifier = SizeModifiers.fixedSize(companion, buttonSize);

                    boolean enlargeChanged = composerImpl.g(cropState) | composerImpl.g(enlargeRect);
                    Object enlargeAction = composerImpl.R();
                    if (enlargeChanged || enlargeAction == empty) {
                        enlargeAction = new StateValueSetter(enlargeRect, cropState, 1);
                        composerImpl.n0(enlargeAction);
                    }
                    McaControlsKt.iconButton("放大裁剪框，缩小保留内容", (ValueSupplier) enlargeAction, enlargeModifier, enlargeEnabled, false, 0.0f, iconSizeXLarge, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComponents.enlargeButtonContent, composer, 390, 1572864, 65456);

                    // This q(true) pairs with the g0 before the first row's setters. The label and
                    // the three buttons lie between the two calls, so any new control for this row
                    // must come before this call.
                    composerImpl.q(true);

                    // Row with the move label and the move buttons
                    Modifier2 moveRowModifier = SizeModifiers.fillWidth(companion, 1.0f);
                    RowPolicy moveRowPolicy = RowLayouts.rowPolicy(arrangement, alignmentSpec, composer, 48);
                    int moveHash = Long.hashCode(composerImpl.T);
                    n1_2 moveLocalMap = composerImpl.m();
                    Modifier2 moveMaterializedModifier = LayoutBuilder.materialize(composer, moveRowModifier);

                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, propertySetter, moveRowPolicy);
                    s_2.P(composer, propertySetter2, moveLocalMap);
                    // This call receives the same compositeHash setter and initializer that the
                    // first row handed to s_2.P and s_2.L one at a time.
                    StringFormatter.applyCompositeHash(moveHash, composer, propertySetter3, composer, nodeInitializer);
                    s_2.P(composer, propertySetter4, moveMaterializedModifier);

                    Modifier2 moveLabelModifier = McaButtonScope.weight(1.0f);
                    u2.m0_2 moveLabelStyle = ((AppColors) composerImpl.k(local)).labelStyle;
                    TextComposables.text("移动裁剪框", moveLabelModifier, ((AppColors2) composerImpl.k(local2)).labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, moveLabelStyle, composer, 6, 0, 131064);

                    // The Boolean state is the only gate on the move buttons. Neither this.flag
                    // nor the current rect affects them.
                    boolean moveLeftEnabled = !((Boolean) busyState.getValue()).booleanValue();
                    Modifier2 moveLeftModifier = SizeModifiers.fixedSize(companion, buttonSize);
                    int firstValue = this.firstInt;
                    int secondValue = this.secondInt;

                    // Each move action is rebuilt when cropState, the bitmap or either int reports
                    // a change, or when the stored object equals l_2.a. The four actions differ
                    // only in the last argument, which pairs with their content descriptions: 0
                    // left, 1 up, 2 down, 3 right.
                    boolean moveLeftChanged = composerImpl.g(cropState) | composerImpl.i(bitmap) | composerImpl.e(firstValue) | composerImpl.e(secondValue);
                    Object moveLeftAction = composerImpl.R();
                    if (moveLeftChanged || moveLeftAction == empty) {
                        // cropState is cast to androidx.compose.runtime.e1_2 here. The
                        // MutableState given to the third constructor must therefore also be that
                        // type, or this line throws ClassCastException.
                        moveLeftAction = new BitmapOffsetAction(bitmap, firstValue, secondValue, (androidx.compose.runtime.e1_2) cropState, 0);
                        composerImpl.n0(moveLeftAction);
                    }
                    McaControlsKt.iconButton("向左移动裁剪框", (ValueSupplier) moveLeftAction, moveLeftModifier, moveLeftEnabled, false, 0.0f, iconSizeXLarge, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComponents.moveLeftContent, composer, 390, 1572864, 65456);

                    boolean moveUpEnabled = !((Boolean) busyState.getValue()).booleanValue();
                    Modifier2 moveUpModifier = SizeModifiers.fixedSize(companion, buttonSize);

                    boolean moveUpChanged = composerImpl.g(cropState) | composerImpl.i(bitmap) | composerImpl.e(firstValue) | composerImpl.e(secondValue);
                    Object moveUpAction = composerImpl.R();
                    if (moveUpChanged || moveUpAction == empty) {
                        moveUpAction = new BitmapOffsetAction(bitmap, firstValue, secondValue, (androidx.compose.runtime.e1_2) cropState, 1);
                        composerImpl.n0(moveUpAction);
                    }
                    McaControlsKt.iconButton("向上移动裁剪框", (ValueSupplier) moveUpAction, moveUpModifier, moveUpEnabled, false, 0.0f, iconSizeXLarge, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComponents.moveUpContent, composer, 390, 1572864, 65456);

                    boolean moveDownEnabled = !((Boolean) busyState.getValue()).booleanValue();
                    Modifier2 moveDownModifier = SizeModifiers.fixedSize(companion, buttonSize);

                    boolean moveDownChanged = composerImpl.g(cropState) | composerImpl.i(bitmap) | composerImpl.e(firstValue) | composerImpl.e(secondValue);
                    Object moveDownAction = composerImpl.R();
                    if (moveDownChanged || moveDownAction == empty) {
                        moveDownAction = new BitmapOffsetAction(bitmap, firstValue, secondValue, (androidx.compose.runtime.e1_2) cropState, 2);
                        composerImpl.n0(moveDownAction);
                    }
                    McaControlsKt.iconButton("向下移动裁剪框", (ValueSupplier) moveDownAction, moveDownModifier, moveDownEnabled, false, 0.0f, iconSizeXLarge, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComponents.moveDownContent, composer, 390, 1572864, 65456);

                    boolean moveRightEnabled = !((Boolean) busyState.getValue()).booleanValue();
                    Modifier2 moveRightModifier = SizeModifiers.fixedSize(companion, buttonSize);

                    boolean moveRightChanged = composerImpl.g(cropState) | composerImpl.i(bitmap) | composerImpl.e(firstValue) | composerImpl.e(secondValue);
                    Object moveRightAction = composerImpl.R();
                    if (moveRightChanged || moveRightAction == empty) {
                        moveRightAction = new BitmapOffsetAction(bitmap, firstValue, secondValue, (androidx.compose.runtime.e1_2) cropState, 3);
                        composerImpl.n0(moveRightAction);
                    }
                    McaControlsKt.iconButton("向右移动裁剪框", (ValueSupplier) moveRightAction, moveRightModifier, moveRightEnabled, false, 0.0f, iconSizeXLarge, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComponents.moveRightContent, composer, 390, 1572864, 65456);

                    // This pairs with the move row's g0 and ends the second row after the right
                    // button.
                    composerImpl.q(true);
                } else {
                    // This branch runs when U returns false: no row, label or button is emitted on
                    // this pass.
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }

            case 1: {
                Composer composer2 = (Composer) obj;
                ValueSupplier valueSupplier = (ValueSupplier) this.first;
                // Replays the first constructor's arguments. firstInt | 1 forces bit 0 before
                // s_2.R, so 6 becomes 7 and 7 stays 7.
                ThemeProvider.surfaceButton(valueSupplier,
                    (Modifier2) this.second,
                    this.flag,
                    (r1.q0) this.third,
                    (ThemeState) this.fourth,
                    (ShapeSet) this.fifth,
                    (ComposableHolder) this.sixth,
                    composer2,
                    s_2.R(this.firstInt | 1),
                    this.secondInt);
                return nd.a0_2.a;
            }

            default: {
                Composer composerA = (Composer) obj;
                // Forwards variant 2's fields in ClickableIcon's parameter order, with the same
                // firstInt | 1 treatment as case 1.
                ComfyRemoteEndpointScreens.ClickableIcon(
                    (String) this.first,
                    (ValueSupplier) this.second,
                    (Modifier2) this.third,
                    (String) this.fourth,
                    this.flag,
                    (String) this.fifth,
                    (ComposableHolder) this.sixth,
                    composerA,
                    s_2.R(this.firstInt | 1),
                    this.secondInt);
                return nd.a0_2.a;
            }
        }
    }
}
