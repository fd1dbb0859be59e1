/* mf.b_2 is kotlin-reflect's JavaTypeFlexibility under its R8 name: the tree's stand-in is java.types.ActiveProbeRequest. */
package mf

typealias b_2 = java.types.ActiveProbeRequest
