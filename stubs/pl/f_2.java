/** Stands for pl.f_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package pl;

public class f_2 {
    public f_2(Object p0) {
    }

    /** createHash(cryptoHashAlgorithm): a running hash of that algorithm. */
    public Hash s(int cryptoHashAlgorithm) {
        throw new UnsupportedOperationException("stand-in: f_2.s");
    }

    /** A running hash; a() gives the digest of what it took (calculateHash). */
    public static class Hash {
        public byte[] a() {
            throw new UnsupportedOperationException("stand-in: f_2.Hash.a");
        }
    }
}
