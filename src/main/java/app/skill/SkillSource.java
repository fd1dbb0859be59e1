/*
 * Value pair of a source uri and its fingerprint, and both fields take part in equality and
 * hashing.
 */
package app.skill;

import app.tasks.Formatter;

public final class SkillSource {
    public final String uri;
    public final String fingerprint;

    /**
     * hashCode calls hashCode on both fields directly, so both are expected to be non-null.
     */
    public SkillSource(String uri, String fingerprint) {
        ee.l_2.i("uri", uri);
        ee.l_2.i("fingerprint", fingerprint);
        this.uri = uri;
        this.fingerprint = fingerprint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillSource)) {
            return false;
        }
        SkillSource skillSource = (SkillSource) obj;
        if (ee.l_2.e(this.uri, skillSource.uri) && ee.l_2.e(this.fingerprint, skillSource.fingerprint)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // This uses the same two fields as equals. With a uri hash of 2 and a fingerprint hash of
        // 5, the result is 2*31+5 = 67.
        return this.fingerprint.hashCode() + (this.uri.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.l("AgentSkillSource(uri=", this.uri, ", fingerprint=", this.fingerprint, ")");
    }
}
