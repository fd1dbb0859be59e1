/** Stands for v4.CodecSelector, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v4;

public class CodecSelector {
    public CodecSelector() {
    }

    public static <R> R getCodecInfos(String p0, boolean p1, boolean p2) {
        throw new UnsupportedOperationException("stand-in: CodecSelector.getCodecInfos");
    }
}
