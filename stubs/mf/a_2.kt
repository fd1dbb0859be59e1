/* mf.a_2 is kotlin-reflect's JavaTypeAttributes under its R8 name: the tree's class is java.types.JavaTypeAttributes. */
package mf

typealias a_2 = java.types.JavaTypeAttributes
