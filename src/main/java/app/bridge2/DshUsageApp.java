/*
 * Immutable value holding a package name, a label and a long foregroundMillis count. Equality,
 * hashing and the readable string are all built from these same three fields.
 */
package app.bridge2;

import helpers.HashUtils;

public final class DshUsageApp {
    public final long foregroundMillis;
    public final String label;
    public final String packageName;

    public DshUsageApp(String packageName, String label, long foregroundMillis) {
        this.packageName = packageName;
        this.label = label;
        this.foregroundMillis = foregroundMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DshUsageApp)) {
            return false;
        }
        DshUsageApp dshUsageApp = (DshUsageApp) obj;
        // The two strings go through ee.l_2.e and the long is compared by value. These are the
        // same fields hashCode reads, which keeps equal objects hashing alike.
        return ee.l_2.e(this.packageName, dshUsageApp.packageName)
                && ee.l_2.e(this.label, dshUsageApp.label)
                && this.foregroundMillis == dshUsageApp.foregroundMillis;
    }

    @Override
    public final int hashCode() {
        // The hash starts from packageName's hash times 31 and folds in the label through
        // HashUtils.hashStep, then adds the long's hash. A null packageName throws here.
        int partialHash = HashUtils.hashStep(this.packageName.hashCode() * 31, 31, this.label);
        return Long.hashCode(this.foregroundMillis) + partialHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("DshUsageApp(packageName=", this.packageName, ", label=", this.label, ", foregroundMillis=");
        return HashUtils.appendAndBuild(this.foregroundMillis, ")", builder);
    }
}
