/*
 * Applies one of a fixed set of unrelated one-argument conversions to its input, chosen by the
 * selector given at construction. The conversions cover arithmetic scaling, animation specs, field
 * projections used as keys or labels, building model list entries, packing and unpacking two
 * floats in a long, hex formatting, and joining text. Case 1 builds a new instance with selector 0
 * to scale its slide distance, so the two cases depend on each other.
 */
package app.agent.ui2;

import com.ralbetro.mca.DiagnosticsViewModel;

import app.agent4.AgentSurface;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceUiState;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import app.chat3.AssistantMemoryUiItem;
import app.chat3.ChatModelChoice;
import chat.MemoryContent;
import chat.PlainMemoryContent;
import app.chat3.TextState;
import chat.TitledMemoryContent;

import comfy.model.WorkflowProfileBinding;
import app.feedback.ui.IconPlateSprings;
import agent.LoadState;
import agent.ProtocolMode;
import agent.lease.LocalModelEntry;
import app.models.ModelConfig;
import util.ResultUtils;
import workflow2.WorkflowRunDefinitionUi;
import workflow2.WorkflowRunHistoryRowUi;

public final class MappingLambda implements app.callbacks.UnaryFunction {
    /**
     * Any selector above 28 falls through to the default branch, which repeats the case 28
     * arithmetic.
     */
    public final int selector;

