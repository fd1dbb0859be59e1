/*
 * Records one overwritten path together with the hashes taken before and after the write, as an
 * immutable value with field-wise equality, hashing and a readable toString.
 */
package app.agent4;

import ee.l_2;
import app.metadata.MetadataUtils;
import util.HashUtils;

public final class AgentOverwriteUi {

    public final String beforeHash;
    public final String path;
    public final String afterHash;

    /**
     * The arguments come in the order path, beforeHash, afterHash, which differs from the field
     * declaration order. Nothing is checked, so any of the three may be null.
     */
    public AgentOverwriteUi(String str, String str2, String str3) {
        this.path = str;
        this.beforeHash = str2;
        this.afterHash = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentOverwriteUi)) {
            return false;
        }
        AgentOverwriteUi agentOverwriteUi = (AgentOverwriteUi) obj;
        if (!l_2.e(this.path, agentOverwriteUi.path)) {
            return false;
        }
        if (!l_2.e(this.beforeHash, agentOverwriteUi.beforeHash)) {
            return false;
        }
        if (l_2.e(this.afterHash, agentOverwriteUi.afterHash)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes path, then beforeHash, then afterHash with factor 31; a null field adds 0.
     */
    public final int hashCode() {
        String str = this.path;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.beforeHash;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.afterHash;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        return MetadataUtils.appendTwo(HashUtils.newBuilder("AgentOverwriteUi(path=", this.path, ", beforeHash=", this.beforeHash, ", afterHash="), this.afterHash, ")");
    }
}
