package app.bridge2;

/**
 * The outcome of posting a notification: PostedNotification or Failed. Marker type; worked out
 * from the two classes that implement it.
 */
public interface BundleVariants {
}
