/** Stands for a Compose text-editing value under the name editing.TextAnnotation (stand-in: only a type check names it). */
package editing

open class TextAnnotation
