/** Stands for BouncyCastle's SLHDSAEngine (FIPS 205 hash functions and sizes; the library's class is package-private) under the name sphincs.SlhDsaEngine: the SHA2 and SHAKE instantiations over org.bouncycastle.crypto digests. */
package sphincs;

import addressing.Address;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.generators.MGF1BytesGenerator;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.MGFParameters;
import org.bouncycastle.util.Memoable;
import shared.DigestIndex;

public abstract class SlhDsaEngine {
    /** n. */
    public final int hashLength;
    public final int wotsW = 16;
    public final int wotsLogW = 4;
    public final int wotsLen1;
    public final int wotsLen2;
    /** len = len1 + len2. */
    public final int wotsLength;
    /** d. */
    public final int layers;
    /** h' = h / d. */
    public final int treeHeight;
    /** h. */
    public final int totalHeight;
    /** a. */
    public final int forsHeight;
    /** k. */
    public final int forsTrees;

    protected SlhDsaEngine(int n, int d, int a, int k, int h) {
        this.hashLength = n;
        this.wotsLen1 = 2 * n;
        this.wotsLen2 = 3;
        this.wotsLength = wotsLen1 + wotsLen2;
        this.layers = d;
        this.treeHeight = h / d;
        this.totalHeight = h;
        this.forsHeight = a;
        this.forsTrees = k;
    }

    /** Precomputes whatever depends on the public seed alone. */
    public abstract void init(byte[] pkSeed);

    /** F(PK.seed, ADRS, M1): one chain step. */
    public abstract byte[] chain(Address adrs, byte[] pkSeed, byte[] m1);

    /** H(PK.seed, ADRS, M1 || M2): a tree node from its two children. */
    public abstract byte[] hashPair(byte[] pkSeed, Address adrs, byte[] m1, byte[] m2);

    /** T_l(PK.seed, ADRS, M): compresses l blocks. */
    public abstract byte[] thash(byte[] pkSeed, Address adrs, byte[] m);

    /** PRF(PK.seed, SK.seed, ADRS): a secret value. */
    public abstract byte[] prf(Address adrs, byte[] pkSeed, byte[] skSeed);

    /** PRF_msg(SK.prf, opt_rand, M'), M' = prefix || message. */
    public abstract byte[] prfMessage(byte[] skPrf, byte[] optRand, byte[] prefix, byte[] message);

    /** H_msg(R, PK.seed, PK.root, M'), split into the FORS message digest, tree and leaf index. */
    public abstract DigestIndex hashMessage(byte[] randomizer, byte[] pkSeed, byte[] pkRoot, byte[] prefix, byte[] message);

    /** The digest length m: FORS message bytes, then tree-index bytes, then leaf-index bytes. */
    protected final int messageDigestLength() {
        return forsMessageBytes() + (totalHeight - treeHeight + 7) / 8 + (treeHeight + 7) / 8;
    }

    private int forsMessageBytes() {
        return (forsTrees * forsHeight + 7) / 8;
    }

    /** FIPS 205 algorithm 19, lines 10 to 14. */
    protected final DigestIndex split(byte[] out) {
        int mdLength = forsMessageBytes();
        int treeBytes = (totalHeight - treeHeight + 7) / 8;
        int leafBytes = (treeHeight + 7) / 8;
        byte[] md = java.util.Arrays.copyOfRange(out, 0, mdLength);
        long tree = 0;
        for (int i = 0; i < treeBytes; i++) {
            tree = (tree << 8) | (out[mdLength + i] & 0xffL);
        }
        int treeBits = totalHeight - treeHeight;
        if (treeBits < 64) {
            tree &= (1L << treeBits) - 1;
        }
        long leaf = 0;
        for (int i = 0; i < leafBytes; i++) {
            leaf = (leaf << 8) | (out[mdLength + treeBytes + i] & 0xffL);
        }
        leaf &= (1L << treeHeight) - 1;
        return new DigestIndex(tree, (int) leaf, md);
    }

    /** The engine of a parameter set. */
    public static SlhDsaEngine create(boolean sha2, int n, int d, int a, int k, int h) {
        return sha2 ? new Sha2(n, d, a, k, h) : new Shake(n, d, a, k, h);
    }

    /** FIPS 205 section 11.1: SHAKE256 throughout. */
    static final class Shake extends SlhDsaEngine {
        private final SHAKEDigest shake = new SHAKEDigest(256);

        Shake(int n, int d, int a, int k, int h) {
            super(n, d, a, k, h);
        }

        @Override
        public void init(byte[] pkSeed) {
        }

        private byte[] hash(int outLength, byte[]... parts) {
            for (byte[] part : parts) {
                shake.update(part, 0, part.length);
            }
            byte[] out = new byte[outLength];
            shake.doFinal(out, 0, outLength);
            return out;
        }

        @Override
        public byte[] chain(Address adrs, byte[] pkSeed, byte[] m1) {
            return hash(hashLength, pkSeed, adrs.value, m1);
        }

        @Override
        public byte[] hashPair(byte[] pkSeed, Address adrs, byte[] m1, byte[] m2) {
            return hash(hashLength, pkSeed, adrs.value, m1, m2);
        }

        @Override
        public byte[] thash(byte[] pkSeed, Address adrs, byte[] m) {
            return hash(hashLength, pkSeed, adrs.value, m);
        }

