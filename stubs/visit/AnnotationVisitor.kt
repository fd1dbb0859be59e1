/** Stands for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor under the name visit.AnnotationVisitor (the same type as qf.m_2). */
package visit

typealias AnnotationVisitor = qf.m_2
