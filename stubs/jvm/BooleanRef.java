/** Stands for Kotlin's Ref.BooleanRef under the name jvm.BooleanRef (extends the stand-in ee.BooleanRef). */
package jvm;

public class BooleanRef extends ee.BooleanRef {
    public BooleanRef() {
    }
}
