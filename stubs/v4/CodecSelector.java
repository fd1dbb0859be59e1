/** Stands for v4.CodecSelector (stand-in: members as the code names them; behaviour not reproduced). */
package v4;

public class CodecSelector {
    public CodecSelector() {
    }

    public static <R> R getCodecInfos(String p0, boolean p1, boolean p2) {
        throw new UnsupportedOperationException("stand-in: CodecSelector.getCodecInfos");
    }
}
