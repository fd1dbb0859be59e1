/** Stands for kotlin-reflect's LazyJavaClassDescriptor under the name javascope.LazyClassDescriptor (stand-in): a Java class seen as a class descriptor, in its container (a class or a package fragment). */
package javascope;

public final class LazyClassDescriptor implements descriptors.ClassDescriptor {
    public final app.agent.admin.AgentRuntimeHolder context;
    public final Object container;
    public final javareflect.JavaClassModel jClass;
    public final descriptors.ClassDescriptor additionalSupertype;

    public LazyClassDescriptor(app.agent.admin.AgentRuntimeHolder context, Object container, javareflect.JavaClassModel jClass, descriptors.ClassDescriptor additionalSupertype) {
        this.context = context;
        this.container = container;
        this.jClass = jClass;
        this.additionalSupertype = additionalSupertype;
    }

    /** The Java class's visibility: public, protected, private, or package-private. */
    @Override
    public Object getVisibility() {
        int modifiers = jClass.klass.getModifiers();
        if (java.lang.reflect.Modifier.isPublic(modifiers)) {
            return "public";
        }
        if (java.lang.reflect.Modifier.isProtected(modifiers)) {
            return "protected";
        }
        return java.lang.reflect.Modifier.isPrivate(modifiers) ? "private" : "package";
    }
}
