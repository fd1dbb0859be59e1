/*
 * Draws a video library screen body inside a padded column. It shows one of four states, checked
 * in order: an error view when message is set, a loading view while showList is false, an empty
 * view when items is empty, and otherwise a list built from items. An optional notice from title
 * is drawn above whichever state applies, tinted by its wording. The item content lambda is cached
 * in the composition and rebuilt only when items, query or any of the four item callbacks change.
 */
package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.z2_2;

import app.importer.DispatchLambda2;

import java.util.List;

import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

import w.l1_2;
import w.w1_2;

public final class VideoResultPanel implements de.o_2 {
    public final String title;
    public final String message;
    public final boolean expanded;
    public final de.a_2 action;
    public final boolean showList;
    public final List items;
    public final String query;
    public final de.k_2 onItemClick;
    public final de.k_2 onItemLongClick;
    public final de.k_2 onItemMenu;
    public final de.k_2 onItemAction;

    public VideoResultPanel(String title, String message, boolean expanded, de.a_2 action, boolean showList, List items, String query, de.k_2 onItemClick, de.k_2 onItemLongClick, de.k_2 onItemMenu, de.k_2 onItemAction) {
        this.title = title;
        this.message = message;
        this.expanded = expanded;
        this.action = action;
        this.showList = showList;
        this.items = items;
        this.query = query;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemMenu = onItemMenu;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        l1_2 innerPadding = (l1_2) p1;
        Composer $composer = (Composer) p2;
        int $changed = (Integer) p3;

        ee.l_2.i("innerPadding", innerPadding);

        // If the caller left the padding's state bits (mask 6) at zero, the padding is compared
        // with the stored value: 4 marks it changed, 2 unchanged. For example, $changed 0 with an
        // equal padding becomes 2.
        if (($changed & 6) == 0) {
            $changed |= ((ComposerImpl) $composer).g(innerPadding) ? 4 : 2;
        }
        // Mask 0x13 keeps the force bit, the padding bits and bit 4. Only the value 18 (padding
        // unchanged plus bit 4) lets U skip the body.
        boolean shouldRender = ($changed & 0x13) != 18;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forceFlag, shouldRender)) {
            w.d0_2 modifier = w1_2.c;
            // Column fills the space given by modifier c and is inset by innerPadding.
            k1.q_2 fillModifier = w.c_2.z(modifier, innerPadding);
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, $composer, 0);
            int existingCompositeKeyHash = Long.hashCode(composerImpl.T);
            n1_2 compositionLocalMap = composerImpl.m();
            k1.q_2 modifier2 = k1.a_2.c($composer, fillModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // Same node-opening pattern as in the other panels: create the node while inserting,
            // otherwise reuse it, then set policy, locals, key hash and modifier.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P($composer, j2.g.f, columnMeasurePolicy);
            androidx.compose.runtime.s_2.P($composer, j2.g.e, compositionLocalMap);
            Integer compositeKeyHash = existingCompositeKeyHash;
            androidx.compose.runtime.s_2.P($composer, j2.g.g, compositeKeyHash);
            androidx.compose.runtime.s_2.L($composer, j2.g.h);
            androidx.compose.runtime.s_2.P($composer, j2.g.d, modifier2);
            // The notice does not depend on the state chosen below, so it can appear above an
            // error, loading, empty or list view.
            String notice = this.title;
            if (notice != null) {
                composerImpl.d0(-1440253606);
                z2_2 typographyLocal = nb_2.a;
                ComposerImpl noticeComposer = (ComposerImpl) $composer;
                u2.m0_2 noticeStyle = ((mb_2) noticeComposer.k(typographyLocal)).l_3;
                long noticeColor;
                // Notices about a failure or a blocked action get a different tint
                if (!ah.q_2.s0(notice, "失败", false) && !ah.q_2.s0(notice, "已阻止", false)) {
                    composerImpl.d0(-1439969739);
                    noticeColor = ((s0.z0_2) noticeComposer.k(s0.a1_2.a)).s;
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-1440070272);
                    noticeColor = ((s0.z0_2) noticeComposer.k(s0.a1_2.a)).w;
                    composerImpl.q(false);
                }
                // Notice spans the full width with 16 and 8 padding and is tagged
                // video.library_notice.
                xa_2.b(notice, k2.f0_2.w(w.c_2.B(w1_2.e(k1.n_2.a, 1.0F), 16, 8), "video.library_notice"), noticeColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, noticeStyle, $composer, 48, 0, 131064);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1439581185);
                composerImpl.q(false);
            }
            String str4 = this.message;
            // Error takes precedence: when message is set, the loading, empty and list views are
            // not shown, even if items exist.
            if (str4 != null) {
                composerImpl.d0(1893226930);
                ComfyRemoteEndpointScreens.showLibraryError(str4, expanded, de.Adapt.valueSupplier(action), $composer, 0);
                composerImpl.q(false);
            } else if (!showList) {
                composerImpl.d0(1893229560);
                ComfyRemoteEndpointScreens.showLoading(0, $composer);
                composerImpl.q(false);
            } else {
                List items = this.items;
                if (items.isEmpty()) {
                    composerImpl.d0(1893231638);
                    ComfyRemoteEndpointScreens.showEmptyVideoLibrary(0, $composer);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(1893234306);
                    k1.q_2 fillModifier2 = k2.f0_2.w(modifier, "video.library_list");
                    float horizontalPadding = 16;
                    // Content padding is 16 on the left and right, 8 on top and 24 at the bottom.
                    // Items are spaced 12 apart.
                    w.n1_2 contentPadding = new w.n1_2(horizontalPadding, 8, horizontalPadding, 24);
                    w.g arrangement = w.i_2.g(12);
                    // Each i or g call checks one input against its stored value, and the results
                    // are ORed. invalid is therefore true when any of the six inputs changed.
                    boolean itemsChanged = composerImpl.i(items);
                    String query = this.query;
                    boolean queryChanged = itemsChanged | composerImpl.g(query);
                    de.k_2 onItemClick = this.onItemClick;
                    boolean clickChanged = queryChanged | composerImpl.g(onItemClick);
                    de.k_2 onItemLongClick = this.onItemLongClick;
                    boolean longClickChanged = clickChanged | composerImpl.g(onItemLongClick);
                    de.k_2 onItemMenu = this.onItemMenu;
                    boolean menuChanged = longClickChanged | composerImpl.g(onItemMenu);
                    de.k_2 onItemAction = this.onItemAction;
                    boolean invalid = menuChanged | composerImpl.g(onItemAction);
                    // R reads the cached slot, and l_2.a marks it empty on first composition. The
                    // lambda is built then or whenever invalid is true, and n0 stores it for later
                    // passes.
                    Object nextSlot = composerImpl.R();
                    if (invalid || nextSlot == androidx.compose.runtime.l_2.a) {
                        DispatchLambda2 dispatchLambda2 = new DispatchLambda2(items, query, onItemClick, onItemLongClick, onItemMenu, onItemAction);
                        composerImpl.n0(dispatchLambda2);
                        nextSlot = dispatchLambda2;
                    }
                    ql.a0_2.b(fillModifier2, null, contentPadding, arrangement, null, null, false, null, (de.k_2) nextSlot, $composer, 24966, 490);
                    composerImpl.q(false);
                }
            }
            // Closes the outer column opened before the notice.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