    public MappingLambda(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object c(final Object input) {
        final nd.a0_2 unit = nd.a0_2.a;
        switch (selector) {
            case 0:
                // Integer division truncates toward zero, so 40 gives 2 and -20 gives -1.
                return ((Integer) input).intValue() / 16;
            case 1: {
                final o.q0 defaultSpec = IconPlateSprings.smoothSpring;
                // The enter transition combines a fade-like spec from createSpring(140) with an
                // n.q0.j spec whose offset comes from selector 0, so the distance is the input
                // divided by 16.
                final n.v0_2 enter = n.q0.d(IconPlateSprings.createSpring(140), 2).a(n.q0.j(new MappingLambda(0), IconPlateSprings.smoothOffsetSpring));
                int value = n.j_2.b;
                // Exit uses createSpring(90), a shorter value than the enter transition's 140.
                return new n.e0_2(enter, n.q0.e(IconPlateSprings.createSpring(90), 2));
            }
            case 2: {
                final AgentWorkspaceUiState it0 = (AgentWorkspaceUiState) input;
                final AgentSurface status = it0.surface;
                final int ordinal = status.ordinal();
                String b0 = null;
                // Statuses at ordinals 2..6 carry no task id
                if (ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5 && ordinal != 6) {
                    final AgentTaskDetailUiState c = it0.detail;
                    if (c != null) {
                        b0 = c.taskId;
                    }
                }
                return new Pair(status, b0);
            }
            case 3: {
                final File file = (File) input;
                return file.isFile();
            }
            case 4: {
                // Masking with 0xFF turns a signed byte into 0 to 255, so -1 becomes 255 and "ff",
                // while 10 becomes "a" before Q0 is applied with width 2.
                final int i = ((Byte) input).byteValue() & 0xFF;
                ge.a_2.j(16);
                final String hex = Integer.toString(i, 16);
                return ah.q_2.Q0(2, hex);
            }
            case 5: {
                final j2.b2_2 node = (j2.b2_2) input;
                // Returns TRUE for every node, so a caller filtering with this accepts all of
                // them.
                return Boolean.TRUE;
            }
            case 6:
                r2.y_2.e((r2.a0_2) input, 0);
                return unit;
            case 7:
                r2.y_2.e((r2.a0_2) input, 0);
                return unit;
            case 8:
                return ((WorkflowRunHistoryRowUi) input).runId;
            case 9:
                r2.y_2.e((r2.a0_2) input, 0);
                return unit;
            case 10:
                return ((WorkflowRunDefinitionUi) input).definitionId;
            case 11:
                return ((ModelConfig) input).id;
            case 12: {
                final ModelConfig modelConfig = (ModelConfig) input;

                final String id = modelConfig.id;
                // The display name falls back in order: a non-blank displayName, then a non-blank
                // name, then the id, so an entry whose display name and name are both blank shows
                // its id.
                String displayName = ResultUtils.nonBlankOrNull(modelConfig.displayName);
                if (displayName == null) {
                    displayName = ResultUtils.nonBlankOrNull(modelConfig.name);
                    if (displayName == null) {
                        displayName = id;
                    }
                }
                final String formatLabel = DiagnosticsViewModel.describeFormat(modelConfig.format).label;
                final ProtocolMode backend = ProtocolMode.NATIVE;
                final String runtime = ah.q_2.l1(modelConfig.backend.runtimeId).toString().toLowerCase(Locale.ROOT);
                // With id "m1" the key begins "installed:m1:", followed by the lowercased runtime
                // id, so two installs of one model on different runtimes get distinct keys.
                final String key = "installed:" + id + ":" + runtime;
                // Each entry starts as UNLOADED with the trailing flag set to true.
                return new LocalModelEntry(id, displayName, formatLabel, key, LoadState.UNLOADED, true);
            }
            case 13: {
                final int i = ((Byte) input).byteValue() & 0xFF;
                ge.a_2.j(16);
                final String hex = Integer.toString(i, 16);
                return ah.q_2.Q0(2, hex);
            }
            case 14:
                return ((WorkflowProfileBinding) input).profileId;
            case 15:
                return ((WorkflowProfileBinding) input).modelName;
            case 16:
                return ((WorkflowProfileBinding) input).workflowName;
            case 17: {
                final Map.Entry entry = (Map.Entry) input;

                // An entry with key "a" and value 1 becomes "a=1"; a null key or value becomes the
                // text "null".
                return entry.getKey() + "=" + entry.getValue();
            }
            case 18: {
                final q1.b_2 offset = (q1.b_2) input;
                // The high 32 bits hold the x float and the low 32 bits the y float; the mask
                // clears both sign bits before the comparison.
                final long a = offset.a;
                // Unspecified offsets map to the default animation value
                if ((0x7FFFFFFF7FFFFFFFL & a) != 9205357640488583168L) {
                    return new o.l_2(Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (0xFFFFFFFFL & offset.a)));
                }
                return n0.v0_2.a;
            }
            case 19: {
                final o.l_2 vector = (o.l_2) input;
                final float x = vector.a;
                final float y = vector.b;
                // This is the reverse of case 18: x goes to the high half, and y is masked to 32
                // bits so that a negative y cannot sign-extend over x.
                return new q1.b_2((long) Float.floatToRawIntBits(x) << 32 | ((long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
            }
            case 20: {
                final long longValue = (long) input;

                return new n0.d1_2(longValue);
            }
            case 21:
                return ((ChatModelChoice) input).id;
            case 22:
                return ((AssistantMemoryUiItem) input).id;
            case 23: {
                final String extension = ah.q_2.e1('.', (String) input, "");
                final Locale locale = Locale.US;
                // Lowercasing uses Locale.US, so the result does not depend on the device locale.
                return vk.x_2.l(locale, "US", extension, locale, "toLowerCase(...)");
            }
            case 24:
                return ((TextState) input).raw;
            case 25:
                return ((TextState) input).raw;
            case 26: {
                final MemoryContent content = (MemoryContent) input;

                // Any content that is neither plain nor titled reaches the throw below.
                if (content instanceof PlainMemoryContent) {
                    return ((PlainMemoryContent) content).text;
                }
                if (content instanceof TitledMemoryContent) {
                    final TitledMemoryContent titled = (TitledMemoryContent) content;

                    // Title and body are joined with "\n" after dropping the parts for which J0
                    // holds, so a dropped part leaves no blank line behind.
                    final Iterable f = ad.n0_2.P(new String[] { titled.title, titled.body });
                    final ArrayList<Object> col = new ArrayList<>();
                    for (final Object next : f) {
                        if (!ah.q_2.J0((String) next)) {
                            col.add(next);
                        }
                    }
                    return od.p_2.T0(col, "\n", null, null, null, 62);
                }
                throw new androidx.media3.exoplayer.q0(false);
            }
            case 27:
                r2.y_2.d((r2.a0_2) input, "关闭菜单");
                return unit;
            case 28:
                // The value is negated before the division, which truncates toward zero: 12 gives
                // -2 and -7 gives 1.
                return -((Integer) input).intValue() / 5;
            default:
                return -((Integer) input).intValue() / 5;
        }
    }
}
