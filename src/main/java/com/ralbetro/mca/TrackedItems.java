package com.ralbetro.mca;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The set TextualInversionFileMapper kind 25 reads only to initialise this class (its value is
 * ignored). No other file names it or fills it, so it starts empty.
 */
public final class TrackedItems {
    public static final Set items = new LinkedHashSet();

    private TrackedItems() {
    }
}
