/** Stands for Kotlin's Ref.IntRef under the name internal.SharedIntRef (extends the stand-in ee.IntRef). */
package internal;

public class SharedIntRef extends ee.IntRef {
    public SharedIntRef() {
    }
}
