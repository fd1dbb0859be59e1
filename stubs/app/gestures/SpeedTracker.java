/** Stands for Compose UI's VelocityTracker under the name app.gestures.SpeedTracker (stand-in: a tracker no pointer ever feeds). */
package app.gestures;

public class SpeedTracker {
    public SpeedTracker() {
    }
}
