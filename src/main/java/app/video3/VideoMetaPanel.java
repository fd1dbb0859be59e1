/*
 * Draws the metadata and actions block for one video in Compose, or calls the row composable
 * again, depending on a kind tag that each constructor sets. Kind 0 builds an outer column. It
 * holds a row with the thumbnail and a details column, then a divider, then an action row with
 * play, share, save and delete options, each wired to its callback. Kind 1 calls VideoMediaRow
 * again with the same video, flags and callbacks, after recomputing the change flags. Both
 * constructors fill the same fields and differ only in argument order and the kind value.
 */
package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;

import app.localapi.Utils;
import app.runtime3.StringFormatter;

import j2.c2_2;

import s0.xa_2;

import video.model.VideoMediaProjection;

import w.c1_2;
import w.r1_2;
import w.s1_2;
import w.w1_2;

public class VideoMetaPanel implements app.callbacks.BinaryFunction {
    /**
     * Chooses the branch in invoke. The first constructor sets 0, which draws the panel. The
     * second sets 1, which calls VideoMediaRow again.
     */
    public final int kind;
    public final VideoMediaProjection video;
    /**
     * Read once into z in invoke. It adds the saving notice and switches the save option's label,
     * description and boolean argument.
     */
    public final boolean isSaving;
    public final de.a_2 onPlay;
    public final de.a_2 onShare;
    public final de.a_2 onSave;
    public final de.a_2 onDelete;
    /**
     * Passed unchanged as the boolean argument of the delete option.
     */
    public final boolean canDelete;

