/** Stands for kotlin-reflect's descriptor type under the name descriptors.ConstructorDeclaration (stand-in interface; the hierarchy follows kotlin.reflect.jvm.internal.impl.descriptors). */
package descriptors;

public interface ConstructorDeclaration extends FunctionDeclaration {
}
