package app.browser;

import java.util.LinkedHashMap;

/** One tab's current snapshot generation: the only page whose
 *  refs resolve for it. */
public final class TabSnapshot
{
    public final long generation;
    /**
     * Maps each ref to its BrowserNode in node order, holding only refs that pass isValidRef.
     */
    public final LinkedHashMap elements;

    public TabSnapshot(long generation, LinkedHashMap elements)
    {
        this.generation = generation;
        this.elements = elements;
    }
}
