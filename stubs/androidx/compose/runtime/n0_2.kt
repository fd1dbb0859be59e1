/** Stands for kotlin-reflect's EnumEntryClassDescriptors member-name computation (computeEnumMemberNames) under the R8 name androidx.compose.runtime.n0_2, kind 13 (stand-in: the stand-in class protos carry no functions or properties, so no member names). */
package androidx.compose.runtime

class n0_2(@Suppress("UNUSED_PARAMETER") holder: Any, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Set<Any> {
    override fun invoke(): Set<Any> = emptySet()
}
