/** Stands for media3's NalUnitUtil under the name nal.NalUnits (hands on to androidx.media3.container.NalUnitUtil; unescapeStream takes the length first, as Mpeg2VideoReader calls it). */
package nal;

public final class NalUnits {
    private NalUnits() {
    }

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        androidx.media3.container.NalUnitUtil.clearPrefixFlags(prefixFlags);
    }

    public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        return androidx.media3.container.NalUnitUtil.findNalUnit(data, startOffset, endOffset, prefixFlags);
    }

    public static int unescapeStream(int limit, byte[] data) {
        return androidx.media3.container.NalUnitUtil.unescapeStream(data, limit);
    }
}
