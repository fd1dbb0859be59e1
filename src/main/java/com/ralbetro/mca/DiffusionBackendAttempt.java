/*
 * Immutable record of one diffusion backend attempt: the backend name, whether it succeeded, and
 * an optional error code and message. Equality, hashing and text cover all four fields.
 */
package com.ralbetro.mca;

import app.localapi.Utils;
import app.runtime3.StringFormatter;
import common.HashUtils;
import ee.l_2;

public final class DiffusionBackendAttempt {
    public final String backend;
    public final boolean ok;
    public final String errorCode;
    public final String error;

    /**
     * Parameter order is backend, errorCode, error, ok. Only backend passes through l_2.i;
     * errorCode and error may be null, and hashCode counts a null as 0.
     */
    public DiffusionBackendAttempt(String str, String str2, String str3, boolean z) {
        l_2.i("backend", str);
        this.backend = str;
        this.ok = z;
        this.errorCode = str2;
        this.error = str3;
    }

    public final String getBackend() {
        return this.backend;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiffusionBackendAttempt)) {
            return false;
        }
        DiffusionBackendAttempt diffusionBackendAttempt = (DiffusionBackendAttempt) obj;
        if (!l_2.e(this.backend, diffusionBackendAttempt.backend)) {
            return false;
        }
        if (this.ok != diffusionBackendAttempt.ok) {
            return false;
        }
        if (!l_2.e(this.errorCode, diffusionBackendAttempt.errorCode)) {
            return false;
        }
        return l_2.e(this.error, diffusionBackendAttempt.error);
    }

    public final int hashCode() {
        // Folds backend, ok, errorCode and error in that order with multiplier 31, the same fields
        // equals compares.
        int combineBoolean = HashUtils.combineBoolean(this.backend.hashCode() * 31, 31, this.ok);
        String str = this.errorCode;
        int hashCode = (combineBoolean + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * The text starts with "MnnDiffusionBackendAttempt(" rather than the class name, so anything
     * matching log output must use that prefix.
     */
    public final String toString() {
        return StringFormatter.joinFields(Utils.buildBool("MnnDiffusionBackendAttempt(backend=", this.backend, ", ok=", this.ok, ", errorCode="), this.errorCode, ", error=", this.error, ")");
    }
}
