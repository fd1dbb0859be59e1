/*
 * Two shared Priority constants, HIGH built from 3 and LOW built from 2.
 */
package app.device2;

public final class PriorityLevels {
    public static final app.device2.Priority HIGH = new app.device2.Priority(3);

    public static final app.device2.Priority LOW = new app.device2.Priority(2);
}
