package strings;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class TextJoin extends util.HashUtils {
    protected TextJoin() {
    }

    public static String join(String text1, String value1) {
        return text1 + value1;
    }

    public static String join(String value1, String text1, String value2) {
        return value1 + text1 + value2;
    }

    public static String join(String text1, String value1, String text2, String value2) {
        return text1 + value1 + text2 + value2;
    }

    /** text1 + value1 + text2 + value2 + text3, e.g. "视频无法播放（播放器错误 " + 3 + "/" + 7 + "）". */
    public static String join(int value1, String text1, String text2, String text3, int value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }
}
