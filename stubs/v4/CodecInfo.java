/** Stands for v4.CodecInfo (stand-in: members as the code names them; behaviour not reproduced). */
package v4;

public class CodecInfo {
    public CodecInfo() {
    }

    public static Object adaptive;
}