        @Override
        public byte[] prf(Address adrs, byte[] pkSeed, byte[] skSeed) {
            return hash(hashLength, pkSeed, adrs.value, skSeed);
        }

        @Override
        public byte[] prfMessage(byte[] skPrf, byte[] optRand, byte[] prefix, byte[] message) {
            return hash(hashLength, skPrf, optRand, prefix, message);
        }

        @Override
        public DigestIndex hashMessage(byte[] randomizer, byte[] pkSeed, byte[] pkRoot, byte[] prefix, byte[] message) {
            return split(hash(messageDigestLength(), randomizer, pkSeed, pkRoot, prefix, message));
        }
    }

    /** FIPS 205 section 11.2: SHA-256 for n = 16; SHA-512 for H, T_l, H_msg and PRF_msg when n is 24 or 32. */
    static final class Sha2 extends SlhDsaEngine {
        private final SHA256Digest sha256 = new SHA256Digest();
        private final Digest big;
        private final HMac hmac;
        private Memoable sha256AfterSeed;
        private Memoable bigAfterSeed;

        Sha2(int n, int d, int a, int k, int h) {
            super(n, d, a, k, h);
            this.big = n == 16 ? new SHA256Digest() : new SHA512Digest();
            this.hmac = new HMac(n == 16 ? new SHA256Digest() : new SHA512Digest());
        }

        /** PK.seed padded to one block, absorbed once for each digest. */
        @Override
        public void init(byte[] pkSeed) {
            sha256.reset();
            sha256.update(pkSeed, 0, pkSeed.length);
            sha256.update(new byte[64 - pkSeed.length], 0, 64 - pkSeed.length);
            sha256AfterSeed = sha256.copy();
            big.reset();
            int block = big instanceof SHA512Digest ? 128 : 64;
            big.update(pkSeed, 0, pkSeed.length);
            big.update(new byte[block - pkSeed.length], 0, block - pkSeed.length);
            bigAfterSeed = ((Memoable) big).copy();
        }

        /** ADRSc: layer (1 byte), tree (8), type (1), the last 12 bytes. */
        private static byte[] compressed(Address adrs) {
            byte[] full = adrs.value;
            byte[] out = new byte[22];
            out[0] = full[3];
            System.arraycopy(full, 8, out, 1, 8);
            out[9] = full[19];
            System.arraycopy(full, 20, out, 10, 12);
            return out;
        }

        private byte[] small(Address adrs, byte[]... parts) {
            sha256.reset(sha256AfterSeed);
            byte[] c = compressed(adrs);
            sha256.update(c, 0, c.length);
            for (byte[] part : parts) {
                sha256.update(part, 0, part.length);
            }
            byte[] out = new byte[32];
            sha256.doFinal(out, 0);
            return java.util.Arrays.copyOf(out, hashLength);
        }

        private byte[] large(Address adrs, byte[]... parts) {
            ((Memoable) big).reset(bigAfterSeed);
            byte[] c = compressed(adrs);
            big.update(c, 0, c.length);
            for (byte[] part : parts) {
                big.update(part, 0, part.length);
            }
            byte[] out = new byte[big.getDigestSize()];
            big.doFinal(out, 0);
            return java.util.Arrays.copyOf(out, hashLength);
        }

        @Override
        public byte[] chain(Address adrs, byte[] pkSeed, byte[] m1) {
            return small(adrs, m1);
        }

        @Override
        public byte[] hashPair(byte[] pkSeed, Address adrs, byte[] m1, byte[] m2) {
            return large(adrs, m1, m2);
        }

        @Override
        public byte[] thash(byte[] pkSeed, Address adrs, byte[] m) {
            return large(adrs, m);
        }

        @Override
        public byte[] prf(Address adrs, byte[] pkSeed, byte[] skSeed) {
            return small(adrs, skSeed);
        }

        @Override
        public byte[] prfMessage(byte[] skPrf, byte[] optRand, byte[] prefix, byte[] message) {
            hmac.init(new KeyParameter(skPrf));
            hmac.update(optRand, 0, optRand.length);
            hmac.update(prefix, 0, prefix.length);
            hmac.update(message, 0, message.length);
            byte[] out = new byte[hmac.getMacSize()];
            hmac.doFinal(out, 0);
            return java.util.Arrays.copyOf(out, hashLength);
        }

        @Override
        public DigestIndex hashMessage(byte[] randomizer, byte[] pkSeed, byte[] pkRoot, byte[] prefix, byte[] message) {
            Digest digest = hashLength == 16 ? new SHA256Digest() : new SHA512Digest();
            byte[] inner = new byte[digest.getDigestSize()];
            for (byte[] part : new byte[][] {randomizer, pkSeed, pkRoot, prefix, message}) {
                digest.update(part, 0, part.length);
            }
            digest.doFinal(inner, 0);
            byte[] seed = org.bouncycastle.util.Arrays.concatenate(randomizer, pkSeed, inner);
            MGF1BytesGenerator mgf = new MGF1BytesGenerator(hashLength == 16 ? new SHA256Digest() : new SHA512Digest());
            mgf.init(new MGFParameters(seed));
            byte[] out = new byte[messageDigestLength()];
            mgf.generateBytes(out, 0, out.length);
            return split(out);
        }
    }
}
