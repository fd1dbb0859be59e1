/** Stands for kotlin-reflect's AnnotationLoader / AnnotationAndConstantLoader (kg.a_2, kg.c_2) and ProtoContainer.Class (kg.t_2, the same type as loader.ClassContainer) under their short names (stand-in: the members the loader overrides). */
package kg

typealias t_2 = loader.ClassContainer

/** AnnotationLoader: h value parameter, m callable, n enum entry, o class, p delegate field, t backing field, u type annotations. */
interface a_2 {
    fun h(container: a7.s0_2, callableProto: yf.b_2, kind: Int, parameterIndex: Int, parameterProto: sf.b1_2): List<*>
    fun m(container: a7.s0_2, proto: yf.b_2, kind: Int): List<*>
    fun n(container: a7.s0_2, proto: sf.w_2): List<*>
    fun o(container: t_2): List<*>
    fun p(container: a7.s0_2, proto: sf.j0_2): List<*>
    fun t(container: a7.s0_2, proto: sf.j0_2): List<*>
    fun u(proto: sf.y0_2, nameResolver: uf.g): List<*>
}

/** AnnotationAndConstantLoader's constant part: j = loadAnnotationDefaultValue (kind 3, PROPERTY_GETTER). */
interface c_2 {
    fun j(container: a7.s0_2, proto: sf.j0_2, expectedType: og.w_2): Any?
}
