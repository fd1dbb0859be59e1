package app.settings2;

import java.util.Collections;
import java.util.List;

/**
 * The settings screen's section list under the name AgentSuspendTask kind 14 reads it by. That read only initialises
 * the class (its value is not used), and no first-commit file names the sections, so the list is empty.
 */
public final class SettingsSections {
    private SettingsSections() {
    }

    public static final List ALL = Collections.emptyList();
}
