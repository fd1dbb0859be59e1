/** Stands for v4.CodecInfo, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v4;

public class CodecInfo {
    public CodecInfo() {
    }

    /** Whether the codec supports adaptive playback (format changes without a new codec). */
    public boolean adaptive;
}
