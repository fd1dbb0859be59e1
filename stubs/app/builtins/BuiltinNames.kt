/** Stands for kotlin-reflect's StandardNames.FqNames entries DescriptorRendererOptions excludes (kotlin.ExtensionFunctionType, kotlin.ContextFunctionTypeParams) under the name app.builtins.BuiltinNames (stand-in). */
package app.builtins

object BuiltinNames {
    @JvmField
    val EXCLUDED_PRIMARY: xf.c_2 = xf.c_2("kotlin.ExtensionFunctionType")

    @JvmField
    val EXCLUDED_SECONDARY: xf.c_2 = xf.c_2("kotlin.ContextFunctionTypeParams")
}
