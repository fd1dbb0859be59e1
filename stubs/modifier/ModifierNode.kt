/** Stands for Compose's Modifier.Node under the name modifier.ModifierNode (the stand-in's k1.p_2; a Kotlin alias, so overrides of codec2.AbstractSourceHolder's update match). */
package modifier

typealias ModifierNode = k1.p_2
