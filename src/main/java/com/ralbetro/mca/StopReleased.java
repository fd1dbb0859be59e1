package com.ralbetro.mca;

import java.util.Set;

/**
 * The chat export's file-name rules (MainActivityCallback kind 0 builds "mca-<name>-<time>.md" from
 * the chat's title with them): the title's first line that says something, with markdown marks,
 * characters no file system takes and control characters turned into spaces, runs of white space
 * made one, and a name that is a reserved device name on Windows (CON, PRN, AUX, NUL, COM1-9,
 * LPT1-9; compared upper-cased) given a prefix by the caller.
 * GUESS (no body in the first commit): a line "says nothing" when it holds no letter or digit
 * (a markdown rule, fence or bare list mark).
 */
public final class StopReleased {
    /** A line with no letter or digit in it. */
    public static final ah.o_2 pattern = new ah.o_2("^[^\\p{L}\\p{N}]*$");

    /** Markdown emphasis, heading, quote, code, link and table marks. */
    public static final ah.o_2 markdownPattern = new ah.o_2("[#*_`~>\\[\\]()|]+");

    /** Characters file systems refuse in a name. */
    public static final ah.o_2 unsafeCharsPattern = new ah.o_2("[\\\\/:*?\"<>|]");

    /** Control characters. */
    public static final ah.o_2 controlCharsPattern = new ah.o_2("\\p{Cntrl}");

    /** Runs of white space. */
    public static final ah.o_2 whitespacePattern = new ah.o_2("\\s+");

    /** Names Windows reserves for devices, upper case. */
    public static final Set reservedNames = java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet(java.util.Arrays.asList(
            "CON", "PRN", "AUX", "NUL",
            "COM1", "COM2", "COM3", "COM4", "COM5", "COM6", "COM7", "COM8", "COM9",
            "LPT1", "LPT2", "LPT3", "LPT4", "LPT5", "LPT6", "LPT7", "LPT8", "LPT9")));

    private StopReleased() {
    }

    /** Whether a title line gives nothing to name the file by (it holds no letter or digit). */
    public static boolean isSkippedLine(String line) {
        return pattern.f(line);
    }
}
