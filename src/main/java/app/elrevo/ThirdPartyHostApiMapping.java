/*
 * Records how one third-party symbol maps onto an MCA host API name, together with the access
 * level and a semantics text. It is a plain value with field-wise equality, hashing and text
 * output.
 */
package app.elrevo;

import app.crypto.HashUtils;
import app.lang.Checks;

public final class ThirdPartyHostApiMapping {

    public final HostApiAccess access;
    public final String mcaHostApi;
    public final String semantics;
    public final String thirdpartySymbol;

    /**
     * Arguments come in the order symbol, host API name, access, semantics, which differs from the
     * field declaration order. No argument is checked, and hashCode needs all four to be non-null.
     */
    public ThirdPartyHostApiMapping(String str, String str2, HostApiAccess hostApiAccess, String str3) {
        this.thirdpartySymbol = str;
        this.mcaHostApi = str2;
        this.access = hostApiAccess;
        this.semantics = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdPartyHostApiMapping)) {
            return false;
        }
        ThirdPartyHostApiMapping thirdPartyHostApiMapping = (ThirdPartyHostApiMapping) obj;
        if (!Checks.areEqual(this.thirdpartySymbol, thirdPartyHostApiMapping.thirdpartySymbol) || !Checks.areEqual(this.mcaHostApi, thirdPartyHostApiMapping.mcaHostApi) || this.access != thirdPartyHostApiMapping.access || !Checks.areEqual(this.semantics, thirdPartyHostApiMapping.semantics)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds symbol, host API name, access and semantics in that order with multiplier 31, over
        // the same fields that equals compares.
        return this.semantics.hashCode() + ((this.access.hashCode() + HashUtils.hashCombine(this.thirdpartySymbol.hashCode() * 31, 31, this.mcaHostApi)) * 31);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder("ThirdPartyHostApiMapping(thirdpartySymbol=", this.thirdpartySymbol, ", mcaHostApi=", this.mcaHostApi, ", access=");
        sb.append(this.access);
        sb.append(", semantics=");
        sb.append(this.semantics);
        sb.append(")");
        return sb.toString();
    }
}
