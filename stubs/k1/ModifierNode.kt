/** Stands for Compose's Modifier.Node under the name k1.ModifierNode (the stand-in's k1.p_2; a Kotlin alias, so overrides of codec2.AbstractSourceHolder's update match). */
package k1

typealias ModifierNode = k1.p_2
