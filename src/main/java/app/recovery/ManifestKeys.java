/*
 * An abstract class with no instance members, holding only the Set that l_2.p1 returns for ten key
 * names.
 */
package app.recovery;

import java.util.Set;
import od.l_2;

/** Recognised top-level manifest keys. */
public abstract class ManifestKeys {
    public static final Set<String> KNOWN_KEYS = l_2.p1(new String[]{
            "source", "payload", "node", "nativeAbi", "addons", "dependencies",
            "androidPatch", "mcaPatch", "profileSchema", "pluginLock"});
}
