/*
 * Acts as a two-argument composable callback: invoke takes a Composer and a boxed Integer of
 * changed bits, then runs one of three bodies chosen by the mode fixed at construction. Mode 0
 * lays out a ChatModelChoice as a row. The row starts with an icon, or a w.c_2.g call of the same
 * size. Next comes a weighted column holding the title and a detail line built from subtitle,
 * quant and file size. When backend options exist, the column also holds a row of OptionChip
 * entries followed by the selected option's hint. Modes 1 and 2 cast their stored fields back to
 * the types their constructors took and pass them to s0.b6_2.e and s0.j8_2.a, and every branch
 * returns nd.a0_2.a.
 */
package app.chat3;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class ChatModelListContent implements app.callbacks.BinaryFunction {
    /**
     * Branch selector for invoke: 0 comes from the ChatModelChoice constructor, and 1 and 2 from
     * the other two; any value but 0 and 1 reaches the default branch. The shared fields first
     * through fourth hold different argument types per mode, so each branch must cast them in the
     * order its constructor stored them.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    /**
     * In mode 0 this tints the icon, and also the title and detail text when the choice is loaded;
     * modes 1 and 2 forward it unchanged.
     */
    public final long color;
    public final Object fourth;

    /**
     * Mode 0 inputs: enabled gates every chip, and each chip's click handler captures the two
     * MutableStates, the choice and the callback.
     */
    public ChatModelListContent(ChatModelChoice chatModelChoice, long j, boolean z, MutableState mutableState, MutableState mutableState2, de.n_2 callback) {
        this.mode = 0;
        this.first = chatModelChoice;
        this.color = j;
        this.enabled = z;
        this.second = mutableState;
        this.third = mutableState2;
        this.fourth = callback;
    }

    public ChatModelListContent(e1.f_2 content, k1.q_2 modifier, s0.n3_2 n3State, boolean z, long j, e1.f_2 content2, int flags) {
        this.mode = 1;
        this.first = content;
        this.second = modifier;
        this.third = n3State;
        this.enabled = z;
        this.color = j;
        this.fourth = content2;
    }

    /**
     * Field order differs from mode 1: modifier is stored in third and e8Holder in fourth,
     * matching the argument order the default branch passes them in.
     */
    public ChatModelListContent(s0.j8_2 j8Holder, u.k_2 kHolder, k1.q_2 modifier, s0.e8 e8Holder, boolean z, long j, int flags) {
        this.mode = 2;
        this.first = j8Holder;
        this.second = kHolder;
        this.third = modifier;
        this.fourth = e8Holder;
        this.enabled = z;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    ChatModelChoice chatModelChoice = (ChatModelChoice) this.first;
                    MutableState mutableState = (MutableState) this.second;
                    MutableState mutableState2 = (MutableState) this.third;
                    de.n_2 callback = (de.n_2) this.fourth;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // shouldRun is false only when the low two bits equal 2, so changed values 2
                    // and 6 give false while 0, 1 and 3 give true. The low bit is passed
                    // separately as forceFlag, and when U returns false the whole body is skipped
                    // and X runs instead.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldRun)) {
                        k1.n_2 baseModifier = k1.n_2.a;
                        k1.q_2 rowModifier = w.c_2.B(baseModifier, 10, 7);
                        k1.h_2 verticalAlignment = k1.b_2.t0;
                        w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer, 48);
                        // The emit sequence starting here repeats for the column and the chip row,
                        // so change all three together. It takes a key hash from T, the current
                        // locals and the materialized modifier, then calls g0. Next it calls
                        // l(nodeFactory) when S is true or q0 otherwise, followed by the policy,
                        // locals, key-hash and modifier setters.
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
                        k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        j2.e_2 setPolicy = j2.g.f;
                        androidx.compose.runtime.s_2.P(composer, setPolicy, rowPolicy);
                        j2.e_2 setLocals = j2.g.e;
                        androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
                        Integer rowKey = rowKeyHash;
                        j2.e_2 setKeyHash = j2.g.g;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, rowKey);
                        j2.d_2 keyHashUpdater = j2.g.h;
                        androidx.compose.runtime.s_2.L(composer, keyHashUpdater);
                        j2.e_2 setModifier = j2.g.d;
                        androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
                        boolean loaded = chatModelChoice.loaded;
                        String selectedBackendId = chatModelChoice.selectedBackendId;
                        boolean cloud = chatModelChoice.cloud;
                        String displayName = chatModelChoice.displayName;
                        List options = chatModelChoice.backendOptions;
                        String subtitle = chatModelChoice.subtitle;
                        long color = this.color;
                        // Both branches pass a modifier of the same FeedbackDimens.iconSize, so
                        // the leading slot gets that size whether the icon or the w.c_2.g call is
                        // used; each d0 here is closed by its own q(false).
                        if (loaded) {
                            composerImpl.d0(-2010270132);
                            s0.d4_2.b(app.feedback.ui.FeedbackIcons.currentIcon, null, w.w1_2.p(baseModifier, app.feedback.ui.FeedbackDimens.iconSize), color, composer, 48, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-2010112373);
                            w.c_2.g(composer, w.w1_2.p(baseModifier, app.feedback.ui.FeedbackDimens.iconSize));
                            composerImpl.q(false);
                        }
                        w.c_2.g(composer, w.w1_2.t(baseModifier, 8));
                        if (!(1.0F > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        w.c1_2 weightModifier = new w.c1_2(1.0F, true);
                        w.v_2 columnPolicy = w.u_2.a(w.i_2.g(3), k1.b_2.v0, composer, 6);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
                        k1.q_2 columnMaterialized = k1.a_2.c(composer, weightModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setPolicy, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
                        s.z_2.u(columnKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                        androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
                        // A null from modelDisplayName falls back to the raw displayName as the
                        // title.
                        String title = chat.ChatWidgets.modelDisplayName(displayName);
                        if (title == null) {
                            title = displayName;
                        }
                        long titleColor;
                        // Loaded choices keep this.color for the title; others take the q field of
                        // the s0.z0_2 value read through s0.a1_2.a.
                        if (loaded) {
                            composerImpl.d0(-1351018946);
                            composerImpl.q(false);
                            titleColor = color;
                        } else {
                            composerImpl.d0(-1351017510);
                            androidx.compose.runtime.z2_2 colorSchemeKey = s0.a1_2.a;
                            titleColor = ((s0.z0_2) composerImpl.k(colorSchemeKey)).q;
                            composerImpl.q(false);
                        }
                        androidx.compose.runtime.z2_2 typographyKey = s0.nb_2.a;
                        u2.m0_2 titleStyle = u2.m0_2.b(((s0.mb_2) composerImpl.k(typographyKey)).k, 0L, ge.a_2.P(13.5), null, null, 0L,
                                ge.a_2.Q(16), null, 16646141);
                        s0.xa_2.b(title, null, titleColor, 0L, loaded ? y2.k_2.Z : y2.k_2.Y, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                                composer, 0, 24960, 110522);
                        // Detail parts are collected in this order: the fixed loaded label, then
                        // subtitle; local choices also add quant and a size label, while cloud
                        // choices add only subtitle.
                        pd.b_2 details = ad.n0_2.r();
                        if (loaded) {
                            details.add("当前");
                        }
                        if (cloud) {
                            // subtitle is skipped whenever ah.q_2.J0 returns true for it, in both
                            // the cloud and the local branch.
                            if (!ah.q_2.J0(subtitle)) {
                                details.add(subtitle);
                            }
                        } else {
                            if (!ah.q_2.J0(subtitle)) {
                                details.add(subtitle);
                            }
                            String quant = chatModelChoice.quant;
                            if (quant != null) {
                                details.add(quant);
                            }
                            long sizeBytes = chatModelChoice.sizeBytes;
                            String sizeLabel;
                            // A size of zero or less yields no label. Otherwise bytes are divided
                            // by 1024 twice for megabytes and once more for gigabytes. For
                            // example, 1,610,612,736 bytes is 1536 MB or 1.5 GB and prints as 1.5
                            // GB, while 524,288,000 bytes is 500 MB, under 1 GB, and prints as 500
                            // MB. String.format uses the default locale, so the decimal separator
                            // can vary.
                            if (sizeBytes <= 0L) {
                                sizeLabel = null;
                            } else {
                                double megabytes = sizeBytes / 1024.0 / 1024.0;
                                double gigabytes = megabytes / 1024.0;
                                if (gigabytes >= 1.0) {
                                    sizeLabel = String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(gigabytes)}, 1));
                                } else {
                                    sizeLabel = String.format("%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1));
                                }
                            }
                            if (sizeLabel != null) {
                                details.add(sizeLabel);
                            }
                        }
                        // T0 receives the parts with the middle-dot separator; if J0 returns true
                        // for the result, a fixed label chosen by the cloud flag takes its place.
                        String detailText = od.p_2.T0(ad.n0_2.l(details), " · ", null, null, null, 62);
                        if (ah.q_2.J0(detailText)) {
                            detailText = cloud ? "云端模型" : "本地推理";
                        }
                        // color is reassigned only here, after the icon and title have already
                        // used it, so the s colour affects just the detail line of a choice that
                        // is not loaded.
                        if (loaded) {
                            composerImpl.d0(-1350986754);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1350985311);
                            color = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                            composerImpl.q(false);
                        }
                        u2.m0_2 detailStyle = u2.m0_2.b(((s0.mb_2) composerImpl.k(typographyKey)).o, 0L, ge.a_2.Q(10), null, null, 0L,
                                ge.a_2.Q(12), null, 16646141);
                        s0.xa_2.b(detailText, null, color, 0L, loaded ? y2.k_2.Y : y2.k_2.X, null, 0L, null, 0L, 2, false, 1, 0, detailStyle,
                                composer, 0, 24960, 110522);
                        // With no backend options, only an empty d0/q(false) group is emitted, and
                        // neither the chips nor the hint appear.
                        if (!options.isEmpty()) {
                            composerImpl.d0(1069486960);
                            k1.q_2 chipsModifier = q.n_2.w(w.w1_2.e(baseModifier, 1.0F), q.n_2.v(composer), true, false);
                            w.s1_2 chipsPolicy = w.r1_2.a(w.i_2.g(5), verticalAlignment, composer, 54);
                            int chipsKeyHash = Long.hashCode(composerImpl.T);
                            androidx.compose.runtime.n1_2 chipsLocals = composerImpl.m();
                            k1.q_2 chipsMaterialized = k1.a_2.c(composer, chipsModifier);
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.l(nodeFactory);
                            } else {
                                composerImpl.q0();
                            }
                            androidx.compose.runtime.s_2.P(composer, setPolicy, chipsPolicy);
                            androidx.compose.runtime.s_2.P(composer, setLocals, chipsLocals);
                            s.z_2.u(chipsKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                            androidx.compose.runtime.s_2.P(composer, setModifier, chipsMaterialized);
                            composerImpl.d0(320114460);
                            for (ClockImpl clockImpl : (List<ClockImpl>) options) {
                                // selected comes from ee.l_2.e on selectedBackendId and the
                                // option's id, with a null selectedBackendId passed straight in; a
                                // chip is enabled only if its option is available and the whole
                                // list is enabled.
                                boolean selected = ee.l_2.e(selectedBackendId, clockImpl.id);
                                boolean optionEnabled = clockImpl.available && this.enabled;
                                k1.q_2 chipModifier = w.w1_2.i(baseModifier, 28, 0.0F, 2);
                                // The non-short-circuit | makes all five g calls run on every
                                // pass, whatever the earlier ones return.
                                boolean inputsChanged = composerImpl.g(clockImpl) | composerImpl.g(mutableState) | composerImpl.g(chatModelChoice)
                                        | composerImpl.g(mutableState2) | composerImpl.g(callback);
                                Object onClick = composerImpl.R();
                                // Recreate the click handler only when its captured values change.
                                if (inputsChanged || onClick == androidx.compose.runtime.l_2.a) {
                                    onClick = new com.ralbetro.mca.MultiTaskLambda(clockImpl, chatModelChoice, callback, mutableState, mutableState2, 12);
                                    composerImpl.n0(onClick);
                                }
                                app.feedback.ui.ChatControlsKt.OptionChip(selected, (de.a_2) onClick, e1.l_2.d(217110516, new ContentLambda5(clockImpl, 4), composer),
                                        chipModifier, optionEnabled, null, null, null, false, false, composer, 3456, 8160);
                            }
                            // The q(false) closes the d0 group around the loop, and the q(true)
                            // matches the g0 that opened the chip row.
                            composerImpl.q(false);
                            composerImpl.q(true);
                            // Linear search for the first option for which ee.l_2.e gives true
                            // against selectedBackendId. With duplicate ids the first one wins,
                            // and with no match the loop ends on hasNext with found set to null.
                            Iterator iterator = options.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!ee.l_2.e(((ClockImpl) found).id, selectedBackendId));
                            ClockImpl selectedOption = (ClockImpl) found;
                            String hint;
                            // The hint is dropped when no option matched, when its hint is null,
                            // or when J0 returns true for it.
                            if (selectedOption == null || (hint = selectedOption.hint) == null || ah.q_2.J0(hint)) {
                                hint = null;
                            }
                            if (hint == null) {
                                composerImpl.d0(1071209474);
                                composerImpl.q(false);
                            } else {
                                composerImpl.d0(1071209475);
                                s0.xa_2.b(hint, null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 2,
                                        false, 2, 0,
                                        u2.m0_2.b(((s0.mb_2) composerImpl.k(s0.nb_2.a)).o, 0L, ge.a_2.Q(9), null, null, 0L,
                                        ge.a_2.Q(11), null, 16646141), composer, 0, 24960, 110586);
                                composerImpl.q(false);
                            }
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1071671313);
                            composerImpl.q(false);
                        }
                        // These two q(true) calls match the g0 openings of the column and then of
                        // the outer row, in reverse order of opening.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            case 1:
                {
                    ((Integer) obj2).getClass();
                    // obj2 is only cast and dereferenced, which throws for null or a non-Integer.
                    // The incoming changed bits are ignored, and a value computed by s_2.R from a
                    // constant is passed instead.
                    int changed = androidx.compose.runtime.s_2.R(196615);
                    s0.b6_2.e((e1.f_2) this.first, (k1.q_2) this.second, (s0.n3_2) this.third, this.enabled, this.color, (e1.f_2) this.fourth, (Composer) obj, changed);
                    break;
                }
            default:
                {
                    ((Integer) obj2).getClass();
                    // Same pattern as mode 1 with a different constant; j8Holder's a receives the
                    // remaining fields in the order the mode 2 constructor stored them.
                    int changed = androidx.compose.runtime.s_2.R(196609);
                    ((s0.j8_2) this.first).a((u.k_2) this.second, (k1.q_2) this.third, (s0.e8) this.fourth, this.enabled, this.color, (Composer) obj, changed);
                    break;
                }
        }
        return nd.a0_2.a;
    }
}
