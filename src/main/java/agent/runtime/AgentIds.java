/*
 * Issues prefixed random ids and checks recorded tool identities against the live catalog. next
 * and generateId both join a prefix, a hyphen and a random UUID, then pass the id to
 * agent.AgentValidation.requireValidId before returning it. Only generateId normalizes and checks
 * the prefix itself. matchCatalog rebuilds a ToolCatalog from the recorded keys and returns it
 * only if its digest equals the recorded hash.
 */
package agent.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public final class AgentIds {

    public static final AgentIds INSTANCE = new AgentIds();
    /**
     * A second instance, distinct from INSTANCE and from shared; the class keeps no instance
     * state, so the two differ only under reference comparison.
     */
    public static final AgentIds CONTEXT = new AgentIds();
    /** The process-wide id source under the name workflow.AgentService reads (the one INSTANCE). */
    public static final AgentIds shared = INSTANCE;

    /**
     * A command id for the runtime's own commands (workflow.AgentService's "agent-delete",
     * "agent-fgs-pause", "agent-notification-stop"): the prefix, which may hold hyphens, then a random UUID.
     */
    public static String next(final String prefix) {
        String id = prefix + "-" + UUID.randomUUID();
        agent.AgentValidation.requireValidId(id, "command id");
        return id;
    }

    /** Rebinds the recorded tool identities to the current catalog; null when any tool or the hash differs. */
    public static ToolCatalog matchCatalog(final agent.TaskRepository catalog, final AgentRecordedCatalog recorded) {
        ee.l_2.i("catalog", catalog);
        ee.l_2.i("recorded", recorded);
        Iterable tools = catalog.listTasks();
        int capacity = od.d0_2.L(od.q_2.t0(tools, 10));
        int mapCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap byKey = new LinkedHashMap<>(mapCapacity);
        // Keyed by toolKey in listing order; when two tools share a key, the later one replaces
        // the earlier.
        for (Object tool : tools) {
            byKey.put(((agent.ToolDescriptor) tool).toolKey, tool);
        }

        Iterable recordedTools = recorded.tools;
        ArrayList matched = new ArrayList<>(od.q_2.t0(recordedTools, 10));
        // Walks recorded.tools in its own order, so matched follows the recorded order rather than
        // the catalog's; the first missing key or mismatched version or schema hash ends the
        // method.
        for (RecordedToolIdentity identity : (Iterable<RecordedToolIdentity>) recordedTools) {
            agent.ToolDescriptor descriptor = (agent.ToolDescriptor) byKey.get(identity.toolKey);
            if (descriptor == null
                    || !ee.l_2.e(descriptor.version, identity.version)
                    || !ee.l_2.e(descriptor.schemaHash, identity.schemaHash)) {
                return null;
            }
            matched.add(descriptor);
        }

        // With no recorded tools, no lookup runs and the digest comparison below alone decides the
        // result.
        ToolCatalog matchedCatalog = new ToolCatalog(0, matched, catalog);
        if (ee.l_2.e(hashing.CatalogHashes.digest(matchedCatalog), recorded.catalogHash)) {
            return matchedCatalog;
        }
        return null;
    }

    public static String generateId(final String prefix) {
        ah.o_2 idPattern = agent.AgentValidation.ID_REGEX;
        String normalized = ah.q_2.l1(prefix).toString().toLowerCase(Locale.ROOT);
        ee.l_2.h("toLowerCase(...)", normalized);
        // The normalized prefix must be one lowercase letter followed by up to 15 letters or
        // digits: 'task' passes, while 'my-task' (hyphen) or '9x' (leading digit) reach the
        // exception.
        Pattern pattern = Pattern.compile("^[a-z][a-z0-9]{0,15}$");
        ee.l_2.h("compile(...)", pattern);
        String validPrefix = pattern.matcher(normalized).matches() ? normalized : null;
        if (validPrefix != null) {
            UUID uuid = UUID.randomUUID();
            String id = validPrefix + "-" + uuid;
            agent.AgentValidation.requireValidId(id, "generated id");
            return id;
        } else {
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    public long nowMillis() {
        // nanoTime has an arbitrary origin, so this gives elapsed milliseconds that are only
        // useful as differences, not as a wall-clock time; integer division turns 2,500,000 ns
        // into 2.
        return System.nanoTime() / 1000000L;
    }
}
