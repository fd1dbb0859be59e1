/** Stands for the Compose pieces app.source.SourceHolder wraps (stand-ins): ActiveProbeRequest, the state object holding a node made ahead of the element, and BooleanSchema, that node's type (a plain Modifier.Node). */
package app.source

class ActiveProbeRequest(val node: BooleanSchema)

open class BooleanSchema : k1.p_2()
