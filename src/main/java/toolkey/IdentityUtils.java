package toolkey;

import app.skill.SnapshotSkill;
import app.skill.ToolKeyMatcher;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The tool keys a run snapshot's Skills declare (app.elrevo.CoroutineTask kind 9, SkillSnapshot's
 * declaredToolKeys): each available tool key that one of the Skills' allowed-tool matchers
 * (SnapshotSkill.files) accepts.
 */
public final class IdentityUtils {
    private IdentityUtils() {
    }

    public static Set<String> collectIdentities(List<?> skills, Set<?> availableToolKeys) {
        Set<String> declared = new LinkedHashSet<>();
        for (Object key : availableToolKeys) {
            String toolKey = (String) key;
            for (Object skill : skills) {
                boolean matched = false;
                for (Object matcher : ((SnapshotSkill) skill).files) {
                    if (((ToolKeyMatcher) matcher).matches(toolKey)) {
                        matched = true;
                        break;
                    }
                }
                if (matched) {
                    declared.add(toolKey);
                    break;
                }
            }
        }
        return declared;
    }
}
