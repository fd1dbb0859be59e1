/** Stands for kotlin-reflect's ModuleDescriptor as ConstantValueFactory is handed it (stand-in interface). */
package descriptor

interface AnnotationValueMapper
