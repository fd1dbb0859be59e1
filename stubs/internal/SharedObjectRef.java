/** Stands for Kotlin's Ref.ObjectRef under the name internal.SharedObjectRef (extends the stand-in ee.ObjectRef). */
package internal;

public class SharedObjectRef extends ee.ObjectRef {
    public SharedObjectRef() {
    }
}
