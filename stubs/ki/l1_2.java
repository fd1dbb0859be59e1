/** Stands for BouncyCastle's DLOutputStream under the short name ki.l1_2 (stand-in: the stream it writes to and the encoding code it was made with). */
package ki;

public class l1_2 {
    public final java.io.OutputStream out;
    public final int encoding;

    public l1_2(java.io.OutputStream out, int encoding) {
        this.out = out;
        this.encoding = encoding;
    }
}
