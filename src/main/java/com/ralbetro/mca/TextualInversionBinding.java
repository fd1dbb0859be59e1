/*
 * Ties a textual inversion artifact to model and tokenizer fingerprints, a profile id and
 * revision, and a runtime. The constructor rejects bad values with IllegalArgumentException.
 * bindingKey hashes a fixed, ordered list of these values into one hex key, and equals and
 * hashCode compare all six fields.
 */
package com.ralbetro.mca;

import ad.n0_2;
import ah.o_2;
import ah.q_2;
import ee.l_2;
import java.util.List;
import java.util.Locale;
import l.e0_2;
import app.chat3.i_2;
import od.p_2;

public final class TextualInversionBinding {
    public final TextualInversionArtifact artifact;
    public final String modelFingerprint;
    public final String tokenizerFingerprint;
    public final String profileId;
    public final int profileRevision;
    public final BackendKind runtime;

    public TextualInversionBinding(TextualInversionArtifact artifact, String modelFingerprint, String tokenizerFingerprint, String profileId, int profileRevision, BackendKind runtime) {

        l_2.i("runtime", runtime);
        this.artifact = artifact;
        this.modelFingerprint = modelFingerprint;
        this.tokenizerFingerprint = tokenizerFingerprint;
        this.profileId = profileId;
        this.profileRevision = profileRevision;
        this.runtime = runtime;
        o_2 sha256HexPattern = ArtifactValidation.sha256HexPattern;
        Locale locale = Locale.ROOT;
        // Fingerprints are lowercased with Locale.ROOT only for the check, so uppercase hex passes
        // while the fields keep the caller's case. A null fingerprint throws NullPointerException
        // here.
        String modelFingerprint2 = modelFingerprint.toLowerCase(locale);

        if (!sha256HexPattern.f(modelFingerprint2)) {
            throw new IllegalArgumentException("Textual inversion model fingerprint must be SHA-256.");
        }
        String tokenizerFingerprint2 = tokenizerFingerprint.toLowerCase(locale);

        if (!sha256HexPattern.f(tokenizerFingerprint2)) {
            throw new IllegalArgumentException("Textual inversion tokenizer fingerprint must be SHA-256.");
        }
        // A profile id of exactly 256 chars passes and one of 257 fails, as does any id for which
        // q_2.J0 returns true.
        if (q_2.J0(profileId) || profileId.length() > 256) {
            throw new IllegalArgumentException("Textual inversion profile id is invalid.");
        }
        if (profileRevision <= 0) {
            throw new IllegalArgumentException("Textual inversion profile revision must be positive.");
        }
    }

    public final String bindingKey() {
        o_2 re = ArtifactValidation.sha256HexPattern;
        String modelFp = this.modelFingerprint;
        String tokFp = this.tokenizerFingerprint;
        String owner = this.profileId;
        // The order is fixed: version tag, artifact id, artifact kind, the lowercased digest and
        // both lowercased fingerprints, the profile id as given, the revision in decimal, and the
        // runtime wireName. Two bindings that differ only in hex case therefore get the same key,
        // while a change in the profile id's case, or any reordering, gives a different key.
        java.lang.String[] rvArr = {"textual-inversion-binding-v1", this.artifact.id, this.artifact.kind, this.artifact.digest.toLowerCase(Locale.ROOT), modelFp.toLowerCase(Locale.ROOT), tokFp.toLowerCase(Locale.ROOT), owner, String.valueOf(this.profileRevision), this.runtime.wireName};
        List elements = n0_2.P(rvArr);
        // Parts are joined with the ASCII unit separator before hashing.
        return ArtifactValidation.sha256Hex(p_2.T0(elements, "\u001f", null, null, null, 62));
    }

    @Override
    public final boolean equals(Object obj) {
        // runtime is compared by reference with ==, and the other fields go through l_2.e in
        // declaration order.
        if (this == obj) return true;
        if (!(obj instanceof TextualInversionBinding)) return false;
        TextualInversionBinding other = (TextualInversionBinding) obj;
        if (!l_2.e(this.artifact, other.artifact)) return false;
        if (!l_2.e(this.modelFingerprint, other.modelFingerprint)) return false;
        if (!l_2.e(this.tokenizerFingerprint, other.tokenizerFingerprint)) return false;
        if (!l_2.e(this.profileId, other.profileId)) return false;
        if (this.profileRevision != other.profileRevision) return false;
        return this.runtime == other.runtime;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.artifact.hashCode();
        // The artifact hash times 31 seeds the chain. The fingerprints, profile id and revision
        // are folded in with multiplier 31, and the runtime hash is added last, so a null artifact
        // or runtime throws NullPointerException.
        int hash = e0_2.d(e0_2.d(e0_2.d(hashCode * 31, 31, this.modelFingerprint), 31, this.tokenizerFingerprint), 31, this.profileId);
        int rev = i_2.a(this.profileRevision, hash, 31);
        return this.runtime.hashCode() + rev;
    }

    @Override
    public final java.lang.String toString() {
        return "TextualInversionBinding(artifact=" + this.artifact + ", modelFingerprint=" + this.modelFingerprint + ", tokenizerFingerprint=" + this.tokenizerFingerprint + ", profileId=" + this.profileId + ", profileRevision=" + this.profileRevision + ", runtime=" + this.runtime + ")";
    }
}
