/*
 * Renders a recommendation card in one of two ways, chosen by the presentation number. Body 0 is a
 * lazy list item: an animated box whose only child is AgentScreenParts.recommendationCard, given
 * this instance's card data and supplier. Any other value renders the card's inner content in a
 * card scope. That content is a padded column with a header row, the explanation, a row of three
 * parameter chips, the reason when it is not blank, and a full-width primary button wired to the
 * supplier. The field named onAction holds the card data, and the field named content holds the
 * button callback.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import checks.Checks;

import codec2.KeyHashUpdater;
import j2.c2_2;
import codec2.NodeConstructor;
import codec2.NodeSetter;
import codec2.NodeSetters;
import codec2.UiNodeFactory;

import app.runtime.UnitResult;

import components.AppComponents;
import app.design.AppIcons;
import app.feedback.ui.ButtonVariant;
import components.Motion;

import composeutil.NodeHelpers;

import font.FontWeights;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.CardScope;
import app.layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.LayoutHelpers;
import layout.RowLayouts;
import layout.RowPolicy;
import foundation.SharedArrangement;
import layout.SizeModifiers;

import functions.TriFunction;
import app.callbacks.ValueSupplier;


import layout.LayoutPolicy;

import lazylist.ItemScope;

import material.ColorLocals;
import app.animation.AppColors2;
import material.IconComposables;
import app.animation.TextComposables;
import app.animation.AppColors;
import material.TypographyLocals;

import shape.CornerShape;
import shape.CornerShapes;

import strings.Functions;

import text.TextStyleSpec;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

import vector.VectorIcon;

public final class AgentSummaryContent implements TriFunction {
    // Selects which composable body this instance renders.
    public final int presentation;
    /**
     * Holds the card data; its riskLabel, explanation, three chip texts and reason fill the card
     * body.
     */
    public final RecommendationCardUi onAction;
    /**
     * Holds the callback for the apply button in the card body, which body 0 also passes on to
     * recommendationCard.
     */
    public final ValueSupplier content;

    /**
     * The argument order is card data, then callback, then body number.
     */
    public AgentSummaryContent(RecommendationCardUi imageToolGrant, ValueSupplier valueSupplier, int i) {
        this.presentation = i;
        this.onAction = imageToolGrant;
        this.content = valueSupplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (presentation) {
            case 0:
                {
                    ItemScope itemScope = (ItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Checks.checkParameter("$this$item", itemScope);
                    // When neither bit 1 nor bit 2 (mask 6) is set, one of them is added based on
                    // impl.g(itemScope): 4 when it returns true, 2 otherwise.
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).g(itemScope) ? 4 : 2;
                    }
                    // changed is false only when bits 1 and 4 are set and bit 0 is clear. For
                    // example, flags 0 with impl.g false become 2, and 2 & 0x13 = 2, so changed is
                    // true; flags 18 are left as they are and give 18 & 0x13 = 18, so changed is
                    // false.
                    boolean changed = (intValue & 0x13) != 18;
                    int skipFlag = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(skipFlag, changed)) {
                        // The item modifier is AppComponents.itemModifier around
                        // itemScope.animateItem, which gets Motion.spec(160) as its first and
                        // third arguments and Motion.PLACEMENT between them.
                        UiModifier modifier = AppComponents.itemModifier(
                                itemScope.animateItem(Motion.spec(160), Motion.PLACEMENT, Motion.spec(160)), 0, false, 0,
                                composer, 48, 6);
                        // The box is anchored top start. Its node steps follow the same order as
                        // the other bodies: capture the values, call g0, call l or q0, then run
                        // the setters.
                        LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(impl.T);
                        n1_2 locals = impl.m();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        impl.g0();
                        if (impl.S) {
                            impl.l(constructor);
                        } else {
                            impl.q0();
                        }
                        s_2.P(composer, NodeSetters.SET_POLICY, policy);
                        s_2.P(composer, NodeSetters.SET_LOCALS, locals);
                        Integer hash = hashCode;
                        s_2.P(composer, NodeSetters.SET_KEY_HASH, hash);
                        s_2.L(composer, NodeSetters.UPDATE_KEY_HASH);
                        s_2.P(composer, NodeSetters.SET_MODIFIER, materialized);
                        AgentScreenParts.recommendationCard(this.onAction, content, composer, 0);
                        // This matches this body's single g0 call.
                        impl.q(true);
                    } else {
                        impl.X();
                    }
                    return UnitResult.INSTANCE;
                }
            // The card body emits four nested layouts. Each uses the same capture, g0, l-or-q0 and
            // setter sequence, and each is later matched by an impl.q(true).
            default:
                {
                    CardScope cardScope = (CardScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Checks.checkParameter("$this$Card", cardScope);
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    c2_2 applier = impl.a;
                    if (impl.U(skipFlag, changed)) {
                        EmptyModifier empty = EmptyModifier.INSTANCE;
                        // The outer column has padding 16 and 12 between its children, and it is
                        // aligned to the start.
                        UiModifier padded = LayoutHelpers.padding(empty, 16);
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(12),
                                Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(impl.T);
                        n1_2 locals = impl.m();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        impl.g0();
                        if (impl.S) {
                            impl.l(constructor);
                        } else {
                            impl.q0();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        s_2.P(composer, setPolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        s_2.P(composer, setLocals, locals);
                        Integer hash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        s_2.P(composer, setKeyHash, hash);
                        KeyHashUpdater updateKeyHash = NodeSetters.UPDATE_KEY_HASH;
                        s_2.L(composer, updateKeyHash);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        s_2.P(composer, setModifier, materialized);
                        // The header row fills the full width, with its children arranged by
                        // SPACE_BETWEEN and centred vertically.
                        UiModifier fullWidth = SizeModifiers.fillWidth(empty, 1.0F);
                        SharedArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayouts.measurePolicy(spaceBetween, centerVertically, composer, 54);
                        int hashCode1 = Long.hashCode(impl.T);
                        n1_2 locals1 = impl.m();
                        UiModifier materialized1 = ModifierMaterializer.materialize(composer, fullWidth);
                        impl.g0();
                        if (impl.S) {
                            impl.l(constructor);
                        } else {
                            impl.q0();
                        }
                        s_2.P(composer, setPolicy, rowPolicy);
                        s_2.P(composer, setLocals, locals1);
                        NodeHelpers.applyKeyHash(hashCode1, composer, setKeyHash, composer, updateKeyHash);
                        s_2.P(composer, setModifier, materialized1);
                        // This value of 8 sets the title row spacing, the chip row spacing and the
                        // rounded corner shape of the apply button.
                        float spacing = 8;
                        RowPolicy titleRowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(spacing),
                                centerVertically, composer, 54);
                        int hashCode2 = Long.hashCode(impl.T);
                        n1_2 locals2 = impl.m();
                        UiModifier materialized2 = ModifierMaterializer.materialize(composer, empty);
                        impl.g0();
                        if (impl.S) {
                            impl.l(constructor);
                        } else {
                            impl.q0();
                        }
                        s_2.P(composer, setPolicy, titleRowPolicy);
                        s_2.P(composer, setLocals, locals2);
                        NodeHelpers.applyKeyHash(hashCode2, composer, setKeyHash, composer, updateKeyHash);
                        s_2.P(composer, setModifier, materialized2);
                        // The icon is tinted with the accent colour from the colour local and is
                        // followed by a fixed title string in the emphasized weight.
                        VectorIcon icon = AppIcons.headerIcon;
                        z2_2 colorsLocal = ColorLocals.LOCAL_COLORS;
                        ComposerImpl impl1 = (ComposerImpl) composer;
                        IconComposables.icon(icon, null, null, ((AppColors2) impl1.k(colorsLocal)).accent, composer,
                                48, 4);
                        TextComposables.text("推荐参数", null, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 1572870, 0, 262078);
                        // This matches the title row's g0, so headerDetail below becomes the
                        // header row's next child after the icon-and-title row.
                        impl.q(true);
                        RecommendationCardUi imageToolGrant = this.onAction;
                        AgentScreenParts.headerDetail(imageToolGrant.riskLabel, composer, 0);
                        // This matches the header row's g0, so the explanation text that follows
                        // belongs to the outer column.
                        impl.q(true);
                        String summary = imageToolGrant.explanation;
                        z2_2 typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyleSpec bodyStyle = ((AppColors) impl1.k(typographyLocal)).body;
                        TextComposables.text(summary, null, ((AppColors2) impl1.k(colorsLocal)).secondaryText, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // The chip row is spaced 8 apart and aligned to the top. It holds the
                        // context, threads and reply texts as three chips in that order, matched
                        // by the q(true) after them.
                        RowPolicy chipRowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(spacing),
                                Alignments.TOP, composer, 6);
                        int hashCode3 = Long.hashCode(impl.T);
                        n1_2 locals3 = impl.m();
                        UiModifier materialized3 = ModifierMaterializer.materialize(composer, empty);
                        impl.g0();
                        if (impl.S) {
                            impl.l(constructor);
                        } else {
                            impl.q0();
                        }
                        s_2.P(composer, setPolicy, chipRowPolicy);
                        s_2.P(composer, setLocals, locals3);
                        NodeHelpers.applyKeyHash(hashCode3, composer, setKeyHash, composer, updateKeyHash);
                        s_2.P(composer, setModifier, materialized3);
                        AgentScreenParts.parameterChip(imageToolGrant.contextText, null, composer, 0);
                        AgentScreenParts.parameterChip(imageToolGrant.threadsText, null, composer, 0);
                        AgentScreenParts.parameterChip(imageToolGrant.replyText, null, composer, 0);
                        impl.q(true);
                        // The reason text is shown only when Functions.isBlank returns false. Each
                        // branch has its own d0 key with a q(false), so both branches leave the
                        // same nesting.
                        if (!Functions.isBlank(imageToolGrant.reason)) {
                            impl.d0(531840616);
                            TextComposables.text(imageToolGrant.reason, null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, ((AppColors) impl1.k(typographyLocal)).body, composer, 0, 0, 131070);
                            impl.q(false);
                        } else {
                            impl.d0(531928067);
                            impl.q(false);
                        }
                        // This full-width primary button calls content, and its label comes from
                        // AgentScreenParts.APPLY_BUTTON_CONTENT.
                        ButtonVariant variant = ButtonVariant.Primary;
                        UiModifier buttonModifier = SizeModifiers.fillWidth(empty, 1.0F);
                        CornerShape shape = CornerShapes.rounded(spacing);
                        app.composables.ComposableHolder buttonContent = AgentScreenParts.APPLY_BUTTON_CONTENT;
                        AppComponents.appButton(content, buttonModifier, variant, null, false, false, 0L, 0L, null,
                                null, shape, false, false, null, null, null, 0L, buttonContent, composer, 432,
                                100663296, 261112);
                        // This matches the outer column's g0, the last of the four to be matched.
                        impl.q(true);
                    } else {
                        impl.X();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