    /**
     * Builds the kind-0 variant. Unlike the kind-1 constructor, it takes canDelete after the
     * callbacks, so callers must match the order.
     */
    public VideoMetaPanel(VideoMediaProjection video, boolean isSaving, de.a_2 onPlay, de.a_2 onShare, de.a_2 onSave, de.a_2 onDelete, boolean canDelete) {
        this.kind = 0;
        this.video = video;
        this.isSaving = isSaving;
        this.onPlay = onPlay;
        this.onShare = onShare;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.canDelete = canDelete;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // When the low two bits of $changed equal 2, the inputs are marked unchanged and
                // skipping is allowed. For example, $changed = 2 gives false, while 0 or 3 give
                // true.
                boolean shouldRender = ($changed & 3) != 2;
                int forceFlag = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                c2_2 applier = composerImpl.a;
                // U decides whether the body runs. When it declines, X in the else branch skips
                // the group and keeps what was composed before.
                if (composerImpl.U(forceFlag, shouldRender)) {
                    float spacing = 12;
                    k1.n_2 baseModifier = k1.n_2.a;
                    k1.q_2 modifier = w.c_2.A(baseModifier, spacing);
                    w.d_2 verticalArrangement = w.i_2.c;
                    k1.g horizontalAlignment = k1.b_2.v0;
                    w.v_2 rememberColumnMeasurePolicy = w.u_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
                    // The key hash and locals are read before g0 opens the node, so the values
                    // stored on the node below match this position.
                    int existingCompositeKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 compositionLocalMap = composerImpl.m();
                    k1.q_2 materializedModifier = k1.a_2.c($composer, modifier);
                    j2.h_2.W.getClass();
                    j2.f_2 constructor = j2.g.b;
                    // g0 opens a node. While the composer is inserting (S), l creates it from the
                    // constructor factory; otherwise q0 reuses the existing node.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    // These P calls push the measure policy, locals, key hash and modifier onto
                    // the open node. The same four setters are reused for every nested node below.
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P($composer, setMeasurePolicy, rememberColumnMeasurePolicy);
                    j2.e_2 setCompositionLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P($composer, setCompositionLocalMap, compositionLocalMap);
                    Integer compositeKeyHash = existingCompositeKeyHash;
                    j2.e_2 setCompositeKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P($composer, setCompositeKeyHash, compositeKeyHash);
                    j2.d_2 applyCompositeKeyHash = j2.g.h;
                    androidx.compose.runtime.s_2.L($composer, applyCompositeKeyHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P($composer, setModifier, materializedModifier);
                    // Inner row that holds the thumbnail, a spacer and the weighted details
                    // column, in that order.
                    k1.h_2 rowAlignment = k1.b_2.s0;
                    s1_2 rememberRowMeasurePolicy = r1_2.a(w.i_2.a, rowAlignment, $composer, 48);
                    int existingCompositeKeyHash2 = Long.hashCode(composerImpl.T);
                    n1_2 compositionLocalMap2 = composerImpl.m();
                    k1.q_2 materializedModifier2 = k1.a_2.c($composer, baseModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P($composer, setMeasurePolicy, rememberRowMeasurePolicy);
                    androidx.compose.runtime.s_2.P($composer, setCompositionLocalMap, compositionLocalMap2);
                    // Passes the same key-hash setter and apply action that the outer column used
                    // directly.
                    StringFormatter.updateCompositeKeyHash(existingCompositeKeyHash2, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
                    androidx.compose.runtime.s_2.P($composer, setModifier, materializedModifier2);
                    // Thumbnail is sized 132 by 74 through two chained size modifiers on the plain
                    // base modifier.
                    k1.q_2 thumbnailModifier = w1_2.g(w1_2.t(baseModifier, 132), 74);
                    VideoMediaProjection media = this.video;
                    ComfyRemoteEndpointScreens.videoItem(media, thumbnailModifier, $composer, 48);
                    // Creation time, height and width are kept in locals because they feed both
                    // the details text and the description string built after the divider.
                    long j = media.createdAtMs;
                    long j2 = media.height;
                    long j3 = media.width;
                    // Spacer uses the same 12 as the outer padding to separate the thumbnail from
                    // the text.
                    w.c_2.g($composer, w1_2.t(baseModifier, spacing));
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set lets the details column take the row width left after
                    // the fixed thumbnail and spacer.
                    c1_2 weightModifier = new c1_2(1.0F, true);
                    w.v_2 rememberColumnMeasurePolicy2 = w.u_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
                    int existingCompositeKeyHash3 = Long.hashCode(composerImpl.T);
                    n1_2 compositionLocalMap3 = composerImpl.m();
                    k1.q_2 materializedModifier3 = k1.a_2.c($composer, weightModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P($composer, setMeasurePolicy, rememberColumnMeasurePolicy2);
                    androidx.compose.runtime.s_2.P($composer, setCompositionLocalMap, compositionLocalMap3);
                    StringFormatter.updateCompositeKeyHash(existingCompositeKeyHash3, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
                    androidx.compose.runtime.s_2.P($composer, setModifier, materializedModifier3);
                    // Four text lines follow: duration, resolution with fps, file size, and
                    // creation time. The last three use colour s from the colour scheme with
                    // smaller styles.
                    String formatDuration = ComfyRemoteEndpointScreens.formatDuration(media.durationUs);
                    u2.m0_2 textStyle = s0.s_2.u($composer).i;
                    xa_2.b(formatDuration, null, 0L, 0L, y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 1572864, 0,
                            131006);
                    // formatResolution takes width (j3) first, then height (j2). The frame rate is
                    // appended after a middle dot, for example 24 fps gives the formatted
                    // resolution followed by " · 24 fps".
                    String str = ComfyRemoteEndpointScreens.formatResolution(j3, j2) + " · " + media.fps + " fps";
                    u2.m0_2 textStyle2 = s0.s_2.u($composer).l_3;
                    xa_2.b(str, null, s0.s_2.t($composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, $composer, 0, 0,
                            131066);
                    String formatBytesAuto = ComfyRemoteEndpointScreens.formatBytesAuto(media.sizeBytes);
                    u2.m0_2 textStyle3 = s0.s_2.u($composer).l_3;
                    xa_2.b(formatBytesAuto, null, s0.s_2.t($composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, $composer, 0, 0,
                            131066);
                    String concat = "创建于 ".concat(ComfyRemoteEndpointScreens.formatDateTime(j));
                    u2.m0_2 textStyle4 = s0.s_2.u($composer).o;
                    xa_2.b(concat, null, s0.s_2.t($composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, $composer, 0, 0,
                            131066);
                    // Two closes: the first ends the details column, the second ends the thumbnail
                    // row. This returns to the outer column before the divider.
                    composerImpl.q(true);
                    composerImpl.q(true);
                    // Divider colour is B at 0.4 alpha, and its modifier adds 8 of top padding.
                    long dividerColor = r1.t_2.b(0.4F, s0.s_2.t($composer).B);
                    s0.s_2.f(w.c_2.E(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13), 0.0F, dividerColor, $composer, 6, 2);
                    // Shared suffix for every option's description: the resolution, then a
                    // separator with the created-at wording, then the formatted time.
                    String str2 = StringFormatter.concatThree(ComfyRemoteEndpointScreens.formatResolution(j3, j2), "，创建于 ", ComfyRemoteEndpointScreens.formatDateTime(j));
                    // Action row spans the full width. It holds the optional saving notice and all
                    // four options.
                    k1.q_2 origin = w1_2.e(baseModifier, 1.0F);
                    s1_2 rememberRowMeasurePolicy2 = r1_2.a(w.i_2.b, k1.b_2.t0, $composer, 54);
                    int existingCompositeKeyHash4 = Long.hashCode(composerImpl.T);
                    n1_2 compositionLocalMap4 = composerImpl.m();
                    k1.q_2 materializedModifier4 = k1.a_2.c($composer, origin);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P($composer, setMeasurePolicy, rememberRowMeasurePolicy2);
                    androidx.compose.runtime.s_2.P($composer, setCompositionLocalMap, compositionLocalMap4);
                    StringFormatter.updateCompositeKeyHash(existingCompositeKeyHash4, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
                    androidx.compose.runtime.s_2.P($composer, setModifier, materializedModifier4);
                    boolean z = isSaving;
                    // Each branch opens its own keyed group with d0, so toggling isSaving adds or
                    // removes the notice without shifting its siblings. The false branch opens and
                    // closes an empty group to keep the structure balanced.
                    if (z) {
                        composerImpl.d0(-177438020);
                        u2.m0_2 textStyle5 = s0.s_2.u($composer).o;
                        long j5 = s0.s_2.t($composer).s;
                        xa_2.b("正在另存…", w.c_2.E(baseModifier, 0.0F, 0.0F, 4, 0.0F, 11), j5, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, textStyle5, $composer, 54, 0, 131064);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-177160694);
                        composerImpl.q(false);
                    }
                    // Each option gets a label, an icon, a description that joins an action prefix
                    // with str2, a fixed tag string, and its callback wrapped by
                    // Adapt.valueSupplier.
                    ComfyRemoteEndpointScreens.showOptionRow("播放", v9.y_2.e0, Utils.concatTwo("播放视频，", str2),
                            "video.media_play", de.Adapt.valueSupplier(onPlay), false, 0L, $composer, 3078, 96);
                    ComfyRemoteEndpointScreens.showOptionRow("分享", v9.y_2.q0, Utils.concatTwo("分享视频，", str2),
                            "video.media_share", de.Adapt.valueSupplier(onShare), false, 0L, $composer, 3078, 96);
                    // While saving, both the label and the description prefix switch to
                    // in-progress wording. !z is passed in the same boolean slot where delete
                    // passes canDelete.
                    String str3 = z ? "另存中" : "另存";
                    ComfyRemoteEndpointScreens.showOptionRow(str3, v9.y_2.w,
                            Utils.concatTwo(z ? "正在另存视频，" : "另存视频，", str2), "video.media_save", de.Adapt.valueSupplier(onSave), !z, 0L, $composer, 3072, 64);
                    w1.f_2 deleteIcon = v9.y_2.K;
                    String str4 = Utils.concatTwo("删除视频，", str2);
                    // Delete is the only option that passes an explicit colour, w from the colour
                    // scheme, along with canDelete in the boolean slot.
                    long j6 = s0.s_2.t($composer).w;
                    ComfyRemoteEndpointScreens.showOptionRow("删除", deleteIcon, str4, "video.media_delete", de.Adapt.valueSupplier(onDelete), canDelete, j6, $composer, 3078, 0);
                    // Closes the action row and then the outer column, the two nodes still open at
                    // this point.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Kind 1 reads p2 only to unbox it and builds fresh flags with R(1). It then calls
                // VideoMediaRow with the stored fields, wrapping each callback with Adapt.action0.
                int changed = androidx.compose.runtime.s_2.R(1);
                ComfyRemoteEndpointScreens.VideoMediaRow(this.video, isSaving, canDelete, de.Adapt.action0(onPlay), de.Adapt.action0(onShare), de.Adapt.action0(onSave), de.Adapt.action0(onDelete), $composer, changed);
                return nd.a0_2.a;
            }
        }
    }

    /**
     * Builds the kind-1 variant, which replays VideoMediaRow. Note that canDelete comes before the
     * four callbacks here.
     */
    public VideoMetaPanel(VideoMediaProjection video, boolean isSaving, boolean canDelete, de.a_2 onPlay, de.a_2 onShare, de.a_2 onSave, de.a_2 onDelete, int changed) {
        this.kind = 1;
        this.video = video;
        this.isSaving = isSaving;
        this.canDelete = canDelete;
        this.onPlay = onPlay;
        this.onShare = onShare;
        this.onSave = onSave;
        this.onDelete = onDelete;
    }
}
