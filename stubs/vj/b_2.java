/** Stands for BouncyCastle's drbg Utils under its short name (package-private in bcprov, so written out): a = maxSecurityStrengths table, a(digest, seedMaterial, seedLength) = hash_df of SP 800-90A 10.4.1. */
package vj;

import java.util.Hashtable;

public class b_2 {
    /** Highest security strength each digest supports. */
    public static final Hashtable<String, Integer> a = new Hashtable<>();

    static {
        a.put("SHA-1", 128);
        a.put("SHA-224", 192);
        a.put("SHA-256", 256);
        a.put("SHA-384", 256);
        a.put("SHA-512", 256);
        a.put("SHA-512/224", 192);
        a.put("SHA-512/256", 256);
    }

    /** hash_df: derives seedLength bits from seedMaterial with the digest. */
    public static byte[] a(org.bouncycastle.crypto.Digest digest, byte[] seedMaterial, int seedLength) {
        byte[] temp = new byte[(seedLength + 7) / 8];
        int len = temp.length / digest.getDigestSize();
        int counter = 1;
        byte[] dig = new byte[digest.getDigestSize()];
        for (int n = 0; n <= len; n++) {
            digest.update((byte) counter);
            digest.update((byte) (seedLength >> 24));
            digest.update((byte) (seedLength >> 16));
            digest.update((byte) (seedLength >> 8));
            digest.update((byte) seedLength);
            digest.update(seedMaterial, 0, seedMaterial.length);
            digest.doFinal(dig, 0);
            int remaining = temp.length - n * dig.length;
            System.arraycopy(dig, 0, temp, n * dig.length, Math.min(remaining, dig.length));
            counter++;
        }
        // Drops the excess low bits when the seed length is not a whole number of bytes.
        if (seedLength % 8 != 0) {
            int shift = 8 - (seedLength % 8);
            int carry = 0;
            for (int n = 0; n != temp.length; n++) {
                int b = temp[n] & 0xff;
                temp[n] = (byte) ((b >>> shift) | (carry << (8 - shift)));
                carry = b;
            }
        }
        return temp;
    }
}
