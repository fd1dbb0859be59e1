/*
 * Pairs a payload root directory with a kernel entry file; note that the constructor takes
 * payloadRoot first, then kernelEntry.
 */
package app.trial;

import java.io.File;

import app.runtime.Intrinsics;

public final class Ok {
    public final File kernelEntry;
    public final File payloadRoot;

    public Ok(File payloadRoot, File kernelEntry) {
        this.payloadRoot = payloadRoot;
        this.kernelEntry = kernelEntry;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ok)) {
            return false;
        }
        Ok ok = (Ok) other;
        if (!Intrinsics.areEqual(this.payloadRoot, ok.payloadRoot) || !Intrinsics.areEqual(this.kernelEntry, ok.kernelEntry)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both files are dereferenced here, so each must be non-null before the value is hashed;
        // equals alone would accept nulls.
        return this.kernelEntry.hashCode() + (this.payloadRoot.hashCode() * 31);
    }

    public final String toString() {
        return "Ok(payloadRoot=" + this.payloadRoot + ", kernelEntry=" + this.kernelEntry + ")";
    }
}
