/** Stands for Kotlin metadata's NameResolver under the short name uf.g (the same type as metadata.NameLookup). */
package uf

typealias g = metadata.NameLookup
