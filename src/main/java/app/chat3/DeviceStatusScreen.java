/*
 * Builds one Compose content lambda that draws a device status card from fifteen values captured
 * at construction. When invoked with a composer and a change mask, it emits a header row, a memory
 * section, one row per non-memory device item and a bubble-size picker, each separated by a thin
 * divider. The header row holds a level dot, two texts and a collapse icon. The memory section
 * shows an availability line, an optional progress bar and a used/total summary. Click actions are
 * cached in the composer and rebuilt only when the values they capture change. Every layout node
 * opened with g0 is closed by a matching q(true), and every d0 group by a matching q(false), so
 * their order must be kept.
 */
package app.chat3;

import com.ralbetro.mca.StatusLevel;
import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ralbetro.mca.ActionCallback;
import com.ralbetro.mca.StateValueProvider;

import components.AppControls;
import app.design.AppDimens;
import app.feedback.ui.HapticFeedbackHelper;

import widgets.ScaleButtonRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// ── 对话式设备状态卡片 ────────────────────────────────────────

/**
 * 对话式设备状态卡片。
 *
 * @param devices 所有设备状态数据项
 * @param level 整体状态等级（用于标题旁状态点的颜色）
 */
public class DeviceStatusScreen
    implements app.callbacks.BinaryFunction
{
    /**
     * Elements are cast to ChatDeviceStatusItem inside invoke, so every element must be of that
     * type; the one whose key equals "memory" is skipped because memory has its own section.
     */
    public final List devices;
    /**
     * Turned into the header dot's color through DeviceStatusKt.levelColor.
     */
    public final StatusLevel level;
    /**
     * Captured by the collapse action and by every bubble-size callback; a change to it makes the
     * composer-cached copies of those actions be rebuilt.
     */
    public final HapticFeedbackHelper controller;
    /**
     * Read nowhere in this class except to be handed to the collapse action and used as one of its
     * cache keys.
     */
    public final MutableState expanded;
    public final String title;
    /**
     * Only its nullness is checked: null hides the progress bar, and otherwise the bar's value
     * comes from progressState, not from this field.
     */
    public final Float progress;
    /**
     * Zero or less switches the memory section to fixed placeholder texts and skips the used/total
     * calculation.
     */
    public final long totalMemory;
    /**
     * Subtracted from totalMemory to get the used amount; a negative difference is shown as zero.
     */
    public final long availableMemory;
    /**
     * Appended after a fixed prefix only when totalMemory is positive.
     */
    public final String availableText;
    public final long availableColor;
    /**
     * Wrapped in a StateValueProvider that feeds the bar's value.
     */
    public final State progressState;
    public final long progressColor;
    /**
     * Used only for the size text; which preset is highlighted is decided from bubbleSizeState
     * instead, so the two can disagree.
     */
    public final float bubbleSize;
    /**
     * Its current value, read as a Number, chooses the highlighted preset, and it is also passed
     * into each preset's click callback.
     */
    public final MutableState bubbleSizeState;
    public final SharedPreferences prefs;

    /**
     * Stores each argument as given; no argument is validated or copied here.
     */
    public DeviceStatusScreen(List devices, StatusLevel level, HapticFeedbackHelper controller, MutableState expanded, String title, Float progress, long totalMemory, long availableMemory, String availableText, long availableColor, State progressState, long progressColor, float bubbleSize, MutableState bubbleSizeState, SharedPreferences prefs)
    {
        this.devices = devices;
        this.level = level;
        this.controller = controller;
        this.expanded = expanded;
        this.title = title;
        this.progress = progress;
        this.totalMemory = totalMemory;
        this.availableMemory = availableMemory;
        this.availableText = availableText;
        this.availableColor = availableColor;
        this.progressState = progressState;
        this.progressColor = progressColor;
        this.bubbleSize = bubbleSize;
        this.bubbleSizeState = bubbleSizeState;
        this.prefs = prefs;
    }

    /**
     * The first argument must be a Composer backed by ComposerImpl and the second an Integer
     * change mask; every other input comes from the fields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Composer composer = (Composer)obj;
        int i = (Integer)obj2;
        k1.h_2 verticalAlignment = k1.b_2.t0;
        k1.g horizontalAlignment = k1.b_2.v0;
        // The body may be skipped only when the two low bits of the mask equal exactly 2, e.g. a
        // mask of 6 gives 6 & 3 = 2 so changed is false, while 5 gives 1 so changed is true.
        boolean changed = (i & 3) != 2;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        // When U returns false the whole card is skipped and X is called instead in the else
        // branch.
        if(composerImpl.U(forceFlag, changed))
        {
            q.x1_2 scrollState = q.n_2.v(composer);
            k1.n_2 companion = k1.n_2.a;
            k1.q_2 modifier = q.n_2.z(companion, scrollState, false, 14);
            // cardPadding and elementSpacing pad the card; cardPadding is reused below as the
            // start indent of each item's detail text, and elementSpacing as the corner radius of
            // the size buttons.
            float cardPadding = 13;
            float elementSpacing = 11;
            modifier = w.c_2.B(modifier, cardPadding, elementSpacing);
            // Serves both as the outer column's item spacing and as the size of the header's level
            // dot.
            float spacing = 9;
            w.v_2 verticalChain = w.u_2.a(w.i_2.g(spacing), horizontalAlignment, composer, 6);
            ComposerImpl currentComposer = (ComposerImpl)composer;
            // The node id is taken from the hash of currentComposer.T at this point, so it is read
            // again before each new node rather than reused.
            int id = Long.hashCode(currentComposer.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 resolvedModifier = k1.a_2.c(composer, modifier);
            j2.f_2 nodeFactory = j2.g.b;
            // Opens the outer column: the node is created with nodeFactory when S is true and
            // reused through q0 otherwise, then the chain, local map, id and resolved modifier are
            // applied in the same fixed order used for every node below.
            composerImpl.g0();
            if(composerImpl.S)
                composerImpl.l(nodeFactory);
            else
                composerImpl.q0();
            j2.e_2 setter = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setter, verticalChain);
            j2.e_2 setter1 = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setter1, localMap);
            Integer id1 = id;
            j2.e_2 setter2 = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setter2, id1);
            j2.d_2 setter3 = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, setter3);
            j2.e_2 setter4 = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setter4, resolvedModifier);
            w.b_2 start = w.i_2.a;
            // The header row; it stays open until the q(true) that follows the collapse icon.
            w.s1_2 rowChain = w.r1_2.a(start, verticalAlignment, composer, 48);
            int id2 = Long.hashCode(currentComposer.T);
            androidx.compose.runtime.n1_2 localMap2 = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composer, companion);
            composerImpl.g0();
            if(composerImpl.S)
                composerImpl.l(nodeFactory);
            else
                composerImpl.q0();
            androidx.compose.runtime.s_2.P(composer, setter, rowChain);
            androidx.compose.runtime.s_2.P(composer, setter1, localMap2);
            // Receives the same setter2 and setter3 that the outer column applied separately, so
            // the id handling matches across nodes.
            s.z_2.u(id2, composer, setter2, composer, setter3);
            androidx.compose.runtime.s_2.P(composer, setter4, rowModifier);
            // The dot is a square of size spacing clipped with b0.e_2.a and filled with the level
            // color.
            k1.q_2 levelIconModifier = o1.h_2.b(w.w1_2.p(companion, spacing), b0.e_2.a);
            long levelTint = DeviceStatusKt.levelColor(level, composer);
            r1.m0_2 rectangleShape = r1.z_2.b;
            w.o_2.a(q.n_2.g(levelIconModifier, levelTint, rectangleShape), composer, 0);
            w.c_2.g(composer, w.w1_2.t(companion, 8));
            // Weight 1.0F lets the title column take the row's remaining width, pushing the
            // collapse icon to the end.
            k1.q_2 titleWeightModifier = w.t1_2.a(1.0F);
            w.v_2 titleChain = w.u_2.a(w.i_2.g(1), horizontalAlignment, composer, 6);
            int id3 = Long.hashCode(currentComposer.T);
            androidx.compose.runtime.n1_2 localMap3 = composerImpl.m();
            k1.q_2 titleModifier = k1.a_2.c(composer, titleWeightModifier);
            composerImpl.g0();
            if(composerImpl.S)
                composerImpl.l(nodeFactory);
            else
                composerImpl.q0();
            androidx.compose.runtime.s_2.P(composer, setter, titleChain);
            androidx.compose.runtime.s_2.P(composer, setter1, localMap3);
            s.z_2.u(id3, composer, setter2, composer, setter3);
            androidx.compose.runtime.s_2.P(composer, setter4, titleModifier);
            u2.m0_2 titleStyle = s0.s_2.u(composer).m;
            y2.k_2 titleWeight = y2.k_2.Z;
            // Heading text is fixed; only the line under it comes from the title field.
            s0.xa_2.b("MCA \u8bbe\u5907\u72b6\u6001", null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
            u2.m0_2 bodyStyle = s0.s_2.u(composer).o;
            long bodyColor = s0.s_2.t(composer).s;
            s0.xa_2.b(title, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Closes the title column; the next q(true) after the icon closes the header row.
            composerImpl.q(true);
            float iconSize = AppDimens.iconSize;
            HapticFeedbackHelper controller = this.controller;
            boolean chevronChanged = composerImpl.g(controller);
            MutableState expanded = this.expanded;
            // The cached click action is rebuilt when controller or expanded changed, or when the
            // slot still holds the empty marker on first composition.
            boolean chevronStateChanged = chevronChanged | composerImpl.g(expanded);
            Object chevronClickAction = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if(chevronStateChanged || chevronClickAction == empty)
            {
                // Built with controller, expanded and the integer 1; the new object is stored with
                // n0 so later passes can reuse it.
                chevronClickAction = new AppLogger(controller, expanded, 1);
                composerImpl.n0(chevronClickAction);
            }
            AppControls.iconAction("\u6536\u8d77\u8bbe\u5907\u72b6\u6001", (de.a_2)chevronClickAction, null, false, false, 0.0F, iconSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComposables.collapseIcon, composer, 6, 1597440, 49084);
            composerImpl.q(true);
            // Half-width stroke shared by all three dividers and by the borders of the size
            // buttons.
            float lineWidth = (float)0.5;
            // Divider tinted with the scheme color B at 0.55 alpha.
            s0.s_2.f(null, lineWidth, r1.t_2.b(0.55F, s0.s_2.t(composer).B), composer, 48, 1);
            // Tags the memory column with a fixed string so it can be found apart from the
            // per-item tags below.
            k1.q_2 memoryModifier = k2.f0_2.w(companion, "chat-device-status-memory");
            w.v_2 memoryChain = w.u_2.a(w.i_2.g(4), horizontalAlignment, composer, 6);
            int id4 = Long.hashCode(currentComposer.T);
            androidx.compose.runtime.n1_2 localMap4 = composerImpl.m();
            k1.q_2 memoryResolvedModifier = k1.a_2.c(composer, memoryModifier);
            composerImpl.g0();
            if(composerImpl.S)
                composerImpl.l(nodeFactory);
            else
                composerImpl.q0();
            androidx.compose.runtime.s_2.P(composer, setter, memoryChain);
            androidx.compose.runtime.s_2.P(composer, setter1, localMap4);
            s.z_2.u(id4, composer, setter2, composer, setter3);
            androidx.compose.runtime.s_2.P(composer, setter4, memoryResolvedModifier);
            w.s1_2 memoryHeaderChain = w.r1_2.a(start, k1.b_2.u0, composer, 48);
            int id5 = Long.hashCode(currentComposer.T);
            androidx.compose.runtime.n1_2 localMap5 = composerImpl.m();
            k1.q_2 memoryHeaderModifier = k1.a_2.c(composer, companion);
            composerImpl.g0();
            if(composerImpl.S)
                composerImpl.l(nodeFactory);
            else
                composerImpl.q0();
            androidx.compose.runtime.s_2.P(composer, setter, memoryHeaderChain);
            androidx.compose.runtime.s_2.P(composer, setter1, localMap5);
            s.z_2.u(id5, composer, setter2, composer, setter3);
            androidx.compose.runtime.s_2.P(composer, setter4, memoryHeaderModifier);
            u2.m0_2 memoryLabelStyle = s0.s_2.u(composer).o;
            s0.xa_2.b("\u5185\u5b58", null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, memoryLabelStyle, composer, 6, 0, 131066);
            w.c_2.g(composer, w.t1_2.a(1.0F));
            long total = totalMemory;
            // With totalMemory positive, the availability text is the fixed prefix followed by
            // availableText; otherwise a placeholder is shown whatever availableText holds.
            String memoryAvailable = total > 0L ? "\u53ef\u7528 ".concat(availableText) : "\u5185\u5b58\u5f85\u68c0\u6d4b";
            u2.m0_2 memoryStyle = u2.m0_2.b(s0.s_2.u(composer).h, 0L, 0L, null, null, 0L, 0L, null, 16777151);
            s0.xa_2.b(memoryAvailable, null, availableColor, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, memoryStyle, composer, 1572864, 0, 131002);
            composerImpl.q(true);
            // Each branch opens its own d0 group with a distinct key and closes it with q(false),
            // so the group structure differs between the bar being present and absent.
            if(progress == null)
            {
                composerImpl.d0(151843368);
                composerImpl.q(false);
            } else
            {
                composerImpl.d0(151843369);
                State progressState = this.progressState;
                boolean progressSupplierChanged = composerImpl.g(progressState);
                Object progressSupplier = composerImpl.R();
                // The supplier depends only on progressState, so it is recreated just when that
                // state object changes or on first composition.
                if(progressSupplierChanged || progressSupplier == empty)
                {
                    progressSupplier = new StateValueProvider(progressState, 4);
                    composerImpl.n0(progressSupplier);
                }
                de.a_2 progressValue = (de.a_2)progressSupplier;
                // The bar spans full width, is 5 high and is clipped with corner radius 3.
                k1.q_2 progressModifier = o1.h_2.b(w.w1_2.g(w.w1_2.e(companion, 1.0F), 5), b0.e_2.b(3));
                long progressTrackColor = s0.s_2.t(composer).r;
                s0.c7_2.c(progressValue, progressModifier, progressColor, progressTrackColor, 0, 0.0F, null, composer, 0, 112);
                composerImpl.q(false);
            }
            String memoryValue;
            if(total > 0L)
            {
                // E.g. total 8000 and available 9000 give -1000, which is shown as 0; total 8000
                // and available 3000 give 5000 used out of 8000.
                long usedMb = total - availableMemory;
                memoryValue = cf.a_2.n("\u5df2\u7528 ", DeviceStatusKt.formatBytes(usedMb < 0L ? 0L : usedMb), " / \u5171 ", DeviceStatusKt.formatBytes(total));
            } else
            {
                // Without a positive total no subtraction is done, so availableMemory is ignored.
                memoryValue = "\u7cfb\u7edf\u5185\u5b58\u6570\u636e\u5c1a\u672a\u8fd4\u56de";
            }
            u2.m0_2 memorySummaryStyle = s0.s_2.u(composer).o;
            s0.xa_2.b(memoryValue, null, s0.s_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, memorySummaryStyle, composer, 0, 0, 131066);
            // Closes the memory column opened for the section tag.
            composerImpl.q(true);
            s0.s_2.f(null, lineWidth, r1.t_2.b(0.55F, s0.s_2.t(composer).B), composer, 48, 1);
            // Wraps all device rows in one d0 group, closed by the q(false) after the loop.
            composerImpl.d0(-73098275);
            // 内存项单独显示，其余设备状态逐行列出
            ArrayList deviceList1 = new ArrayList();
            Iterator iterator = devices.iterator();
            // Copies every item except the one keyed "memory" into a new list, keeping the
            // original order; devices itself is left unchanged.
            do
            {
                if(!iterator.hasNext())
                    break;
                Object item = iterator.next();
                if(!((ChatDeviceStatusItem)item).key.equals("memory"))
                    deviceList1.add(item);
            } while(true);

            for(ChatDeviceStatusItem details : (ArrayList<ChatDeviceStatusItem>)deviceList1)
            {
                k1.q_2 itemRowModifier = w.w1_2.e(companion, 1.0F);
                String key = details.key;
                StatusLevel itemLevel = details.tone;
                // Each row's tag is the prefix plus the item's key, so two items with the same key
                // get the same tag.
                k1.q_2 itemModifier = k2.f0_2.w(itemRowModifier, "chat-device-status-".concat(key));
                w.v_2 itemChain = w.u_2.a(w.i_2.g(2), horizontalAlignment, composer, 6);
                int itemId = Long.hashCode(currentComposer.T);
                androidx.compose.runtime.n1_2 itemLocalMap = composerImpl.m();
                k1.q_2 itemResolvedModifier = k1.a_2.c(composer, itemModifier);
                j2.f_2 itemNodeFactory = j2.g.b;
                composerImpl.g0();
                if(composerImpl.S)
                    composerImpl.l(itemNodeFactory);
                else
                    composerImpl.q0();
                j2.e_2 itemSetter = j2.g.f;
                androidx.compose.runtime.s_2.P(composer, itemSetter, itemChain);
                j2.e_2 itemSetter1 = j2.g.e;
                androidx.compose.runtime.s_2.P(composer, itemSetter1, itemLocalMap);
                Integer itemIdBoxed = itemId;
                j2.e_2 itemSetter2 = j2.g.g;
                androidx.compose.runtime.s_2.P(composer, itemSetter2, itemIdBoxed);
                j2.d_2 itemSetter3 = j2.g.h;
                androidx.compose.runtime.s_2.L(composer, itemSetter3);
                j2.e_2 itemSetter4 = j2.g.d;
                androidx.compose.runtime.s_2.P(composer, itemSetter4, itemResolvedModifier);
                w.s1_2 itemHeaderChain = w.r1_2.a(w.i_2.a, verticalAlignment, composer, 48);
                int itemHeaderId = Long.hashCode(currentComposer.T);
                androidx.compose.runtime.n1_2 itemHeaderLocalMap = composerImpl.m();
                k1.q_2 itemHeaderModifier = k1.a_2.c(composer, companion);
                composerImpl.g0();
                if(composerImpl.S)
                    composerImpl.l(itemNodeFactory);
                else
                    composerImpl.q0();
                androidx.compose.runtime.s_2.P(composer, itemSetter, itemHeaderChain);
                androidx.compose.runtime.s_2.P(composer, itemSetter1, itemHeaderLocalMap);
                s.z_2.u(itemHeaderId, composer, itemSetter2, composer, itemSetter3);
                androidx.compose.runtime.s_2.P(composer, itemSetter4, itemHeaderModifier);
                // Each item gets its own dot, size 6, colored by the item's tone through the same
                // levelColor used in the header.
                w.o_2.a(q.n_2.g(o1.h_2.b(w.w1_2.p(companion, 6), b0.e_2.a), DeviceStatusKt.levelColor(itemLevel, composer), rectangleShape), composer, 0);
                w.c_2.g(composer, w.w1_2.t(companion, 7));
                String labelText = details.label;
                androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
                u2.m0_2 labelStyle = ((s0.mb_2)currentComposer.k(typographyLocal)).m;
                y2.k_2 weight = y2.k_2.Z;
                s0.xa_2.b(labelText, null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 1572864, 24576, 114622);
                if(!(1.0F > 0.0))
                    x.a_2.a("invalid weight; must be greater than zero");
                w.c_2.g(composer, new w.c1_2(1.0F, true));
                String valueText = details.value;
                u2.m0_2 valueStyle = ((s0.mb_2)currentComposer.k(typographyLocal)).m;
                // The value is drawn in the item's tone color, so label and value share the dot's
                // color scheme only through the value.
                s0.xa_2.b(valueText, null, DeviceStatusKt.levelColor(itemLevel, composer), 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, valueStyle, composer, 1572864, 24960, 110522);
                composerImpl.q(true);
                String detailText = details.detail;
                // The detail is indented by cardPadding on the start side only, lining it up under
                // the label rather than under the dot.
                k1.q_2 detailModifier = w.c_2.E(companion, cardPadding, 0.0F, 0.0F, 0.0F, 14);
                u2.m0_2 detailStyle = ((s0.mb_2)currentComposer.k(typographyLocal)).o;
                s0.xa_2.b(detailText, detailModifier, ((s0.z0_2)currentComposer.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, detailStyle, composer, 48, 24960, 110584);
                // Closes the item column; the q(true) before the detail text already closed the
                // item's header row.
                composerImpl.q(true);
            }

            // Ends the device-row group, so nothing for the size picker may be emitted inside it.
            composerImpl.q(false);
            androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
            s0.s_2.f(null, lineWidth, r1.t_2.b(0.55F, ((s0.z0_2)currentComposer.k(colorSchemeLocal)).B), composer, 48, 1);
            // The size section gets a fixed tag, like the memory section.
            k1.q_2 bubbleSizeRowModifier = k2.f0_2.w(companion, "chat-device-status-size");
            w.v_2 bubbleSizeRowChain = w.u_2.a(w.i_2.g(7), horizontalAlignment, composer, 6);
            int sizeId = Long.hashCode(currentComposer.T);
            androidx.compose.runtime.n1_2 sizeLocalMap = composerImpl.m();
            k1.q_2 sizeResolvedModifier = k1.a_2.c(composer, bubbleSizeRowModifier);
            j2.f_2 sizeNodeFactory = j2.g.b;
            composerImpl.g0();
            if(composerImpl.S)
            {
                composerImpl.l(sizeNodeFactory);
            } else
            {
                composerImpl.q0();
            }
            j2.e_2 sizeSetter = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, sizeSetter, bubbleSizeRowChain);
            j2.e_2 sizeSetter1 = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, sizeSetter1, sizeLocalMap);
            Integer sizeIdBoxed = sizeId;
            j2.e_2 sizeSetter2 = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, sizeSetter2, sizeIdBoxed);
            j2.d_2 sizeSetter3 = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, sizeSetter3);
            j2.e_2 sizeSetter4 = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, sizeSetter4, sizeResolvedModifier);
            w.s1_2 bubbleSizeHeaderChain = w.r1_2.a(w.i_2.a, verticalAlignment, composer, 48);
            int sizeHeaderId = Long.hashCode(currentComposer.T);
            androidx.compose.runtime.n1_2 sizeHeaderLocalMap = composerImpl.m();
            k1.q_2 sizeHeaderModifier = k1.a_2.c(composer, companion);
            composerImpl.g0();
            if(composerImpl.S)
            {
                composerImpl.l(sizeNodeFactory);
            } else
            {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, sizeSetter, bubbleSizeHeaderChain);
            androidx.compose.runtime.s_2.P(composer, sizeSetter1, sizeHeaderLocalMap);
            s.z_2.u(sizeHeaderId, composer, sizeSetter2, composer, sizeSetter3);
            androidx.compose.runtime.s_2.P(composer, sizeSetter4, sizeHeaderModifier);
            androidx.compose.runtime.z2_2 sizeTypographyLocal = s0.nb_2.a;
            u2.m0_2 sizeLabelStyle = ((s0.mb_2)currentComposer.k(sizeTypographyLocal)).o;
            s0.xa_2.b("\u60ac\u6d6e\u7403\u5927\u5c0f", null, ((s0.z0_2)currentComposer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sizeLabelStyle, composer, 6, 0, 131066);
            w.c_2.g(composer, w.t1_2.a(1.0F));
            // The int cast truncates toward zero, so a bubbleSize of 47.9 is shown as 47 with the
            // unit suffix.
            String detailBodyRendered = l.e0_2.j((int)bubbleSize, " dp");
            u2.m0_2 sizeValueStyle = ((s0.mb_2)currentComposer.k(sizeTypographyLocal)).o;
            y2.k_2 sizeValueWeight = y2.k_2.Z;
            s0.xa_2.b(detailBodyRendered, null, ((s0.z0_2)currentComposer.k(colorSchemeLocal)).s, 0L, sizeValueWeight, null, 0L, null, 0L, 0, false, 0, 0, sizeValueStyle, composer, 1572864, 0, 131002);
            composerImpl.q(true);
            k1.q_2 scaleButtonRowModifier = w.w1_2.e(companion, 1.0F);
            // Buttons are spaced by 6 and each gets weight 1.0F below, so they share the row width
            // equally.
            w.s1_2 scaleButtonRowChain = w.r1_2.a(w.i_2.g(6), k1.b_2.s0, composer, 6);
            int scaleButtonRowId = Long.hashCode(currentComposer.T);
            androidx.compose.runtime.n1_2 scaleButtonRowLocalMap = composerImpl.m();
            k1.q_2 scaleButtonRowRendered = k1.a_2.c(composer, scaleButtonRowModifier);
            composerImpl.g0();
            if(composerImpl.S)
            {
                composerImpl.l(sizeNodeFactory);
            } else
            {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, sizeSetter, scaleButtonRowChain);
            androidx.compose.runtime.s_2.P(composer, sizeSetter1, scaleButtonRowLocalMap);
            s.z_2.u(scaleButtonRowId, composer, sizeSetter2, composer, sizeSetter3);
            androidx.compose.runtime.s_2.P(composer, sizeSetter4, scaleButtonRowRendered);
            // Group around the preset buttons, closed by the q(false) after the loop.
            composerImpl.d0(-1698760065);
            for(BubbleSize preset : (Iterable<BubbleSize>)BubbleSize.ENTRIES)
            {
                State sizeState = this.bubbleSizeState;
                // Re-read on every iteration, so all buttons in one pass compare against the same
                // state value only if it does not change mid-loop.
                float currentSize = ((Number)sizeState.getValue()).floatValue();
                // 找出与当前大小最接近的预设
                vd.b_2 bubbleSizePresetEntries = BubbleSize.ENTRIES;
                // Scans every preset for the smallest absolute distance to currentSize; with sizes
                // such as 40 and 56 and a current value of 50, the distances 10 and 6 make the
                // second win.
                ee.b_2 presetIterator = d2.y_2.b(bubbleSizePresetEntries, bubbleSizePresetEntries);
                Object nearest;
                if(!presetIterator.hasNext())
                {
                    nearest = null;
                } else
                {
                    nearest = presetIterator.next();
                    if(presetIterator.hasNext())
                    {
                        float nearestDistance = Math.abs(((BubbleSize)nearest).size - currentSize);
                        do
                        {
                            Object candidate = presetIterator.next();
                            float distance = Math.abs(((BubbleSize)candidate).size - currentSize);
                            // Only a strictly smaller distance replaces the choice, so on a tie
                            // the earlier entry in ENTRIES stays selected.
                            if(Float.compare(nearestDistance, distance) > 0)
                            {
                                nearest = candidate;
                                nearestDistance = distance;
                            }
                        } while(presetIterator.hasNext());
                    }
                }
                BubbleSize nearestPreset = (BubbleSize)nearest;
                // LARGE is used when the scan yields nothing.
                if(nearestPreset == null)
                    nearestPreset = BubbleSize.LARGE;
                // Exactly the nearest preset is highlighted, even when currentSize matches none of
                // them.
                boolean selected = preset == nearestPreset;
                boolean ordinalChanged = composerImpl.e(preset.ordinal());
                Object interactionSource = composerImpl.R();
                // The interaction source is keyed on the preset's ordinal, so each button keeps
                // its own press state across passes.
                if(ordinalChanged || interactionSource == empty)
                {
                    interactionSource = InteractionSources.remember(composerImpl);
                }
                u.k_2 interactionSource2 = (u.k_2)interactionSource;
                // Pressed-state effect sized 40 high and clipped with elementSpacing as corner
                // radius.
                k1.q_2 scaleButtonModifier = o1.h_2.b(AppControls.pressEffect(w.w1_2.g(w.t1_2.a(1.0F), 40), interactionSource2, false, composer, 0, 2), b0.e_2.b(elementSpacing));
                s0.k7_2 scaleButtonRipple = s0.j7_2.a(0.0F, 6, 0L, true);
                boolean sizePresetControllerChanged = composerImpl.g(controller) | composerImpl.g(sizeState) | composerImpl.e(preset.ordinal());
                SharedPreferences prefs = this.prefs;
                // The click callback depends on controller, sizeState, the preset's ordinal and
                // prefs; any change among them rebuilds it.
                boolean sizeCallbackChanged = sizePresetControllerChanged | composerImpl.i(prefs);
                Object bubbleSizeCallback = composerImpl.R();
                if(sizeCallbackChanged || bubbleSizeCallback == empty)
                {
                    // The trailing 10 is passed as given; the callback receives the preset so each
                    // button writes its own size.
                    ActionCallback newCallback = new ActionCallback(controller, preset, sizeState, prefs, 10);
                    composerImpl.n0(newCallback);
                    bubbleSizeCallback = newCallback;
                }
                k1.q_2 clickableModifier = q.n_2.l(scaleButtonModifier, interactionSource2, scaleButtonRipple, false, null, null, (de.a_2)bubbleSizeCallback, 28);
                b0.d_2 scaleButtonShape = b0.e_2.b(elementSpacing);
                long containerColor;
                // The selected and unselected paths each open a distinct d0 group; the order of
                // q(false) and the color read differs between them but each group is closed before
                // the next.
                if(selected)
                {
                    composerImpl.d0(-3265883);
                    composerImpl.q(false);
                    // Selected buttons use the accent color for both fill and border, so the
                    // border is not visible against the fill.
                    containerColor = ChatColors.accent;
                } else
                {
                    composerImpl.d0(-3264418);
                    containerColor = ((s0.z0_2)currentComposer.k(s0.a1_2.a)).p;
                    composerImpl.q(false);
                }
                long borderColor;
                if(selected)
                {
                    composerImpl.d0(-3258971);
                    composerImpl.q(false);
                    borderColor = ChatColors.accent;
                } else
                {
                    composerImpl.d0(-3257014);
                    // Unselected buttons get the scheme color B at 0.65 alpha as border, slightly
                    // stronger than the 0.55 used by dividers.
                    borderColor = r1.t_2.b(0.65F, ((s0.z0_2)currentComposer.k(s0.a1_2.a)).B);
                    composerImpl.q(false);
                }
                // The button body is built by ScaleButtonRow from the preset and the selection
                // flag, so its content follows the same choice as the colors.
                s0.r9_2.a(clickableModifier, scaleButtonShape, containerColor, 0L, 0.0F, 0.0F, q.n_2.a(lineWidth, borderColor), e1.l_2.d(-5801838, new ScaleButtonRow(preset, selected, 4), composer), composer, 12582912, 56);
            }
            // Closes the preset group, then the button row, the size column and finally the outer
            // column, in the reverse of their opening order.
            composerImpl.q(false);
            composerImpl.q(true);
            composerImpl.q(true);
            composerImpl.q(true);
        } else
        {
            // Reached only when U reports that the content may be skipped; no node is emitted in
            // this pass.
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
