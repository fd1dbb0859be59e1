/** Stands for Compose foundation's default indication node (DefaultDebugIndicationInstance) under the name app.dispatch2.IndicationNode (stand-in: keeps the pressed, hovered and focused flags; the stand-in draws no overlay). */
package app.dispatch2

open class IndicationNode : k1.p_2() {
    var isPressed: Boolean = false
    var isHovered: Boolean = false
    var isFocused: Boolean = false
}
