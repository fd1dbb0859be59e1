package app.recovery;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The components an upgrade closure is made of; each must bring a hash or the candidate is refused
 * as incomplete. "payload" is hashed from its manifest (androidx.compose.runtime.g0_2, body 16); the
 * others are the file components ManifestKeys knows (nativeAbi is an ABI name, not a file).
 */
public final class UpgradeComponents {
    public static final Set<String> names = Collections.unmodifiableSet(new LinkedHashSet<>(java.util.Arrays.asList(
            "source", "payload", "node", "addons", "dependencies", "androidPatch", "mcaPatch", "profileSchema", "pluginLock")));

    private UpgradeComponents() {
    }
}
