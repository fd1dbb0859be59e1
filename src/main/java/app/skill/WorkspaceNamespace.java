/*
 * Singleton matcher that grants every tool key under the "workspace." prefix; it is stateless, so
 * any two instances are equal and share one fixed hash.
 */
package app.skill;

import ah.x_2;
import ee.l_2;

public final class WorkspaceNamespace extends ToolKeyMatcher {

    public static final WorkspaceNamespace INSTANCE = new WorkspaceNamespace();

    @Override
    public final String pattern() {
        return "workspace.*";
    }

    @Override
    public final boolean matches(final String toolKey) {
        l_2.i("toolKey", toolKey);
        // The bound 10 is the length of "workspace.", so the bare prefix never matches, while
        // "workspace.x" (11 chars) can.
        return toolKey.length() > 10 && x_2.m0(toolKey, "workspace.", false);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof WorkspaceNamespace;
    }

    @Override
    public final int hashCode() {
        return -1034439541;
    }

    @Override
    public final String toString() {
        return "WorkspaceNamespace";
    }
}
