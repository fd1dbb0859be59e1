/*
 * Holds diagnostic text about a context, along with whether its metadata was parsed, the package
 * metadata and the target identity. The one-argument constructor builds a text-only diagnostic
 * with metadataParsed false and both objects null. All four fields take part in equals, hashCode
 * and toString, and a null metadata or target hashes as 0.
 */
package com.ralbetro.mca;

import ee.l_2;
import hashing.HashUtils;

public final class QnnContextDiagnostic {
    public final String text;
    public final boolean metadataParsed;
    public final QnnPackageMetadata packageMetadata;
    public final QnnContextTargetIdentity target;

    public QnnContextDiagnostic(final String s) {
        this(s, false, null, null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QnnContextDiagnostic)) {
            return false;
        }
        final QnnContextDiagnostic qnnContextDiagnostic = (QnnContextDiagnostic) o;
        return l_2.e(this.text, qnnContextDiagnostic.text) && this.metadataParsed == qnnContextDiagnostic.metadataParsed && l_2.e(this.packageMetadata, qnnContextDiagnostic.packageMetadata) && l_2.e(this.target, qnnContextDiagnostic.target);
    }

    @Override
    public final int hashCode() {
        // HashUtils.mixBoolean folds metadataParsed into the text hash before the two objects that
        // may be null are added.
        final int e = HashUtils.mixBoolean(this.text.hashCode() * 31, 31, this.metadataParsed);
        final QnnPackageMetadata packageMetadata = this.packageMetadata;
        final int hashCode = 0;
        int hashCode2;
        if (packageMetadata == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = packageMetadata.hashCode();
        }
        final QnnContextTargetIdentity target = this.target;
        int hashCode3 = hashCode;
        if (target != null) {
            hashCode3 = target.hashCode();
        }
        // Example: when both objects are null the result is e * 31, because hashCode2 and
        // hashCode3 both stay 0.
        return (e + hashCode2) * 31 + hashCode3;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("QnnContextDiagnostic(text=");
        sb.append(this.text);
        sb.append(", metadataParsed=");
        sb.append(this.metadataParsed);
        sb.append(", packageMetadata=");
        sb.append(this.packageMetadata);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only text is passed to l_2.i. packageMetadata and target may be null, and the constructor
     * does not require them to agree with metadataParsed.
     */
    public QnnContextDiagnostic(final String s, final boolean b, final QnnPackageMetadata qnnPackageMetadata, final QnnContextTargetIdentity qnnContextTargetIdentity) {
        l_2.i("text", s);
        this.text = s;
        this.metadataParsed = b;
        this.packageMetadata = qnnPackageMetadata;
        this.target = qnnContextTargetIdentity;
    }
}
