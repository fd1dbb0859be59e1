/** Stands for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (qf.n_2: h visit, i visitEnum, b visitClassLiteral, n visitAnnotation, a visitEnd) (stand-in: kotlin-reflect is not on the class path). */
package qf;

public interface n_2 {
    void h(Object value);

    void i(xf.b_2 enumClassId, xf.e_2 enumEntryName);

    void b(cg.f_2 value);

    m_2 n(xf.b_2 classId);

    void a();
}
