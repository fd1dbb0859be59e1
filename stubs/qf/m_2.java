/** Stands for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (qf.m_2: p visit, f visitClassLiteral, k visitEnum, m visitAnnotation, j visitArray, a visitEnd) (stand-in: kotlin-reflect is not on the class path). */
package qf;

public interface m_2 {
    void p(xf.e_2 name, Object value);

    void f(xf.e_2 name, cg.f_2 value);

    void k(xf.e_2 name, xf.b_2 enumClassId, xf.e_2 enumEntryName);

    m_2 m(xf.b_2 classId, xf.e_2 name);

    n_2 j(xf.e_2 name);

    void a();
}
