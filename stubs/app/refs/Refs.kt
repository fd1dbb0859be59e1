/** Stands for Kotlin's Ref holders (kotlin.jvm.internal.Ref) under the names app.refs.ObjectRef / IntRef / BoolHolder (typealiases). */
package app.refs

typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

typealias IntRef = kotlin.jvm.internal.Ref.IntRef

typealias BoolHolder = kotlin.jvm.internal.Ref.BooleanRef
