/** Stands for media3's AnalyticsListener under the name app.media.analytics.Listener (stand-in marker). */
package app.media.analytics;

public interface Listener {
}
