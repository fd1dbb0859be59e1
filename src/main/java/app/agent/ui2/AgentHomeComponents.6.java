/*
 * Builds the agent home screen's Compose pieces: an empty-state placeholder, a suggestion row, a
 * task card, the header bar, a message card and a primary action button. Each function follows the
 * same restart-group pattern. It opens a group with its own key and folds the caller's changed
 * bits and its own comparisons into a dirty mask. When nothing relevant changed it skips to the
 * group end, and at the end it registers a restart object that holds its original arguments.
 * Layout nodes are emitted by starting a reusable node, creating or reusing it, and then setting
 * the measure policy, locals, key hash and modifier in that order. The functions share no state;
 * colors and text styles are read from composition locals on every run.
 */
package app.agent.ui2;

import app.agent3.ComposableBlocks;
import app.agent4.AgentTaskListItem;
import app.chat.ContentLambda;
import app.chat3.ComposeUtilsKt;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;
import app.localapi.Utils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.ralbetro.mca.ChatComposeLambda;
import com.ralbetro.mca.ClickLambda;
import app.animation.d4_2;
import app.animation.mb_2;
import app.animation.nb_2;
import app.animation.r9_2;
import app.animation.w7_2;
import app.animation.xa_2;

/**
 * Holds only static composable functions and keeps no instance state.
 */
public abstract class AgentHomeComponents {

