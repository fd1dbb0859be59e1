/** Stands for kotlin-reflect's descriptor type under the name descriptors.DeclarationDescriptor (stand-in interface; the hierarchy follows kotlin.reflect.jvm.internal.impl.descriptors). */
package descriptors;

public interface DeclarationDescriptor {
    /** getName() (stand-in: no descriptor stand-in carries a name). */
    default naming.Payload getName() {
        throw new UnsupportedOperationException("stand-in: DeclarationDescriptor.getName");
    }
}
