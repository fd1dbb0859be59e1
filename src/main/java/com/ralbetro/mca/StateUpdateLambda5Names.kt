/*
 * What StateUpdateLambda5's kinds read under their own names. Kinds 2, 3 and 4 have no caller in this
 * code, so their slices are the plainest holders of the fields those kinds copy; kind 9's colours are
 * the Material colour scheme PageScaffold (McaColors) hands it.
 */
package com.ralbetro.mca

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.packedColor
import app.models.ModelConfig

/** The textual inversion a delete removed, as the list shows it (id, name). */
typealias TextualInversionRecord = app.chat3.ImageTextualInversionUiItem

/** The vision projector's file name a model is bound to (its mmproj file). */
val ModelConfig.projectorName: String? get() = mmprojName

/** Kind 3's slice: the imported model ids, whether a projector binding is running, the status line. */
data class ModelState(
    val importedModelIds: List<*>,
    val bindingProjector: Boolean,
    val statusMessage: String?,
)

/** Kind 4's slice: the model search results, the page shown, the total count and the search status line. */
data class SearchUiState(
    val models: List<*>,
    val hfPage: Int,
    val hfTotalItems: Int,
    val hfStatusMessage: String?,
)

/** The status bar's colour: the scheme's background. */
val s0.z0_2.statusBg: Color get() = packedColor(n)

/** The navigation bar's colour: the scheme's background. */
val s0.z0_2.navBg: Color get() = packedColor(n)
