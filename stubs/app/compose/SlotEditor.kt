/** Stands for Compose's SlotWriter under the name app.compose.SlotEditor (stand-in: types only; the stand-in composer keeps its slots itself). */
package app.compose

class SlotEditor
