/** Stands for kotlin-reflect's ReflectClassStructure.processAnnotationArguments under the short name r8.f_2.m (hands on to app.immutable.ModelUtils' processAnnotationArguments). */
package r8

import app.immutable.processAnnotationArguments

object f_2 {
    @JvmStatic
    fun m(visitor: qf.m_2, annotation: Annotation, annotationType: Class<*>) {
        processAnnotationArguments(visitor, annotation, annotationType)
    }
}
