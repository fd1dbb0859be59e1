/*
 * Draws the body of one recommended-model card inside a CardScope. In order it shows the project
 * name and an in-development label for IN_DEVELOPMENT projects. Then come text rows from info
 * (name, summary, backend, optional tip and remark, features, optional short description,
 * highlight, download size), links and badges, an expand toggle button, an expandable card section
 * and finally the card menu. The expanded state object ties these together: the button's
 * StateAction and SettingsContent both receive it, and its value sets the description's line limit
 * and the boolean given to CardLayouts.card. All action callbacks reach renderCardMenu unchanged.
 */
package app.ui2;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import animspec.OffsetSpring;
import app.agent3.SettingsContent;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.browser2.StateAction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ContentLambda2;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.McaControlsKt;
import app.imageengine.ModelScopeRecommendedModel;
import app.imageengine.ModelStatus;
import app.localapi.Utils;
import layout.CardScope;
import layout.ModifierKt;
import ui.ModifierCompanion;
import transition.CardLayouts;
import transition.InsetValues;
import transition.LayoutSpecs;

public final class ProjectInfoCard implements TernaryFunction {
    public final ModelScopeRecommendedModel project;
    public final RecommendedCardState info;
    /**
     * Used only as the color of the highlight line.
     */
    public final long titleColor;
    public final e1_2 expanded;
    public final boolean selected;
    public final ValueSupplier onEdit;
    public final ValueSupplier onDelete;
    public final ValueSupplier onCopy;
    public final UnaryFunction onToggle;
    public final UnaryFunction onMove;
    public final UnaryFunction onRename;
    public final UnaryFunction onRemove;
    public final ValueSupplier onDetail;

