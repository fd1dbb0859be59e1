package app.chat3;

/**
 * How much the floating device-status ball shows, by its size: COMPACT below 40 dp, STANDARD
 * below 48 dp, FULL from 48 dp; large font scales step it down. The ball's badge (StorageStatusContent) reads it as
 * its ImageFormat: the label alone, an icon above the label, the memory caption and value.
 */
public enum BallContentMode implements ImageFormat {
    COMPACT,
    STANDARD,
    FULL
}
