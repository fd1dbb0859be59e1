/** Stands for kotlin-reflect's KotlinJvmBinaryClass.AnnotationVisitor (qf.o_2; g = visitAnnotation) (stand-in: kotlin-reflect is not on the class path). */
package qf;

public interface o_2 {
    /** Visits one annotation; null skips its arguments. */
    m_2 g(xf.b_2 classId, ye.a_2 source);
}
