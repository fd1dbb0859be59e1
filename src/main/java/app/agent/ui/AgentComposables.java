/*
 * Composable render functions for the agent UI: a popup background drawn through a remembered
 * dispatcher, a bottom bar, a lazy list backed by a remembered data source, and an icon resolved
 * from a theme attribute. Each function opens a restart group and folds the caller's changed flags
 * together with the composer's own parameter checks into a dirty mask. When nothing relevant has
 * changed, the body is skipped. Each function ends by registering a restart callback that
 * re-invokes it with the same arguments. Values built in a body are remembered and rebuilt only
 * when the inputs they are keyed on change.
 */
package app.agent.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.adb.ContextLocal;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;

import com.ralbetro.mca.LambdaDispatcher;
import com.ralbetro.mca.WorkLoadQuery;

import mediatek.contract.ImageGenerator;

import ui.ModifierCompanion;
import ui.Modifier2;

import window.MetricsConfig;
import window.LazyListHost;

import components.ContainerContent;
import components.Dimens;
import filters.TintFilter;
import draw.PainterModifier;
import theme.Colors;
import graphics.ImagePainter;
import basic.IconKt;
import layout.ModifierKt;

import store.ScrollAnchorKey;
import store.StoreProvider;

import overlay.PopupState;
import overlay.BackgroundStyle;

public abstract class AgentComposables {
    /**
     * Constructed once and passed to every list drawn by renderLazyList, so all of them share one
     * configuration.
     */
    public static final MetricsConfig defaultConfig = new MetricsConfig(true, 30);

