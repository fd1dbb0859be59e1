/*
 * Renders one of two fixed text layouts inside a Card scope from three strings captured at
 * construction, with kind choosing the layout. apply receives the card scope, the composer and an
 * int of flags, in that order. Each branch derives a skip decision from the flags. When the body
 * runs, it emits one padded column node and then one Text per string. Kind 0 uses padding 14,
 * spacing 5 and themed title, subtitle and body styles; any other kind uses padding 12 and spacing
 * 6, bolds the title and leaves the body out when it is blank.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import w.CardScope;
import layout.ColumnPolicy;
import app.layout.LayoutHelpers;
import layout.ModifierFactory;
import app.layout.SizeModifiers;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

import app.util.StringUtils;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import font.FontWeight;
import kotlin.Unit;

/**
 * A static content body for Card — equivalent to a lambda of type CardScope.(Composer, Int) -> Unit.
 */
public final class CardContentLambda implements TernaryFunction {
    /**
     * Selects the layout: 0 runs the first branch of apply, and every other value, negative ones
     * included, runs the default branch.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    /**
     * Shown last in both layouts; the default layout omits it when StringUtils.isBlank reports it
     * blank.
     */
    public final String body;

    public CardContentLambda(int kind, String title, String subtitle, String body) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ee.l_2.i("$this$Card", cardScope);
                // Tests bits 0 and 4 of the flags: 16 (only bit 4 set) gives false, while 0, 1 and
                // 17 give true. Together with forceFlag, which is bit 0, this decides which branch
                // below runs.
                boolean changed = (intValue & 17) != 16;
                int forceFlag = intValue & 1;
                l0_2 composerImpl = (l0_2) composer;
                // Runs the body unless this group can be skipped.
                if (composerImpl.U(forceFlag, changed)) {
                    // The padded modifier is built first so that its materialized form is ready to
                    // be set on the column node once the other setters have run.
                    Modifier2 modifier = LayoutHelpers.padded(ModifierCompanion.INSTANCE, 14);
                    ColumnPolicy columnMeasurePolicy = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(5), AlignmentSpec.centerVertically, composer, 6);
                    Object keyHash = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier2 materializeModifier = LayoutBuilder.materialize(composer, modifier);
                    ComposeUiNodes.Root.getClass();
                    NodeFactory nodeFactory = NodeSetters.Constructor;
                    // Depending on the composer's S flag, either l receives the constructor
                    // factory or q0 is called; the setters that follow run in both cases, so
                    // measure policy, scope map, hash and modifier are applied every time this
                    // body runs.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, NodeSetters.SetMeasurePolicy, columnMeasurePolicy);
                    s_2.P(composer, NodeSetters.SetRecomposeScope, localMap);
                    s_2.P(composer, NodeSetters.SetHash, keyHash);
                    // InitNode runs after the measure policy, scope map and hash and before the
                    // modifier, which is the same sequence used by every node block in these
                    // lambdas.
                    s_2.L(composer, NodeSetters.InitNode);
                    s_2.P(composer, NodeSetters.SetModifier, materializeModifier);
                    z2_2 typographyLocal = LocalTypography.Local;
                    // The title takes the title style from the typography local and the secondary
                    // text colour from the colours local; both locals are read again for the later
                    // texts.
                    u2.m0_2 titleStyle = ((AppColors) composerImpl.k(typographyLocal)).titleStyle;
                    z2_2 colorsLocal = AppColorsLocal.Local;
                    long secondaryText = ((AppColors2) composerImpl.k(colorsLocal)).secondaryText;
                    TextComposables.Text(this.title, null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    u2.m0_2 subtitleStyle = ((AppColors) composerImpl.k(typographyLocal)).subtitleStyle;
                    FontWeight bold = FontWeight.Bold;
                    // The subtitle keeps the default colour but is bold. The nonzero flag argument
                    // goes with the passed font weight, as it does in every Text call here that
                    // passes a weight.
                    TextComposables.Text(subtitle, null, 0L, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 1572864, 0, 131006);
                    u2.m0_2 bodyStyle = ((AppColors) composerImpl.k(typographyLocal)).bodyStyle;
                    // The body reuses the same secondary text colour as the title, so the subtitle
                    // is the only text drawn in the default colour.
                    long bodyColor = ((AppColors2) composerImpl.k(colorsLocal)).secondaryText;
                    TextComposables.Text(this.body, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ee.l_2.i("$this$Card", cardScope);
                boolean changed = (intValue & 17) != 16;
                int forceFlag = intValue & 1;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(forceFlag, changed)) {
                    Modifier2 modifier = LayoutHelpers.padded(ModifierCompanion.INSTANCE, 12);
                    ColumnPolicy columnMeasurePolicy = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(6), AlignmentSpec.centerVertically, composer, 6);
                    Object keyHash = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier2 materializeModifier = LayoutBuilder.materialize(composer, modifier);
                    ComposeUiNodes.Root.getClass();
                    NodeFactory nodeFactory = NodeSetters.Constructor;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, NodeSetters.SetMeasurePolicy, columnMeasurePolicy);
                    s_2.P(composer, NodeSetters.SetRecomposeScope, localMap);
                    s_2.P(composer, NodeSetters.SetHash, keyHash);
                    s_2.L(composer, NodeSetters.InitNode);
                    s_2.P(composer, NodeSetters.SetModifier, materializeModifier);
                    FontWeight bold = FontWeight.Bold;
                    // In this layout the title is bold with default style and colour, and the
                    // subtitle is fully default; neither reads a theme local.
                    TextComposables.Text(this.title, null, 0L, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    TextComposables.Text(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    String body = this.body;
                    // When StringUtils.isBlank returns true, only the d0/q(false) pair runs and
                    // the column ends with two texts. Each branch makes its own d0 call with a
                    // distinct constant, followed by a matching q(false).
                    if (!StringUtils.isBlank(body)) {
                        composerImpl.d0(-1731364302);
                        z2_2 typographyLocal = LocalTypography.Local;
                        // This is the only Text in the default layout that reads a theme local,
                        // and it takes the body style from it.
                        TextComposables.Text(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) ((l0_2) composer).k(typographyLocal)).bodyStyle, composer, 0, 0, 131070);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1731276851);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
