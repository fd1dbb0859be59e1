/** Stands for Kotlin metadata's VersionRequirement.Version (kotlin-reflect, not on the class path; stand-in: major.minor[.patch]). */
package app.model;

public final class CheckKind {
    public final int major;
    public final int minor;
    public final int patch;

    public CheckKind(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /** asString(): "major.minor", with ".patch" when the patch is not 0. */
    @Override
    public String toString() {
        return patch == 0 ? major + "." + minor : major + "." + minor + "." + patch;
    }
}
