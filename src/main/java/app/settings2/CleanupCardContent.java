/*
 * Draws the contents of a card: a padded column holding two text items, a row of two buttons for
 * images and index, a full-width cache button, and a footer text. Every value comes from final
 * fields set once by the constructor, so a change needs a new instance. Each button's active flag
 * is true when its count is above zero and busy is false. Its separate enabled field is passed
 * beside that flag, and its click goes to the matching callback. The column and row nodes are
 * opened by hand, and each is later closed by one q(true) call.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z2_2;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.memory.ModelActionContent;

import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class CleanupCardContent implements de.o_2 {
    /**
     * Count behind the cache button; only values above zero can make that button active.
     */
    public final int cacheCount;
    /**
     * When true, the active flag of all three buttons is false whatever the counts are.
     */
    public final boolean busy;
    public final de.a_2 onClearCache;
    /**
     * Passed to the cache button as its own argument next to the computed active flag, so it does
     * not replace the count and busy check.
     */
    public final boolean clearEnabled;
    public final int imageCount;
    public final de.a_2 onClearImages;
    public final boolean imagesEnabled;
    public final int indexCount;
    public final de.a_2 onClearIndex;
    public final boolean indexEnabled;
    public final boolean showImages;
    public final boolean showIndex;
    public final boolean showHint;

    public CleanupCardContent(int cacheCount, boolean busy, de.a_2 onClearCache, boolean clearEnabled, int imageCount,
            de.a_2 onClearImages, boolean imagesEnabled, int indexCount, de.a_2 onClearIndex, boolean indexEnabled,
            boolean showImages, boolean showIndex, boolean showHint) {
        this.cacheCount = cacheCount;
        this.busy = busy;
        this.onClearCache = onClearCache;
        this.clearEnabled = clearEnabled;
        this.imageCount = imageCount;
        this.onClearImages = onClearImages;
        this.imagesEnabled = imagesEnabled;
        this.indexCount = indexCount;
        this.onClearIndex = onClearIndex;
        this.indexEnabled = indexEnabled;
        this.showImages = showImages;
        this.showIndex = showIndex;
        this.showHint = showHint;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        w.w_2 cardScope = (w.w_2) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ee.l_2.i("$this$Card", cardScope);
        // Worked values: changed = 16 gives 16 & 0x11 = 16, so shouldRender is false; changed = 17
        // gives 17 and changed = 0 gives 0, both true. U then picks between emitting the column
        // and calling X().
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(forceFlag, shouldRender)) {
            // Column: title, note, a row with two buttons, a full-width button and a footer hint
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 paddedModifier = w.c_2.A(modifier, 12);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.g(10), k1.b_2.v0, composer, 6);
            // Taken from T before the column's node is started; the row takes its own value the
            // same way just before its node.
            int columnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composer, paddedModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            // S chooses whether l creates a node from nodeFactory or q0 runs instead; the setters
            // after it run in either case.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
            Integer keyHash = columnKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHash);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
            // Only the title gets the style y2.k_2.o0; the note on the next call keeps every
            // default.
            xa_2.b("\u6e05\u7406\u80fd\u529b", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            xa_2.b("\u6e05\u7406\u53ea\u5f71\u54cd MCA \u672c\u673a\u6570\u636e\uff1b\u6a21\u578b\u6587\u4ef6\u548c\u4e91\u7aef API \u914d\u7f6e\u4e0d\u4f1a\u88ab\u5220\u9664\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            w.g rowSpacing = w.i_2.g(8);
            k1.q_2 rowFill = w.w1_2.e(modifier, 1.0F);
            w.s1_2 rowPolicy = w.r1_2.a(rowSpacing, k1.b_2.s0, composer, 6);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composer, rowFill);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            // Does for the row what the column's setKeyHash P call and applyKeyHash L call do, in
            // a single helper call.
            s.z_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            ButtonVariant buttonVariant = ButtonVariant.Text;
            z2_2 localColors = s0.a1_2.a;
            ComposerImpl localComposer = (ComposerImpl) composer;
            // All button colours are read from field a of the holder from a1_2.a; the footer later
            // reads its field s instead.
            long imagesColor = ((s0.z0_2) localComposer.k(localColors)).a;
            boolean busy = this.busy;
            // Example: imageCount 3 with busy false gives true; imageCount 0, or any count with
            // busy true, gives false.
            boolean imagesActive = imageCount > 0 && !busy;
            // Both row buttons get the same 1.0F modifier from w.t1_2.a, while the cache button
            // uses w.w1_2.e like the row itself.
            k1.q_2 imagesModifier = w.t1_2.a(1.0F);
            // Each label is a ModelActionContent carrying its button's show flag and a distinct
            // code: 24 here, 25 for index and 26 for cache.
            e1.f_2 imagesLabel = e1.l_2.d(-576592241, new ModelActionContent(showImages, 24), composer);
            McaControlsKt.a(onClearImages, imagesModifier, buttonVariant, null, imagesActive, imagesEnabled, 0L, 0L, null, null, null, false, false, null, null, null, imagesColor, imagesLabel, composer, 384, 100663296, 131016);
            long indexColor = ((s0.z0_2) localComposer.k(localColors)).a;
            boolean indexActive = indexCount > 0 && !busy;
            k1.q_2 indexModifier = w.t1_2.a(1.0F);
            e1.f_2 indexLabel = e1.l_2.d(1218243576, new ModelActionContent(showIndex, 25), composer);
            McaControlsKt.a(onClearIndex, indexModifier, buttonVariant, null, indexActive, indexEnabled, 0L, 0L, null, null, null, false, false, null, null, null, indexColor, indexLabel, composer, 384, 100663296, 131016);
            // Placed before the cache button, so the cache button and footer come after the row's
            // children instead of among them.
            composerImpl.q(true);
            long cacheColor = ((s0.z0_2) localComposer.k(localColors)).a;
            boolean cacheActive = cacheCount > 0 && !busy;
            k1.q_2 cacheModifier = w.w1_2.e(modifier, 1.0F);
            e1.f_2 cacheLabel = e1.l_2.d(-1788148685, new ModelActionContent(showHint, 26), composer);
            McaControlsKt.a(onClearCache, cacheModifier, buttonVariant, null, cacheActive, clearEnabled, 0L, 0L, null, null, null, false, false, null, null, null, cacheColor, cacheLabel, composer, 432, 100663296, 131016);
            u2.m0_2 textStyle = ((mb_2) localComposer.k(nb_2.a)).l_3;
            xa_2.b("\u56fe\u7247\u6e05\u7406\u4f1a\u79fb\u9664 MCA \u7ba1\u7406\u7684\u672c\u5730\u56fe\u7247\u526f\u672c\uff1b\u6587\u4ef6\u5e93\u6e05\u7406\u53ea\u79fb\u9664 MCA \u4fdd\u5b58\u7684\u6587\u672c\u7d22\u5f15\uff0c\u4e0d\u4f1a\u5220\u9664\u5916\u90e8\u539f\u6587\u4ef6\u3002", null, ((s0.z0_2) localComposer.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
            // Pairs with the column opened at the start of this branch, just as the earlier
            // q(true) pairs with the row.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // Both branches return the same nd.a0_2.a value.
        return nd.a0_2.a;
    }
}
