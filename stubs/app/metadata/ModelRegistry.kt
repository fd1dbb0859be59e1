/** Stands for Kotlin metadata's JvmMetadataVersion under the name app.metadata.ModelRegistry (the same type as uf.f_2). */
package app.metadata

typealias ModelRegistry = uf.f_2
