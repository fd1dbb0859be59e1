package app.download;

/** What the download page does with a navigation: allow it, block it (with a reason), or open it externally. */
public interface NavigationDecision {
}
