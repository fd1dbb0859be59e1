/*
 * Renders the image library backup panel as a two-argument content function that receives the
 * composer and the changed bits. It shows a fixed note and a two-line summary of counts and sizes.
 * When progress is not running, it then shows a scope row of two selectable buttons, an optional
 * result message and the two action buttons. When progress is running, it shows only a progress
 * indicator and a done/total status line. Every layout node is emitted by hand with the same
 * setter order: measure policy, locals, key hash, key-hash apply step, modifier. Callbacks built
 * during composition are handed to n0 and reused from R afterwards.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.runtime3.StringFormatter;
import com.ralbetro.mca.ReplyDispatcher;
import app.agent.ui.ActionRunner;
import pointer.icon.StringBuilderUtils;
import strings.Concat;

/** Image library backup panel: summary, scope toggle, progress or status, and the two actions. */
public final class ExportProgressContent implements app.callbacks.BinaryFunction {
    /**
     * Library-wide image count and byte size; the count also decides whether the primary button is
     * enabled when savedOnly is false.
     */
    public final int total;
    public final long totalBytes;
    /**
     * Count and byte size of saved images; the count alone decides whether the primary button is
     * enabled when savedOnly is true.
     */
    public final int saved;
    public final long savedBytes;
    /**
     * Supplies running, done, total, importing, message and failed, which are all read inside
     * invoke.
     */
    public final ImageLibraryBackupUiState progress;
    /**
     * Scope choice: true marks the saved-images button as selected, and false marks the all-images
     * button.
     */
    public final boolean savedOnly;
    /**
     * Captured by both scope-button callbacks, which differ only in the ReplyDispatcher code 14 or
     * 15 they are built with.
     */
    public final de.k_2 onToggle;
    public final de.a_2 onPrimaryClick;
    public final de.a_2 onSecondaryClick;

