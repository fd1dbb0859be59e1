/** Stands for BouncyCastle's DEROutputStream under the short name ki.z0_2 (stand-in: the stream it writes to and the encoding code it was made with). */
package ki;

public class z0_2 {
    public final java.io.OutputStream out;
    public final int encoding;

    public z0_2(java.io.OutputStream out, int encoding) {
        this.out = out;
        this.encoding = encoding;
    }
}
