/** Stands for Compose's Orientation under the name app.runtime3.Axis. */
package app.runtime3

enum class Axis {
    Vertical,
    Horizontal,
}
