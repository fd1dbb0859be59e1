/*
 * Serves three unrelated roles, chosen by the constructor and recorded in a: mode 1 wraps the
 * block engine mj.f_2 with PKCS #1 v1.5 padding, mode 2 holds JSON configuration settings that
 * toString prints, and mode 0 stores a value with its settings. The fields are shared by all
 * roles, so each name means something different in each mode. In mode 1, a must run before i,
 * because it sets the direction, the key flag that picks the block type, the random source and the
 * fallback buffer that decoding reads.
 */
package androidx.compose.runtime;

import java.security.SecureRandom;
import java.util.Arrays;

public final class r1_2 implements fj.a_2 {
    public final int a;
    public boolean X;
    public boolean s;
    public boolean Y;
    public Object p0;
    public final Object o0;
    public Object Z;

    /**
     * Mode 2: passes the three reference arguments with their names to ee.l_2.i, then stores all
     * settings for toString.
     */
    public r1_2(boolean ignoreUnknownKeys, boolean explicitNulls, String prettyPrintIndent, String classDiscriminator, boolean useAlternativeNames, rh.a_2 classDiscriminatorMode) {
        this.a = 2;
        ee.l_2.i("prettyPrintIndent", prettyPrintIndent);
        ee.l_2.i("classDiscriminator", classDiscriminator);
        ee.l_2.i("classDiscriminatorMode", classDiscriminatorMode);
        this.s = ignoreUnknownKeys;
        this.X = explicitNulls;
        this.Z = prettyPrintIndent;
        this.o0 = classDiscriminator;
        this.Y = useAlternativeNames;
        this.p0 = classDiscriminatorMode;
    }

    @Override
    public final void a(boolean forEncryption, fj.c_2 params) {
        // The engine gets the original params, random source included; the key is unwrapped here
        // only to read its flag.
        mj.f_2 engine = (mj.f_2) this.o0;
        tj.a_2 key;
        if (params instanceof tj.v0_2) {
            tj.v0_2 withRandom = (tj.v0_2) params;
            this.Z = withRandom.a;
            key = (tj.a_2) withRandom.s;
        } else {
            key = (tj.a_2) params;
            // A random source is needed only for type 2 padding, that is when encrypting with a
            // key whose flag a is false.
            if (!key.a && forEncryption) {
                this.Z = fj.j_2.b();
            }
        }
        engine.a(forEncryption, params);
        this.X = key.a;
        this.s = forEncryption;
        // Buffer the size of the engine's output block, swapped in by i when a decrypted block
        // comes back short.
        this.p0 = new byte[engine.a.j()];
    }

    /**
     * Returns null while s is set; otherwise returns p0, throwing what a7.e_2.b builds if p0 is
     * null.
     */
    public final Object b() {
        if (this.s) {
            return null;
        }
        Object value = this.p0;
        if (value == null) {
            throw a7.e_2.b("Unexpected form of a provided value");
        }
        return value;
    }