    public ExportProgressContent(int total, long totalBytes, int saved, long savedBytes,
            ImageLibraryBackupUiState progress, boolean savedOnly, de.k_2 onToggle, de.a_2 onPrimaryClick,
            de.a_2 onSecondaryClick) {
        this.total = total;
        this.totalBytes = totalBytes;
        this.saved = saved;
        this.savedBytes = savedBytes;
        this.progress = progress;
        this.savedOnly = savedOnly;
        this.onToggle = onToggle;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    /**
     * Returns nd.a0_2.a on both the render path and the skip path. obj must be a Composer and obj2
     * an Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageLibraryBackupUiState progress = this.progress;
        boolean inProgress = progress.running;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Passed to both row policies, so the scope row and the action row use the same vertical
        // alignment.
        k1.h_2 verticalAlignment = k1.b_2.s0;
        // Rendering is requested unless the low two bits equal 2. For example, changed 6 gives 6 &
        // 3 = 2, so shouldRender is false, while changed 5 gives 1, so it is true. This flag and
        // bit 0 go to U, and a false answer sends control to X.
        boolean shouldRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(skipFlag, shouldRender)) {
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 columnModifier = w.w1_2.e(baseModifier, 1.0F);
            // The column policy is built from the value 12 and k1.b_2.v0; the two rows use 8 and
            // verticalAlignment instead.
            w.v_2 columnPolicy = w.u_2.a(w.i_2.g(12), k1.b_2.v0, composer, 6);
            // The key hash is read from T before g0 and node creation, and it is written into the
            // node further down.
            int columnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composer, columnModifier);
            j2.f_2 nodeConstructor = j2.g.b;
            // Whether l with nodeConstructor or q0 runs depends on S; each row below repeats this
            // same choice.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            // The five setters run in a fixed order, which each row repeats. The rows hand
            // setKeyHash and applyKeyHash to StringFormatter.updateKeyHash instead of calling P
            // and L directly.
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
            Integer keyHashValue = columnKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
            u2.m0_2 noteStyle = s0.s_2.u(composer).l_3;
            // Fixed note on what export keeps and how restore merges into the current library,
            // drawn in the s color and the l_3 style.
            s0.xa_2.b("导出会保存图片、生成参数和收藏状态；恢复会与当前图片库合并，不会覆盖未知设备或未安装模型的历史。",
                    null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0,
                    131066);
            // Both sizes are formatted once per invoke, even when the summary is the only place
            // they appear.
            String totalSize = CanvasZoomUtils.formatBytes(totalBytes);
            String savedSize = CanvasZoomUtils.formatBytes(savedBytes);
            int totalCount = total;
            // Starts from the builder that StringBuilderUtils.builderOf returns for the total
            // count, its labels and totalSize. The next call appends the saved count, the same
            // separator and savedSize, giving two lines.
            StringBuilder builder = StringBuilderUtils.builderOf(totalCount, "全部：", " 张 · ", totalSize, "\n收藏：");
            int savedCount = saved;
            s0.xa_2.b(builder.append(savedCount).append(" 张 · ").append(savedSize).toString(), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, s0.s_2.u(composer).k, composer, 0, 0, 131070);
            // done and progressTotal are used only while running: for the status text, and to
            // choose between c7_2.c and c7_2.d.
            int done = progress.done;
            int progressTotal = progress.total;
            boolean savedOnly = this.savedOnly;
            // Each R result is compared with this value. A match, or a true g check, makes the
            // code build a new callback and hand it to n0.
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // Each d0 call is paired with a q(false) on the same branch, including the running
            // case that emits nothing here, so the call sequence stays balanced whichever branch
            // runs.
            if (!inProgress) {
                composerImpl.d0(-2032988099);
                k1.q_2 rowModifier = w.w1_2.e(baseModifier, 1.0F);
                w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(8), verticalAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
                k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
                StringFormatter.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
                // allSelected is the inverse of savedOnly, so exactly one of the two scope buttons
                // is passed true.
                boolean allSelected = !savedOnly;
                de.k_2 onToggle = this.onToggle;
                boolean toggleChanged = composerImpl.g(onToggle);
                Object selectAll = composerImpl.R();
                // A new callback is built only when g reports onToggle or R yields the compared
                // value; otherwise the object R returns is reused.
                if (toggleChanged || selectAll == empty) {
                    selectAll = new ReplyDispatcher(14, onToggle);
                    composerImpl.n0(selectAll);
                }
                // Both scope buttons get the same w.t1_2.a(1.0F) modifier and flags, differing
                // only in selected state, callback and label.
                McaControlsKt.McaLabelButton(allSelected, (de.a_2) selectAll, AppComponents.allImagesLabel,
                        w.t1_2.a(1.0F), false, null, null, null, false, false, composer, 384, 8176);
                boolean toggleChangedAgain = composerImpl.g(onToggle);
                Object selectSaved = composerImpl.R();
                if (toggleChangedAgain || selectSaved == empty) {
                    selectSaved = new ReplyDispatcher(15, onToggle);
                    composerImpl.n0(selectSaved);
                }
                McaControlsKt.McaLabelButton(savedOnly, (de.a_2) selectSaved, AppComponents.savedImagesLabel,
                        w.t1_2.a(1.0F), false, null, null, null, false, false, composer, 384, 8176);
                // q(true) pairs with the row's g0, and q(false) pairs with this branch's d0.
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-2032198157);
                composerImpl.q(false);
            }
            if (inProgress) {
                composerImpl.d0(-2032135599);
                // A positive progressTotal passes c7_2.c a supplier built from progress with
                // ActionRunner code 25, rebuilt when g reports progress. A total of zero or less
                // calls c7_2.d, which receives no supplier.
                if (progressTotal > 0) {
                    composerImpl.d0(-2032111574);
                    boolean progressChanged = composerImpl.g(progress);
                    Object fraction = composerImpl.R();
                    if (progressChanged || fraction == empty) {
                        fraction = de.Adapt.valueSupplier(new ActionRunner(progress, 25));
                        composerImpl.n0(fraction);
                    }
                    s0.c7_2.c((de.a_2) fraction, w.w1_2.e(baseModifier, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48,
                            124);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-2031847640);
                    s0.c7_2.d(w.w1_2.e(baseModifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                    composerImpl.q(false);
                }
                String prefix;
                // importing selects the restore prefix; otherwise the export prefix is used.
                if (progress.importing) {
                    prefix = "正在恢复 ";
                } else {
                    prefix = "正在导出 ";
                }
                // done, the prefix, a slash and progressTotal are handed to Concat.join together;
                // with done 3 and total 10, those are the four pieces it receives.
                String status = Concat.join(done, prefix, "/", progressTotal);
                u2.m0_2 statusStyle = s0.s_2.u(composer).k;
                s0.xa_2.b(status, null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        statusStyle, composer, 0, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-2031255261);
                // The message is drawn only when J0 returns false for it, and failed picks color w
                // instead of a.
                if (!ah.q_2.J0(progress.message)) {
                    composerImpl.d0(-2031205661);
                    String message = progress.message;
                    u2.m0_2 messageStyle = s0.s_2.u(composer).k;
                    long color;
                    if (progress.failed) {
                        composerImpl.d0(-2031040524);
                        color = s0.s_2.t(composer).w;
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-2030940270);
                        color = s0.s_2.t(composer).a;
                        composerImpl.q(false);
                    }
                    s0.xa_2.b(message, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle,
                            composer, 0, 0, 131066);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-2030799437);
                    composerImpl.q(false);
                }
                k1.q_2 rowModifier = w.w1_2.e(baseModifier, 1.0F);
                w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(8), verticalAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
                k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
                StringFormatter.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
                ButtonVariant buttonVariant = ButtonVariant.Primary;
                // The primary button follows the scope. With savedOnly true and saved 0, it is
                // disabled even when total is 120; with savedOnly false, total must be above zero.
                boolean primaryEnabled = savedOnly ? savedCount > 0 : totalCount > 0;
                k1.q_2 primaryModifier = w.t1_2.a(1.0F);
                e1.f_2 primaryLabel = AppComponents.primaryActionLabel;
                McaControlsKt.McaButton(onPrimaryClick, primaryModifier, buttonVariant, null, primaryEnabled, false,
                        0L, 0L, null, null, null, false, false, null, null, null, 0L, primaryLabel, composer, 384,
                        100663296, 262120);
                // The secondary button reuses the Primary variant and an equal weight modifier,
                // with onSecondaryClick and its own label.
                k1.q_2 secondaryModifier = w.t1_2.a(1.0F);
                e1.f_2 secondaryLabel = AppComponents.secondaryActionLabel;
                McaControlsKt.McaButton(onSecondaryClick, secondaryModifier, buttonVariant, null, false, false, 0L,
                        0L, null, null, null, false, false, null, null, null, 0L, secondaryLabel, composer, 384,
                        100663296, 262136);
                // q(true) closes the action row node, and q(false) closes the idle branch.
                composerImpl.q(true);
                composerImpl.q(false);
            }
            // Closes the outer column node opened at the start of the render path.
            composerImpl.q(true);
        } else {
            // Skip path, taken when U returns false; nothing is emitted.
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
