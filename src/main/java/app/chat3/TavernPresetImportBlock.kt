package app.chat3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.e1_2
import app.inference.GenerationParams
import com.ralbetro.mca.MappingResult
import com.ralbetro.mca.PresetParser
import com.ralbetro.mca.Rejected
import com.ralbetro.mca.TavernMapping
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The SillyTavern preset import ImagePickedHandler launches for a picked file (its busy text 正在读取酒馆预设…, the
 * assistant form's 导入酒馆预设 button, SettingsContent kind 5). The file is read and inspected by PresetParser, and
 * the form's states take the preset's values. READING (no screen that builds the handler is in the tree, and its
 * state names are the renamer's): the eleven form states are, in order, SillyTavernGenerationPreset's own fields,
 * the class the first commit holds for this import: name, temperature, topP, topK, minP, repeatPenalty,
 * presencePenalty, frequencyPenalty, maxTokens, stop words, prompt appendix. Values go in as the form's texts (numbers
 * as text, stop words one a line as AssistantEditor.buildDraft splits them); a value the preset leaves unset keeps
 * its state. The message gets the outcome (导入酒馆预设 and the name, words of the first commit; a rejection gives
 * PresetParser's reason, a failed read 无法读取所选预设文件。 or 请确认文件格式 as the bulk import does), then loading ends.
 */
class TavernPresetImportBlock(
    private val context: Context,
    private val uri: Uri,
    private val name: e1_2,
    private val temperature: e1_2,
    private val topP: e1_2,
    private val topK: e1_2,
    private val minP: e1_2,
    private val repeatPenalty: e1_2,
    private val presencePenalty: e1_2,
    private val frequencyPenalty: e1_2,
    private val maxTokens: e1_2,
    private val stopWords: e1_2,
    private val promptAppendix: e1_2,
    private val message: e1_2,
    private val loading: e1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            val text = withContext(Dispatchers.IO) {
                val input = context.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("无法读取所选预设文件。")
                input.use { String(it.readBytes(), Charsets.UTF_8) }
            }
            val params: GenerationParams
            var declaredName: String? = null
            var appendix: String? = null
            when (val inspected = PresetParser.parsePreset(text)) {
                is Rejected -> throw IllegalStateException(inspected.reason.toString())
                is TavernMapping -> {
                    params = inspected.mapping.params
                    declaredName = inspected.mapping.declaredName
                    appendix = inspected.mapping.promptAppendix
                }
                is MappingResult -> params = inspected.mapping.params
                else -> throw IllegalStateException("请确认文件格式")
            }
            if (!declaredName.isNullOrBlank()) name.setValue(declaredName)
            temperature.setValue(formText(params.temperature))
            topP.setValue(formText(params.topP))
            topK.setValue(params.topK.toString())
            minP.setValue(formText(params.minP))
            repeatPenalty.setValue(formText(params.repeatPenalty))
            presencePenalty.setValue(formText(params.presencePenalty))
            frequencyPenalty.setValue(formText(params.frequencyPenalty))
            maxTokens.setValue(params.maxTokens.toString())
            stopWords.setValue((params.stopWords ?: emptyList<Any?>()).joinToString("\n"))
            if (!appendix.isNullOrBlank()) promptAppendix.setValue(appendix)
            message.setValue(if (declaredName.isNullOrBlank()) "已导入酒馆预设" else "已导入酒馆预设：$declaredName")
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            message.setValue(e.message ?: "请确认文件格式")
        } finally {
            loading.setValue(false)
        }
        return Unit
    }

    /** A number as the form shows it: 2.0 as "2", 0.5 as "0.5" (AssistantEditor.formatBound). */
    private fun formText(value: Float): String = AssistantEditor.formatBound(value)
}
