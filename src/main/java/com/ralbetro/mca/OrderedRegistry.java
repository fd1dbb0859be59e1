/*
 * Holds an insertion-ordered map and set, both empty at construction, whose contents callers
 * change directly.
 */
package com.ralbetro.mca;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class OrderedRegistry {
    public final Map entries = new LinkedHashMap();
    public final Set keys = new LinkedHashSet();
}
