/* Members DispatchingLambda reads under R8 names, on the classes that stand under them. */
package dortanix

import font.TypefaceResult

/** TypefaceResult.Immutable's value under its R8 name. */
internal val TypefaceResult.a: Any? get() = typeface
