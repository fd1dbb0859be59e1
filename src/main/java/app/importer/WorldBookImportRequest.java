/*
 * Holds the inputs of one world-book import: the raw JSON, its scope and owner, an optional commit
 * id and fallback name, two boolean flags and a SuspendToolCall. equals, hashCode and toString
 * cover all eight fields, so two requests are equal only when every field matches.
 */
package app.importer;

import com.ralbetro.mca.OwnerKey;
import com.ralbetro.mca.ScopeKind;
import com.ralbetro.mca.SuspendToolCall;

public final class WorldBookImportRequest {
    public final String commitId;
    public final String fallbackName;
    public final boolean hasActiveSession;
    public final SuspendToolCall ownerIsCurrent;
    public final OwnerKey owner;
    public final boolean ownerStillExists;
    public final String rawJson;
    public final ScopeKind scope;

    /**
     * Only rawJson, scope and owner go through ee.l_2.i. commitId and fallbackName may be null,
     * and equals and hashCode handle that case.
     */
    public WorldBookImportRequest(String rawJson, ScopeKind scope, OwnerKey owner, String commitId, String fallbackName, boolean hasActiveSession, boolean ownerStillExists, SuspendToolCall ownerIsCurrent) {
        ee.l_2.i("rawJson", rawJson);
        ee.l_2.i("scope", scope);
        ee.l_2.i("owner", owner);
        this.rawJson = rawJson;
        this.scope = scope;
        this.owner = owner;
        this.commitId = commitId;
        this.fallbackName = fallbackName;
        this.hasActiveSession = hasActiveSession;
        this.ownerStillExists = ownerStillExists;
        this.ownerIsCurrent = ownerIsCurrent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WorldBookImportRequest) {
            final WorldBookImportRequest importRequest = (WorldBookImportRequest)other;
            // ownerIsCurrent is compared with its own equals, so two requests holding distinct
            // SuspendToolCall objects are equal only if that type's equals says so.
            return ee.l_2.e(this.rawJson, importRequest.rawJson) && this.scope == importRequest.scope && ee.l_2.e(this.owner, importRequest.owner) && ee.l_2.e(this.commitId, importRequest.commitId) && ee.l_2.e(this.fallbackName, importRequest.fallbackName) && this.hasActiveSession == importRequest.hasActiveSession && this.ownerStillExists == importRequest.ownerStillExists && this.ownerIsCurrent.equals(importRequest.ownerIsCurrent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.owner.hashCode();
        // rawJson, scope and owner are folded with multiplier 31, in the same order equals checks
        // them. A null commitId or fallbackName contributes 0, so null and a string whose hash is
        // 0 mix in alike.
        final int hashCode2 = (hashCode + (this.scope.hashCode() + this.rawJson.hashCode() * 31) * 31) * 31;
        final String commitId = this.commitId;
        int hashCode3;
        if (commitId == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = commitId.hashCode();
        }
        final int n = (hashCode2 + hashCode3) * 31;
        final String fallbackName = this.fallbackName;
        int hashCode4;
        if (fallbackName == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = fallbackName.hashCode();
        }
        // Both booleans are folded through l.e0_2.e. The hash of ownerIsCurrent is then added
        // last, without a further multiply.
        return this.ownerIsCurrent.hashCode() + l.e0_2.e(l.e0_2.e((n + hashCode4) * 31, 31, this.hasActiveSession), 31, this.ownerStillExists);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("WorldBookImportRequest(rawJson=");
        sb.append(this.rawJson);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", commitId=");
        sb.append(this.commitId);
        sb.append(", fallbackName=");
        // vk.x_2.n receives fallbackName, the next two labels, the builder and hasActiveSession.
        // The ownerStillExists value is appended right after it.
        vk.x_2.n(this.fallbackName, ", hasActiveSession=", ", ownerStillExists=", sb, this.hasActiveSession);
        sb.append(this.ownerStillExists);
        sb.append(", ownerIsCurrent=");
        sb.append(this.ownerIsCurrent);
        sb.append(")");
        return sb.toString();
    }
}
