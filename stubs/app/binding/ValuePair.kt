/** Stands for kotlin-reflect's memoized-function key pair (a name and a type parameter) under the name app.binding.ValuePair (stand-in). */
package app.binding

data class ValuePair(val first: Any?, val second: Any?)
