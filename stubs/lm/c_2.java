/** Stands for an outside parser's typed token under its short name (stand-in): b() is its channel, c its token type. */
package lm;

public class c_2 {
    public final int c;
    private final int channel;
    public final String text;

    public c_2(int type, int channel, String text) {
        this.c = type;
        this.channel = channel;
        this.text = text;
    }

    public int b() {
        return channel;
    }
}
