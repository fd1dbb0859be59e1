package com.ralbetro.mca;

import java.util.Set;

/**
 * One entry of ModelCatalog's QNN image model catalog: the profile id, the other ids the model is
 * known by, the repositories it is published in, its bundle archive names and their SHA-256
 * digests (each set may be empty). Built by DiffPartDelete.create; worked out from ModelCatalog's
 * entries.
 */
public final class SkillStatus {
    public final String profileId;
    public final Set aliases;
    public final Set repositories;
    public final Set archiveNames;
    public final Set sha256s;

    public SkillStatus(String profileId, Set aliases, Set repositories, Set archiveNames, Set sha256s) {
        ee.l_2.i("profileId", profileId);
        ee.l_2.i("aliases", aliases);
        ee.l_2.i("repositories", repositories);
        ee.l_2.i("archiveNames", archiveNames);
        ee.l_2.i("sha256s", sha256s);
        this.profileId = profileId;
        this.aliases = aliases;
        this.repositories = repositories;
        this.archiveNames = archiveNames;
        this.sha256s = sha256s;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillStatus)) {
            return false;
        }
        SkillStatus other = (SkillStatus) obj;
        return this.profileId.equals(other.profileId) && this.aliases.equals(other.aliases) && this.repositories.equals(other.repositories)
                && this.archiveNames.equals(other.archiveNames) && this.sha256s.equals(other.sha256s);
    }

    @Override
    public final int hashCode() {
        int h = this.profileId.hashCode();
        h = h * 31 + this.aliases.hashCode();
        h = h * 31 + this.repositories.hashCode();
        h = h * 31 + this.archiveNames.hashCode();
        return h * 31 + this.sha256s.hashCode();
    }

    @Override
    public final String toString() {
        return "SkillStatus(profileId=" + this.profileId + ", aliases=" + this.aliases + ", repositories=" + this.repositories
                + ", archiveNames=" + this.archiveNames + ", sha256s=" + this.sha256s + ")";
    }
}
