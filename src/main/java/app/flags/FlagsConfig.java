/*
 * Final subclass that forwards an int and two booleans unchanged to the BaseFlags constructor.
 */
package app.flags;

public final class FlagsConfig extends BaseFlags {
    public FlagsConfig(int i, boolean z, boolean z2) {
        super(i, z, z2);
    }
}
