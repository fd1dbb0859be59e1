/** Stands for Compose's ModifierNodeElement under the name codec2.ModifierElement (a Kotlin alias of codec2.AbstractSourceHolder). */
package codec2

typealias ModifierElement = AbstractSourceHolder
