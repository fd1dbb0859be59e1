package app.chat3;

/**
 * What the circular storage badge (StorageStatusContent) shows in its centre, by ordinal: the label alone, an icon
 * above the label, or the memory icon with a free/total caption and the value text. The floating device-status ball
 * hands it its BallContentMode (COMPACT, STANDARD, FULL in that order), which implements this; the badge reads
 * only the ordinal.
 */
public interface ImageFormat {
    int ordinal();
}
