/** Stands for Kotlin's Ref.BooleanRef under the name internal.SharedBooleanRef (extends the stand-in ee.BooleanRef). */
package internal;

public class SharedBooleanRef extends ee.BooleanRef {
    public SharedBooleanRef() {
    }
}
