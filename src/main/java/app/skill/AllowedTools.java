/*
 * Validates a skill's allowed-tools list and turns each string into a ToolKeyMatcher through
 * AbiSets.parse, keeping the matchers in input order in a read-only list. Lists with more than 64
 * entries, or with repeated patterns, are rejected as ALLOWED_TOOLS_INVALID.
 */
package app.skill;

import ah.o_2;
import app.abi.AbiSets;
import app.importer.SharedHelpers;
import ee.l_2;
import od.p_2;
import od.q_2;
import app.task.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AllowedTools {

    public final List<ToolKeyMatcher> entries;

    static {
        // builds an empty instance once when the class is loaded
        new AllowedTools(w_2.a);
    }

    public AllowedTools(final List<String> patternValues) {
        l_2.i("patternValues", patternValues);
        // Exactly 64 entries pass; 65 is rejected before any entry is parsed.
        if (patternValues.size() > 64) {
            SharedHelpers.throwSkillError(SkillErrorCode.ALLOWED_TOOLS_INVALID, "allowed-tools exceeds 64 entries", null, null, 12);
            throw null;
        }
        // loads the tool key pattern before any entry is parsed
        final o_2 keyRegex = ToolKeyMatcher.keyRegex;
        final List parsed = new ArrayList(q_2.t0(patternValues, 10));
        for (final String patternValue : patternValues) {
            parsed.add(AbiSets.parse(patternValue));
        }
        final List patterns = new ArrayList(q_2.t0(parsed, 10));
        for (final ToolKeyMatcher matcher : (Iterable<ToolKeyMatcher>) parsed) {
            patterns.add(matcher.pattern());
        }
        // Duplicates are judged on each matcher's pattern(), not on the raw input strings, so two
        // inputs that parse to the same pattern collide.
        if (p_2.H0(patterns).size() != patterns.size()) {
            SharedHelpers.throwSkillError(SkillErrorCode.ALLOWED_TOOLS_INVALID, "allowed-tools contains duplicate entries", null, null, 12);
            throw null;
        }
        // The parsed list is copied before it is wrapped, so entries cannot be changed through it.
        final List unmodifiable = Collections.unmodifiableList(new ArrayList(parsed));
        l_2.h("unmodifiableList(...)", unmodifiable);
        this.entries = unmodifiable;
    }
}
