/*
 * Immutable diagnostic for an isolated native failure, holding a code, a message and a stage.
 * equals compares all three fields through ee.l_2.e. hashCode and toString use the same three
 * fields, so instances that are equal also hash the same.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import hashing.HashUtils;

public final class IsolatedNativeFailureDiagnostic {
    public final String code;
    public final String message;
    public final String stage;

    /**
     * Only message goes to ee.l_2.i. code and stage are not checked and may be null.
     */
    public IsolatedNativeFailureDiagnostic(String str, String str2, String str3) {
        ee.l_2.i("message", str2);
        this.code = str;
        this.message = str2;
        this.stage = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsolatedNativeFailureDiagnostic)) {
            return false;
        }
        IsolatedNativeFailureDiagnostic isolatedNativeFailureDiagnostic = (IsolatedNativeFailureDiagnostic) obj;
        return ee.l_2.e(this.code, isolatedNativeFailureDiagnostic.code) && ee.l_2.e(this.message, isolatedNativeFailureDiagnostic.message) && ee.l_2.e(this.stage, isolatedNativeFailureDiagnostic.stage);
    }

    public final int hashCode() {
        // A null code or stage contributes 0.
        return (this.stage == null ? 0 : this.stage.hashCode()) + HashUtils.hashString((this.code == null ? 0 : this.code.hashCode()) * 31, 31, this.message);
    }

    public final String toString() {
        // Fields are printed in constructor order: code, then message, then stage.
        // MetadataUtils.appendTwo appends stage together with the closing parenthesis.
        StringBuilder sbV = HashUtils.startBuilder("IsolatedNativeFailureDiagnostic(code=", this.code, ", message=", this.message, ", stage=");
        return MetadataUtils.appendTwo(sbV, this.stage, ")");
    }
}
