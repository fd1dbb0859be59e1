package app.feedback.ui;

/**
 * An event on a ProgressController's channel, which PlaybackLoop consumes in order: a start, a
 * progress fraction (ProgressValue), a cancel, or the finishing CompressionTrigger. Worked out from
 * ProgressValue, which implements it, and PlaybackLoop's branches.
 */
public interface PlayerEvent {
}
