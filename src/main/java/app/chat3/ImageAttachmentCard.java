/*
 * Composes a one-row attachment card. The row holds a tinted square badge, then a weighted text
 * column, then a remove button that receives onRemove. The column shows the title and, when
 * showDetails is true, a format/size line plus a source summary derived from imageUrl. Each layout
 * node is started, given its measure policy, locals, composite key hash and modifier, and ended
 * with q(true). Every group opened with d0 is closed with q(false) on each branch, which keeps the
 * composition's group structure balanced. When the composer reports nothing to do, the body is
 * skipped and X() records the skip.
 */
package app.chat3;

import java.util.Locale;

public final class ImageAttachmentCard implements app.callbacks.BinaryFunction {
    public final de.a_2 onRemove;

    public final u.k_2 modifier;

    public final boolean showDetails;

    public final long accentColor;

    public final int imageCount;

    public final String title;

    public final long titleColor;

    public final String formatLabel;

    public final String sizeLabel;

    public final String imageUrl;

    public ImageAttachmentCard(de.a_2 onRemove, u.k_2 modifier, boolean z, long j, int i, String str, long j2, String str2, String str3, String str4) {
        this.onRemove = onRemove;
        this.modifier = modifier;
        this.showDetails = z;
        this.accentColor = j;
        this.imageCount = i;
        this.title = str;
        this.titleColor = j2;
        this.formatLabel = str2;
        this.sizeLabel = str3;
        this.imageUrl = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        int iIntValue = (Integer) obj2;
        // The low two bits of the change flags carry the force bit and the changed state. Flags of
        // 2 mean nothing changed and no force, so shouldRender is false. Flags of 3 set the force
        // bit.
        boolean shouldRender = (iIntValue & 3) != 2;
        int forceFlag = iIntValue & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        j2.c2_2 applier = composerImpl.a;
        if (composerImpl.U(forceFlag, shouldRender)) {
            float verticalPadding = 9;
            k1.n_2 n_2Var = k1.n_2.a;
            // Padding arguments are 12, 9, 6 and 9. The repeated 9 is the vertical padding above
            // and below the row.
            k1.q_2 rowModifier = w.c_2.D(n_2Var, 12, verticalPadding, 6, verticalPadding);
            k1.h_2 h_2Var = k1.b_2.t0;
            w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, h_2Var, composer, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedModifier = k1.a_2.c(composer, rowModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeConstructor = j2.g.b;
            composerImpl.g0();
            // S is true while new nodes are being inserted, so the node is created with the
            // constructor. Otherwise the existing node is reused.
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowMeasurePolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
            Integer numValueOf = compositeKeyHash;
            j2.e_2 setCompositeKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setCompositeKeyHash, numValueOf);
            j2.d_2 applyCompositeKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyCompositeKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, materializedModifier);
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            androidx.compose.runtime.l0_2 composerImpl1 = (androidx.compose.runtime.l0_2) composer;
            // The badge background is theme color p at 76% alpha.
            long jB = r1.t_2.b(0.76F, ((s0.z0_2) composerImpl1.k(localColors)).p);
            float cornerSize = 10;
            b0.d_2 badgeShape = b0.e_2.b(cornerSize);
            float badgeSize = 30;
            boolean z = this.showDetails;
            // The badge is 30 wide with corners of 10. Its content lambda receives accentColor and
            // the showDetails flag.
            s0.r9_2.a(w.w1_2.i(n_2Var, badgeSize, 0.0F, 2), badgeShape, jB, 0L, 0.0F, 0.0F, null,
                    e1.l_2.d(1127738096, new AttachmentLabelLambda(1, this.accentColor, z), composer), composer, 12582918, 120);
            // Spacer of 10 between the badge and the text column.
            w.c_2.g(composer, w.w1_2.t(n_2Var, cornerSize));
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take the space left after the badge and
            // the button.
            w.c1_2 weightModifier = new w.c1_2(1.0F, true);
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap2 = composerImpl.m();
            k1.q_2 materializedModifier2 = k1.a_2.c(composer, weightModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnMeasurePolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap2);
            // Performs the same set-and-apply steps for the composite key hash as the row node,
            // through one helper call.
            s.z_2.u(compositeKeyHash2, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, materializedModifier2);
            String strH = this.title;
            // The count suffix is added only when details are shown and there is more than one
            // image. With imageCount 3, h combines the title, the separator text, 3 and the
            // trailing text. With imageCount 1 or less the title stays as it is.
            if (z) {
                int count = this.imageCount;
                if (count > 1) {
                    strH = s.z_2.h(count, strH, " · 共 ", " 张图片");
                }
            }
            androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
            u2.m0_2 titleStyle = ((s0.mb_2) composerImpl1.k(localTypography)).l_3;
            y2.k_2 fontWeight = y2.k_2.Y;
            long titleColor = this.titleColor;
            // titleColor is kept in a local because it also tints the remove icon below.
            s0.xa_2.b(strH, null, titleColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110522);
            if (z) {
                // The detailed and plain branches each open a group with its own key, so
                // composition can tell the two layouts apart.
                composerImpl.d0(404843868);
                s0.xa_2.b(this.formatLabel + " · " + this.sizeLabel, null, ((s0.z0_2) composerImpl1.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false,
                        2, 0, ((s0.mb_2) composerImpl1.k(localTypography)).o, composer, 0, 24960, 110586);
                // Searches imageUrl from index 0 with the description pattern. Group 2 of a match
                // is taken as the image source, or null if there is no such group.
                ah.k_2 lastImageSourceMatch = ImageAttachmentUtils.IMAGE_DESCRIPTION_PATTERN.b(this.imageUrl, 0);
                String compressedText = null;
                if (lastImageSourceMatch != null) {
                    String source = (String) od.p_2.P0(lastImageSourceMatch.a(), 2);
                    if (source != null) {
                        String trimmed = ah.q_2.l1(source).toString();
                        if (trimmed != null) {
                            // A blank source is treated the same as no source, and leaves
                            // compressedText null.
                            if (ah.q_2.J0(trimmed)) {
                                trimmed = null;
                            }
                            if (trimmed != null) {
                                String sourceKind = ah.x_2.m0(trimmed, "content://", true) ? "系统图片"
                                        : ah.x_2.m0(trimmed, "file://", true) ? "本地文件"
                                        : !ah.x_2.m0(trimmed, "http://", true) && !ah.x_2.m0(trimmed, "https://", true)
                                        ? ah.x_2.m0(trimmed, "data:image", true) ? "内联图片"
                                        : "图片输入" : "网络图片";
                                String extension = ah.q_2.e1('.', ah.q_2.f1('?', trimmed, trimmed), "");
                                int length = extension.length();
                                // Only short extensions (2 to 5 characters) are shown.
                                if (2 > length || length >= 6) {
                                    extension = null;
                                }
                                if (extension != null) {
                                    // Locale.ROOT keeps upper-casing independent of the device
                                    // language, so png becomes PNG on every device.
                                    compressedText = extension.toUpperCase(Locale.ROOT);
                                    ee.l_2.h("toUpperCase(...)", compressedText);
                                }
                                // Joins the kind, the extension and a fixed note with ' · ' as the
                                // separator, and the joined text replaces the bare extension in
                                // compressedText.
                                compressedText = od.p_2.T0(od.l_2.P0(new String[]{sourceKind, compressedText,
                                        "发送前自动压缩"}), " · ", null, null, null,
                                        62);
                            }
                        }
                    }
                }
                // A missing summary still opens and closes an empty group, so the group structure
                // matches whether or not the summary exists.
                if (compressedText == null) {
                    composerImpl.d0(405249812);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(405249813);
                    // The summary uses theme color s at 78% alpha and is limited to one line.
                    s0.xa_2.b(compressedText, null, r1.t_2.b(0.78F, ((s0.z0_2) composerImpl1.k(localColors)).s), 0L, null, null, 0L, null, 0L, 2,
                            false, 1, 0, ((s0.mb_2) composerImpl1.k(localTypography)).o, composer, 0, 24960, 110586);
                    composerImpl.q(false);
                }
                // Closes the details group opened with key 404843868.
                composerImpl.q(false);
            } else {
                composerImpl.d0(405659757);
                composerImpl.q(false);
            }
            // Ends the weighted column node. The remove button is then added as the last child of
            // the row.
            composerImpl.q(true);
            float iconSize = app.feedback.ui.IconPlateSizes.iconSmallSize;
            e1.f_2 iconContent = e1.l_2.d(1256026717, new app.agent.ui2.ContentColorLambda(1, titleColor), composer);
            // The button gets the same size of 30 as the badge, plus the caller's modifier.
            app.feedback.ui.ControlsKt.IconButton("移除附件", this.onRemove, null, false, false, badgeSize, iconSize, 0L, 0L, 0L, 0L, 0L, null, false, false,
                    this.modifier, iconContent, composer, 196614, 1769472, 32668);
            // Ends the row node.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
