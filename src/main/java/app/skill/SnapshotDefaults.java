/*
 * Holds one Clock2 in a static field, built once when the class initializes.
 */
package app.skill;

import app.bridge.Clock2;

public final class SnapshotDefaults {
    public static final Clock2 CLOCK = new Clock2(19);
}
