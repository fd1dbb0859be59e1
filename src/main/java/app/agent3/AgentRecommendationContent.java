/*
 * Renders one of four composable bodies, picked by the presentation number, and every body uses
 * the shared onAction supplier and boolean content flag. Body 0 is a list item row with a back
 * button and a weighted column holding a title and a subtitle. Body 1 is a top bar text button,
 * and body 2 is a modifier transform that draws a highlight behind the modifier it receives. Every
 * other value gives a list row with a clickable circular chip followed by a weighted spacer. Body
 * 2 returns the new modifier, and the other bodies return UnitResult.INSTANCE; the two-argument
 * constructor selects the last body.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.agent.ui2.AgentScreens;

import app.chat.ui.HighlightDrawer;
import app.chat.ui.LocalThemeColors;
import app.chat3.ThemeColors;

import app.chat3.SettingsTextButtonContent;

import checks.Checks;

import codec2.KeyHashUpdater;
import j2.c2_2;
import codec2.NodeConstructor;
import codec2.NodeSetter;
import codec2.NodeSetters;
import codec2.UiNodeFactory;

import app.runtime.UnitResult;

import components.AppComponents;
import app.feedback.ui.ButtonVariant;

import composeutil.NodeHelpers;

import r1.DrawModifiers;

import errors.Errors;

import font.FontWeights;

import foundation.ActionRowScope;
import layout.Arrangements;
import app.layout.ColumnLayouts;
import layout.ColumnPolicy;
import app.layout.ContentPadding;
import layout.LayoutHelpers;
import layout.RowLayouts;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.WeightModifier;

import functions.TriFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

import graphics.Colors;
import graphics.OutlineShape;

import composed.ComposableBlocks;

import lazylist.ItemScope;

import material.ButtonDefaultValues;
import material.ColorLocals;
import app.animation.AppColors2;
import material.ShapeResolver;
import material.SurfaceComposables;
import app.animation.TextComposables;
import app.animation.AppColors;
import material.TypographyLocals;

import shape.CornerShape;
import shape.CornerShapes;

import text.TextStyleSpec;

import tokens.ShapeKey;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

public final class AgentRecommendationContent implements TriFunction {
    /**
     * Each body reads this flag: it picks the title in body 0, is passed to the button in body 1,
     * goes into the remembered highlight drawer in body 2, and picks the chip's colour and content
     * in the last body.
     */
    public final boolean content;
    /**
     * This callback goes to the back button, the top bar button, the highlight drawer or the chip,
     * depending on the body.
     */
    public final ValueSupplier onAction;
    // Selects which composable body this instance renders.
    public final int presentation;

    /**
     * The argument order here is supplier, flag, body number; the other constructor takes the flag
     * first and fixes the body number.
     */
    public AgentRecommendationContent(ValueSupplier valueSupplier, boolean z, int i) {
        this.presentation = i;
        this.onAction = valueSupplier;
        this.content = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.presentation;
        UnitResult unitResult = UnitResult.INSTANCE;
        // This is the starting modifier that bodies 0, 1 and the last chain their size and layout
        // modifiers onto.
        EmptyModifier empty = EmptyModifier.INSTANCE;
        boolean z = this.content;
        // This constant false is used only as the else value of body 1's flags test.
        boolean notChanged = false;
        switch (i) {
            case 0:
                {
                    ItemScope itemScope = (ItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Checks.checkParameter("$this$item", itemScope);
                    // This is the same flags test as the other list bodies: changed is false only
                    // for flags with bit 4 set and bit 0 clear, such as 16.
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    c2_2 applier = impl.a;
                    if (impl.U(skipFlag, changed)) {
                        UiModifier rowModifier = SizeModifiers.fillWidth(empty, 1.0F);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composer,
                                48);
                        // The key hash from impl.T, the locals from impl.m() and the materialized
                        // modifier are captured before impl.g0(). They are then written through
                        // the NodeSetters below in the order policy, locals, key hash, modifier.
                        int hashCode = Long.hashCode(impl.T);
                        n1_2 locals = impl.m();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // impl.l receives the constructor only when impl.S is true, and impl.q0()
                        // is called otherwise; the setter calls that follow run in both cases.
                        impl.g0();
                        if (impl.S) {
                            impl.l(constructor);
                        } else {
                            impl.q0();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        s_2.P(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        s_2.P(composer, setLocals, locals);
                        Integer hash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        s_2.P(composer, setKeyHash, hash);
                        KeyHashUpdater updateKeyHash = NodeSetters.UPDATE_KEY_HASH;
                        s_2.L(composer, updateKeyHash);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        s_2.P(composer, setModifier, materialized);
                        // The back button has a fixed size of 48 at the row's start, and its inner
                        // content comes from AgentScreenParts.BACK_BUTTON_CONTENT.
                        UiModifier backModifier = SizeModifiers.size(empty, 48);
                        app.composables.ComposableHolder backContent = AgentScreenParts.BACK_BUTTON_CONTENT;
                        AppComponents.labeledButton("返回智能调参", this.onAction, backModifier, false, false, 0.0F,
                                0.0F, 0L, 0L, 0L, 0L, 0L, null, false, false, null, backContent, composer, 390,
                                1572864, 65528);
                        if (!(1.0F > 0.0)) {
                            Errors.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The column after the button gets a weight-1 modifier and the same
                        // emission steps as the row. Where the row calls s_2.P and s_2.L for the
                        // key hash, the column passes the hash and both key hash setters to
                        // NodeHelpers.applyKeyHash.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START,
                                composer, 0);
                        int hashCode1 = Long.hashCode(impl.T);
                        n1_2 locals1 = impl.m();
                        UiModifier materialized1 = ModifierMaterializer.materialize(composer, weight);
                        impl.g0();
                        if (impl.S) {
                            impl.l(constructor);
                        } else {
                            impl.q0();
                        }
                        s_2.P(composer, setPolicy, columnPolicy);
                        s_2.P(composer, setLocals, locals1);
                        NodeHelpers.applyKeyHash(hashCode1, composer, setKeyHash, composer, updateKeyHash);
                        s_2.P(composer, setModifier, materialized1);
                        // The heading is one of two fixed strings chosen by the flag. The subtitle
                        // below it is the same in both cases and is drawn in the secondary text
                        // colour.
                        String title = z ? "调参说明" : "调试解释";
                        z2_2 typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        ComposerImpl impl1 = (ComposerImpl) composer;
                        // The heading and body styles come from the typography local, and the
                        // subtitle colour comes from the colour local, both read through impl1.k.
                        TextStyleSpec headingStyle = ((AppColors) impl1.k(typographyLocal)).heading;
                        TextComposables.text(title, null, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, null, 0L, 0, false,
                                0, 0, headingStyle, composer, 1572864, 0, 131006);
                        TextStyleSpec bodyStyle = ((AppColors) impl1.k(typographyLocal)).body;
                        TextComposables.text("智能调参的工作方式与本次结果说明", null,
                                ((AppColors2) impl1.k(ColorLocals.LOCAL_COLORS)).secondaryText, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        // These two q(true) calls match the two g0 calls above, first the column's
                        // and then the row's, so the inner column is ended before the row that
                        // contains it.
                        impl.q(true);
                        impl.q(true);
                    } else {
                        impl.X();
                    }
                    return unitResult;
                }
            // Body 1 runs in a top app bar row scope. Its button uses the text variant, a shape
            // resolved from ShapeKey.DEFAULT and a minimum size modifier built from 48, and it
            // receives the flag as its fifth argument.
            case 1:
                {
                    ActionRowScope rowScope = (ActionRowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Checks.checkParameter("$this$TopAppBar", rowScope);
                    // This is written as a ternary against notChanged, but it gives the same
                    // result as the plain test in the other bodies.
                    boolean changed = (intValue & 0x11) != 16 ? true : notChanged;
                    int skipFlag = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(skipFlag, changed)) {
                        ButtonVariant variant = ButtonVariant.Text;
                        ContentPadding padding = ButtonDefaultValues.CONTENT_PADDING;
                        OutlineShape shape = ShapeResolver.resolve(ShapeKey.DEFAULT, composer);
                        UiModifier modifier = SizeModifiers.minSize(empty, 48, 0.0F, 2);
                        app.composables.ComposableHolder buttonContent = AgentScreens.TOP_BAR_BUTTON_CONTENT;
                        AppComponents.appButton(this.onAction, modifier, variant, null, content, false, 0L, 0L, null,
                                null, shape, false, false, null, null, null, 0L, buttonContent, composer, 432,
                                100663296, 261096);
                    } else {
                        impl.X();
                    }
                    return unitResult;
                }
            // Body 2 takes a modifier and returns a new one; the third argument is only cast to
            // Integer, and its value is never read.
            case 2:
                {
                    UiModifier modifier = (UiModifier) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    ComposerImpl impl = (ComposerImpl) composer;
                    // This d0 call with a fixed key is matched by the impl.q(false) just before
                    // the return.
                    impl.d0(-196777734);
                    long highlight = ((ThemeColors) impl.k(LocalThemeColors.CURRENT)).highlight;
                    boolean highlightChanged = impl.f(highlight);
                    ValueSupplier valueSupplier = this.onAction;
                    boolean changed = highlightChanged | impl.g(valueSupplier) | impl.h(z);
                    Object remembered = impl.R();
                    // A new HighlightDrawer is built from the highlight colour, onAction and the
                    // flag, then handed to impl.n0, when impl.f, impl.g or impl.h returns true for
                    // those three values or when impl.R() returned l_2.a. Otherwise the object
                    // returned by impl.R() is reused as is.
                    if (changed || remembered == l_2.a) {
                        remembered = new HighlightDrawer(highlight, valueSupplier, z);
                        impl.n0(remembered);
                    }
                    // The drawer, whether stored or new, is the draw callback that drawBehind
                    // attaches to the incoming modifier.
                    UiModifier result = DrawModifiers.drawBehind(modifier, (UnaryFunction) remembered);
                    impl.q(false);
                    return result;
                }
            // This body is reached for presentation 3 from the two-argument constructor, and for
            // any value other than 0, 1 or 2.
            default:
                {
                    ItemScope itemScope = (ItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Checks.checkParameter("$this$item", itemScope);
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(skipFlag, changed)) {
                        UiModifier rowModifier = SizeModifiers.fillWidth(empty, 1.0F);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composer,
                                48);
                        int hashCode = Long.hashCode(impl.T);
                        n1_2 locals = impl.m();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        impl.g0();
                        if (impl.S) {
                            impl.l(constructor);
                        } else {
                            impl.q0();
                        }
                        s_2.P(composer, NodeSetters.SET_POLICY, rowPolicy);
                        s_2.P(composer, NodeSetters.SET_LOCALS, locals);
                        Integer hash = hashCode;
                        s_2.P(composer, NodeSetters.SET_KEY_HASH, hash);
                        s_2.L(composer, NodeSetters.UPDATE_KEY_HASH);
                        s_2.P(composer, NodeSetters.SET_MODIFIER, materialized);
                        long containerColor;
                        // Each branch wraps its work in impl.d0 with its own key and a closing
                        // impl.q(false), so both paths leave the same nesting. When true it reads
                        // selectedContainer from the colour local; when false it uses
                        // Colors.TRANSPARENT.
                        if (z) {
                            impl.d0(-1130625166);
                            z2_2 colorsLocal = ColorLocals.LOCAL_COLORS;
                            containerColor = ((AppColors2) ((ComposerImpl) composer).k(colorsLocal)).selectedContainer;
                            impl.q(false);
                        } else {
                            impl.d0(-1130624560);
                            impl.q(false);
                            containerColor = Colors.TRANSPARENT;
                        }
                        CornerShape shape = CornerShapes.CIRCLE;
                        // The chip content comes from ComposableBlocks.remember under a fixed key
                        // and is built from the flag and the number 4 given to
                        // SettingsTextButtonContent.
                        app.composables.ComposableHolder chipContent = ComposableBlocks.remember(-1615627104,
                                new SettingsTextButtonContent(z, 4), composer);
                        // The chip is a circular clickable surface that calls onAction, filled
                        // with the container colour chosen above.
                        SurfaceComposables.clickableSurface(this.onAction, null, false, shape, containerColor, 0L, 0.0F,
                                7, null, null, chipContent, composer, 12582912, 870);
                        if (!(1.0F > 0.0)) {
                            Errors.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // A spacer with a weight-1 modifier follows the chip, and the single
                        // q(true) after it matches this body's one g0 call.
                        LayoutHelpers.spacer(composer, new WeightModifier(1.0F, true));
                        impl.q(true);
                    } else {
                        impl.X();
                    }
                    return unitResult;
                }
        }
    }

    /**
     * Sets presentation to 3, which no case label names, so invoke always takes the default body
     * for instances made here.
     */
    public AgentRecommendationContent(boolean z, ValueSupplier valueSupplier) {
        this.presentation = 3;
        this.content = z;
        this.onAction = valueSupplier;
    }
}
