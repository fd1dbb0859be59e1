/** Stands for kotlin-reflect's JavaResolverComponents under the name com.ralbetro.mca.ResolverComponents (stand-in: the module descriptor its callers read built-ins through). */
package com.ralbetro.mca

class ResolverComponents(@JvmField val module: Any?)
