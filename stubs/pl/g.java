/** Stands for BouncyCastle's JceTlsECDH under the short name pl.g (kind 3 of an R8-merged class): the TlsAgreement (nl.f_2) that app.recovery2.PayloadHolder's EC domain kind answers from createECDH (nl.l_2.d); no agreement member is called, stand-in. */
package pl;

public final class g implements nl.f_2 {
    public final Object domain;
    public final int kind;

    public g(Object domain, int kind) {
        this.domain = domain;
        this.kind = kind;
    }
}
