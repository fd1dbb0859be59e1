/*
 * A successful ImportOutcome that holds a server count, the declaration's hash string and a notes
 * list. The constructor refuses a negative count, and equality, hashing and the text form all use
 * the three fields.
 */
package app.mcp.config;

import java.util.List;

import pointer.icon.StringBuilderUtils;
import ee.l_2;
import hashing.HashUtils;
import strings.StringJoins;

public final class ImportedServers implements ImportOutcome {
    public final String declarationSha256;
    public final int serverCount;
    public final List notes;

    public ImportedServers(String declarationSha256, List notes, int serverCount) {
        l_2.i("declarationSha256", declarationSha256);
        this.serverCount = serverCount;
        this.declarationSha256 = declarationSha256;
        this.notes = notes;
        // The check runs after the fields are assigned, but an exception here means no instance
        // reaches the caller. A count of 0 is accepted and -1 throws.
        if (serverCount < 0) {
            throw new IllegalArgumentException("dsh: imported server count must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedServers)) {
            return false;
        }
        ImportedServers importedServers = (ImportedServers) obj;
        if (this.serverCount != importedServers.serverCount) {
            return false;
        }
        if (!l_2.e(this.declarationSha256, importedServers.declarationSha256)) {
            return false;
        }
        if (!l_2.e(this.notes, importedServers.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes serverCount*31 folded with declarationSha256, then adds notes. A null notes list
        // throws NullPointerException here.
        return this.notes.hashCode() + HashUtils.hashWithString(Integer.hashCode(this.serverCount) * 31, 31, this.declarationSha256);
    }

    @Override
    public final String toString() {
        return StringJoins.appendAndClose(StringBuilderUtils.startBuilderWithInt(this.serverCount, "Imported(serverCount=", ", declarationSha256=", this.declarationSha256, ", notes="), this.notes, ")");
    }
}
