/** Stands for Compose's boxed Offset under the name app.scroll.ScrollState (typealias of geometry.ScrollState). */
package app.scroll

typealias ScrollState = geometry.ScrollState
