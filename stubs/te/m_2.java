/** Stands for kotlin-reflect's DeclarationDescriptorVisitor under the short name te.m_2 (stand-in: the visit methods as R8 left them; G takes the data first). */
package te;

public interface m_2<R, D> {
    /** visitPackageFragmentDescriptor. */
    R B(we.w_2 descriptor, D data);

    /** visitPackageViewDescriptor, arguments as R8 left them. */
    R G(D data, we.a0_2 descriptor);

    /** visitValueParameterDescriptor. */
    R H(we.r0_2 descriptor, D data);

    /** visitPropertyGetterDescriptor. */
    R I(we.j0_2 descriptor, D data);

    /** visitFunctionDescriptor. */
    R K(t_2 descriptor, D data);

    /** visitPropertySetterDescriptor. */
    R c(we.k0_2 descriptor, D data);

    /** visitTypeParameterDescriptor. */
    R f(we.h_2 descriptor, D data);

    /** visitPropertyDescriptor. */
    R g(we.i0_2 descriptor, D data);

    /** visitClassDescriptor. */
    R m(we.y_2 descriptor, D data);

    /** visitModuleDeclaration. */
    R n(we.c0_2 descriptor, D data);

    /** visitConstructorDescriptor. */
    R q(we.i_2 descriptor, D data);

    /** visitReceiverParameterDescriptor. */
    R w(we.f_2 descriptor, D data);

    /** visitTypeAliasDescriptor. */
    R z(we.u_2 descriptor, D data);
}
