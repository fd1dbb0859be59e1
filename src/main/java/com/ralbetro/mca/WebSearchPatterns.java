package com.ralbetro.mca;

/**
 * Patterns the web-search text helpers share. NUMBER_REGEX finds each run of digits in a text; the
 * callers (LambdaDispatcher2 kinds 24/26) read each match as an int and keep the plausible years.
 */
public final class WebSearchPatterns {
    public static final ah.o_2 NUMBER_REGEX = new ah.o_2("\\d+");

    private WebSearchPatterns() {
    }
}
