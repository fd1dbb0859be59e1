/** Stands for Compose's TraversableNode under the name codec2.ArchiveFailure (the stand-in's codec2.b2_2). */
package codec2

typealias ArchiveFailure = b2_2
