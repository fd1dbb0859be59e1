/*
 * One function object whose kind picks a small mapping. Some kinds pass a fixed string or 0 to
 * r2.y_2 on an r2.a0_2 receiver, others turn list items into string keys from their ids, some with
 * a prefix, and a few format bytes as hex or map a File. Kinds 6, 7, 10, 19 and 25 do nothing and
 * return nd.a0_2.a.
 */
package app.memory;

import app.agent4.AgentArtifactUi;
import app.agent4.AgentExecutablePackageUiItem;
import app.agent4.AgentMcpUiItem;
import app.agent4.AgentMemorySpaceUiItem;
import app.agent4.AgentModelOption;
import app.agent4.AgentSkillUiItem;
import app.agent4.AgentTaskListItem;
import app.agent4.AgentToolPackageUiItem;
import app.agent4.AgentWorkflowRecipeUi;
import app.skill.ToolKeyMatcher;
import app.localapi.Utils;
import java.io.File;

/* Semantics and key lambdas selected by kind. */
public final class SemanticsLabels implements app.callbacks.UnaryFunction, app.lists.ItemRenderer {
    public final int kind;
    public SemanticsLabels(int kind) { this.kind = kind; }
    /** The same lambda under the name the lazy lists' item key readers call (app.util.ProxyFunction kinds 11-23). */
    @Override public final Object invoke(Object o) { return c(o); }
    @Override public final Object c(Object o) {
        switch (kind) {
            // Kinds that only act on the receiver break to the shared return at the end.
            case 0: r2.y_2.d((r2.a0_2) o, "\u663e\u793a\u5df2\u5220\u9664\u6761\u76ee"); break;
            case 1: r2.y_2.e((r2.a0_2) o, 0); break;
            case 2: return ((ToolKeyMatcher) o).pattern();
            case 3: case 4: {
                // Masking with 0xff maps a negative byte into 0..255, e.g. (byte) -1 becomes 255
                // and prints as "ff"; Q0 with width 2 then receives strings such as "a" for 10.
                int value = ((Byte) o).byteValue() & 0xff;
                ge.a_2.j(16);
                String hex = Integer.toString(value, 16);
                return ah.q_2.Q0(2, hex);
            }
            case 5: return hd.n_2.a((File) o);
            case 6: case 7: break;
            // Kind 8 relies on String.format: %02x on a Byte adds 256 to negatives, so (byte) -1
            // gives "ff" and 10 gives "0a".
            case 8: return String.format("%02x", (Byte) o);
            case 9: return ((ah.k_2) o).a().get(1);
            case 10: break;
            case 11: r2.y_2.d((r2.a0_2) o, "\u663e\u793a\u5df2\u5bfc\u5165\u5f52\u6863"); break;
            case 12: r2.y_2.d((r2.a0_2) o, "\u8fd4\u56de\u5bf9\u8bdd"); break;
            // Active and recent tasks get different prefixes, so the same taskId can appear in
            // both lists without producing equal keys.
            case 13: return Utils.concatTwo("active-", ((AgentTaskListItem) o).taskId);
            case 14: return Utils.concatTwo("recent-", ((AgentTaskListItem) o).taskId);
            case 15: return ((AgentMemorySpaceUiItem) o).spaceId;
            case 16: return ((AgentMcpUiItem) o).serverId;
            case 17: case 18: return ((AgentModelOption) o).key;
            case 19: break;
            case 20: r2.y_2.d((r2.a0_2) o, "\u65b0\u5efa\u4efb\u52a1"); break;
            case 21: r2.y_2.d((r2.a0_2) o, "\u6b63\u5728\u8fd0\u884c"); break;
            case 22: return ((AgentSkillUiItem) o).skillId;
            case 23: case 24: return Utils.concatTwo("conversation-artifact-", ((AgentArtifactUi) o).artifactId);
            case 25: break;
            case 26: r2.y_2.d((r2.a0_2) o, "\u6b63\u5728\u8fd0\u884c"); break;
            case 27: return ((AgentToolPackageUiItem) o).packageId;
            case 28: return Utils.concatTwo("executable.", ((AgentExecutablePackageUiItem) o).packageId);
            // Any kind above 28 (the workflows list's key, com.ralbetro.mca.LambdaDispatcher) expects an
            // AgentWorkflowRecipeUi; kind 27 is the tool packages list's key. Any other type throws
            // ClassCastException.
            default: return ((AgentWorkflowRecipeUi) o).recipeId;
        }
        return nd.a0_2.a;
    }
}