    @Override
    public final byte[] i(int length, byte[] input) throws fj.n_2 {
        mj.f_2 engine = (mj.f_2) this.o0;
        mj.g key = engine.a;
        if (this.s) {
            int inputBlockSize = ((mj.f_2) this.o0).a.i();
            // Encryption reserves 10 bytes for the header and padding, so a 128-byte input block
            // takes at most 118 bytes.
            if (length > (this.s ? inputBlockSize - 10 : inputBlockSize)) {
                throw new IllegalArgumentException("input data too large");
            }
            int blockSize = key.i();
            byte[] block = new byte[blockSize];
            // With the key flag set, the block gets type 1 and 0xFF padding; otherwise it gets
            // type 2 with random padding bytes, each redrawn until it is nonzero.
            if (this.X) {
                block[0] = 1;
                // Padding fills indexes 1 through blockSize - length - 2. Example: a block of 128
                // with 100 data bytes gets padding at 1-26, the zero separator at 27 and data at
                // 28-127.
                for (int k = 1; k != (blockSize - length) - 1; k++) {
                    block[k] = -1;
                }
            } else {
                SecureRandom secureRandom = (SecureRandom) this.Z;
                secureRandom.nextBytes(block);
                block[0] = 2;
                for (int k = 1; k != (blockSize - length) - 1; k++) {
                    while (block[k] == 0) {
                        block[k] = (byte) ((SecureRandom) this.Z).nextInt();
                    }
                }
            }
            int dataStart = blockSize - length;
            block[dataStart - 1] = 0;
            System.arraycopy(input, 0, block, dataStart, length);
            return engine.i(blockSize, block);
        }
        int outputBlockSize = key.j();
        byte[] decrypted = engine.i(length, input);
        // Precedence makes this Y & (length mismatch), so a wrong size counts only when Y is set;
        // it is taken before the block is swapped.
        boolean badLength = this.Y & decrypted.length != outputBlockSize;
        byte[] block;
        // A short block is replaced by the buffer allocated in a, which nothing here fills, so its
        // first byte is 0 and fails the type check in both branches, and decoding ends in the
        // normal error path.
        if (decrypted.length < outputBlockSize) {
            block = (byte[]) this.p0;
        } else {
            block = decrypted;
        }
        // Padding is checked without data-dependent branches.
        int separator;
        int check;
        int blockLength;
        // With the key flag set the block must be type 2; otherwise it must be type 1, and then
        // every padding byte must be 0xFF.
        if (this.X) {
            int bad = -((block[0] & 0xff) ^ 2);
            separator = 0;
            int found = 0;
            for (int k = 1; k < block.length; k++) {
                // zeroMask is -1 for a zero byte and 0 otherwise; masking k with ~found records
                // only the first zero, so separator ends as that index, or 0 if there is none.
                int zeroMask = ((block[k] & 0xff) - 1) >> 31;
                separator ^= (~found) & k & zeroMask;
                found |= zeroMask;
            }
            // check goes negative on a wrong type or a separator below 9, so at least eight
            // padding bytes are required.
            check = bad | (separator - 9);
            blockLength = block.length;
        } else {
            int bad = -((block[0] & 0xff) ^ 1);
            separator = 0;
            int found = 0;
            for (int k = 1; k < block.length; k++) {
                int value = block[k] & 0xff;
                int zeroMask = (value - 1) >> 31;
                separator ^= (~found) & k & zeroMask;
                found |= zeroMask;
                // Any byte other than 0xFF before the first zero sets bad to -1; at the separator
                // itself found is already -1, so it passes.
                bad |= ~((((value ^ 0xff) - 1) >> 31) | found);
            }
            check = bad | (separator - 9);
            blockLength = block.length;
        }
        // A negative check turns dataLength into -1; otherwise it counts the bytes after the
        // separator: a block of 128 with separator 10 gives 117.
        int dataLength = (check >> 31) | ((blockLength - 1) - separator);
        byte[] result;
        try {
            if (dataLength < 0) {
                throw new fj.n_2("block incorrect");
            }
            if (badLength) {
                throw new fj.n_2("block incorrect size");
            }
            result = new byte[dataLength];
            System.arraycopy(block, block.length - dataLength, result, 0, dataLength);
        } finally {
            Arrays.fill(decrypted, (byte) 0);
            byte[] buffer = (byte[]) this.p0;
            Arrays.fill(buffer, 0, Math.max(0, buffer.length - decrypted.length), (byte) 0);
        }
        return result;
    }

    public final String toString() {
        switch (this.a) {
            case 2:
                StringBuilder sb = new StringBuilder();
                // Settings not stored in this object are printed as fixed values.
                sb.append("JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=");
                sb.append(this.s);
                sb.append(", isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=");
                sb.append(this.X);
                sb.append(", prettyPrintIndent='");
                sb.append((String) this.Z);
                sb.append("', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='");
                sb.append((String) this.o0);
                sb.append("', allowSpecialFloatingPointValues=false, useAlternativeNames=");
                sb.append(this.Y);
                sb.append(", namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=");
                sb.append((rh.a_2) this.p0);
                sb.append(")");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public r1_2(mj.f_2 engine) {
        this.a = 1;
        this.o0 = engine;
        // Y makes a wrong decrypted length an error; it is false when the not_strict lookup
        // through sl.c_2.d returns true, and otherwise it is the negation of the strict lookup.
        if (sl.c_2.d("org.bouncycastle.pkcs1.not_strict", true)) {
            this.Y = false;
        } else {
            this.Y = !sl.c_2.d("org.bouncycastle.pkcs1.strict", false);
        }
    }

    /**
     * Mode 0: Y starts true, and p0 holds the value that b returns while s is false.
     */
    public r1_2(q1_2 source, Object value, boolean enabled, t2_2 strategy, boolean explicit) {
        this.a = 0;
        this.Z = source;
        this.s = enabled;
        this.o0 = strategy;
        this.X = explicit;
        this.p0 = value;
        this.Y = true;
    }
}
