/*
 * Singleton matcher that grants every tool key under the "artifact." prefix; it has no state, so
 * any two instances are equal and share one fixed hash.
 */
package app.skill;

import ah.x_2;
import ee.l_2;

public final class ArtifactNamespace extends ToolKeyMatcher {

    public static final ArtifactNamespace INSTANCE = new ArtifactNamespace();

    @Override
    public final String pattern() {
        return "artifact.*";
    }

    @Override
    public final boolean matches(final String toolKey) {
        l_2.i("toolKey", toolKey);
        // The bound 9 is the length of "artifact.", so the bare prefix never matches, while
        // "artifact.x" (10 chars) can.
        return toolKey.length() > 9 && x_2.m0(toolKey, "artifact.", false);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ArtifactNamespace;
    }

    @Override
    public final int hashCode() {
        return -174593340;
    }

    @Override
    public final String toString() {
        return "ArtifactNamespace";
    }
}
