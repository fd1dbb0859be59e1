/*
 * Immutable value that holds a notification id, a foreground service type and the Notification to
 * show, with equality over all three. Two instances are equal only when both ints match and the
 * notifications are equal.
 */
package app.tasks;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    /**
     * The argument order is id, type, notification, which differs from the field order.
     */
    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ForegroundInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        if (this.notificationId != foregroundInfo.notificationId) {
            return false;
        }
        if (this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
            return false;
        }
        // notification must not be null, because both equals and hashCode call methods on it.
        return this.notification.equals(foregroundInfo.notification);
    }

    public final int hashCode() {
        // For example, id 1 and type 8 give ((1*31)+8)*31 = 1209, and the notification's hash is
        // added to that.
        return this.notification.hashCode() + (((this.notificationId * 31) + this.foregroundServiceType) * 31);
    }

    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.notificationId + ", mForegroundServiceType=" + this.foregroundServiceType + ", mNotification=" + this.notification + "}";
    }
}
