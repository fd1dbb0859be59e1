/** Stands for Kotlin's Ref.ObjectRef under the name langsupport.ObjectRef (extends ee.x_2: a = the element). */
package langsupport;

public class ObjectRef extends ee.x_2 {
    /** With an unused int, as the code builds it. */
    public ObjectRef(int unused) {
        super(unused);
    }
}
