/** Stands for Material 3's TooltipState under the name app.animation.PageSource (hands on to app.sheets.HintState, the tooltip stand-in). */
package app.animation

typealias PageSource = app.sheets.HintState
