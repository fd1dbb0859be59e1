/*
 * Immutable name-and-version pair for an installed plugin; name and version are dereferenced
 * directly in equals and hashCode, so both must be non-null. Every instance is presented as
 * declared in package.json: hashCode adds the constant Boolean.hashCode(true), which is 1231, and
 * toString always prints declaredInPackageJson=true, though no such field is stored.
 */
package app.maintenance;

import app.tasks.Formatter;

import hashing.HashUtils;

public final class DshInstalledPlugin {
    public final String name;
    public final String version;

    public DshInstalledPlugin(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DshInstalledPlugin)) {
            return false;
        }
        DshInstalledPlugin other = (DshInstalledPlugin) obj;
        if (!this.name.equals(other.name)) {
            return false;
        }
        return this.version.equals(other.version);
    }

    public int hashCode() {
        return Boolean.hashCode(true) + HashUtils.mixString(this.name.hashCode() * 31, 31, this.version);
    }

    public String toString() {
        return Formatter.concat("DshInstalledPlugin(name=", this.name, ", version=", this.version, ", declaredInPackageJson=true)");
    }
}
