/** Stands for an enum of kotlin-reflect's Java class loading under the name javaload.LookupMode (stand-in: its value array, which its one reader reads and no one fills). */
package javaload;

public final class LookupMode {
    public static final LookupMode[] $VALUES = new LookupMode[0];

    private LookupMode() {
    }
}
