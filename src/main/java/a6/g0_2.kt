/*
 * a6.g0_2 is kotlin-reflect's LazyJavaResolverContext under its R8 name: in this tree that is
 * AgentRuntimeHolder's kind 21 (components, type parameter resolver, lazy default qualifiers), which
 * builds McaServiceHub(context, typeParameterResolver), the JavaTypeResolver kind, over itself.
 */
package a6

typealias g0_2 = app.agent.admin.AgentRuntimeHolder
