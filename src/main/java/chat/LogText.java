package chat;

/** R8's outlined log line start under the name ProgressCallback uses: text1 + text2 + text3 + value (nb.i_2.k). */
public final class LogText {
    private LogText() {
    }

    public static StringBuilder start(long value, String text1, String text2, String text3) {
        return nb.i_2.k(value, text1, text2, text3);
    }
}
