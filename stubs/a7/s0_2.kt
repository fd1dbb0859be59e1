/** Stands for kotlin-reflect's ProtoContainer under the short name a7.s0_2 (the same type as container.MemberContainer). */
package a7

typealias s0_2 = container.MemberContainer
