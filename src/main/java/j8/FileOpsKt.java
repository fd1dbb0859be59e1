package j8;

import agent.MemoryScope;
import agent.MemoryScopeRequest;
import agent.ScopeKind;
import agent.approval.CanonicalJson;
import ah.MatchResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;

/**
 * Top-level helpers the shrinker merged into one file class. Worked out from
 * HtmlTextUtils.extractTitle (findMatch: Kotlin's Matcher.findNext) and
 * MemoryHelpers.verifyPrecondition (toCanonicalJson: the typed precondition JSON frozen into a memory
 * tool command, hashed under "mca.scope-precondition.v2", which ToolEventFormatter reads back as an
 * object with a "scopes" list whose items carry a "kind").
 */
public final class FileOpsKt {
    private FileOpsKt() {
    }

    /** The next match of matcher in input from index from, or null when there is none. */
    public static MatchResult findMatch(Matcher matcher, int from, String input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new MatchResult(matcher, input);
    }

    /**
     * Canonical JSON of a memory scope request: object keys sorted, no whitespace, grants sorted by
     * name, scopes in order, each scope printing the fields its toString prints.
     */
    public static String toCanonicalJson(MemoryScopeRequest request) {
        ArrayList<String> grants = new ArrayList<>();
        for (ScopeKind grant : request.grants) {
            grants.add(grant.name());
        }
        Collections.sort(grants);
        StringBuilder sb = new StringBuilder();
        sb.append("{\"grants\":");
        appendStrings(sb, grants);
        sb.append(",\"scopes\":[");
        int index = 0;
        for (MemoryScope scope : request.scopes) {
            if (index++ > 0) {
                sb.append(',');
            }
            sb.append("{\"access\":").append(CanonicalJson.quoteJsonString(scope.access.name()));
            sb.append(",\"itemIds\":null");
            sb.append(",\"kind\":\"memory\"");
            sb.append(",\"revisions\":{");
            int entry = 0;
            for (Map.Entry<String, Long> revision : new TreeMap<>(scope.revisions).entrySet()) {
                if (entry++ > 0) {
                    sb.append(',');
                }
                sb.append(CanonicalJson.quoteJsonString(revision.getKey())).append(':').append(revision.getValue().longValue());
            }
            sb.append('}');
            sb.append(",\"scopeVersion\":").append(scope.scopeVersion);
            sb.append(",\"spaceIds\":");
            appendStrings(sb, scope.spaceIds);
            sb.append('}');
        }
        sb.append("]}");
        return sb.toString();
    }

    private static void appendStrings(StringBuilder sb, List<String> values) {
        sb.append('[');
        int index = 0;
        for (String value : values) {
            if (index++ > 0) {
                sb.append(',');
            }
            sb.append(CanonicalJson.quoteJsonString(value));
        }
        sb.append(']');
    }
}
