/** Stands for an R8 outline of a byte array's lowercase hex form (joinToString("") { "%02x" }) under the name text.Hex. */
package text;

public final class Hex {
    private Hex() {
    }

    public static String encode(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return out.toString();
    }
}
