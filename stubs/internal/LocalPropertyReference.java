/** Stands for Kotlin's LocalVariableReference under the name internal.LocalPropertyReference (extends ee.n_2; a PropertyHandle). */
package internal;

public class LocalPropertyReference extends ee.n_2 implements app.runtime2.PropertyHandle {
    public LocalPropertyReference(Class owner, String name) {
        super(owner, name);
    }
}
