/** Stands for the WhenMappings kotlin-reflect's getCallableSignature switches on (AnnotatedCallableKind -> 1 property, 2 getter, 3 setter) (stand-in). */
package enums

object KindOrdinals {
    /** Kinds as the loader numbers them (1 function, 2 property, 3 getter, 4 setter; kind 2 is the property as loadCallableAnnotations tests it): a reading. */
    @JvmStatic
    fun indexOf(kind: Int): Int = if (kind in 2..4) kind - 1 else 0
}
