/** Stands for kotlin-reflect's Annotations.EMPTY (AnnotationDefaults) and a lazily evaluated annotation argument reference (AnnotationRef: source.find(key).evaluate()) under the app.annotations names (stand-in: types as app.task2.MapComputer uses them). */
package app.annotations

import annotations.AnnotationSet

object AnnotationDefaults {
    @JvmField
    val EMPTY: AnnotationSet = AnnotationSet()
}

/** Where an annotation argument's value is found by key. */
fun interface AnnotationSource {
    fun find(key: Any?): AnnotationValue
}

/** A found annotation argument; evaluate computes its value. */
fun interface AnnotationValue {
    fun evaluate(): Any?
}

class AnnotationRef(@JvmField val source: AnnotationSource, @JvmField val key: Any?)