    public ProjectInfoCard(ModelScopeRecommendedModel project, RecommendedCardState info, long titleColor, e1_2 expanded, boolean selected, ValueSupplier onEdit, ValueSupplier onDelete, ValueSupplier onCopy, UnaryFunction onToggle, UnaryFunction onMove, UnaryFunction onRename, UnaryFunction onRemove, ValueSupplier onDetail) {
        this.project = project;
        this.info = info;
        this.titleColor = titleColor;
        this.expanded = expanded;
        this.selected = selected;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onCopy = onCopy;
        this.onToggle = onToggle;
        this.onMove = onMove;
        this.onRename = onRename;
        this.onRemove = onRemove;
        this.onDetail = onDetail;
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        CardScope CardBox = (CardScope) obj;
        m_2 $composer = (m_2) obj2;
        int $changed = ((Number) obj3).intValue();
        ee.l_2.i("$this$CardBox", CardBox);
        // Only the scope takes part in the change bits: when mask 6 is empty, g(CardBox) adds 4 or
        // 2. 0x13 is 16|2|1, so with $changed 0 bit 16 is never set and the content is drawn.
        int $dirty = ($changed & 6) == 0 ? $changed | (((l0_2) $composer).g(CardBox) ? 4 : 2) : $changed;
        boolean notSkippable = ($dirty & 0x13) != 18;
        l0_2 composerImpl = (l0_2) $composer;
        if (composerImpl.U($dirty & 1, notSkippable)) {
            ModelScopeRecommendedModel project = this.project;
            TextComposables.Text(project.name, ModifierKt.fillMaxWidthFraction(ModifierCompanion.INSTANCE, 1.0f), 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572912, 0, 262076);
            // Both branches call d0 with distinct keys and then q(false), so every d0 is matched
            // by q whichever branch runs.
            if (project.status == ModelStatus.IN_DEVELOPMENT) {
                composerImpl.d0(1923896478);
                u2.m0_2 labelStyle = ((AppColors) composerImpl.k(LocalTypography.Current)).labelStyle;
                // This warning-colored label is drawn only when status is exactly
                // ModelStatus.IN_DEVELOPMENT.
                TextComposables.Text("待开发", null, ((AppColors2) composerImpl.k(AppColorsLocal.Current)).warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1924063041);
                composerImpl.q(false);
            }
            RecommendedCardState info = this.info;
            String str = info.name;
            u2.m0_2 style = ThemeProvider.typography($composer).bodyStyle;
            // Name, summary, backend and features use identical body-style text arguments with the
            // onSurface color.
            TextComposables.Text(str, null, ThemeProvider.colors($composer).onSurface, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, style, $composer, 0, 24960, 110586);
            String str2 = info.summary;
            u2.m0_2 style2 = ThemeProvider.typography($composer).bodyStyle;
            TextComposables.Text(str2, null, ThemeProvider.colors($composer).onSurface, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, style2, $composer, 0, 24960, 110586);
            // Backend and features are shown after fixed prefixes, joined with Utils.concatTwo.
            String str3 = Utils.concatTwo("后端：", info.backend);
            u2.m0_2 style3 = ThemeProvider.typography($composer).bodyStyle;
            TextComposables.Text(str3, null, ThemeProvider.colors($composer).onSurface, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, style3, $composer, 0, 24960, 110586);
            String str4 = info.tip;
            // tip, remark and shortDescription are optional: a null value draws nothing but still
            // runs d0 and q. The non-null branch key is one higher, for example 1924861849 against
            // 1924861848.
            if (str4 == null) {
                composerImpl.d0(1924861848);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1924861849);
                u2.m0_2 style4 = ThemeProvider.typography($composer).labelStyle;
                TextComposables.Text(str4, null, ThemeProvider.colors($composer).accent, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, style4, $composer, 0, 24960, 110586);
                composerImpl.q(false);
            }
            String str5 = info.remark;
            if (str5 == null) {
                composerImpl.d0(1925160564);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1925160565);
                u2.m0_2 style5 = ThemeProvider.typography($composer).labelStyle;
                TextComposables.Text(str5, null, ThemeProvider.colors($composer).muted, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, style5, $composer, 0, 24960, 110586);
                composerImpl.q(false);
            }
            String str6 = Utils.concatTwo("功能：", info.features);
            u2.m0_2 style6 = ThemeProvider.typography($composer).bodyStyle;
            TextComposables.Text(str6, null, ThemeProvider.colors($composer).onSurface, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, style6, $composer, 0, 24960, 110586);
            String str7 = info.shortDescription;
            // expanded is read twice, for the description's line limit and for the card's boolean
            // argument, and its value is cast to Boolean both times.
            e1_2 expanded = this.expanded;
            if (str7 == null) {
                composerImpl.d0(1925714069);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1925714070);
                u2.m0_2 style7 = ThemeProvider.typography($composer).labelStyle;
                // Collapsed descriptions show at most three lines.
                TextComposables.Text(str7, null, ThemeProvider.colors($composer).onSurface, 0L, null, null, 0L, null, 0L, 2, false, ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3, 0, style7, $composer, 0, 384, 110586);
                composerImpl.q(false);
            }
            String str8 = info.highlight;
            u2.m0_2 style8 = ThemeProvider.typography($composer).bodyStyle;
            TextComposables.Text(str8, null, this.titleColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, style8, $composer, 0, 24960, 110586);
            // The size text comes from formatDownloadSize, which takes both the project and
            // info.sizeInfo.
            String formatDownloadSize = ModelHubSections.formatDownloadSize(project, info.sizeInfo);
            u2.m0_2 style9 = ThemeProvider.typography($composer).bodyStyle;
            TextComposables.Text(formatDownloadSize, null, ThemeProvider.colors($composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style9, $composer, 0, 0, 131066);
            ModelHubSections.renderLinks(info, $composer, 0);
            ModelHubSections.renderBadges(info, $composer, 0);
            // StateAction(23, expanded) is rebuilt when g(expanded) is true or the R value equals
            // l_2.a. The same expanded object also goes to the button's label content,
            // SettingsContent(19, expanded).
            boolean shouldUpdate = composerImpl.g(expanded);
            Object it = composerImpl.R();
            if (shouldUpdate || it == l_2.a) {
                it = new StateAction(23, expanded);
                composerImpl.n0(it);
            }
            McaControlsKt.McaButton((ValueSupplier) it, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, e1.l_2.d(-1363264420, new SettingsContent(19, expanded), $composer), $composer, 384, 100663296, 262138);
            // Assigning to a primitive boolean unboxes the value, so a null state value throws
            // NullPointerException here.
            boolean booleanValue = (Boolean) expanded.getValue();
            InsetValues enterInsets = LayoutSpecs.cardInsets(IconPlateSprings.createSpring(160), 2);
            OffsetSpring offsetSpring = IconPlateSprings.bouncyOffsetSpring;
            // Insets and sizing each combine a createSpring(160) spec with a bouncyOffsetSpring
            // edge spec at 14 through plus. The last argument keeps the scope bits ($dirty & 0xe)
            // and ORs in 0x180000.
            CardLayouts.card(CardBox, booleanValue, null, enterInsets.plus(LayoutSpecs.edgeInsets(offsetSpring, 14)), LayoutSpecs.cardSizing(IconPlateSprings.createSpring(160), 2).plus(LayoutSpecs.edgeSizing(offsetSpring, 14)), null, e1.l_2.d(1015633689, new ContentLambda2(project, 14), $composer), $composer, $dirty & 0xe | 0x180000);
            // The menu is drawn last and receives project.enabled as its final boolean, separate
            // from the selected flag passed earlier.
            ModelHubSections.renderCardMenu(info, this.selected, this.onEdit, this.onDelete, this.onCopy, this.onToggle, this.onMove, this.onRename, this.onRemove, this.onDetail, project.enabled, $composer, 0);
        } else {
            // When U returns false, none of the card body is drawn and only X runs.
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
