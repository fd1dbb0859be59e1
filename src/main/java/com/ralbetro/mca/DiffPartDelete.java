package com.ralbetro.mca;

import java.util.Collections;
import java.util.Set;

/**
 * Builds ModelCatalog's QNN catalog entries (SkillStatus). createWithFlags$default takes Kotlin's
 * default-argument mask, as ModelCatalog's comment spells it: bit 2 leaves the aliases empty, bit 8
 * the archive names, bit 16 the SHA-256 digests. Companion is the instance ModelCatalog touches
 * before building the list.
 */
public final class DiffPartDelete {
    public static final DiffPartDelete Companion = new DiffPartDelete();
    /** Companion under the name ImageBundleResolver binds its profile resolver to. */
    public static final DiffPartDelete INSTANCE = Companion;

    /**
     * The compatibility targets by profile id: ModelCatalog's QNN entries (SkillStatus) keyed by their
     * profileId, which ProviderThunk kind 15 checks against the catalog's image recommendations.
     * Built on first read (ModelCatalog's own static set-up goes through this class).
     */
    public static final java.util.Map targets = new java.util.AbstractMap() {
        private java.util.Map byId;

        @Override
        public synchronized java.util.Set entrySet() {
            if (byId == null) {
                java.util.Map map = new java.util.LinkedHashMap();
                for (Object entry : ModelCatalog.modelCatalog) {
                    map.put(((SkillStatus) entry).profileId, entry);
                }
                byId = Collections.unmodifiableMap(map);
            }
            return byId.entrySet();
        }
    };

    private DiffPartDelete() {
    }

    public static SkillStatus create(String profileId, Set aliases, Set repositories, Set archiveNames, Set sha256s) {
        return new SkillStatus(profileId, aliases, repositories, archiveNames, sha256s);
    }

    public static SkillStatus createWithFlags$default(String profileId, Set aliases, Set repositories, Set archiveNames, Set sha256s, int mask) {
        if ((mask & 2) != 0) {
            aliases = Collections.emptySet();
        }
        if ((mask & 8) != 0) {
            archiveNames = Collections.emptySet();
        }
        if ((mask & 16) != 0) {
            sha256s = Collections.emptySet();
        }
        return create(profileId, aliases, repositories, archiveNames, sha256s);
    }
}
