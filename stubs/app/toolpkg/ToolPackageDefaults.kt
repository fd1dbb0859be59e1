/** Stands for kotlin-reflect's loadPropertyConstant reader lambda under the name app.toolpkg.ToolPackageDefaults.DEFAULT (the constant initializer stored for the property's signature) (stand-in). */
package app.toolpkg

object ToolPackageDefaults {
    @JvmField
    val DEFAULT: (Any?, jvm.MemberSignature) -> Any? = { members, signature ->
        (members as storage.LoadedMembers).propertyConstants[signature]
    }
}
