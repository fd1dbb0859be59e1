/*
 * Renders one entry of a lazy list for a given index, in one of two modes fixed at construction.
 * Mode 0 expects RecommendationFlatEntry items and draws a "task · backend" text and the model's
 * artifact row inside a layout spaced by 4. Any other mode expects ModelScopeRecommendedModel
 * items and draws only the artifact row. Both modes fold the same change bits, animate with the
 * same three springs, and pass itemActions and itemState unchanged to
 * DownloadComposables.ArtifactRow.
 */
package app.ui2;
import app.ui2.DeviceScope;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.IconPlateSprings;
import app.imageengine.ModelScopeRecommendedModel;
import app.runtime3.StringFormatter;

public final class ItemRenderer implements de.p_2 {

    public final int mode;
    public final List items;
    public final DeviceScope itemActions;
    public final RecommendationCardHost itemState;

    public ItemRenderer(List list, DeviceScope deviceScope, RecommendationCardHost recommendationCardHost, int mode) {
        this.mode = mode;
        this.items = list;
        this.itemActions = deviceScope;
        this.itemState = recommendationCardHost;
    }

    @Override
    public final Object k(Object scopeIn, Object indexIn, Object composerIn, Object changedIn) {
        switch (mode) {
            case 0: {
                y.b_2 lazyItemScope = (y.b_2) scopeIn;
                int index = ((Number) indexIn).intValue();
                Composer composer = (Composer) composerIn;
                int changedValue = ((Number) changedIn).intValue();
                int bits = changedValue;
                // Scope bits 4 or 2 come from g(lazyItemScope) and index bits 32 or 16 come from
                // e(index), but only when the caller left mask 6 or mask 48 clear.
                if ((changedValue & 6) == 0) {
                    bits = changedValue | (((ComposerImpl) composer).g(lazyItemScope) ? 4 : 2);
                }
                if ((bits & 48) == 0) {
                    bits |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only bits 2, 16 and 128 set with bit 1 clear makes the second argument false;
                // any other pattern draws the entry.
                if (composerImpl.U(bits & 1, (bits & 147) != 146)) {
                    // index must be within items and the element must be a
                    // RecommendationFlatEntry, or get or the cast throws.
                    RecommendationFlatEntry entry = (RecommendationFlatEntry) this.items.get(index);
                    composerImpl.d0(-822661574);
                    w.v_2 rowPolicy = w.u_2.a(w.i_2.g(4), k1.b_2.v0, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 recomposeScope = composerImpl.m();
                    k1.q_2 modifier = k1.a_2.c(composer, k1.n_2.a);
                    j2.h_2.W.getClass();
                    j2.f_2 factory = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, recomposeScope);
                    Integer integer = Integer.valueOf(keyHash);
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, integer);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, modifier);
                    // Task and backend labels are joined with a spaced middle dot, for example "A
                    // · B" for labels A and B.
                    String title = StringFormatter.join(entry.task.label, " · ", entry.backend.label);
                    androidx.compose.runtime.z2_2 typographyKey = s0.nb_2.a;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    u2.m0_2 style = ((s0.mb_2) composerImpl2.k(typographyKey)).o;
                    long textColor = ((s0.z0_2) composerImpl2.k(s0.a1_2.a)).s;
                    s0.xa_2.b(title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    ModelScopeRecommendedModel model = entry.model;
                    // The first and third arguments are both createSpring(160) and the middle one
                    // is smoothOffsetSpring; the result is the modifier given to ArtifactRow.
                    k1.q_2 animated = lazyItemScope.a(IconPlateSprings.createSpring(160), IconPlateSprings.smoothOffsetSpring, IconPlateSprings.createSpring(160));
                    DownloadComposables.ArtifactRow(this.itemActions, model, this.itemState, animated, composer, 0);
                    // q(true) and q(false) close in reverse of how g0 and d0 opened, so UI added
                    // after ArtifactRow must stay before q(true) to sit inside the layout.
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                y.b_2 lazyItemScope = (y.b_2) scopeIn;
                int index = ((Number) indexIn).intValue();
                Composer composer = (Composer) composerIn;
                int changedValue = ((Number) changedIn).intValue();
                int bits = changedValue;
                if ((changedValue & 6) == 0) {
                    bits = changedValue | (((ComposerImpl) composer).g(lazyItemScope) ? 4 : 2);
                }
                if ((bits & 48) == 0) {
                    bits |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(bits & 1, (bits & 147) != 146)) {
                    // Here each element must be a ModelScopeRecommendedModel, so a list built for
                    // mode 0 fails this cast.
                    ModelScopeRecommendedModel model = (ModelScopeRecommendedModel) this.items.get(index);
                    composerImpl.d0(832840113);
                    k1.q_2 animated = lazyItemScope.a(IconPlateSprings.createSpring(160), IconPlateSprings.smoothOffsetSpring, IconPlateSprings.createSpring(160));
                    DownloadComposables.ArtifactRow(this.itemActions, model, this.itemState, animated, composer, 0);
                    // Only the d0 group is closed, because this mode opens no layout node.
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }

}
