/** Stands for kotlin-reflect's SpecialJvmAnnotations under the name app.annotations.KnownTypes (the same object as special.SkippedAnnotations). */
package app.annotations

typealias KnownTypes = special.SkippedAnnotations
