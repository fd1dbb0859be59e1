/*
 * A BundleVariants value identified only by an int notification id. Two instances are equal
 * exactly when their ids match, and hashCode and toString come from that one int.
 */
package app.bridge2;

import app.tasks.Formatter;

public final class PostedNotification implements BundleVariants {
    public final int notificationId;

    public PostedNotification(int notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostedNotification)) {
            return false;
        }
        PostedNotification postedNotification = (PostedNotification) obj;
        return this.notificationId == postedNotification.notificationId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so equal ids always give equal hashes.
        return Integer.hashCode(this.notificationId);
    }

    @Override
    public final String toString() {
        return Formatter.format(this.notificationId, "Posted(notificationId=", ")");
    }
}
