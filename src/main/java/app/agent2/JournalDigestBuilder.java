/*
 * Writes values into one StringBuilder in a self-delimiting text form. Strings are written as a
 * byte count, ':' and the text; numbers as '#', the value and ';'; booleans as one letter; and a
 * null string as -1:. appendRun uses these writers to serialise an AgentRun and its binding,
 * policy, budget and spent sections in fixed order inside labelled braces. The d and j callbacks
 * write node text and separating spaces into the same builder, so using one instance for both
 * interleaves their output.
 */
package app.agent2;

import agent.AgentBudget;
import agent.AgentModelBinding;
import agent.AgentRun;
import agent.AgentRunPolicy;
import agent.NetworkPolicy;
import agent.SpentBudget;
import app.localapi.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class JournalDigestBuilder implements am.t_2 {
    public final StringBuilder builder;

    /**
     * All appends go to the given builder, so a caller that passes its own builder reads the
     * result from it. The no-argument form starts with a capacity of 512 chars.
     */
    public JournalDigestBuilder(StringBuilder accum) {
        this.builder = accum;
    }

    public JournalDigestBuilder() {
        this(new StringBuilder(512));
    }

    /**
     * Field order, section labels and enum constant names all reach the output. Reordering
     * appends, renaming an enum constant or adding a field changes the text written for the same
     * run.
     */
    public void appendRun(AgentRun run) {
        this.builder.append("run{");
        appendString(run.runId);
        appendString(run.taskId);
        appendLong(run.runOrdinal);
        appendString(run.state.name());
        appendString(run.reason.name());
        appendLong(run.epoch);
        AgentModelBinding model = run.modelBinding;
        this.builder.append("binding{");
        appendString(model.providerId);
        appendString(model.modelId);
        appendString(model.runtime);
        appendString(model.assetFingerprint);
        appendString(model.protocolMode.name());
        appendString(model.modelDisplayName);
        Integer num = model.contextWindowTokens;
        // A missing contextWindowTokens writes -1:, the same marker as a null string. That differs
        // from the #-1; that appendLong(-1) writes, so absence and the value -1 stay
        // distinguishable.
        if (num == null) {
            this.builder.append("-1:");
        } else {
            appendLong(num.intValue());
        }
        appendString(model.samplingJson);
        appendString(model.capabilityEvidenceVersion);
        this.builder.append('}');
        AgentRunPolicy policy = run.policy;
        this.builder.append("policy{");
        NetworkPolicy networkPolicy = policy.networkPolicy;
        Set memorySpaceIds = policy.memorySpaceIds;
        appendString(networkPolicy.name());
        appendLong(policy.policyVersion);
        Set enabledToolKeys = policy.enabledToolKeys;
        // A null enabledToolKeys writes -1: and no keys. A non-null one writes the size and then
        // each key of the list from od.p_2.m1, so an empty set gives #0; and stays distinct from
        // null.
        List toolKeys = enabledToolKeys != null ? od.p_2.m1((Iterable) enabledToolKeys) : null;
        if (toolKeys == null) {
            this.builder.append("-1:");
        } else {
            appendLong(toolKeys.size());
        }
        if (toolKeys != null) {
            Iterator it = toolKeys.iterator();
            while (it.hasNext()) {
                appendString((String) it.next());
            }
        }
        List skillIds = od.p_2.m1((Iterable) policy.skillIds);
        appendLong(skillIds.size());
        Iterator it2 = skillIds.iterator();
        while (it2.hasNext()) {
            appendString((String) it2.next());
        }
        appendBoolean(policy.offlineForced);
        // An empty memorySpaceIds writes nothing at all, not even its label. Otherwise each id
        // goes through Utils.addEncoded, empty results are dropped, and the count is taken after
        // that filtering, so it can be smaller than the set's size.
        if (!memorySpaceIds.isEmpty()) {
            Iterable<String> iterable = memorySpaceIds;
            ArrayList arrayList = new ArrayList(od.q_2.t0(iterable, 10));
            for (String str : iterable) {
                Utils.addEncoded(str, arrayList);
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object element : arrayList) {
                Object obj = element;
                if (((String) obj).length() > 0) {
                    arrayList2.add(obj);
                }
            }
            List spaceIds = od.p_2.m1(od.p_2.H0(arrayList2));
            appendString("memorySpaceIds");
            appendLong(spaceIds.size());
            Iterator it3 = spaceIds.iterator();
            while (it3.hasNext()) {
                appendString((String) it3.next());
            }
        }
        this.builder.append('}');
        AgentBudget budget = run.budget;
        this.builder.append("budget{");
        appendInt(budget.modelAttempts);
        appendInt(budget.toolInvocations);
        appendInt(budget.callsPerModelResponse);
        appendInt(budget.protocolRepairs);
        appendLong(budget.modelWallTimeMillis);
        appendLong(budget.toolTimeoutMillis);
        appendLong(budget.runActiveTimeMillis);
        appendLong(budget.resourceWaitMillis);
        appendInt(budget.toolResultToModelBytes);
        appendInt(budget.toolResultPersistBytes);
        appendInt(budget.textOutputTokens);
        appendInt(budget.totalGeneratedTokens);
        this.builder.append('}');
        SpentBudget spentBudget = run.spentBudget;
        this.builder.append("spent{");
        appendInt(spentBudget.modelAttempts);
        appendInt(spentBudget.toolInvocations);
        appendInt(spentBudget.protocolRepairs);
        appendLong(spentBudget.modelWallTimeMillis);
        appendLong(spentBudget.toolTimeoutMillis);
        appendInt(spentBudget.textOutputTokens);
        appendBoolean(spentBudget.budgetExceeded);
        this.builder.append('}');
        appendLong(run.lastSequence);
        appendLong(run.revision);
        appendLong(run.createdAtMillis);
        appendLong(run.updatedAtMillis);
        appendInt(run.schemaVersion);
        this.builder.append('}');
    }

    public void appendInt(int value) {
        this.builder.append('#').append(value);
        this.builder.append(';');
    }

    public void appendLong(long value) {
        this.builder.append('#').append(value);
        this.builder.append(';');
    }

    @Override
    public void d(yl.p_2 node, int depth) {
        if (node instanceof yl.v_2) {
            yl.v_2 textNode = (yl.v_2) node;
            String text = textNode.D();
            if (yl.k_2.K(textNode.a) || (textNode instanceof yl.c_2)) {
                this.builder.append(text);
                return;
            }
            xl.f_2.a(text, this.builder, yl.v_2.G(this.builder));
            return;
        }
        if (node instanceof yl.k_2) {
            yl.k_2 element2 = (yl.k_2) node;
            // A space before an element is written only when the builder already holds text and
            // yl.v_2.G(builder) is false, so no separator lands at the very start.
            if (this.builder.length() > 0
                    && (element2.Y.Y || element2.o("br"))
                    && !yl.v_2.G(this.builder)) {
                this.builder.append(' ');
            }
        }
    }

    public void appendString(String value) {
        if (value == null) {
            this.builder.append("-1:");
            return;
        }
        // The prefix counts the bytes of value.getBytes(ah.a_2.a), not chars. It tells a reader
        // where each string ends even when the text contains ':' or '#'.
        byte[] bytes = value.getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes);
        this.builder.append(bytes.length).append(':').append(value);
    }

    public void appendBoolean(boolean value) {
        this.builder.append(value ? 'T' : 'F');
    }

    @Override
    public void j(yl.p_2 node, int depth) {
        if (node instanceof yl.k_2) {
            yl.k_2 element = (yl.k_2) node;
            yl.p_2 nextSibling = node.p();
            // After an element whose Y.Y flag is set, a space is added only when the next sibling
            // is a yl.v_2 or a yl.k_2 without Y.Z, and only when yl.v_2.G(sb) is false.
            if (element.Y.Y && ((nextSibling instanceof yl.v_2) || ((nextSibling instanceof yl.k_2) && !((yl.k_2) nextSibling).Y.Z))) {
                StringBuilder sb = this.builder;
                if (!yl.v_2.G(sb)) {
                    sb.append(' ');
                }
            }
        }
    }
}
