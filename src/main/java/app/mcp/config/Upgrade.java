/*
 * A Refusal that carries the template version being upgraded from. Equality, the hash and the
 * "Upgrade(fromTemplateVersion=...)" text all use that single int.
 */
package app.mcp.config;

import app.tasks.Formatter;

public final class Upgrade implements Refusal {

    public final int fromTemplateVersion;

    public Upgrade(int fromTemplateVersion) {
        this.fromTemplateVersion = fromTemplateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Upgrade)) {
            return false;
        }
        if (this.fromTemplateVersion != ((Upgrade) obj).fromTemplateVersion) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so version 3 hashes to 3.
        return Integer.hashCode(this.fromTemplateVersion);
    }

    @Override
    public final String toString() {
        return Formatter.wrapInt(this.fromTemplateVersion, "Upgrade(fromTemplateVersion=", ")");
    }
}
