/*
 * An ImportOutcome for a refused import that carries a diagnostics list. Equality and the hash
 * delegate to that list, and the text is built by MetadataUtils.concatList.
 */
package app.mcp.config;

import java.util.List;

import ee.l_2;
import app.metadata.MetadataUtils;

public final class ImportRefused implements ImportOutcome {

    public final List diagnostics;

    public ImportRefused(List diagnostics) {
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportRefused)) {
            return false;
        }
        if (!l_2.e(this.diagnostics, ((ImportRefused) obj).diagnostics)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor stores diagnostics unchecked, so a null list throws NullPointerException
        // here.
        return this.diagnostics.hashCode();
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatList("Refused(diagnostics=", ")", this.diagnostics);
    }
}
