/** Stands for kotlin-reflect's protobuf MessageLite under the short name yf.b_2 (the same type as protobuf.LiteMessage). */
package yf

typealias b_2 = protobuf.LiteMessage
