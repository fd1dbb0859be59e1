/*
 * A parcelable value that wraps one hint string. Equality, hashing, text form and parcel output
 * all derive from that string alone.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.agent6.AgentRuntimeSupport;

import app.fido.parcel.ParcelableCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import com.google.common.base.Objects;

import strings.HashUtils;

public class PublicKeyCredentialHints extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialHints> CREATOR = new ParcelableCreator(6);
    public final String a;

    public PublicKeyCredentialHints(String string) {
        this.a = string;
    }

    /**
     * Accepts only the three listed strings, compared exactly and case-sensitively; the
     * constructor does no such check. Any other input, null included, throws
     * IllegalArgumentException, for example "null is not a valid PublicKeyCredentialHints enum".
     */
    public static PublicKeyCredentialHints a(String string) {
        String[] values = {"security-key", "client-device", "hybrid"};
        int i = 0;
        while(i < 3) {
            String value = values[i];
            if(!value.equals(string)) {
                ++i;
                continue;
            }

            return new PublicKeyCredentialHints(string);
        }

        throw new IllegalArgumentException(String.valueOf(string).concat(" is not a valid PublicKeyCredentialHints enum"));
    }

    @Override
    public final boolean equals(Object object) {
        if(!(object instanceof PublicKeyCredentialHints)) {
            return false;
        }

        PublicKeyCredentialHints publicKeyCredentialHints = (PublicKeyCredentialHints)object;
        return Objects.equal(this.a, publicKeyCredentialHints.a);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.a});
    }

    @Override
    public final String toString() {
        String s = this.a;
        // The capacity adds 34 for the fixed text: 33 characters before the value plus the closing
        // brace.
        return HashUtils.appendAll(new StringBuilder(String.valueOf(s).length() + 34), "PublicKeyCredentialHints{\n value=", s, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The string is written as field 1 inside a section, and the start value returned here
        // must be passed to endParcelSection to close it.
        int start = AgentRuntimeSupport.beginParcelSection(parcel, 20293);
        AgentRuntimeSupport.writeString(parcel, 1, this.a);
        AgentRuntimeSupport.endParcelSection(parcel, start);
    }
}
