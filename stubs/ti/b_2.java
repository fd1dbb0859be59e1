/** Stands for BouncyCastle's NISTObjectIdentifiers (ti.b_2; hands on to org.bouncycastle.asn1.nist.NISTObjectIdentifiers: a = id_sha256, m = id_shake256_len). */
package ti;

public interface b_2 {
    ki.q_2 a = new ki.q_2(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha256.getId());
    ki.q_2 m = new ki.q_2(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_shake256_len.getId());
}
