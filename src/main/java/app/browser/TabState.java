/*
 * Starts each tab at generation 0 on a blank page, in the IDLE state and not loading. Fields are
 * public and updated in place, and each snapshot() call builds a new BrowserTab from their current
 * values.
 */
package app.browser;

/** Mutable per-tab state; {@link #snapshot()} copies it into a {@link BrowserTab}. */
public final class TabState
{
    public final String id;
    public long pageGeneration;
    public long lastUpdated;
    public String url;
    public String title;
    public LoadState status;
    public boolean loading;

    public TabState(String id)
    {
        LoadState status = LoadState.IDLE;
        this.id = id;
        this.pageGeneration = 0;
        this.lastUpdated = 0;
        this.url = "about:blank";
        this.title = "";
        this.status = status;
        this.loading = false;
    }

    public BrowserTab snapshot()
    {
        return new BrowserTab(id, pageGeneration, lastUpdated, url, title, status, loading);
    }
}
