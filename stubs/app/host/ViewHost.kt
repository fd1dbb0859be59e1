/** Stands for Compose's TextInputService under the name app.host.ViewHost (hands on to z2.w_2, the stand-in's TextInputService). */
package app.host

typealias ViewHost = z2.w_2
