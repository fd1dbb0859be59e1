package adb;

/**
 * What joins a command of a chained line to the one before it: nothing for the first, then the
 * shell's ";", "&&", "||" or "|". Worked out from CommandSegment (index, separator, argv); no caller
 * names a single separator.
 */
public enum SegmentSeparator {
    NONE,
    SEMICOLON,
    AND,
    OR,
    PIPE
}
