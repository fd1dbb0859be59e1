/** Stands for kotlin-reflect's supertype-to-class mapping of the superclass walk (DescriptorUtils: a supertype's constructor's declaration descriptor when it is a class, else null) under the name scope.lookup.SupertypeFilter (stand-in over og.w_2 / og.l0_2: getConstructor is E0, getDeclarationDescriptor h). */
package scope.lookup;

public final class SupertypeFilter implements de.k_2<Object, Object> {
    public static final SupertypeFilter INSTANCE = new SupertypeFilter();

    private SupertypeFilter() {
    }

    @Override
    public Object c(Object type) {
        Object descriptor = ((og.w_2) type).E0().h();
        return descriptor instanceof descriptors.ClassDescriptor ? descriptor : null;
    }
}
