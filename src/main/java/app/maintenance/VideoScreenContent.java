/*
 * Builds one Function2 whose invoke draws one of twenty-three composable pieces of UI, chosen by
 * the integer kind fixed at construction. Each piece wires the stored onClick callback into a
 * button, an icon button, a card or a composable from another screen. invoke casts its two
 * arguments to a Composer and an int and forwards them to a private method: kinds 0 through 21
 * each have a case, and every other value falls to the input-image clear button. Twenty-one of the
 * methods first ask the composer's U method whether to draw, then either emit content or call X.
 * The overlay notice and the sponsor card emit layout nodes by hand through g0, a node factory and
 * s_2.P setters, and the import-cancel icon builds a second instance of this class with kind 12 as
 * its content.
 */
package app.maintenance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import app.ui2.DownloadComposables;
import app.video3.ComfyRemoteEndpointScreens;

import j2.c2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s0.a1_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;
import s0.z0_2;

import app.settings2.AboutImageIds;
import app.settings2.ContentRenderer;

import w.c1_2;
import w.r1_2;
import w.s1_2;
import w.w1_2;

/** Composable content chosen by {@link #kind}; each kind draws a button, card or dialog around {@link #onClick}. */
public class VideoScreenContent implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 21 map to their own methods; any other value,
     * negative or above 21, draws the input-image clear button.
     */
    public final int kind;
    /**
     * Callback passed into every branch. Most pass it straight in as the click action, while
     * cancelImportDialog also passes it through de.Adapt.valueSupplier and into its nested kind-12
     * instance.
     */
    public final Function0 onClick;

    public VideoScreenContent(int i, int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * Two-argument form that cancelImportDialog uses to build its kind-12 child; it sets the same
     * two fields as the three-argument form.
     */
    public VideoScreenContent(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * p0 must be a Composer and p1 an Integer. A wrong type makes a cast throw, and a null p1
     * fails on intValue, in both cases before anything is drawn. Every branch returns
     * Unit.INSTANCE. For example, kind 13 calls cancelImportDialog, which hands a new kind-12
     * instance to the icon it draws.
     */
    @Override public final Object invoke(final Object p0, final Object p1) {
        switch (kind) {
            case 0: return overlayPermissionNotice((Composer)p0, ((Integer)p1).intValue());
            case 1: return maintenanceContent((Composer)p0, ((Integer)p1).intValue());
            case 2: return downloadContent((Composer)p0, ((Integer)p1).intValue());
            case 3: return downloadDestructiveButton((Composer)p0, ((Integer)p1).intValue());
            case 4: return downloadTextButton((Composer)p0, ((Integer)p1).intValue());
            case 5: return downloadSecondaryTextButton((Composer)p0, ((Integer)p1).intValue());
            case 6: return downloadTertiaryTextButton((Composer)p0, ((Integer)p1).intValue());
            case 7: return contentOutlinedButton((Composer)p0, ((Integer)p1).intValue());
            case 8: return sponsorCard((Composer)p0, ((Integer)p1).intValue());
            case 9: return contentPrimaryButton((Composer)p0, ((Integer)p1).intValue());
            case 10: return contentTextButton((Composer)p0, ((Integer)p1).intValue());
            case 11: return contentSecondaryTextButton((Composer)p0, ((Integer)p1).intValue());
            case 12: return dialogActionButton((Composer)p0, ((Integer)p1).intValue());
            case 13: return cancelImportDialog((Composer)p0, ((Integer)p1).intValue());
            case 14: return importSaveButton((Composer)p0, ((Integer)p1).intValue());
            case 15: return endpointTextButton((Composer)p0, ((Integer)p1).intValue());
            case 16: return endpointSecondaryTextButton((Composer)p0, ((Integer)p1).intValue());
            case 17: return libraryCloseButton((Composer)p0, ((Integer)p1).intValue());
            case 18: return libraryRetryButton((Composer)p0, ((Integer)p1).intValue());
            case 19: return endpointButton((Composer)p0, ((Integer)p1).intValue());
            case 20: return runCancelButton((Composer)p0, ((Integer)p1).intValue());
            case 21: return backToChatButton((Composer)p0, ((Integer)p1).intValue());
            // Kind 22 and any value outside 0 to 21 end up here, so an unexpected kind still draws
            // this button rather than failing.
            default: return inputImageClearButton((Composer)p0, ((Integer)p1).intValue());
        }
    }
    private final Unit overlayPermissionNotice(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // Drawing depends on U, given n's low bit and whether n's low two bits differ from 2. With
        // n = 2 those arguments are 0 and false; with n = 3 they are 1 and true. The same test
        // opens every branch except maintenanceContent and downloadContent.
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            final k1.n_2 modifier = k1.n_2.a;
            final k1.q_2 padded = w.c_2.A(modifier, 12);
            final w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            // The key hash, the local map and the materialized modifier are all read before g0 and
            // applied to the node only after it.
            final int keyHash = Long.hashCode(composerImpl.T);
            final n1_2 localMap = composerImpl.m();
            final k1.q_2 materialized = k1.a_2.c(composer, padded);
            final j2.f_2 factory = j2.g.b;
            // Emit the column node and apply its measure policy, locals, key hash and modifier.
            composerImpl.g0();
            // S selects between creating the node with the shared factory and calling q0; exactly
            // one of the two runs on each pass.
            if (composerImpl.S) {
                composerImpl.l(factory);
            }
            else {
                composerImpl.q0();
            }
            s_2.P(composer, j2.g.f, columnPolicy);
            s_2.P(composer, j2.g.e, localMap);
            final Integer boxedKeyHash = keyHash;
            s_2.P(composer, j2.g.g, boxedKeyHash);
            // The setters run in this order: measure policy, locals, key hash, the s_2.L step with
            // j2.g.h, then the modifier.
            s_2.L(composer, j2.g.h);
            s_2.P(composer, j2.g.d, materialized);
            final z2_2 typography = nb_2.a;
            // Title and body take different fields of the mb_2 typography read from nb_2.a (k for
            // the title, o for the body), but both take colour field z from a1_2.a.
            final u2.m0_2 titleStyle = ((mb_2)composerImpl.k(typography)).k;
            final z2_2 colors = a1_2.a;
            xa_2.b("\u7f3a\u5c11\u300c\u663e\u793a\u5728\u5176\u4ed6\u5e94\u7528\u4e0a\u5c42\u300d\u6743\u9650", null, ((z0_2)composerImpl.k(colors)).z, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            final u2.m0_2 bodyStyle = ((mb_2)composerImpl.k(typography)).o;
            final long bodyColor = ((z0_2)composerImpl.k(colors)).z;
            // The body text gets a modifier from w.c_2.E with 2 in its second slot. Its flags
            // differ from the title's (54 against 6, 131064 against 131066) in step with that
            // extra non-null argument.
            xa_2.b("\u6ca1\u6709\u8fd9\u4e2a\u6743\u9650\uff0c\u7cfb\u7edf\u4f1a\u62d2\u7edd\u60ac\u6d6e\u7a97\u3002\u8bf7\u5728\u8bbe\u7f6e\u91cc\u4e3a MCA \u6253\u5f00\u8be5\u9879\u540e\u8fd4\u56de\u3002", w.c_2.E(modifier, 0.0f, 2, 0.0f, 0.0f, 13), bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 131064);
            // The action is a Text-variant button that shows
            // MaintenanceScreenKt.overlayPermissionActionLabel and runs onClick when pressed.
            McaControlsKt.button(this.onClick, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, MaintenanceScreenKt.overlayPermissionActionLabel, composer, 384, 100663296, 262138);
            // This single q(true) matches the single g0 above, and it comes after both texts and
            // the button.
            composerImpl.q(true);
        }
        else {
            // When U returns false, X runs and the method emits nothing; the same else branch ends
            // every method that checks U.
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit maintenanceContent(final Composer composer, final int n) {
        // Ignores n and passes s_2.R(1) instead, so the surface gets the same value whatever flags
        // this lambda was called with. There is no U check here.
        MaintenanceScreenKt.ContentSurface(this.onClick, composer, s_2.R(1));
        return Unit.INSTANCE;
    }
    private final Unit downloadContent(final Composer composer, final int n) {
        // Same shape as maintenanceContent, delegating to DownloadComposables.Content with
        // onClick.
        DownloadComposables.Content(this.onClick, composer, s_2.R(1));
        return Unit.INSTANCE;
    }
    private final Unit downloadDestructiveButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // The only Destructive-variant button in this class. The flags 384, 100663296 and
            // 262138 are the set used by every McaControlsKt.button call here that passes no
            // modifier.
            McaControlsKt.button(this.onClick, null, ButtonVariant.Destructive, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DownloadComposables.destructiveActionLabel, composer, 384, 100663296, 262138);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit downloadTextButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Text variant showing DownloadComposables.textActionLabel; the next two download
            // buttons differ from this one only in their label.
            McaControlsKt.button(this.onClick, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DownloadComposables.textActionLabel, composer, 384, 100663296, 262138);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit downloadSecondaryTextButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            McaControlsKt.button(this.onClick, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DownloadComposables.secondaryTextActionLabel, composer, 384, 100663296, 262138);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit downloadTertiaryTextButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            McaControlsKt.button(this.onClick, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DownloadComposables.tertiaryTextActionLabel, composer, 384, 100663296, 262138);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit contentOutlinedButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Outlined variant whose content comes from ContentRenderer rather than
            // DownloadComposables.
            McaControlsKt.button(this.onClick, null, ButtonVariant.Outlined, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.outlinedActionLabel, composer, 384, 100663296, 262138);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit sponsorCard(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        final c2_2 applier = composerImpl.a;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            final k1.n_2 modifier = k1.n_2.a;
            // The row fills with w1_2.e(modifier, 1.0f). Its policy uses spacing from w.i_2.g(10),
            // alignment k1.b_2.t0 and flag 54. The nested column builds its own policy, key hash,
            // local map and modifier but reuses the same node factory.
            final k1.q_2 rowModifier = w1_2.e(modifier, 1.0f);
            final k1.h_2 verticalAlignment = k1.b_2.t0;
            final s1_2 rowPolicy = r1_2.a(w.i_2.g(10), verticalAlignment, composer, 54);
            final int keyHash = Long.hashCode(composerImpl.T);
            final n1_2 localMap = composerImpl.m();
            final k1.q_2 materialized = k1.a_2.c(composer, rowModifier);
            final j2.f_2 factory = j2.g.b;
            // Emit the row node and apply its measure policy, locals, key hash and modifier.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            }
            else {
                composerImpl.q0();
            }
            // These setter values are kept in locals because the nested column applies them again
            // below.
            final j2.e_2 setMeasurePolicy = j2.g.f;
            s_2.P(composer, setMeasurePolicy, rowPolicy);
            final j2.e_2 setLocalMap = j2.g.e;
            s_2.P(composer, setLocalMap, localMap);
            final Integer boxedKeyHash = keyHash;
            final j2.e_2 setKeyHash = j2.g.g;
            s_2.P(composer, setKeyHash, boxedKeyHash);
            final j2.d_2 initKeyHash = j2.g.h;
            s_2.L(composer, initKeyHash);
            final j2.e_2 setModifier = j2.g.d;
            s_2.P(composer, setModifier, materialized);
            // The first row child is the about_logo image, loaded through k_2.v0 and given a
            // modifier from w1_2.p with 40.
            q.n_2.c(androidx.media3.common.audio.k_2.v0(AboutImageIds.about_logo, 0, composer), null, w1_2.p(modifier, 40), null, null, 0.0f, composer, 440, 120);
            // The weight must be above zero; with the literal 1.0 the guard holds and drawing
            // continues.
            if (!(1.0f > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The column's weight is 1.0 with the true flag, and this weight object is the whole
            // modifier materialized for the column.
            final c1_2 weight = new c1_2(1.0f, true);
            final w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            final int columnKeyHash = Long.hashCode(composerImpl.T);
            final n1_2 columnLocalMap = composerImpl.m();
            final k1.q_2 columnMaterialized = k1.a_2.c(composer, weight);
            // Emit the weighted text column inside the row.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            }
            else {
                composerImpl.q0();
            }
            s_2.P(composer, setMeasurePolicy, columnPolicy);
            s_2.P(composer, setLocalMap, columnLocalMap);
            // Applies the column key hash using the same setKeyHash and initKeyHash values that
            // the row applies one call at a time above.
            s.z_2.u(columnKeyHash, composer, setKeyHash, composer, initKeyHash);
            s_2.P(composer, setModifier, columnMaterialized);
            // The heading passes no style but puts y2.k_2.o0 in its fifth slot. The caption below
            // takes typography field l_3 and colour field s.
            xa_2.b("\u8d5e\u52a9\u652f\u6301", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            final z2_2 typography = nb_2.a;
            final u2.m0_2 captionStyle = ((mb_2)composerImpl.k(typography)).l_3;
            xa_2.b("\u5982\u679c MCA \u5e2e\u5230\u4e86\u4f60", null, ((z0_2)composerImpl.k(a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
            // This method calls g0 twice and q(true) twice. This first q(true) follows the
            // column's two texts, and the second follows the icon button, so the close icon is
            // emitted after the text column.
            composerImpl.q(true);
            // The close icon has a fixed description string and runs onClick; every numeric slot
            // gets 0.0f or 0L, and it uses ContentRenderer.sponsorCloseIcon as its content.
            McaControlsKt.iconButton("\u5173\u95ed\u8d5e\u52a9\u652f\u6301", this.onClick, null, false, false, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, null, false, false, null, ContentRenderer.sponsorCloseIcon, composer, 6, 1572864, 65532);
            composerImpl.q(true);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit contentPrimaryButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Primary variant with ContentRenderer.primaryActionLabel; the next two methods are
            // Text buttons that differ only in their ContentRenderer label.
            McaControlsKt.button(this.onClick, null, ButtonVariant.Primary, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.primaryActionLabel, composer, 384, 100663296, 262138);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit contentTextButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            McaControlsKt.button(this.onClick, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.textActionLabel, composer, 384, 100663296, 262138);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit contentSecondaryTextButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            McaControlsKt.button(this.onClick, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.secondaryTextActionLabel, composer, 384, 100663296, 262138);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit dialogActionButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Drawn as the content of cancelImportDialog's icon through a kind-12 instance.
            // Passing a modifier built from k1.n_2.a with 48 moves the flags to 432 and 262136,
            // the set every button call with a modifier in this class uses.
            McaControlsKt.button(this.onClick, w1_2.i(k1.n_2.a, 48, 0.0f, 2), ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.dialogActionLabel, composer, 432, 100663296, 262136);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit cancelImportDialog(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // The icon's content is a nested VideoScreenContent of kind 12 that shares this
            // onClick, wrapped by e1.l_2.d with the constant -1475629776. The same onClick also
            // goes through de.Adapt.valueSupplier as the icon's second argument.
            ComfyRemoteEndpointScreens.ClickableIcon("\u53d6\u6d88\u5bfc\u5165", de.Adapt.valueSupplier(this.onClick), null, null, false, null, e1.l_2.d(-1475629776, new VideoScreenContent(12, this.onClick), composer), composer, 12582918, 124);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit importSaveButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Starts from the same 48-based modifier as the other endpoint buttons, then tags it
            // through k2.f0_2.w with the string video.import_save.
            McaControlsKt.button(this.onClick, k2.f0_2.w(w1_2.i(k1.n_2.a, 48, 0.0f, 2), "video.import_save"), ButtonVariant.Primary, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.importSaveLabel, composer, 432, 100663296, 262136);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit endpointTextButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Text variant with the 48-based modifier and no string tag;
            // endpointSecondaryTextButton differs only in its label.
            McaControlsKt.button(this.onClick, w1_2.i(k1.n_2.a, 48, 0.0f, 2), ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.textActionLabel, composer, 432, 100663296, 262136);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit endpointSecondaryTextButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            McaControlsKt.button(this.onClick, w1_2.i(k1.n_2.a, 48, 0.0f, 2), ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.secondaryTextActionLabel, composer, 432, 100663296, 262136);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit libraryCloseButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Compact icon button tagged video.library_close. Its flags, 390 and 65464, differ
            // from backToChatButton's 6 and 65468 in step with the non-null modifier passed here.
            McaControlsKt.iconButton("\u5173\u95ed\u4f5c\u54c1\u5e93", this.onClick, k2.f0_2.w(k1.n_2.a, "video.library_close"), false, false, 0.0f, IconPlateSizes.compact, 0L, 0L, 0L, 0L, 0L, null, false, false, null, ComfyRemoteEndpointScreens.libraryCloseIcon, composer, 390, 1572864, 65464);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit libraryRetryButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Outlined retry button with the 48-based modifier, tagged video.library_retry.
            McaControlsKt.button(this.onClick, k2.f0_2.w(w1_2.i(k1.n_2.a, 48, 0.0f, 2), "video.library_retry"), ButtonVariant.Outlined, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.libraryRetryLabel, composer, 432, 100663296, 262136);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit endpointButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Unlike the other buttons, this one calls s0.s_2.o directly with onClick and
            // ComfyRemoteEndpointScreens.buttonContent, leaving the slots in between null or
            // false.
            s0.s_2.o(this.onClick, null, false, null, null, null, null, null, ComfyRemoteEndpointScreens.buttonContent, composer, 805306368, 510);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit runCancelButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Outlined cancel button tagged video.run_cancel; apart from its tag and label it
            // matches libraryRetryButton.
            McaControlsKt.button(this.onClick, k2.f0_2.w(w1_2.i(k1.n_2.a, 48, 0.0f, 2), "video.run_cancel"), ButtonVariant.Outlined, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.runCancelLabel, composer, 432, 100663296, 262136);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit backToChatButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Compact icon button with a fixed description string and no modifier, showing
            // ComfyRemoteEndpointScreens.backToChatIcon.
            McaControlsKt.iconButton("\u8fd4\u56de\u804a\u5929", this.onClick, null, false, false, 0.0f, IconPlateSizes.compact, 0L, 0L, 0L, 0L, 0L, null, false, false, null, ComfyRemoteEndpointScreens.backToChatIcon, composer, 6, 1572864, 65468);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
    private final Unit inputImageClearButton(final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.U(n & 1, (n & 3) != 2)) {
            // Text button tagged video.input_image_clear. It is drawn for kind 22 and for every
            // kind that no case above matches.
            McaControlsKt.button(this.onClick, k2.f0_2.w(w1_2.i(k1.n_2.a, 48, 0.0f, 2), "video.input_image_clear"), ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.inputImageClearLabel, composer, 432, 100663296, 262136);
        }
        else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
