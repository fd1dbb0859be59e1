/** Stands for kotlinx.serialization's EmptySerializersModule under serialization.modules.EmptyModules (stand-in: no serializers are registered). */
package serialization.modules

object EmptyModules {
    /** The module with no serializers. */
    val empty: Any = EmptyModules
}