    /**
     * Placeholder shown on the agent home screen when there is no task yet.
     */
    public static final void EmptyState(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1984860760);
        // EmptyState has no inputs besides changed, so the second argument is simply whether
        // changed is nonzero. When U returns false, the previous output is kept through
        // skipToGroupEnd.
        if (composerImpl.U(changed & 1, changed != 0)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            // The column modifier goes through appearAnimation first and is then passed, together
            // with the string agent.home.empty, to k2.f0_2.w.
            k1.q_2 columnModifier = k2.f0_2.w(McaControlsKt.appearAnimation(
                    w.c_2.C(w.w1_2.e(modifierCompanion, 1.0F), 32, 0.0F, 2), 0, false, 10, composerImpl, 3126, 2),
                    "agent.home.empty");
            k1.g horizontalAlignment = k1.b_2.w0;
            w.v_2 measurePolicy = w.u_2.a(w.i_2.c, horizontalAlignment, composerImpl, 48);
            // The key hash, locals and materialized modifier are captured before startReusableNode
            // because the setters below write them onto the node that is created or reused.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedModifier = k1.a_2.c(composerImpl, columnModifier);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.startReusableNode();
            // S chooses between creating a fresh node from nodeFactory and reusing the node
            // already in place; both paths then receive the same setters.
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setter order is measure policy, locals, key hash, the L call on j2.g.h, then
            // modifier, and every node in this class repeats it.
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, keyHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, materializedModifier);
            w1.f_2 icon = Icons.AgentEmpty;
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            // The icon tint and the body text further down both read field s of the same colors
            // object, so they follow the theme together.
            long iconTint = r1.t_2.b(0.55F, ((s0.z0_2) composerImpl.consume(localColors)).s);
            d4_2.b(icon, null, w.w1_2.p(modifierCompanion, 36), iconTint, composerImpl, 432, 0);
            w.c_2.g(composerImpl, w.w1_2.g(modifierCompanion, 14));
            androidx.compose.runtime.z2_2 localTypography = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) composerImpl.consume(localTypography)).g;
            y2.k_2 titleWeight = y2.k_2.Z;
            // The title and body are fixed literals. Both pass f3.k_2(3) and differ in color
            // field, weight and style.
            xa_2.b("\u5f00\u59cb\u4e00\u4e2a Agent \u4efb\u52a1", null, ((s0.z0_2) composerImpl.consume(localColors)).q, 0L,
                    titleWeight, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870, 0, 129978);
            w.c_2.g(composerImpl, w.w1_2.g(modifierCompanion, 6));
            u2.m0_2 bodyStyle = ((mb_2) composerImpl.consume(localTypography)).k;
            xa_2.b("\u63cf\u8ff0\u76ee\u6807\uff0cAgent \u4f1a\u89c4\u5212\u6b65\u9aa4\u5e76\u5728\u672c\u673a\u6267\u884c\u3002",
                    null, ((s0.z0_2) composerImpl.consume(localColors)).s, 0L, null, null, 0L, new f3.k_2(3), 0L, 0, false,
                    0, 0, bodyStyle, composerImpl, 6, 0, 130042);
            // Pairs with the startReusableNode above; without it the node stays open and the
            // restart group ending below would be mismatched.
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores an object built from changed so the scope can re-run EmptyState. The scope is
            // null when the body read nothing that could trigger a restart.
            scope.d = new ComposableBlocks(changed, 17);
        }
    }

    /**
     * Lays out label in a full-width row where the label takes the remaining space, with a
     * text-variant McaButton showing AgentScreens.BadgeLambda to its right.
     */
    public static final void SuggestionChip(String label, de.a_2 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-989186336);
        // label adds 4 if it changed and 2 if not; onClick adds 32 if its instance changed and 16
        // if not. Both are OR-ed onto the caller's bits.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the "unchanged" bit of each argument. With label and onClick both
        // unchanged and changed 0, dirty is 2|16 = 18, so the body is skipped.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            McaControlsKt.rememberHaptics(composerImpl);
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 rowModifier = w.c_2.E(w.w1_2.e(modifierCompanion, 1.0F), 20, 4, 8, 0.0F, 8);
            k1.h_2 verticalAlignment = k1.b_2.t0;
            w.s1_2 measurePolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedModifier = k1.a_2.c(composerImpl, rowModifier);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, keyHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, materializedModifier);
            // The weight is the literal 1.0F, so this check never fires. It only matters if the
            // value given to w.c1_2 below becomes zero or negative.
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 weightModifier = new w.c1_2(1.0F, true);
            u2.m0_2 textStyle = ((mb_2) composerImpl.consume(nb_2.a)).l_3;
            // dirty & 0xe forwards only label's change bits to the text call.
            xa_2.b(label, weightModifier, ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).w, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composerImpl, dirty & 0xe, 0, 131064);
            ButtonVariant buttonVariant = ButtonVariant.Text;
            w.n1_2 defaultPadding = s0.y_2.a;
            r1.q0 buttonShape = w7_2.b(u0.h_2.b, composerImpl);
            k1.q_2 buttonModifier = w.w1_2.i(modifierCompanion, 48, 0.0F, 2);
            // (dirty & 0x70) == 32 holds only when onClick was reported as a changed instance. In
            // that case the remembered ClickLambda is rebuilt so the button wraps the current
            // callback.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object remembered = composerImpl.rememberedValue();
            // The ClickLambda is also built when the remembered slot equals l_2.a.
            if (onClickChanged || remembered == androidx.compose.runtime.l_2.a) {
                remembered = new ClickLambda(17, onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            McaControlsKt.McaButton((de.a_2) remembered, buttonModifier, buttonVariant, null, false, false, 0L, 0L, null,
                    null, buttonShape, false, false, null, null, null, 0L, AgentScreens.BadgeLambda, composerImpl, 432,
                    100663296, 261112);
            // Pairs with the row's startReusableNode.
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object captures label and onClick with the caller's changed rather than
            // dirty, so a re-run repeats the comparisons.
            scope.d = new AgentModelPanel(label, onClick, changed, 3);
        }
    }

    public static final void TaskListItem(AgentTaskListItem task, de.a_2 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(760475176);
        // Uses the same 4/2 and 32/16 encoding as SuggestionChip, here for task and onClick.
        int dirty = (composerImpl.changed(task) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composerImpl.rememberedValue();
            // Uses whatever the slot already holds. Only when it equals l_2.a is a source taken
            // from rememberInteractionSource.
            u.k_2 interactionSource = (u.k_2) (remembered == androidx.compose.runtime.l_2.a
                    ? ComposeUtilsKt.rememberInteractionSource(composerImpl) : remembered);
            HapticFeedbackHelper haptics = McaControlsKt.rememberHaptics(composerImpl);
            // The same interactionSource is passed to pressFeedback here and to the card's content
            // lambda below, so both work from one source.
            k1.q_2 pressModifier = McaControlsKt.pressFeedback(w.w1_2.e(k1.n_2.a, 1.0F), interactionSource, false,
                    composerImpl, 54, 2);
            // The agent.home.task. prefix and task.id go to Utils.taggedWithId on top of the press
            // modifier, so each card's tag depends on its task's id.
            k1.q_2 taggedModifier = Utils.taggedWithId("agent.home.task.", task.id, pressModifier);
            b0.d_2 cardShape = b0.e_2.b(16);
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            // The card uses shape size 16 and container color I. task and onClick reach the card
            // body only through the ChatComposeLambda captured here.
            r9_2.a(taggedModifier, cardShape, ((s0.z0_2) composerImpl.consume(localColors)).I, 0L, 0.0F, 0.0F,
                    q.n_2.a(0.5F, r1.t_2.b(0.5F, ((s0.z0_2) composerImpl.consume(localColors)).B)),
                    e1.l_2.d(-696328339, new ChatComposeLambda(interactionSource, haptics, onClick, task, 5), composerImpl),
                    composerImpl, 12582912, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // No node is started directly in this function, so no q(true) comes before the group ends.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.lazy.layout.g0_2(task, onClick, changed, 29);
        }
    }

    public static final void AgentHeader(de.a_2 onSettingsClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-420600914);
        // Only onSettingsClick is tracked, adding 4 if changed and 2 if not. (dirty & 3) != 2
        // skips when it is unchanged and bit 0 is clear.
        int dirty = changed | (composerImpl.changedInstance(onSettingsClick) ? 4 : 2);
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 columnModifier = w.w1_2.e(modifierCompanion, 1.0F);
            // The outer column holds the header row followed by the s0.s_2.f call; the avatar box
            // is nested inside the row.
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composerImpl, columnModifier);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters are kept in locals so the row and box reuse them. Those two pass
            // setKeyHash and applyKeyHash to ComposeUtilsKt.setCompositeKeyHash instead of calling
            // P and L directly.
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, columnLocals);
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, columnKeyHash);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, columnMaterialized);
            k1.q_2 rowBase = w.w1_2.e(modifierCompanion, 1.0F);
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            k1.q_2 rowBackground = q.n_2.g(rowBase, ((s0.z0_2) composerImpl.consume(localColors)).p, r1.z_2.b);
            float sidePadding = 18;
            float spacing = 10;
            // The arguments are 18, 14, 18 and 10. spacing is also the width of the spacer after
            // the avatar, so editing it changes both gaps.
            k1.q_2 rowModifier = w.c_2.D(rowBackground, sidePadding, 14, sidePadding, spacing);
            k1.h_2 verticalAlignment = k1.b_2.t0;
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            k1.q_2 rowMaterialized = k1.a_2.c(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, rowLocals);
            ComposeUtilsKt.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, rowMaterialized);
            // The settings button is a size-48 surface in color p. onSettingsClick reaches it only
            // through AgentLambdas(6, onSettingsClick).
            k1.q_2 buttonModifier = w.w1_2.p(modifierCompanion, 48);
            long buttonColor = ((s0.z0_2) composerImpl.consume(localColors)).p;
            r9_2.a(buttonModifier, b0.e_2.a, buttonColor, 0L, 0.0F, 0.0F,
                    q.n_2.a(1, ((s0.z0_2) composerImpl.consume(localColors)).B),
                    e1.l_2.d(-1756647389, new AgentLambdas(6, onSettingsClick), composerImpl), composerImpl, 12582918, 56);
            // A fixed gap of 12 between the settings button and the avatar, independent of
            // spacing.
            w.c_2.g(composerImpl, w.w1_2.t(modifierCompanion, 12));
            k1.q_2 avatarModifier = McaControlsKt.appearAnimation(modifierCompanion, 0, false, 8, composerImpl, 3126, 2);
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 boxLocals = composerImpl.m();
            k1.q_2 boxMaterialized = k1.a_2.c(composerImpl, avatarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, boxPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, boxLocals);
            ComposeUtilsKt.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, boxMaterialized);
            // The avatar is drawn at size 30 inside the box, and the q(true) that follows pairs
            // with the box's startReusableNode.
            AgentScreens.AgentAvatar(30, composerImpl, 6);
            composerImpl.q(true);
            w.c_2.g(composerImpl, w.w1_2.t(modifierCompanion, spacing));
            // Always false for the literal 1.0F, as in SuggestionChip.
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The title takes the remaining row width through w.c1_2(1.0F, true), so nothing
            // follows it inside the row.
            k1.q_2 titleModifier = McaControlsKt.appearAnimation(new w.c1_2(1.0F, true), 0, false, 8, composerImpl,
                    3120, 2);
            u2.m0_2 titleStyle = ((mb_2) composerImpl.consume(nb_2.a)).i;
            y2.k_2 titleWeight = y2.k_2.Y;
            xa_2.b("MCA Agent", titleModifier, ((s0.z0_2) composerImpl.consume(localColors)).q, 0L, titleWeight, null,
                    0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572870, 24960, 110520);
            // Pairs with the row's node. The next q(true) pairs with the column's node, so the
            // s0.s_2.f call between them lands in the column after the row.
            composerImpl.q(true);
            s0.s_2.f(null, 0.0F, r1.t_2.b(0.55F, ((s0.z0_2) composerImpl.consume(localColors)).B), composerImpl, 0, 3);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures onSettingsClick with the caller's changed, so a restart repeats the
            // comparison.
            scope.d = new AgentLambdas(changed, 7, onSettingsClick);
        }
    }

    /**
     * Message card with a rounded surface.
     *
     * @param message  Message content to display
     * @param modifier Optional modifier
     * @param selected Whether to use the highlighted colors
     * @param onClick  Optional click callback
     */
    public static final void MessageCard(String message, k1.q_2 modifier, boolean selected, de.a_2 onClick,
            Composer composer, int changed, int defaults) {
        ee.l_2.i("message", message);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2144042445);
        int dirty;
        // When the caller's bits for message are 0, message is compared here and records 4 if
        // changed or 2 if not; otherwise the caller's bits stand.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults bit 2 marks modifier as omitted. Setting 0x30 includes bit 16, so the omitted
        // modifier counts as unchanged in the skip test.
        int modifierDefault = defaults & 2;
        k1.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // Bit 4 marks selected as omitted, and 0x180 likewise counts it as unchanged.
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        // Bit 8 marks onClick as omitted, and 0xc00 counts it as unchanged.
        int onClickDefault = defaults & 8;
        de.a_2 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            actualOnClick = onClick;
        } else if ((changed & 0xc00) == 0) {
            actualOnClick = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            actualOnClick = onClick;
        }
        // 0x493 keeps bit 0 plus the unchanged bit of the four slots; all four unchanged gives
        // 2+16+128+1024 = 1170, which skips. If only message changed, dirty starts at
        // 4|16|128|1024, masks to 1168, and the body runs.
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            // The fallbacks are applied only in the executing branch, after the skip test:
            // modifier becomes k1.n_2.a, selected becomes false and onClick becomes null.
            if (modifierDefault != 0) {
                actualModifier = k1.n_2.a;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (onClickDefault != 0) {
                actualOnClick = null;
            }
            long containerColor;
            // Selected cards use colors y and z; unselected ones use r and s.
            if (selected) {
                // Each color read sits in its own replace group with a distinct key, so toggling
                // selected swaps one group for the other rather than reusing the other branch's
                // slots.
                composerImpl.startReplaceGroup(-1584964835);
                containerColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).y;
                composerImpl.q(false);
            } else {
                composerImpl.startReplaceGroup(-1584903331);
                containerColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).r;
                composerImpl.q(false);
            }
            long contentColor;
            if (selected) {
                composerImpl.startReplaceGroup(-1584811013);
                contentColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).z;
                composerImpl.q(false);
            } else {
                composerImpl.startReplaceGroup(-1584747525);
                contentColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).s;
                composerImpl.q(false);
            }
            k1.q_2 fillModifier = w.w1_2.e(actualModifier, 1.0F);
            // cornerSize feeds both the shape and the second argument of w.c_2.E, so changing it
            // moves both.
            float cornerSize = 8;
            // actualOnClick may be null at this point; it is passed as is to ContentLambda along
            // with message and contentColor.
            r9_2.a(w.c_2.E(fillModifier, 0.0F, cornerSize, 0.0F, 0.0F, 13), b0.e_2.b(cornerSize), containerColor, 0L,
                    0.0F, 0.0F, null,
                    e1.l_2.d(240157928, new ContentLambda(message, contentColor, actualOnClick), composerImpl),
                    composerImpl, 12582912, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object receives the original defaults, so a re-run applies the same
            // fallbacks. If the body was skipped, actualModifier and actualOnClick still hold the
            // caller's values.
            scope.d = new ModelStage(message, actualModifier, selected, actualOnClick, changed, defaults);
        }
    }

    /**
     * Primary action button; disabled while loading.
     *
     * @param text     Button label text
     * @param modifier Modifier for the button
     * @param enabled  Whether button is enabled
     * @param loading  Whether to show the loading state
     */
    public static final void ActionButton(int changed, Composer composer, de.a_2 onClick, String text,
            k1.q_2 modifier, boolean enabled, boolean loading) {
        ee.l_2.i("onClick", onClick);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1104154894);
        // text is compared only when the caller's bits for it are 0, while onClick is always
        // compared and adds 32 or 16.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(text) ? 4 : 2) | changed : changed)
                | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // modifier is compared only when its caller bits are 0. enabled and loading are always
        // compared, adding 2048 or 1024 and 16384 or 8192.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(modifier) ? 256 : 128) : dirty)
                | (composerImpl.changed(enabled) ? 2048 : 1024)
                | (composerImpl.changed(loading) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the unchanged bit of all five slots. All unchanged gives
        // 2+16+128+1024+8192 = 9362, which skips.
        if (composerImpl.U(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            ButtonVariant buttonVariant = ButtonVariant.Primary;
            w.n1_2 defaultPadding = s0.y_2.a;
            r1.q0 buttonShape = w7_2.b(u0.h_2.b, composerImpl);
            k1.q_2 buttonModifier = w.w1_2.i(modifier, 48, 0.0F, 2);
            // loading overrides enabled: with enabled true and loading true, the button is passed
            // false.
            boolean buttonEnabled = enabled && !loading;
            float horizontalPadding = 20;
            float verticalPadding = 12;
            // The padding is 20 horizontally and 12 vertically. The label and the loading flag
            // both go into ActionButtonContent(loading, text, 0).
            McaControlsKt.McaButton(onClick, buttonModifier, buttonVariant, null, buttonEnabled, false, 0L, 0L, null,
                    null, buttonShape, false, false, null,
                    new w.n1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, 0L,
                    e1.l_2.d(1791740215, new ActionButtonContent(loading, text, 0), composerImpl), composerImpl,
                    dirty2 >> 3 & 0xe | 0x180, 100859904, 228328);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures all five values with the caller's changed, so a restart repeats every
            // comparison.
            scope.d = new ContentWrapper(text, onClick, modifier, enabled, loading, changed);
        }
    }
}