    /**
     * Draws the popup background through ContainerContent with a LambdaDispatcher remembered
     * across recompositions and rebuilt when the style, the popup state or the context changes.
     */
    public static final void renderBackground(PopupState popupState, BackgroundStyle backgroundStyle, Composer composer, int changedFlags) {
        int dirty;
        boolean z;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1904307118);
        dirty = (composerImpl.g(popupState) ? 4 : 2) | changedFlags | (composerImpl.i(backgroundStyle) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            Context context;
            // The context is read only on API 28 and above; older devices pass null into the
            // dispatcher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                composerImpl.d0(-1009482584);
                context = (Context) composerImpl.k(ContextLocal.context);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1009433480);
                composerImpl.q(false);
                context = null;
            }
            // z records whether popupState was reported changed, so a new popup state also
            // rebuilds the remembered dispatcher.
            if ((dirty & 14) == 4) {
                z = true;
            } else {
                z = false;
            }
            boolean changed = composerImpl.i(backgroundStyle) | z | composerImpl.i(context);
            Object rememberedValue = composerImpl.R();
            if (changed || rememberedValue == androidx.compose.runtime.l_2.a) {
                rememberedValue = new LambdaDispatcher(backgroundStyle, context, popupState, 5);
                composerImpl.n0(rememberedValue);
            }
            ContainerContent.render(null, null, (UnaryFunction) rememberedValue, composerImpl, 0, 3);
        } else {
            composerImpl.X();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The restart callback captures the caller's original changedFlags, not the dirty
            // mask, so a re-run repeats its own change checks.
            endRestartGroup.d = new androidx.compose.foundation.lazy.layout.g0_2(popupState, backgroundStyle, changedFlags, 11);
        }
    }

    /**
     * Renders the bottom bar by passing the modifier and the content holder, together with
     * ScrollAnchorKey.Default, to a shared layout call; the rest is change tracking and restart
     * registration.
     */
    public static final void renderBottomBar(Modifier2 modifier2, ComposableHolder composableHolder, Composer composer, int changedFlags) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1392105195);
        // Change bits already supplied by the caller are used as given; the composer is asked
        // about a parameter only when its bits are zero.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composerImpl.g(modifier2) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.i(composableHolder) ? 32 : 16;
        }
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            org.mozilla.gecko.util.e_2.c(modifier2, ScrollAnchorKey.Default, composableHolder, composerImpl, ((dirty << 6) & 7168) | (dirty & 14) | 432);
        } else {
            composerImpl.X();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DialogHost(modifier2, composableHolder, changedFlags, 2);
        }
    }

    /**
     * Renders a lazy list from a remembered StepKind built from storeProvider and valueSupplier,
     * plus a remembered CommitRejected built from popupState, using the shared defaultConfig.
     */
    public static final void renderLazyList(PopupState popupState, StoreProvider storeProvider, ValueSupplier valueSupplier, Composer composer, int changedFlags) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-2040393164);
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (((changedFlags & 8) == 0 ? composerImpl.g(popupState) : composerImpl.i(popupState)) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ((changedFlags & 64) == 0 ? composerImpl.g(storeProvider) : composerImpl.i(storeProvider)) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.i(valueSupplier) ? 256 : 128;
        }
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            // The data source is keyed on storeProvider only, so a new valueSupplier with the same
            // store keeps the source built earlier.
            boolean changed = (dirty & 112) == 32 || ((dirty & 64) != 0 && composerImpl.g(storeProvider));
            Object rememberedValue = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (changed || rememberedValue == empty) {
                rememberedValue = new StepKind(new ImageGenerator(new WorkLoadQuery(9, storeProvider, valueSupplier)));
                composerImpl.n0(rememberedValue);
            }
            StepKind stepKind = (StepKind) rememberedValue;
            // CommitRejected is rebuilt whenever popupState changes, independently of the data
            // source.
            boolean changed2 = (dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.i(popupState));
            Object rememberedValue2 = composerImpl.R();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new CommitRejected(popupState, 0);
                composerImpl.n0(rememberedValue2);
            }
            // Item content is a composable lambda that captures storeProvider and popupState.
            LazyListHost.renderList(stepKind, (ValueSupplier) rememberedValue2, defaultConfig, ComposableLambdaKt.composableLambda(1315155414, new androidx.compose.foundation.lazy.layout.g0_2(10, storeProvider, popupState), composerImpl), composerImpl, 3456, 0);
        } else {
            composerImpl.X();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new androidx.compose.foundation.lazy.layout.l0_2(popupState, storeProvider, valueSupplier, changedFlags, 5);
        }
    }

    /**
     * Draws an icon of Dimens.iconSize for a theme attribute, tinted with tint unless it is
     * unspecified.
     */
    public static final void renderThemedIcon(int attrId, long tint, Composer composer, int changedFlags) {
        int dirty;
        RecomposeScopeImpl endRestartGroup;
        ThemedIconRestart restart;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1240244237);
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composerImpl.e(attrId) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(tint) ? 32 : 16;
        }
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composerImpl.k(ContextLocal.context);
            // The resolved resource id is cached and recomputed only when attrId or the context
            // changes, so the theme is not queried on every recomposition.
            boolean changed = (dirty & 14) == 4 | composerImpl.g(context);
            Object rememberedValue = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (changed || rememberedValue == empty) {
                // Resolve the theme attribute to a drawable resource id, -1 when unset
                TypedArray styledAttrs = context.obtainStyledAttributes(new int[]{attrId});
                rememberedValue = styledAttrs.getResourceId(0, -1);
                // TypedArray instances must be recycled after use; the id has already been copied
                // into rememberedValue.
                styledAttrs.recycle();
                composerImpl.n0(rememberedValue);
            }
            int resourceId = ((Number) rememberedValue).intValue();
            // An attribute with no resource draws nothing: the function registers its restart
            // callback with ThemedIconRestart variant 1, instead of the 0 used at the normal end,
            // and returns early.
            if (resourceId == -1) {
                endRestartGroup = composerImpl.u();
                if (endRestartGroup != null) {
                    restart = new ThemedIconRestart(tint, attrId, changedFlags, 1);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            ImagePainter painter = androidx.media3.common.audio.k_2.v0(resourceId, 0, composerImpl);
            Object rememberedTint = composerImpl.R();
            // The tint filter is remembered and rebuilt only when tint changes.
            if ((dirty & 112) == 32 || rememberedTint == empty) {
                // 16L marks an unspecified color: no tint
                if (tint == 16L) {
                    rememberedTint = null;
                } else {
                    rememberedTint = new TintFilter(5, tint);
                }
                composerImpl.n0(rememberedTint);
            }
            TintFilter tintFilter = (TintFilter) rememberedTint;
            // The painter is drawn with Colors.standard and the remembered filter, which is null
            // for an unspecified tint.
            IconKt.draw(PainterModifier.paint(ModifierKt.size(ModifierCompanion.INSTANCE, Dimens.iconSize), painter, null, Colors.standard, 0.0F, tintFilter, 22), composerImpl, 0);
        } else {
            composerImpl.X();
        }
        endRestartGroup = composerImpl.u();
        if (endRestartGroup == null) {
            return;
        }
        restart = new ThemedIconRestart(tint, attrId, changedFlags, 0);
        endRestartGroup.d = restart;
    }
}
