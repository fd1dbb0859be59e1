/**
 * Stands for BouncyCastle's RSACoreEngine under its short name: a = init, g = convertInput, k = processBlock,
 * h = convertOutput, i/j = input/output block size. The key is BouncyCastle's RSAKeyParameters
 * (RSAPrivateCrtKeyParameters for the fast private path), reached through ParametersWithRandom.
 */
package mj;

import java.math.BigInteger;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;

public class g {
    private RSAKeyParameters key;
    private boolean forEncryption;

    public g() {
    }

    public g(int unused) {
    }

    public void a(boolean forEncryption, fj.c_2 parameters) {
        CipherParameters p = parameters;
        if (p instanceof ParametersWithRandom) {
            p = ((ParametersWithRandom) p).getParameters();
        }
        if (!(p instanceof RSAKeyParameters)) {
            throw new IllegalArgumentException("RSA key parameters required");
        }
        this.key = (RSAKeyParameters) p;
        this.forEncryption = forEncryption;
    }

    /** Input block size: one byte less than the modulus when encrypting. */
    public int i() {
        int bitSize = this.key.getModulus().bitLength();
        return this.forEncryption ? (bitSize + 7) / 8 - 1 : (bitSize + 7) / 8;
    }

    /** Output block size: one byte less than the modulus when decrypting. */
    public int j() {
        int bitSize = this.key.getModulus().bitLength();
        return this.forEncryption ? (bitSize + 7) / 8 : (bitSize + 7) / 8 - 1;
    }

    public BigInteger g(int length, byte[] input) {
        if (length > i() + 1) {
            throw new IllegalArgumentException("input too large for RSA cipher.");
        }
        if (length == i() + 1 && !this.forEncryption) {
            throw new IllegalArgumentException("input too large for RSA cipher.");
        }
        BigInteger res = new BigInteger(1, java.util.Arrays.copyOf(input, length));
        if (res.compareTo(this.key.getModulus()) >= 0) {
            throw new IllegalArgumentException("input too large for RSA cipher.");
        }
        return res;
    }

    public BigInteger k(BigInteger input) {
        if (this.key instanceof RSAPrivateCrtKeyParameters) {
            RSAPrivateCrtKeyParameters crt = (RSAPrivateCrtKeyParameters) this.key;
            BigInteger p = crt.getP();
            BigInteger q = crt.getQ();
            BigInteger mP = input.remainder(p).modPow(crt.getDP(), p);
            BigInteger mQ = input.remainder(q).modPow(crt.getDQ(), q);
            BigInteger h = mP.subtract(mQ).multiply(crt.getQInv()).mod(p);
            return h.multiply(q).add(mQ);
        }
        return input.modPow(this.key.getExponent(), this.key.getModulus());
    }

    public byte[] h(BigInteger result) {
        byte[] output = result.toByteArray();
        if (this.forEncryption) {
            int size = j();
            if (output[0] == 0 && output.length > size) {
                return java.util.Arrays.copyOfRange(output, 1, output.length);
            }
            if (output.length < size) {
                byte[] padded = new byte[size];
                System.arraycopy(output, 0, padded, size - output.length, output.length);
                return padded;
            }
            return output;
        }
        if (output[0] == 0) {
            return java.util.Arrays.copyOfRange(output, 1, output.length);
        }
        return output;
    }
}
