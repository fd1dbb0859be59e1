package app.chat3;

/**
 * How much the floating device-status ball shows, by its size: COMPACT below 40 dp, STANDARD
 * below 48 dp, FULL from 48 dp; large font scales step it down.
 */
public enum BallContentMode {
    COMPACT,
    STANDARD,
    FULL
}
