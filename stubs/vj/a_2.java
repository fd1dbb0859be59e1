/** Stands for BouncyCastle's HashSP800DRBG under its short name (stand-in: the state fields PayloadHolder.initDrbg fills in, as the real class's constructor does; i = its seed-length table). */
package vj;

import java.util.Hashtable;

public class a_2 {
    /** Seed length in bits for each digest name (SP 800-90A table 2). */
    public static final Hashtable<String, Integer> i = new Hashtable<>();

    static {
        i.put("SHA-1", 440);
        i.put("SHA-224", 440);
        i.put("SHA-256", 440);
        i.put("SHA-512/256", 440);
        i.put("SHA-512/224", 440);
        i.put("SHA-384", 888);
        i.put("SHA-512", 888);
    }

    /** digest. */
    public org.bouncycastle.crypto.Digest a;
    /** V. */
    public byte[] b;
    /** C. */
    public byte[] c;
    /** reseed counter. */
    public long d;
    /** entropy source. */
    public Object e;
    /** security strength. */
    public int f;
    /** seed length. */
    public int g;

    public a_2() {
    }
}
