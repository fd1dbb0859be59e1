/*
 * Validated record of where a screen capture comes from: a source, a proof and a short detail
 * text. The constructor assigns the fields and then throws on any bad value or pairing, so a
 * returned instance always passes every check. equals and hashCode use all three fields.
 */
package dsh.vscreen;

import ah.q_2;
import app.metadata.a_2;
import ee.l_2;

public final class CaptureEvidence {
    public final String detail;
    public final DisplayProof proof;
    public final DisplaySource source;

    public CaptureEvidence(DisplaySource source, DisplayProof proof, String detail) {
        this.source = source;
        this.proof = proof;
        this.detail = detail;
        // detail is refused when q_2.J0 flags it or when it is longer than 300 chars; 300 chars
        // pass and 301 fail.
        if (q_2.J0(detail) || detail.length() > 300) {
            throw new IllegalArgumentException("capture evidence detail must be bounded");
        }
        // Each char below space, such as tab or newline, and each char from 0x7F to 0x9F is
        // refused; for example "a\nb" fails at index 1.
        for (int i = 0; i < detail.length(); ++i) {
            char ch = detail.charAt(i);
            if (ch < ' ' || '\u007f' <= ch && ch < '\u00a0') {
                throw new IllegalArgumentException("capture evidence detail must be single-line");
            }
        }
        // A NONE source must come with an UNSUPPORTED proof, and only then.
        if ((this.source == DisplaySource.NONE) != (this.proof == DisplayProof.UNSUPPORTED)) {
            throw new IllegalArgumentException("a capture source is either attemptable or unsupported");
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CaptureEvidence)) {
            return false;
        }
        CaptureEvidence other = (CaptureEvidence) object;
        if (this.source != other.source) return false;
        if (this.proof != other.proof) return false;
        if (l_2.e(this.detail, other.detail)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with the factor 31 in the order source, proof, detail, the same fields
        // equals compares.
        return (this.source.hashCode() * 31 + this.proof.hashCode()) * 31 + this.detail.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("DshVscreenCaptureEvidence(source=").append(this.source).append(", proof=").append(this.proof).append(", detail=");
        return a_2.s(stringBuilder, this.detail, ")");
    }
}
