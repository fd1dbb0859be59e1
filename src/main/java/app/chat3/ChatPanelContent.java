/*
 * Renders one of 30 fixed pieces of the chat panel, chosen by the index given at construction:
 * plain or styled text labels, icon values from app.feedback.ui.Icons, an image, an indicator, or
 * a layout node that holds an icon, or an icon, a gap and a label. invoke takes a composer and an
 * Integer of flag bits and decodes the two low bits the same way in every branch. It then asks the
 * composer's U whether to emit anything; when U returns false it calls X instead. Indexes 0
 * through 28 each have their own case, and every other value, negatives included, falls to the
 * default branch.
 */
package app.chat3;

/**
 * Composable lambda bodies of the chat panel; {@code switchIndex} selects which one runs.
 */
public final class ChatPanelContent implements app.callbacks.BinaryFunction {
    /**
     * The only state; it is set once in the constructor and never changes, so a given instance
     * always runs the same branch of invoke.
     */
    public final int switchIndex;

    /**
     * No range check happens here; an out-of-range index is accepted and later selects the default
     * branch rather than failing.
     */
    public ChatPanelContent(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    /**
     * Both arguments are untyped because of the BinaryFunction contract, so each branch casts them
     * itself. The composer must be a ComposerImpl and the flags must be a non-null Integer, or the
     * cast or unboxing throws before anything is emitted.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Each case repeats the same flag decoding and U check before its own content, so changing
        // that rule means changing all 30 branches alike.
        switch (this.switchIndex) {
            // Builds a layout node whose measure policy comes from w.o_2.d(k1.b_2.Z, false), and
            // puts the headerIcon inside it, tinted with ContentPart.iconTint and sized by
            // IconPlateSizes.vectorIconSize.
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // Unboxing throws NullPointerException if flagsObject is null, and the cast throws
                // ClassCastException for any value that is not an Integer.
                int flags = ((Integer) flagsObject).intValue();
                // needsUpdate is false only when the two low bits are exactly 2 and higher bits
                // are ignored: flags 2 or 6 give false, while flags 0, 1, 3 or 7 give true.
                boolean needsUpdate = (flags & 3) != 2;
                // Keeps only bit 0, so forceBit is always 0 or 1; for flags 7 it is 1 and for
                // flags 6 it is 0.
                int forceBit = flags & 1;
                // The branch reads the fields T and S and calls methods declared on ComposerImpl,
                // so a different Composer implementation fails here with ClassCastException.
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // U receives both decoded values and alone decides whether this branch emits
                // content; when it returns false nothing is built and only X runs.
                if (composerImpl.U(forceBit, needsUpdate)) {
                    h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.Z, false);
                    // Long.hashCode folds the long into an int as (int)(T ^ (T >>> 32)); for T =
                    // 0x100000002 the shift gives 1, the XOR gives 0x100000003, and the int is 3.
                    int keyHash = Long.hashCode(composerImpl.T);
                    // The locals, the materialized modifier and the node factory are all obtained
                    // before g0 runs, so every value the later P calls need is ready when the node
                    // sequence starts.
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    // The modifier is materialized from the bare companion, so the container gets
                    // no padding or size of its own; case 28 passes a padded modifier here
                    // instead.
                    k1.q_2 materializedModifier = k1.a_2.c(composer, modifierCompanion);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory = j2.g.b;
                    // Emit the layout node, then set its measure policy, locals, key hash and modifier
                    composerImpl.g0();
                    // S selects the path: when it is true the node factory is handed to l,
                    // otherwise q0 is called and the factory goes unused.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    // Each P call pairs a key from j2.g with one of the values gathered above: f
                    // with the measure policy, e with localMap, g with the boxed key hash, and d
                    // with the materialized modifier. L with key h sits between the g and d calls.
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    Integer keyHashBoxed = Integer.valueOf(keyHash);
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, keyHashBoxed);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                    // The icon's size modifier is built from the bare companion rather than
                    // materializedModifier, so it is sized on its own; the null second argument
                    // and the trailing 48 and 0 are passed as they stand.
                    s0.d4_2.b(app.feedback.ui.Icons.headerIcon, null, w.w1_2.p(modifierCompanion, app.feedback.ui.IconPlateSizes.vectorIconSize), ContentPart.iconTint, composer, 48, 0);
                    // Ends the sequence started by g0. The icon call must stay between g0 and this
                    // call so that it is emitted inside the node the sequence builds.
                    composerImpl.q(true);
                } else {
                    // On the false path from U, X is the only call; the branch still returns the
                    // same value as the emitting path.
                    composerImpl.X();
                }
                // Every branch, emitting or not, returns this same static value, so callers cannot
                // tell from the result which branch ran or whether anything was emitted.
                return nd.a0_2.a;
            // Plain label: only the string and the composer are supplied, with null or zero in
            // every other slot and the trailing values 6, 0 and 262142, which is 0x3FFFE with bits
            // 1 through 17 set. Cases 1 to 8, 16 to 19 and the default branch all share this
            // shape.
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                int flags2 = ((Integer) flagsObject).intValue();
                boolean needsUpdate2 = (flags2 & 3) != 2;
                int forceBit2 = flags2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                if (composerImpl2.U(forceBit2, needsUpdate2)) {
                    // This label literal is written with Unicode escapes while the other labels
                    // are written out directly; it is passed exactly as written.
                    s0.xa_2.b("\u5f53\u524d\u6a21\u578b\u53c2\u6570", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composerImpl2.X();
                }
                return nd.a0_2.a;
            // The label is the literal key "temperature", shown exactly as written; cases 3, 4 and
            // 5 do the same with "top_p", "top_k" and "min_p".
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
                int flags3 = ((Integer) flagsObject).intValue();
                boolean needsUpdate3 = (flags3 & 3) != 2;
                int forceBit3 = flags3 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                if (composerImpl3.U(forceBit3, needsUpdate3)) {
                    s0.xa_2.b("temperature", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composerImpl3.X();
                }
                return nd.a0_2.a;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerObject;
                int flags4 = ((Integer) flagsObject).intValue();
                boolean needsUpdate4 = (flags4 & 3) != 2;
                int forceBit4 = flags4 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer4;
                if (composerImpl4.U(forceBit4, needsUpdate4)) {
                    s0.xa_2.b("top_p", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composerImpl4.X();
                }
                return nd.a0_2.a;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerObject;
                int flags5 = ((Integer) flagsObject).intValue();
                boolean needsUpdate5 = (flags5 & 3) != 2;
                int forceBit5 = flags5 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer5;
                if (composerImpl5.U(forceBit5, needsUpdate5)) {
                    s0.xa_2.b("top_k", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composerImpl5.X();
                }
                return nd.a0_2.a;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerObject;
                int flags6 = ((Integer) flagsObject).intValue();
                boolean needsUpdate6 = (flags6 & 3) != 2;
                int forceBit6 = flags6 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer6;
                if (composerImpl6.U(forceBit6, needsUpdate6)) {
                    s0.xa_2.b("min_p", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composerImpl6.X();
                }
                return nd.a0_2.a;
            // Same plain-label shape as cases 1 to 5, differing only in the literal; case 8's
            // literal also embeds the key n_ctx.
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerObject;
                int flags7 = ((Integer) flagsObject).intValue();
                boolean needsUpdate7 = (flags7 & 3) != 2;
                int forceBit7 = flags7 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer7;
                if (composerImpl7.U(forceBit7, needsUpdate7)) {
                    s0.xa_2.b("重复惩罚", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composerImpl7.X();
                }
                return nd.a0_2.a;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerObject;
                int flags8 = ((Integer) flagsObject).intValue();
                boolean needsUpdate8 = (flags8 & 3) != 2;
                int forceBit8 = flags8 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer8;
                if (composerImpl8.U(forceBit8, needsUpdate8)) {
                    s0.xa_2.b("最大输出 tokens", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composerImpl8.X();
                }
                return nd.a0_2.a;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerObject;
                int flags9 = ((Integer) flagsObject).intValue();
                boolean needsUpdate9 = (flags9 & 3) != 2;
                int forceBit9 = flags9 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer9;
                if (composerImpl9.U(forceBit9, needsUpdate9)) {
                    s0.xa_2.b("上下文 n_ctx", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composerImpl9.X();
                }
                return nd.a0_2.a;
            // Styled label: the text gets a modifier from w.c_2.B(companion, 5, 1), the colour
            // field a of the value the composer provides for s0.a1_2.a, the y2.k_2.o0 value, and a
            // style of its own. Because it supplies these, its trailing values are 1572918, 0 and
            // 131000 instead of the plain-label 6, 0 and 262142.
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composerObject;
                int flags10 = ((Integer) flagsObject).intValue();
                boolean needsUpdate10 = (flags10 & 3) != 2;
                int forceBit10 = flags10 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl10 = (androidx.compose.runtime.ComposerImpl) composer10;
                if (composerImpl10.U(forceBit10, needsUpdate10)) {
                    k1.q_2 paddedModifier = w.c_2.B(k1.n_2.a, 5, 1);
                    // Builds the style from field o of the value the composer provides for
                    // s0.nb_2.a, passing ge.a_2.Q(10) and ge.a_2.Q(12) in their slots and 16646141
                    // as the last argument; the other slots get null or zero.
                    u2.m0_2 labelStyle = u2.m0_2.b(((s0.mb_2) composerImpl10.k(s0.nb_2.a)).o, 0L, ge.a_2.Q(10), null, null, 0L, ge.a_2.Q(12), null, 16646141);
                    s0.xa_2.b("置顶", paddedModifier, ((s0.z0_2) composerImpl10.k(s0.a1_2.a)).a, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer10, 1572918, 0, 131000);
                } else {
                    composerImpl10.X();
                }
                return nd.a0_2.a;
            // Cases 10, 11, 12 and 20 each pass one Icons value with a vectorIconSize size
            // modifier, colour 0L and trailing 48 and 8; only the icon differs.
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composerObject;
                int flags11 = ((Integer) flagsObject).intValue();
                boolean needsUpdate11 = (flags11 & 3) != 2;
                int forceBit11 = flags11 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl11 = (androidx.compose.runtime.ComposerImpl) composer11;
                if (composerImpl11.U(forceBit11, needsUpdate11)) {
                    s0.d4_2.b(app.feedback.ui.Icons.chatIcon, null, w.w1_2.p(k1.n_2.a, app.feedback.ui.IconPlateSizes.vectorIconSize), 0L, composer11, 48, 8);
                } else {
                    composerImpl11.X();
                }
                return nd.a0_2.a;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composerObject;
                int flags12 = ((Integer) flagsObject).intValue();
                boolean needsUpdate12 = (flags12 & 3) != 2;
                int forceBit12 = flags12 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl12 = (androidx.compose.runtime.ComposerImpl) composer12;
                if (composerImpl12.U(forceBit12, needsUpdate12)) {
                    s0.d4_2.b(app.feedback.ui.Icons.pinIcon, null, w.w1_2.p(k1.n_2.a, app.feedback.ui.IconPlateSizes.vectorIconSize), 0L, composer12, 48, 8);
                } else {
                    composerImpl12.X();
                }
                return nd.a0_2.a;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) composerObject;
                int flags13 = ((Integer) flagsObject).intValue();
                boolean needsUpdate13 = (flags13 & 3) != 2;
                int forceBit13 = flags13 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl13 = (androidx.compose.runtime.ComposerImpl) composer13;
                if (composerImpl13.U(forceBit13, needsUpdate13)) {
                    s0.d4_2.b(app.feedback.ui.Icons.editIcon, null, w.w1_2.p(k1.n_2.a, app.feedback.ui.IconPlateSizes.vectorIconSize), 0L, composer13, 48, 8);
                } else {
                    composerImpl13.X();
                }
                return nd.a0_2.a;
            // Unlike cases 10 to 12, the delete icon takes colour field w of the value the
            // composer provides for s0.a1_2.a, and the last trailing value is 0 rather than 8.
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) composerObject;
                int flags14 = ((Integer) flagsObject).intValue();
                boolean needsUpdate14 = (flags14 & 3) != 2;
                int forceBit14 = flags14 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl14 = (androidx.compose.runtime.ComposerImpl) composer14;
                if (composerImpl14.U(forceBit14, needsUpdate14)) {
                    s0.d4_2.b(app.feedback.ui.Icons.deleteIcon, null, w.w1_2.p(k1.n_2.a, app.feedback.ui.IconPlateSizes.vectorIconSize), ((s0.z0_2) composerImpl14.k(s0.a1_2.a)).w, composer14, 48, 0);
                } else {
                    composerImpl14.X();
                }
                return nd.a0_2.a;
            // Icon with no modifier and colour 0L, ending in 48 and 12; cases 21, 22, 24, 25 and
            // 27 follow the same shape with other Icons values.
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) composerObject;
                int flags15 = ((Integer) flagsObject).intValue();
                boolean needsUpdate15 = (flags15 & 3) != 2;
                int forceBit15 = flags15 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl15 = (androidx.compose.runtime.ComposerImpl) composer15;
                if (composerImpl15.U(forceBit15, needsUpdate15)) {
                    s0.d4_2.b(app.feedback.ui.Icons.searchIcon, null, null, 0L, composer15, 48, 12);
                } else {
                    composerImpl15.X();
                }
                return nd.a0_2.a;
            // Label with style field k of the value the composer provides for s0.nb_2.a; with the
            // style supplied, its trailing mask is 131070, which is 0x1FFFE, rather than 262142.
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) composerObject;
                int flags16 = ((Integer) flagsObject).intValue();
                boolean needsUpdate16 = (flags16 & 3) != 2;
                int forceBit16 = flags16 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl16 = (androidx.compose.runtime.ComposerImpl) composer16;
                if (composerImpl16.U(forceBit16, needsUpdate16)) {
                    s0.xa_2.b("搜索历史", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composerImpl16.k(s0.nb_2.a)).k, composer16, 6, 0, 131070);
                } else {
                    composerImpl16.X();
                }
                return nd.a0_2.a;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) composerObject;
                int flags17 = ((Integer) flagsObject).intValue();
                boolean needsUpdate17 = (flags17 & 3) != 2;
                int forceBit17 = flags17 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl17 = (androidx.compose.runtime.ComposerImpl) composer17;
                if (composerImpl17.U(forceBit17, needsUpdate17)) {
                    s0.xa_2.b("重命名对话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composerImpl17.X();
                }
                return nd.a0_2.a;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) composerObject;
                int flags18 = ((Integer) flagsObject).intValue();
                boolean needsUpdate18 = (flags18 & 3) != 2;
                int forceBit18 = flags18 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl18 = (androidx.compose.runtime.ComposerImpl) composer18;
                if (composerImpl18.U(forceBit18, needsUpdate18)) {
                    s0.xa_2.b("对话标题", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composerImpl18.X();
                }
                return nd.a0_2.a;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) composerObject;
                int flags19 = ((Integer) flagsObject).intValue();
                boolean needsUpdate19 = (flags19 & 3) != 2;
                int forceBit19 = flags19 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl19 = (androidx.compose.runtime.ComposerImpl) composer19;
                if (composerImpl19.U(forceBit19, needsUpdate19)) {
                    s0.xa_2.b("清空全部历史", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composerImpl19.X();
                }
                return nd.a0_2.a;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) composerObject;
                int flags20 = ((Integer) flagsObject).intValue();
                boolean needsUpdate20 = (flags20 & 3) != 2;
                int forceBit20 = flags20 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl20 = (androidx.compose.runtime.ComposerImpl) composer20;
                // The longest plain label, a confirmation sentence; it is passed as one string
                // with the same trailing 6, 0 and 262142 as the short labels.
                if (composerImpl20.U(forceBit20, needsUpdate20)) {
                    s0.xa_2.b("确定清空所有聊天记录吗？当前模型和模型文件不会被删除。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composerImpl20.X();
                }
                return nd.a0_2.a;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) composerObject;
                int flags21 = ((Integer) flagsObject).intValue();
                boolean needsUpdate21 = (flags21 & 3) != 2;
                int forceBit21 = flags21 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl21 = (androidx.compose.runtime.ComposerImpl) composer21;
                if (composerImpl21.U(forceBit21, needsUpdate21)) {
                    s0.d4_2.b(app.feedback.ui.Icons.clearIcon, null, w.w1_2.p(k1.n_2.a, app.feedback.ui.IconPlateSizes.vectorIconSize), 0L, composer21, 48, 8);
                } else {
                    composerImpl21.X();
                }
                return nd.a0_2.a;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) composerObject;
                int flags22 = ((Integer) flagsObject).intValue();
                boolean needsUpdate22 = (flags22 & 3) != 2;
                int forceBit22 = flags22 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl22 = (androidx.compose.runtime.ComposerImpl) composer22;
                if (composerImpl22.U(forceBit22, needsUpdate22)) {
                    s0.d4_2.b(app.feedback.ui.Icons.closeIcon, null, null, 0L, composer22, 48, 12);
                } else {
                    composerImpl22.X();
                }
                return nd.a0_2.a;
            // Shows clearIcon again, as case 20 does, but with no size modifier and ending in 12
            // instead of 8, so the two branches are not interchangeable.
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) composerObject;
                int flags23 = ((Integer) flagsObject).intValue();
                boolean needsUpdate23 = (flags23 & 3) != 2;
                int forceBit23 = flags23 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl23 = (androidx.compose.runtime.ComposerImpl) composer23;
                if (composerImpl23.U(forceBit23, needsUpdate23)) {
                    s0.d4_2.b(app.feedback.ui.Icons.clearIcon, null, null, 0L, composer23, 48, 12);
                } else {
                    composerImpl23.X();
                }
                return nd.a0_2.a;
            // Calls ComponentFactory.Indicator with the fixed values 25 and 9, a null third
            // argument, and trailing 54 and 4; this is the only branch that calls
            // ComponentFactory.
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) composerObject;
                int flags24 = ((Integer) flagsObject).intValue();
                boolean needsUpdate24 = (flags24 & 3) != 2;
                int forceBit24 = flags24 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl24 = (androidx.compose.runtime.ComposerImpl) composer24;
                if (composerImpl24.U(forceBit24, needsUpdate24)) {
                    ComponentFactory.Indicator(25, 9, null, composer24, 54, 4);
                } else {
                    composerImpl24.X();
                }
                return nd.a0_2.a;
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) composerObject;
                int flags25 = ((Integer) flagsObject).intValue();
                boolean needsUpdate25 = (flags25 & 3) != 2;
                int forceBit25 = flags25 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl25 = (androidx.compose.runtime.ComposerImpl) composer25;
                if (composerImpl25.U(forceBit25, needsUpdate25)) {
                    s0.d4_2.b(app.feedback.ui.Icons.menuIcon, null, null, 0L, composer25, 48, 12);
                } else {
                    composerImpl25.X();
                }
                return nd.a0_2.a;
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) composerObject;
                int flags26 = ((Integer) flagsObject).intValue();
                boolean needsUpdate26 = (flags26 & 3) != 2;
                int forceBit26 = flags26 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl26 = (androidx.compose.runtime.ComposerImpl) composer26;
                if (composerImpl26.U(forceBit26, needsUpdate26)) {
                    s0.d4_2.b(app.feedback.ui.Icons.addIcon, null, null, 0L, composer26, 48, 12);
                } else {
                    composerImpl26.X();
                }
                return nd.a0_2.a;
            // The only branch that calls s0.d4_2.a. Its first argument comes from k_2.v0 on the
            // resource id ic_dsh_whale, and it is sized by imageIconSize rather than
            // vectorIconSize, ending in 56 and 8.
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) composerObject;
                int flags27 = ((Integer) flagsObject).intValue();
                boolean needsUpdate27 = (flags27 & 3) != 2;
                int forceBit27 = flags27 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl27 = (androidx.compose.runtime.ComposerImpl) composer27;
                if (composerImpl27.U(forceBit27, needsUpdate27)) {
                    s0.d4_2.a(androidx.media3.common.audio.k_2.v0(ImageResourceIds.ic_dsh_whale, 0, composer27), null, w.w1_2.p(k1.n_2.a, app.feedback.ui.IconPlateSizes.imageIconSize), 0L, composer27, 56, 8);
                } else {
                    composerImpl27.X();
                }
                return nd.a0_2.a;
            case 27:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) composerObject;
                int flags28 = ((Integer) flagsObject).intValue();
                boolean needsUpdate28 = (flags28 & 3) != 2;
                int forceBit28 = flags28 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl28 = (androidx.compose.runtime.ComposerImpl) composer28;
                if (composerImpl28.U(forceBit28, needsUpdate28)) {
                    s0.d4_2.b(app.feedback.ui.Icons.moreIcon, null, null, 0L, composer28, 48, 12);
                } else {
                    composerImpl28.X();
                }
                return nd.a0_2.a;
            // Builds a second layout node, like case 0, but its modifier is w.c_2.C(companion, 18,
            // 0.0f, 2) and its measure policy comes from w.r1_2.a with w.i_2.a and k1.b_2.t0.
            // Inside it go chatIcon, a gap of w.w1_2.t(companion, 8), and a label.
            case 28:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) composerObject;
                int flags29 = ((Integer) flagsObject).intValue();
                boolean needsUpdate29 = (flags29 & 3) != 2;
                int forceBit29 = flags29 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl29 = (androidx.compose.runtime.ComposerImpl) composer29;
                if (composerImpl29.U(forceBit29, needsUpdate29)) {
                    k1.n_2 modifierCompanion2 = k1.n_2.a;
                    k1.q_2 rowModifier = w.c_2.C(modifierCompanion2, 18, 0.0f, 2);
                    k1.h_2 verticalAlignment = k1.b_2.t0;
                    w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer29, 48);
                    int keyHash2 = Long.hashCode(composerImpl29.T);
                    androidx.compose.runtime.n1_2 localMap2 = composerImpl29.m();
                    // Here the padded rowModifier is materialized, unlike case 0, so the padding
                    // applies to the node itself rather than to its children.
                    k1.q_2 materializedModifier2 = k1.a_2.c(composer29, rowModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory2 = j2.g.b;
                    // Emit the row node, then set its measure policy, locals, key hash and modifier
                    composerImpl29.g0();
                    if (composerImpl29.S) {
                        composerImpl29.l(nodeFactory2);
                    } else {
                        composerImpl29.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer29, j2.g.f, rowMeasurePolicy);
                    androidx.compose.runtime.s_2.P(composer29, j2.g.e, localMap2);
                    Integer keyHashBoxed2 = Integer.valueOf(keyHash2);
                    androidx.compose.runtime.s_2.P(composer29, j2.g.g, keyHashBoxed2);
                    androidx.compose.runtime.s_2.L(composer29, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer29, j2.g.d, materializedModifier2);
                    // The icon and the label both read colour field n from the same
                    // composer-provided value, so they always get the same colour.
                    s0.d4_2.b(app.feedback.ui.Icons.chatIcon, null, w.w1_2.p(modifierCompanion2, app.feedback.ui.IconPlateSizes.vectorIconSize), ((s0.z0_2) composerImpl29.k(s0.a1_2.a)).n, composer29, 48, 0);
                    // The gap sits between the icon and the label; the three calls run in this
                    // order inside the node, and reordering them changes the order they are
                    // emitted in.
                    w.c_2.g(composer29, w.w1_2.t(modifierCompanion2, 8));
                    // The label passes colour n, y2.k_2.o0, and a style built from field i with
                    // ge.a_2.Q(14) and 16777213, so it ends in 1572870, 0 and 131002.
                    s0.xa_2.b("聊天", null, ((s0.z0_2) composerImpl29.k(s0.a1_2.a)).n, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, u2.m0_2.b(((s0.mb_2) composerImpl29.k(s0.nb_2.a)).i, 0L, ge.a_2.Q(14), null, null, 0L, 0L, null, 16777213), composer29, 1572870, 0, 131002);
                    composerImpl29.q(true);
                } else {
                    composerImpl29.X();
                }
                return nd.a0_2.a;
            // Catches every switchIndex outside 0 to 28, negatives and values far above 28
            // included, and renders a plain label the same way cases 16 to 19 do.
            default:
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) composerObject;
                int flags30 = ((Integer) flagsObject).intValue();
                boolean needsUpdate30 = (flags30 & 3) != 2;
                int forceBit30 = flags30 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl30 = (androidx.compose.runtime.ComposerImpl) composer30;
                if (composerImpl30.U(forceBit30, needsUpdate30)) {
                    s0.xa_2.b("删除对话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composerImpl30.X();
                }
                return nd.a0_2.a;
        }
    }
}
