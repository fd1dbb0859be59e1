/** Stands for kotlin-reflect's TypeIntersectionScope.create under the name app.text.ScopeFactory (stand-in: a scope record of its debug name and the member scopes of the given types). */
package app.text

class IntersectionScope(@JvmField val debugName: String, @JvmField val types: Collection<Any?>)

object ScopeFactory {
    @JvmStatic
    fun create(debugName: String, types: Collection<Any?>): IntersectionScope = IntersectionScope(debugName, types)
}
