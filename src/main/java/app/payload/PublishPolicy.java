/*
 * A policy with no state that reports both staged-content and directory fsync as on; every
 * instance equals every other and hashes to 1231 + 1231*31 = 39392.
 */
package app.payload;

public final class PublishPolicy {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PublishPolicy) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + (Boolean.hashCode(true) * 31);
    }

    public final String toString() {
        return "DshPublishPolicy(fsyncStagedContent=true, fsyncDirectories=true)";
    }
}
