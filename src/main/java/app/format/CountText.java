package app.format;

/**
 * Another name of util.HashUtils: the message piece ModelPanelContent builds its filter notice
 * with (fixed text, a count, fixed text).
 */
public class CountText extends util.HashUtils {
    protected CountText() {
    }

    /** prefix + count + suffix. */
    public static String surround(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
