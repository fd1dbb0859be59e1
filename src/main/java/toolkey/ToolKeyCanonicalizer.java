package toolkey;

import app.abi.AbiSets;
import app.skill.ToolKeyMatcher;

/**
 * A Skill's declared tool pattern in its checked form, as the run snapshot keeps it
 * (app.elrevo.CoroutineTask kind 9): the allowed-tools reader AbiSets.parse, whose matchers
 * SnapshotSkill lists and prints by pattern.
 */
public final class ToolKeyCanonicalizer {
    private ToolKeyCanonicalizer() {
    }

    public static ToolKeyMatcher canonicalize(String pattern) {
        return AbiSets.parse(pattern);
    }
}
