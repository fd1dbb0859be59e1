/** Stands for Compose's window size value (pixel size and dp size, each packed width high) under the name platform.WindowSize (stand-in). */
package platform

data class WindowSize(val pixelSize: Long, val dpSize: Long)
