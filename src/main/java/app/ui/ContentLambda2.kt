/*
 * Bundles many small callbacks into one TernaryFunction: the constructor's kind selects a branch
 * of invoke, and target and extra carry the two captured values that branch casts to the types it
 * needs. apply forwards to invoke unchanged. Kinds 21 to 28 are handed to private helpers and the
 * rest run inline. Most branches emit UI through the composer given as the second argument and
 * read a flag word from the third; kind 1 instead puts a typeface span on a Spannable, kind 23
 * passes a mutex to a continuation's owner, and kinds 0 and 24 return a value instead of Unit. No
 * cast is checked against kind, so constructor values that do not match the chosen branch throw
 * ClassCastException when the object is called.
 */
package app.ui

import adapters.DisposableEffectLambda
import agent.AgentApprovalListUi
import app.agent4.isBusy
import app.agent4.onApprovalAction
import app.agent4.onDismissMemoryError
import app.agent4.onDismissModelError
import app.agent4.onDismissWorkflowError
import app.agent4.onDismissWorkspaceError
import app.agent4.onPackageAction
import app.agent4.onRetry
import app.agent4.status
import app.agent4.AgentMcpAdminErrorUi
import app.agent4.AgentSkillAdminError
import app.agent4.AgentMemoryErrorUi
import app.agent4.AgentPackageOperationUi
import app.agent4.AgentTaskDetailUiState
import app.agent4.AgentWorkflowErrorUi
import app.agent4.AgentWorkflowLaunchUiState
import app.agent4.AgentWorkspaceActions
import app.agent4.AgentWorkspaceErrorUi
import app.agent4.AgentWorkspaceUiState
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.foundation.lazy.layout.o0
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.m_2
import androidx.compose.runtime.s_2
import androidx.compose.runtime.y2_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.AnimatedValue
import cache.TypefaceStateLink
import app.callbacks.BinaryFunction
import app.callbacks.TernaryFunction
import app.callbacks.UnaryFunction
import app.callbacks.ValueSupplier
import app.chat3.BrowserTask
import app.chat3.BrowserTaskPhase
import app.chat3.CancelRequestAction
import chat.ChatComposables
import chat.ChatErrorUi
import app.ui.ChatPanelParts
import app.chat3.Details
import app.ui.ChatUiParts
import chat.ItemAnimations
import chat.RoleSemanticsLambda
import checks.Preconditions
import com.ralbetro.mca.ClickForwarder
import com.ralbetro.mca.OffsetProvider
import com.ralbetro.mca.TextLambda
import composables.ComposableLambdas
import app.ui.compose.TaskScope
import app.agent.ui2.AgentScreens
import debug.DebugDetails
import debug.DebugLambda
import debug.DebugScreenState
import debug.ModelCheckState
import debug.ThreadScanRow
import design.AppButtons
import app.design.AppIcons
import app.feedback.ui.ButtonVariant
import app.feedback.ui.IconPlateSizes
import app.overlay.OverlayState
import drawing.ClipModifiers
import font.FontResolver
import font.TextWeight
import font.TypefaceResult
import text.TextJoiner
import foundation.FoundationModifiers
import geometry.Position as PointValue
import graphics.TextColors as ColorMath
import handlers.StateSemanticsLambda
import app.agent.ui2.AgentHomeComponents
import home.FileEntry
import home.HomeClickLambda
import app.agent.ui2.ListSectionRenderer as HomeContentLambda
import app.interaction.InteractionTracker
import layout.Arrangements
import layout.ColumnKt as ColumnMeasure
import w.l1_2 as InnerPadding
import layout.LayoutWeight
import layout.ModifierFactory
import layout.RowMeasure
import layout.SizeModifiers
import app.vscreen.ListItemScope
import lists.LazyLists as ContentList
import app.animation.ButtonPaddings
import app.animation.AppColors2
import material.ColorSchemes
import material.Dividers
import material.IconComposables
import material.RippleFactory
import material.ShapeResolver
import material.Surfaces
import app.animation.TextComposables
import material.Typographies
import app.animation.AppColors
import app.memory.MemoryEditorUi
import app.memory.MemoryManagementActions
import app.memory.MemoryManagementErrorUi
import app.memory.MemoryManagementScreensKt
import app.memory.MemoryManagementState
import app.memory.MemorySpaceRowUi
import ui.Alignments
import ui.EmptyModifier
import modifier.LayoutBuilder
import ui.Modifier2
import codec2.NodeSetters
import platform.AnimateToTargetEffect
import semantics.TestTags
import platformtext.FontSpanContext
import platformtext.TextLayoutHost
import pointer.PointerInputs
import selection.OffsetAnimationSpecs
import semantics.RoleValue
import semantics.SemanticsModifiers
import shapes.RoundedShapes
import spans.CustomTypefaceSpan
import app.runtime3.StringFormatter
import sync.OwnedMutex
import sync.OwnerContinuation
import text.StringUtils
import textstyle.FontSpanSpec
import textstyle.value
import tokens.ShapeTokens
import workflow2.WorkflowRunActions
import workflow2.WorkflowRunState

/**
 * kind is read only by the when in invoke, so a value outside 0 to 28 reaches the else branch,
 * which draws a divider and quoted text. target and extra are vals and are never reassigned, so
 * one instance always renders from the same captured pair.
 */
class ContentLambda2(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : TernaryFunction {

    /**
     * Callers holding the object as a TernaryFunction reach the same dispatch as a direct invoke
     * call; nothing else happens here.
     */
    override fun apply(one: Any?, two: Any?, three: Any?): Any? = invoke(one, two, three)

    /**
     * Kind 21 places a MessageCard for target's text inside a column tagged
     * workflow.run.notice.text, dismissed through extra's onDismissNotice; the first argument is
     * unused. The second argument to impl.U is false only when the bits under mask 0x11 equal
     * exactly 16. A flag word of 16 makes it false and the else arm calls impl.X(); 17 gives 17 !=
     * 16 and 0 gives 0 != 16, so both make it true.
     */
    private fun renderNotice(first: Any?, second: Any?, third: Any?): Any? {
        val text = target as String
        val actions = extra as WorkflowRunActions
        val composer = second as m_2
        val flags = third as Int
        val impl = composer as l0_2
        if (impl.U(flags and 1, (flags and 0x11) != 16)) {
            val modifier = TestTags.tag(EmptyModifier.instance, "workflow.run.notice.text")
            val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            // impl.T is a Long folded to an Int by java.lang.Long.hashCode, which XORs its high
            // and low 32 bits; for example 0x1_00000002 gives 1 xor 2 = 3.
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = LayoutBuilder.materialize(composer, modifier)
            val factory = NodeSetters.create
            // The column node is built in a fixed order: impl.g0(), then impl.l(factory) when
            // impl.S is set or impl.q0() otherwise, then the setters for measure policy, locals,
            // key hash and modifier, then the content, then impl.q(true).
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            s_2.P(composer, NodeSetters.setMeasurePolicy, columnPolicy)
            s_2.P(composer, NodeSetters.setLocals, locals)
            s_2.P(composer, NodeSetters.setKeyHash, keyHash)
            s_2.L(composer, NodeSetters.keyHashUpdate)
            s_2.P(composer, NodeSetters.setModifier, materialized)
            AgentHomeComponents.MessageCard(text, null, false, actions.onDismissNotice, composer as Composer, 0, 6)
            impl.q(true)
        } else {
            impl.X()
        }
        return Unit
    }

    /**
     * Kind 22 builds a column with the run button for target's workflow and, when needed, a
     * version hint below it. The button is enabled only when a definition is selected, that
     * definition has a version and no run is in progress. busy mirrors running, so while a run is
     * in progress the button is both disabled and busy. For example, a selected definition with a
     * null version and running false gives isRunnable false and also takes the hint branch.
     */
    private fun renderRunSection(first: Any?, second: Any?, third: Any?): Any? {
        val workflow = target as WorkflowRunState
        val actions = extra as WorkflowRunActions
        val composer = second as m_2
        val flags = third as Int
        val impl = composer as l0_2
        if (impl.U(flags and 1, (flags and 0x11) != 16)) {
            val base = EmptyModifier.instance
            // Of the four padding values only the second, 12, is non-zero, so the column is inset
            // on one edge only.
            val modifier = ModifierFactory.paddingEdges(base, 0.0f, 12f, 0.0f, 0.0f, 13)
            val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = LayoutBuilder.materialize(composer, modifier)
            val factory = NodeSetters.create
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            s_2.P(composer, NodeSetters.setMeasurePolicy, columnPolicy)
            s_2.P(composer, NodeSetters.setLocals, locals)
            s_2.P(composer, NodeSetters.setKeyHash, keyHash)
            s_2.L(composer, NodeSetters.keyHashUpdate)
            s_2.P(composer, NodeSetters.setModifier, materialized)
            // The label is one of two fixed escaped strings, chosen by workflow.running alone; it
            // does not depend on whether a definition is selected.
            val label = if (workflow.running) "\u6b63\u5728\u8fd0\u884c\u2026" else "\u8fd0\u884c\u6240\u9009\u5de5\u4f5c\u6d41"
            val submit = actions.onRun
            val selectedDefinition = workflow.selectedDefinition()
            val isRunnable = selectedDefinition != null && selectedDefinition.version != null && !workflow.running
            val busy = workflow.running
            val submitModifier = TestTags.tag(SizeModifiers.fillMaxWidth(base, 1.0f), "workflow.run.submit")
            // The semantics block captures workflow. It is rebuilt and stored with impl.n0 when
            // impl.g reports that workflow changed or when the slot read back equals l_2.a;
            // otherwise the earlier block is reused.
            val changed = impl.g(workflow)
            var semanticsBlock = impl.R()
            if (changed || semanticsBlock === l_2.a) {
                semanticsBlock = StateSemanticsLambda(workflow, 20)
                impl.n0(semanticsBlock)
            }
            AgentHomeComponents.ActionButton(
                0,
                composer as Composer,
                submit,
                label,
                SemanticsModifiers.semantics(submitModifier, false, semanticsBlock as UnaryFunction),
                isRunnable,
                busy
            )
            // selectedDefinition() is called again here rather than reusing the earlier result,
            // and its value decides whether the hint arm runs.
            val associatedDefinition = workflow.selectedDefinition()
            // A definition whose version tag could not be resolved cannot be run.
            if (associatedDefinition != null && associatedDefinition.version == null) {
                // Each arm opens impl.d0 with its own constant and closes with impl.q(false), so
                // the hint and no-hint arms never share one opening.
                impl.d0(-1656806190)
                // An 8-high spacer separates the button from the hint.
                ModifierFactory.spacer(composer, SizeModifiers.height(base, 8f))
                // The hint is the definition's versionLabel placed between two escaped string
                // pieces by StringFormatter.concat. It is drawn in bodySmall with the error color
                // and tagged workflow.run.versionHint.
                val hint = StringFormatter.concat(
                    "\u8be5\u5b9a\u4e49\u7248\u672c\u6807\u7b7e\u300c",
                    associatedDefinition.versionLabel,
                    "\u300d\u65e0\u6cd5\u89e3\u6790\u4e3a\u5177\u4f53\u7248\u672c\uff0c\u4e0d\u80fd\u8fd0\u884c\u3002"
                )
                // impl.k reads the typography and color locals, and the casts require them to hold
                // AppColors and AppColors2.
                val style = (impl.k(Typographies.localTypography) as AppColors).bodySmall
                val color = (impl.k(ColorSchemes.localColors) as AppColors2).error
                TextComposables.text(
                    hint, TestTags.tag(base, "workflow.run.versionHint"), color, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, 48, 0, 131064
                )
                impl.q(false)
            } else {
                impl.d0(-1656418907)
                impl.q(false)
            }
            // Closes the column opened by impl.g0(), after whichever hint arm ran has closed its
            // own group.
            impl.q(true)
        } else {
            impl.X()
        }
        return Unit
    }

    /**
     * Kind 23 ignores all three arguments. It writes continuation.owner into the mutex through
     * OwnedMutex.ownerUpdater and then calls unlock with that same owner, in that order.
     */
    private fun releaseOwnerOnCancel(first: Any?, second: Any?, third: Any?): Any? {
        val mutex = target as OwnedMutex
        val continuation = extra as OwnerContinuation
        OwnedMutex.ownerUpdater.set(mutex, continuation.owner)
        mutex.unlock(continuation.owner)
        return Unit
    }

    /**
     * Kind 24 returns the Modifier2 that extra's transform builds from a provider of an animated
     * value following target's supplier. Two slots are filled only when their read-back equals
     * l_2.a: a state holder made by s_2.s over the supplier, and an AnimatedValue seeded from that
     * holder's current PointValue. The AnimateToTargetEffect linking the two is rebuilt when
     * impl.i reports that the AnimatedValue changed. The first and third arguments are unused, and
     * the whole body sits between impl.d0 and impl.q(false).
     */
    private fun animatedOffsetModifier(first: Any?, second: Any?, third: Any?): Any? {
        val targetOffset = target as ValueSupplier<Any?>
        val transform = extra as UnaryFunction
        val composer = second as m_2
        val impl = composer as l0_2
        impl.d0(759876635)
        var stateHolder = impl.R()
        val empty = l_2.a
        if (stateHolder === empty) {
            stateHolder = s_2.s(targetOffset)
            impl.n0(stateHolder)
        }
        val derived = stateHolder as y2_2
        var animatedHolder = impl.R()
        if (animatedHolder === empty) {
            // The starting position is read from the holder's packed value and wrapped in a new
            // PointValue. This block runs only when the slot reads back as l_2.a, so later target
            // changes do not reseed the value here.
            val packed = (derived.value as PointValue).value
            val initial = PointValue(packed)
            val converter = OffsetAnimationSpecs.converter
            val threshold = OffsetAnimationSpecs.visibilityThreshold
            val thresholdValue = PointValue(threshold)
            // The converter and the visibility threshold both come from OffsetAnimationSpecs; the
            // threshold is wrapped in its own PointValue.
            animatedHolder = AnimatedValue(initial, converter, thresholdValue, 8)
            impl.n0(animatedHolder)
        }
        val animated = animatedHolder as AnimatedValue
        val changed = impl.i(animated)
        var effect = impl.R()
        if (changed || effect === empty) {
            effect = AnimateToTargetEffect(derived, animated, null, 5)
            impl.n0(effect)
        }
        // Passes the current effect object to s_2.g together with Unit.
        s_2.g(impl, effect as BinaryFunction, Unit)
        val valueState = animated.state
        val stateChanged = impl.g(valueState)
        var provider = impl.R()
        if (stateChanged || provider === empty) {
            // OffsetProvider captures animated.state, so it is rebuilt when impl.g reports that
            // state object changed; the transform receives this supplier, not a snapshot of the
            // offset.
            provider = OffsetProvider(valueState, 2)
            impl.n0(provider)
        }
        // The unchecked cast requires transform to return a Modifier2.
        val result = transform.invoke(provider as ValueSupplier<Any?>) as Modifier2
        impl.q(false)
        return result
    }

    /**
     * Kind 25 reads target's current ChatErrorUi on every call. A null error emits an empty group;
     * any other error shows ChatPanelParts.errorBanner with extra as the dismiss callback. Padding
     * values 4, 0, 4 and 6 give equal side insets and extra space on the last edge. The first and
     * third arguments are ignored, so this kind has no flag gate.
     */
    private fun renderDismissibleError(first: Any?, second: Any?, third: Any?): Any? {
        val errorState: y2_2 = target as e1_2
        val onDismiss = extra as ValueSupplier<Any?>
        val composer = second as m_2
        val error = errorState.value as ChatErrorUi?
        if (error == null) {
            val impl = composer as l0_2
            // The null and non-null arms pass impl.d0 constants that differ by one, and both close
            // with impl.q(false).
            impl.d0(1646208243)
            impl.q(false)
        } else {
            val impl = composer as l0_2
            impl.d0(1646208244)
            val side = 4f
            ChatPanelParts.errorBanner(
                error, onDismiss, ModifierFactory.paddingEdges(EmptyModifier.instance, side, 0.0f, side, 6f, 2),
                composer, 384
            )
            impl.q(false)
        }
        return Unit
    }

    /**
     * Kind 26 draws a divider and then a titleSmall heading whose text StringFormatter.concatCount
     * builds from items.size, title and the literal parentheses. An empty list still renders, with
     * a count of 0. Both elements get a value on the second of their four padding values, 4 for
     * the divider and 8 for the heading. No node is opened, so nothing is closed with
     * impl.q(true).
     */
    private fun renderListHeader(first: Any?, second: Any?, third: Any?): Any? {
        val title = target as String
        val items = extra as List<*>
        val composer = second as m_2
        val flags = third as Int
        val impl = composer as l0_2
        if (impl.U(flags and 1, (flags and 0x11) != 16)) {
            val base = EmptyModifier.instance
            Dividers.divider(ModifierFactory.paddingEdges(base, 0.0f, 4f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6)
            TextComposables.text(
                StringFormatter.concatCount(items.size, title, " (", ")"),
                ModifierFactory.paddingEdges(base, 0.0f, 8f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, (impl.k(Typographies.localTypography) as AppColors).titleSmall,
                composer, 48, 0, 131068
            )
        } else {
            impl.X()
        }
        return Unit
    }

    /**
     * Kind 27 renders one animated list item for a browser source search: a column holding a
     * header row, a status line, one button per source and a closing divider. When the caller left
     * bits 2 and 4 unset, the flag word is completed from impl.g(scope), adding 4 if it reports
     * true and 2 otherwise. For example, 16 with impl.g false becomes 18, and (18 and 0x13) == 18
     * makes the gate's second argument false; 0 becomes 2 or 4, and both make it true.
     */
    private fun renderSourceSearch(first: Any?, second: Any?, third: Any?): Any? {
        val task = target as BrowserTask
        val onAction = extra as UnaryFunction
        val scope = first as ListItemScope
        val composer = second as m_2
        var flags = third as Int
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as l0_2).g(scope)) 4 else 2)
        }
        val impl = composer as l0_2
        if (impl.U(flags and 1, (flags and 0x13) != 18)) {
            // animateItem on the received scope takes its fade-in, placement and fade-out specs
            // from ItemAnimations. fillMaxWidth is applied on top of it, then symmetric padding of
            // 16 and 8.
            val animatedModifier = SizeModifiers.fillMaxWidth(
                scope.animateItem(ItemAnimations.fadeIn, ItemAnimations.placement, ItemAnimations.fadeOut), 1.0f
            )
            val spacing = 8f
            val modifier = ModifierFactory.paddingSymmetric(animatedModifier, 16f, spacing)
            val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.spacedBy(4f), Alignments.start, composer, 6)
            val keyHash = java.lang.Long.hashCode(impl.T)
            val locals = impl.m()
            val materialized = LayoutBuilder.materialize(composer, modifier)
            val factory = NodeSetters.create
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            s_2.P(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeSetters.setLocals
            s_2.P(composer, setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            s_2.P(composer, setKeyHash, keyHash)
            val keyHashUpdate = NodeSetters.keyHashUpdate
            s_2.L(composer, keyHashUpdate)
            val setModifier = NodeSetters.setModifier
            s_2.P(composer, setModifier, materialized)
            // The header row is a child node of the column. It reuses the same factory and setters
            // but sets its key hash through StringFormatter.setCompositeKeyHash instead of the
            // separate P and L calls, and it is closed by the impl.q(true) after the cancel
            // button.
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            val rowKeyHash = java.lang.Long.hashCode(impl.T)
            val rowLocals = impl.m()
            val base = EmptyModifier.instance
            val rowMaterialized = LayoutBuilder.materialize(composer, base)
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            s_2.P(composer, setMeasurePolicy, rowPolicy)
            s_2.P(composer, setLocals, rowLocals)
            StringFormatter.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            s_2.P(composer, setModifier, rowMaterialized)
            // The search icon is sized by IconPlateSizes.small and followed by a spacer as wide as
            // the column's 8 spacing.
            IconComposables.icon(AppIcons.searchIcon, null, SizeModifiers.size(base, IconPlateSizes.small), 0L, composer, 48, 8)
            ModifierFactory.spacer(composer, SizeModifiers.width(base, spacing))
            // A null task title becomes an empty string, so the text call still runs with the
            // weight modifier.
            val title = task.title
            val titleText = title ?: ""
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // LayoutWeight(1.0f, true) is the title's only modifier.
            val weight = LayoutWeight(1.0f, true)
            val typography = Typographies.localTypography
            TextComposables.text(
                titleText, weight, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                (impl.k(typography) as AppColors).bodyMedium, composer, 0, 24960, 110588
            )
            // The cancel action captures both onAction and task, so a change to either rebuilds
            // it. Boolean or does not short-circuit, so impl.g runs for both inputs on every pass.
            val changed = impl.g(onAction) or impl.g(task)
            var cancel = impl.R()
            val empty = l_2.a
            if (changed || cancel === empty) {
                cancel = CancelRequestAction(onAction, task, 0)
                impl.n0(cancel)
            }
            AppButtons.textButton(
                "\u53d6\u6d88\u68c0\u7d22", cancel as de.a_2<*>, null, false, false, 0.0f, IconPlateSizes.compact,
                0L, 0L, 0L, 0L, 0L, null, false, false, null, ChatComposables.cancelSearchContent, composer, 6, 1572864,
                65468
            )
            impl.q(true)
            // The status text depends only on task.phase: SEARCHING selects the first escaped
            // string and every other phase the second.
            val status = if (task.phase == BrowserTaskPhase.SEARCHING) "\u6b63\u5728\u68c0\u7d22\u6765\u6e90"
            else "\u9009\u62e9\u6765\u6e90\u4ee5\u5728\u6d4f\u89c8\u5668\u4e2d\u6253\u5f00"
            val statusStyle = (impl.k(typography) as AppColors).bodySmall
            TextComposables.text(
                status, null, (impl.k(ColorSchemes.localColors) as AppColors2).onSurfaceVariant, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066
            )
            // All source buttons are emitted between this impl.d0 and the impl.q(false) after the
            // loop; an empty sources list emits only the empty group.
            impl.d0(257554908)
            // task.sources is cast to List<String>, so every entry must be a String. Each entry
            // gets a full-width Text-variant button whose click lambda captures onAction, task and
            // that source and is rebuilt when impl.g reports any of the three changed;
            // TextLambda(source, 6) supplies the label.
            for (source in task.sources as List<String>) {
                val variant = ButtonVariant.Text
                val sourceModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val sourceChanged = impl.g(onAction) or impl.g(task) or impl.g(source)
                var open = impl.R()
                if (sourceChanged || open === empty) {
                    open = g0_2(onAction, task, source, 27)
                    impl.n0(open)
                }
                AppButtons.button(
                    open as ValueSupplier<Any?>, sourceModifier, variant, null, false, false, 0L, 0L, null, null, null,
                    false, false, null, null, null, 0L,
                    ComposableLambdas.composableLambda(503970243, TextLambda(source, 6), composer), composer, 432,
                    100663296, 262136
                )
            }
            impl.q(false)
            // The divider closes the column's content, and impl.q(true) then closes the column
            // opened at the top.
            Dividers.divider(null, 0.0f, 0L, composer, 0, 7)
            impl.q(true)
        } else {
            impl.X()
        }
        return Unit
    }

    /**
     * Kind 28 draws a 38-size circular Surface in primaryContainer colors with a 0.5 border in the
     * outline color at alpha 0.72, tonal elevation 1 and shadow elevation 4. Its content is
     * ChatComposables.floatingButtonContent, and clicking runs HomeClickLambda over target's
     * OverlayState and extra's dismiss callback. The first and third arguments are unused.
     */
    private fun renderAnimatedPanel(first: Any?, second: Any?, third: Any?): Any? {
        val overlay = target as OverlayState
        val onDismiss = extra as ValueSupplier<Any?>
        val composer = second as m_2
        val impl = composer as l0_2
        val remembered = impl.R()
        val empty = l_2.a
        // The interaction tracker is read back from the slot, and when that equals l_2.a a new one
        // comes from ChatUiParts.createInteractionSource. The same tracker is passed to both
        // pressScale and clickable.
        val interactions = (if (remembered === empty) ChatUiParts.createInteractionSource(impl) else remembered) as InteractionTracker
        val shape = RoundedShapes.circle
        val colors = ColorSchemes.localColors
        val containerColor = (impl.k(colors) as AppColors2).primaryContainer
        val contentColor = (impl.k(colors) as AppColors2).onPrimaryContainer
        val border = FoundationModifiers.border(0.5f, ColorMath.withAlpha(0.72f, (impl.k(colors) as AppColors2).outline))
        val sized = SizeModifiers.size(EmptyModifier.instance, 38f)
        val tonalElevation = 1f
        val shadowElevation = 4f
        // The modifier chain is size, then pressScale, then clip to the circle, then clickable,
        // then semantics, in that order.
        val clipped = ClipModifiers.clip(AppButtons.pressScale(sized, interactions, false, composer, 54, 2), shape)
        val ripple = RippleFactory.ripple(0.0f, 6, 0L, true)
        val role = RoleValue(0)
        val changed = impl.g(overlay) or impl.g(onDismiss)
        var onClick = impl.R()
        if (changed || onClick === empty) {
            // HomeClickLambda captures overlay and onDismiss and is rebuilt when impl.g reports
            // that either changed.
            onClick = HomeClickLambda(overlay, onDismiss, 7)
            impl.n0(onClick)
        }
        val clickable = FoundationModifiers.clickable(clipped, interactions, ripple, false, null, role, onClick as ValueSupplier<Any?>, 12)
        var semanticsBlock = impl.R()
        // RoleSemanticsLambda(15) captures no inputs, so it is built only when the slot reads back
        // as l_2.a.
        if (semanticsBlock === empty) {
            semanticsBlock = RoleSemanticsLambda(15)
            impl.n0(semanticsBlock)
        }
        Surfaces.surface(
            SemanticsModifiers.semantics(clickable, false, semanticsBlock as UnaryFunction), shape,
            containerColor, contentColor, tonalElevation, shadowElevation, border, ChatComposables.floatingButtonContent,
            composer, 12804096, 0
        )
        return Unit
    }

    /**
     * Dispatches on kind, and the argument roles differ by branch. Composable branches read second
     * as the composer and third as a flag word. Kind 1 reads first, second and third as a span
     * spec, a start and an end, and kinds 13 and 27 also read first as padding or a list scope.
     * empty and base are shared by the inline branches.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val empty = l_2.a
        val base = EmptyModifier.instance
        return when (kind) {
            // Kind 0 returns a pointer-input modifier on base, driven by target's logger and
            // extra's interaction tracker. A task scope from s_2.p and a press state from
            // s_2.F(null) are each created once, when their slot reads back as l_2.a, and s_2.N
            // wraps the logger in a holder. A DisposableEffectLambda over the press state and
            // tracker is registered through s_2.c with the tracker as its first argument. The
            // first and third arguments are unused.
            0 -> {
                val logger = target as AppLogger
                val interactions = extra as InteractionTracker
                val composer = second as m_2
                val impl = composer as l0_2
                impl.d0(-102778667)
                var scopeHolder = impl.R()
                if (scopeHolder === empty) {
                    scopeHolder = s_2.p(impl)
                    impl.n0(scopeHolder)
                }
                val scope = scopeHolder as TaskScope
                var pressHolder = impl.R()
                if (pressHolder === empty) {
                    pressHolder = s_2.F(null)
                    impl.n0(pressHolder)
                }
                val pressState = pressHolder as e1_2
                val latestLogger = s_2.N(logger, impl)
                val changed = impl.g(interactions)
                var disposer = impl.R()
                if (changed || disposer === empty) {
                    disposer = DisposableEffectLambda(11, pressState, interactions)
                    impl.n0(disposer)
                }
                s_2.c(interactions, disposer as UnaryFunction, impl)
                val handlerChanged = impl.i(scope) or impl.g(interactions) or impl.g(latestLogger)
                var handler = impl.R()
                if (handlerChanged || handler === empty) {
                    // PointerHandler captures the scope, press state, tracker and logger holder,
                    // and is rebuilt when impl.i reports the scope changed or impl.g reports the
                    // tracker or holder changed.
                    handler = PointerHandler(scope, pressState, interactions, latestLogger)
                    impl.n0(handler)
                }
                val result = PointerInputs.pointerInput(base, interactions, handler as PointerInputEventHandler)
                impl.q(false)
                result
            }
            // Kind 1 applies a typeface span from start to end on target's Spannable, resolving
            // the face from first's FontSpanSpec through the context host's FontResolver. Missing
            // spec fields take defaults: weight TextWeight.normal, style 0 and synthesis 65535.
            // For example, a spec with only a family set resolves with family, normal, 0 and
            // 65535.
            1 -> {
                val spannable = target as Spannable
                val context = extra as FontSpanContext
                val spec = first as FontSpanSpec
                val start = second as Int
                val end = third as Int
                val family = spec.family
                val weightValue = spec.weight
                val weight = if (weightValue == null) TextWeight.normal else weightValue
                val style = spec.style
                val styleValue = if (style != null) style.value else 0
                val synthesis = spec.synthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 65535
                // context.host must be a TextLayoutHost and its fontResolver a FontResolver, or
                // the casts throw.
                val host = context.host as TextLayoutHost
                val resolved: TypefaceResult? = (host.fontResolver as FontResolver).resolve(family, weight, styleValue, synthesisValue)
                val typeface: Typeface
                // A null result also takes this branch, because !is is true for null. The result
                // is linked in front of host.resolvedTypefaces and the face is read from the new
                // link, so each such call lengthens that chain by one; a TypefaceResult is used
                // directly and leaves the chain untouched.
                if (resolved !is TypefaceResult) {
                    val previous = host.resolvedTypefaces
                    val link = TypefaceStateLink(resolved, previous)
                    host.resolvedTypefaces = link
                    typeface = link.value as Typeface
                } else {
                    typeface = resolved.value as Typeface
                }
                // Text inserted at either end of the range does not take this typeface.
                spannable.setSpan(CustomTypefaceSpan(typeface, 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                Unit
            }
            // Kind 2 renders a debug details card in a column with padding 16 and spacing 8: a
            // header row with the section title and a text toggle, then a body chosen by extra's
            // expanded flag. Collapsed shows only details.summary. Expanded shows the thread scan
            // rows when there are any, otherwise a benchmark heading with benchmarkText, and in
            // both cases the tuning note with its heading when tuningNote is non-null.
            2 -> {
                val details = target as DebugDetails
                val threadScans = details.threadScans
                val expanded = extra as e1_2
                val composer = second as m_2
                val flags = third as Int
                val centerVertically = Alignments.centerVertically
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = ModifierFactory.paddingAll(base, 16f)
                    val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignments.start, composer, 6)
                    val keyHash = java.lang.Long.hashCode(impl.T)
                    val locals = impl.m()
                    val materialized = LayoutBuilder.materialize(composer, modifier)
                    val factory = NodeSetters.create
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    s_2.P(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = NodeSetters.setLocals
                    s_2.P(composer, setLocals, locals)
                    val setKeyHash = NodeSetters.setKeyHash
                    s_2.P(composer, setKeyHash, keyHash)
                    val keyHashUpdate = NodeSetters.keyHashUpdate
                    s_2.L(composer, keyHashUpdate)
                    val setModifier = NodeSetters.setModifier
                    s_2.P(composer, setModifier, materialized)
                    // The header row and the whole body sit inside the group opened here, which is
                    // closed by the impl.q(false) just before the column's impl.q(true).
                    impl.d0(143803381)
                    // Header row: section title and the expand toggle.
                    val headerModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                    val headerPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
                    val headerKeyHash = java.lang.Long.hashCode(impl.T)
                    val headerLocals = impl.m()
                    val headerMaterialized = LayoutBuilder.materialize(composer, headerModifier)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    s_2.P(composer, setMeasurePolicy, headerPolicy)
                    s_2.P(composer, setLocals, headerLocals)
                    StringFormatter.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    s_2.P(composer, setModifier, headerMaterialized)
                    AgentScreens.sectionTitle("\u8c03\u8bd5\u8be6\u60c5", composer, 6)
                    val variant = ButtonVariant.Text
                    val toggleChanged = impl.g(expanded)
                    var toggle = impl.R()
                    if (toggleChanged || toggle === empty) {
                        // The toggle lambda o0(18, expanded) captures only the expanded state, so
                        // it is rebuilt only when impl.g reports that state changed.
                        // DebugLambda(1, expanded) builds the button content from the same state.
                        toggle = o0(18, expanded)
                        impl.n0(toggle)
                    }
                    AppButtons.button(
                        toggle as ValueSupplier<Any?>, null, variant, null, false, false, 0L, 0L, null, null, null, false,
                        false, null, null, null, 0L,
                        ComposableLambdas.composableLambda(1510638604, DebugLambda(1, expanded), composer), composer, 384,
                        100663296, 262138
                    )
                    impl.q(true)
                    // expanded.value is cast to Boolean, so the state must hold a non-null
                    // Boolean.
                    if (!(expanded.value as Boolean)) {
                        impl.d0(144409833)
                        val summary = details.summary
                        val style = (impl.k(Typographies.localTypography) as AppColors).bodySmall
                        TextComposables.text(
                            summary, null, (impl.k(ColorSchemes.localColors) as AppColors2).onSurfaceVariant, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                        )
                        impl.q(false)
                    } else {
                        // The expanded arm opens and immediately closes an empty group, then emits
                        // the thread-scan or benchmark content after it.
                        impl.d0(144667381)
                        impl.q(false)
                        if (!threadScans.isEmpty()) {
                            impl.d0(144759296)
                            TextComposables.text(
                                "\u7ebf\u7a0b\u626b\u63cf", null, 0L, 0L, TextWeight.medium, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 1572870, 0, 262078
                            )
                            // threadScans is cast to ArrayList<ThreadScanRow> for the loop, so it
                            // must be an ArrayList at runtime. Each row is a full-width
                            // spaceBetween Row of label and value. The detail line is emitted
                            // after the row closes, so it sits beneath the row in the column.
                            for (row in threadScans as ArrayList<ThreadScanRow>) {
                                val rowModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                                val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
                                val rowKeyHash = java.lang.Long.hashCode(impl.T)
                                val rowLocals = impl.m()
                                val rowMaterialized = LayoutBuilder.materialize(composer, rowModifier)
                                val rowFactory = NodeSetters.create
                                impl.g0()
                                if (impl.S) {
                                    impl.l(rowFactory)
                                } else {
                                    impl.q0()
                                }
                                s_2.P(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                                s_2.P(composer, NodeSetters.setLocals, rowLocals)
                                s_2.P(composer, NodeSetters.setKeyHash, rowKeyHash)
                                s_2.L(composer, NodeSetters.keyHashUpdate)
                                s_2.P(composer, NodeSetters.setModifier, rowMaterialized)
                                val label = row.label
                                val highlighted = row.highlighted
                                TextComposables.text(
                                    label, null, 0L, 0L, if (highlighted) TextWeight.bold else TextWeight.normal, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262078
                                )
                                val value = row.value
                                val valueColor: Long
                                // Highlighted rows draw the value in the primary color with label
                                // and value bold; other rows use onSurfaceVariant at normal
                                // weight. Each color arm opens its own group, which is closed
                                // right after the choice.
                                if (highlighted) {
                                    impl.d0(-19256940)
                                    valueColor = (impl.k(ColorSchemes.localColors) as AppColors2).primary
                                } else {
                                    impl.d0(-19255683)
                                    valueColor = (impl.k(ColorSchemes.localColors) as AppColors2).onSurfaceVariant
                                }
                                impl.q(false)
                                TextComposables.text(
                                    value, null, valueColor, 0L, if (highlighted) TextWeight.bold else TextWeight.normal,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262074
                                )
                                impl.q(true)
                                val detail = row.detail
                                val detailStyle = (impl.k(Typographies.localTypography) as AppColors).bodySmall
                                TextComposables.text(
                                    detail, null, (impl.k(ColorSchemes.localColors) as AppColors2).onSurfaceVariant, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066
                                )
                            }
                            impl.q(false)
                        } else {
                            impl.d0(145932708)
                            TextComposables.text(
                                "\u77ed\u57fa\u51c6", null, 0L, 0L, TextWeight.medium, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1572870, 0, 262078
                            )
                            val benchmark = details.benchmarkText
                            val style = (impl.k(Typographies.localTypography) as AppColors).bodySmall
                            TextComposables.text(
                                benchmark, null, (impl.k(ColorSchemes.localColors) as AppColors2).onSurfaceVariant, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                            )
                            impl.q(false)
                        }
                        // The tuning note is checked after either the thread-scan or benchmark
                        // content, but only inside the expanded arm.
                        val tuningNote = details.tuningNote
                        if (tuningNote == null) {
                            impl.d0(146278915)
                            impl.q(false)
                        } else {
                            impl.d0(146278916)
                            TextComposables.text(
                                "\u8c03\u53c2\u89e3\u91ca", null, 0L, 0L, TextWeight.medium, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 1572870, 0, 262078
                            )
                            val style = (impl.k(Typographies.localTypography) as AppColors).bodySmall
                            TextComposables.text(
                                tuningNote, null, (impl.k(ColorSchemes.localColors) as AppColors2).onSurfaceVariant, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                            )
                            impl.q(false)
                        }
                    }
                    impl.q(false)
                    impl.q(true)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 3 passes the screen state's events and extra's event callback to
            // AgentScreens.debugEventList, under the same 0x11 flag gate as the other inline
            // branches.
            3 -> {
                val state = target as DebugScreenState
                val onEvent = extra as UnaryFunction
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    AgentScreens.debugEventList(state.events, onEvent, composer, 0)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 4 renders a Primary full-width button 48 high with RoundedShapes.percent(999)
            // corners, target as the click callback, extra's interaction tracker, and
            // AgentScreens.primaryButtonContent as its content.
            4 -> {
                val onClick = target as ValueSupplier<Any?>
                val interactions = extra as InteractionTracker
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    val variant = ButtonVariant.Primary
                    AppButtons.button(
                        onClick, SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 48f), variant, null, false,
                        false, 0L, 0L, null, null, RoundedShapes.percent(999), false, false, interactions, null, null, 0L,
                        AgentScreens.primaryButtonContent, composer, 432, 100687872, 244728
                    )
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 5 renders a model check card in a column with padding 16 and spacing 10: a
            // header row with the health icon and a bold title, the model's display name, then
            // either a hint or the metrics. target may be null; when AgentScreens.modelDisplayName
            // returns null, the title falls back to a fixed escaped string.
            5 -> {
                val modelName = target as String?
                val checkState = extra as ModelCheckState?
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = ModifierFactory.paddingAll(base, 16f)
                    val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.spacedBy(10f), Alignments.start, composer, 6)
                    val keyHash = java.lang.Long.hashCode(impl.T)
                    val locals = impl.m()
                    val materialized = LayoutBuilder.materialize(composer, modifier)
                    val factory = NodeSetters.create
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    s_2.P(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = NodeSetters.setLocals
                    s_2.P(composer, setLocals, locals)
                    val setKeyHash = NodeSetters.setKeyHash
                    s_2.P(composer, setKeyHash, keyHash)
                    val keyHashUpdate = NodeSetters.keyHashUpdate
                    s_2.L(composer, keyHashUpdate)
                    val setModifier = NodeSetters.setModifier
                    s_2.P(composer, setModifier, materialized)
                    val spacing = 8f
                    // The header row is a vertically centered Row with spacing 8 and base as its
                    // only modifier, closed by the impl.q(true) after the title text.
                    val headerPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 54)
                    val headerKeyHash = java.lang.Long.hashCode(impl.T)
                    val headerLocals = impl.m()
                    val headerMaterialized = LayoutBuilder.materialize(composer, base)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    s_2.P(composer, setMeasurePolicy, headerPolicy)
                    s_2.P(composer, setLocals, headerLocals)
                    StringFormatter.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    s_2.P(composer, setModifier, headerMaterialized)
                    val icon = AppIcons.healthIcon
                    val colors = ColorSchemes.localColors
                    IconComposables.icon(icon, null, null, (impl.k(colors) as AppColors2).primary, composer, 48, 4)
                    TextComposables.text(
                        "\u5f53\u524d\u6a21\u578b\u4f53\u68c0", null, 0L, 0L, TextWeight.bold, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1572870, 0, 262078
                    )
                    impl.q(true)
                    val displayName = AgentScreens.modelDisplayName(modelName)
                    val title = displayName ?: "\u5c1a\u672a\u52a0\u8f7d\u6a21\u578b"
                    val typography = Typographies.localTypography
                    val titleStyle = (impl.k(typography) as AppColors).titleMedium
                    TextComposables.text(
                        title, null, 0L, 0L, TextWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        1572864, 0, 131006
                    )
                    // result is null both when checkState is null and when its result is null, and
                    // either case shows the hint. For example, a present checkState with a null
                    // result still shows the hint rather than the metric chips.
                    val result = if (checkState != null) checkState.result else null
                    if (result == null) {
                        impl.d0(1548914171)
                        val hintStyle = (impl.k(typography) as AppColors).bodySmall
                        TextComposables.text(
                            "\u52a0\u8f7d\u6a21\u578b\u540e\u4f1a\u81ea\u52a8\u77ed\u57fa\u51c6\uff1b\u4e5f\u53ef\u4ee5\u624b\u52a8\u91cd\u6d4b\u3002",
                            null, (impl.k(colors) as AppColors2).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, hintStyle, composer, 6, 0, 131066
                        )
                        impl.q(false)
                    } else {
                        impl.d0(1549067900)
                        // The three metric chips share one top-aligned row with spacing 8, built
                        // with the same factory and setters as the header row and closed by
                        // impl.q(true).
                        val metricsPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.top, composer, 6)
                        val metricsKeyHash = java.lang.Long.hashCode(impl.T)
                        val metricsLocals = impl.m()
                        val metricsMaterialized = LayoutBuilder.materialize(composer, base)
                        impl.g0()
                        if (impl.S) {
                            impl.l(factory)
                        } else {
                            impl.q0()
                        }
                        s_2.P(composer, setMeasurePolicy, metricsPolicy)
                        s_2.P(composer, setLocals, metricsLocals)
                        StringFormatter.setCompositeKeyHash(metricsKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                        s_2.P(composer, setModifier, metricsMaterialized)
                        AgentScreens.metricChip(result.primaryMetric, null, composer, 0)
                        AgentScreens.metricChip(result.secondaryMetric, null, composer, 0)
                        AgentScreens.metricChip(result.tertiaryMetric, null, composer, 0)
                        impl.q(true)
                        // The !! cannot throw here: this arm runs only when result is non-null,
                        // and result is non-null only when checkState is non-null.
                        val note = checkState!!.note
                        if (note == null) {
                            impl.d0(1549368258)
                            impl.q(false)
                        } else {
                            impl.d0(1549368259)
                            val noteStyle = (impl.k(typography) as AppColors).bodySmall
                            TextComposables.text(
                                note, null, (impl.k(colors) as AppColors2).onSurfaceVariant, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, noteStyle, composer, 0, 0, 131066
                            )
                            impl.q(false)
                        }
                        impl.q(false)
                    }
                    impl.q(true)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 6 renders the memory management error banner. target may be null and is passed
            // through as is, along with extra's onDismissError and a fixed test tag string.
            6 -> {
                val error = target as MemoryManagementErrorUi?
                val actions = extra as MemoryManagementActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    MemoryManagementScreensKt.ErrorBanner(error, actions.onDismissError, "memory.management.actionError.text", composer, 384)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 7 renders an entries heading whose subtitle TextJoiner.join builds from
            // state.entryCount, two escaped string pieces and spaceRow.title. The count comes from
            // the state, not from the row.
            7 -> {
                val state = target as MemoryManagementState
                val spaceRow = extra as MemorySpaceRowUi
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    AgentHomeComponents.TitleWithSubtitle(
                        "\u6761\u76ee", null,
                        TextJoiner.join(state.entryCount, "\u5171 ", " \u6761 \u00b7 ", spaceRow.title), composer as Composer, 6, 2
                    )
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 8 makes the same MessageCard call as kind 21 but without the tagged column,
            // dismissed through the memory actions' onDismissNotice.
            8 -> {
                val message = target as String
                val actions = extra as MemoryManagementActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    AgentHomeComponents.MessageCard(message, null, false, actions.onDismissNotice, composer as Composer, 0, 6)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 9 passes the editor and the whole actions object to
            // MemoryManagementScreensKt.EditorSection.
            9 -> {
                val editor = target as MemoryEditorUi
                val actions = extra as MemoryManagementActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    MemoryManagementScreensKt.EditorSection(editor, actions, composer, 0)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 10 renders a full-width retry button with a height bound of 48 and a shape
            // resolved from ShapeTokens.small. It is enabled exactly when workspace.status.isBusy
            // is false, and HomeContentLambda(workspace, 2) builds its content from the same
            // workspace state.
            10 -> {
                val actions = target as AgentWorkspaceActions
                val workspace = extra as AgentWorkspaceUiState
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    val variant = ButtonVariant.Text
                    val contentPadding = ButtonPaddings.contentPadding
                    val shape = ShapeResolver.resolve(ShapeTokens.small, composer)
                    val onRetry = actions.onRetry
                    val isEnabled = !workspace.status.isBusy
                    AppButtons.button(
                        onRetry, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0f), 48f, 0.0f, 2), variant,
                        null, isEnabled, false, 0L, 0L, null, null, shape, false, false, null, null, null, 0L,
                        ComposableLambdas.composableLambda(238456607, HomeContentLambda(workspace, 2), composer),
                        composer, 432, 100663296, 261096
                    )
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 11 renders a MessageCard for the MCP admin error's message, dismissed with
            // actions.onDismissApproval. Like kinds 12, 14 and 19, it passes true, 384 and 2 where
            // the notice cards of kinds 8 and 21 pass false, 0 and 6.
            11 -> {
                val approval = target as AgentMcpAdminErrorUi
                val actions = extra as AgentWorkspaceActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    AgentHomeComponents.MessageCard(approval.message, null, true, actions.onDismissApproval, composer as Composer, 384, 2)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 12 renders the memory error card; its dismiss callback comes from
            // actions.workflowActions rather than from actions directly.
            12 -> {
                val error = target as AgentMemoryErrorUi
                val actions = extra as AgentWorkspaceActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    AgentHomeComponents.MessageCard(
                        error.message, null, true, actions.workflowActions.onDismissMemoryError, composer as Composer, 384, 2
                    )
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 13 renders a lazy list that fills the size left inside first's inner padding.
            // The list is tagged with target's string and given content padding 16, 0, 16 and 24,
            // and extra's callback reaches the list through a ClickForwarder. The flag word is
            // completed and gated as in renderSourceSearch, here with impl.g(innerPadding): 16
            // becomes 18 when it reports false, and 18 under mask 0x13 makes the gate's second
            // argument false.
            13 -> {
                val subtitle = target as String
                val onClick = extra as UnaryFunction
                val innerPadding = first as InnerPadding
                val composer = second as m_2
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as l0_2).g(innerPadding)) 4 else 2)
                }
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x13) != 18)) {
                    val builtModifier = TestTags.tag(ModifierFactory.paddingValues(SizeModifiers.fullSize, innerPadding), subtitle)
                    val side = 16f
                    val padding = ModifierFactory.paddingValuesOf(side, 0.0f, side, 24f, 2)
                    val changed = impl.g(onClick)
                    var clickForward = impl.R()
                    if (changed || clickForward === empty) {
                        clickForward = ClickForwarder(10, onClick)
                        impl.n0(clickForward)
                    }
                    ContentList.list(
                        builtModifier, null, padding, null, null, null, false, null,
                        clickForward as UnaryFunction, composer, 384, 506
                    )
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 14 renders a MessageCard for the skill admin error's message, dismissed through
            // actions.onDismissModelError.
            14 -> {
                val request = target as AgentSkillAdminError
                val actions = extra as AgentWorkspaceActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    AgentHomeComponents.MessageCard(request.message, null, true, actions.onDismissModelError, composer as Composer, 384, 2)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 15 renders the approvals section, passing the approval list and
            // actions.onApprovalAction.
            15 -> {
                val approvals = target as AgentApprovalListUi
                val actions = extra as AgentWorkspaceActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    FileEntry.approvalSection(approvals, actions.onApprovalAction, composer, 0)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 16 renders the share answer bar for the task detail and passes it the whole
            // actions object.
            16 -> {
                val taskDetail = target as AgentTaskDetailUiState
                val actions = extra as AgentWorkspaceActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    AgentHomeComponents.showShareAnswerBar(taskDetail, actions, composer as Composer, 0)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 17 renders the workspace error banner. The error may be null and is passed
            // through, and onDismissWorkspaceError is wrapped by de.Adapt.valueSupplier before it
            // is handed over.
            17 -> {
                val workspaceError = target as AgentWorkspaceErrorUi?
                val actions = extra as AgentWorkspaceActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    AgentHomeComponents.WorkspaceErrorBanner(workspaceError, de.Adapt.valueSupplier(actions.onDismissWorkspaceError), null, composer as Composer, 0)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 18 renders the package operation section with actions.onPackageAction and a
            // null third argument.
            18 -> {
                val operation = target as AgentPackageOperationUi
                val actions = extra as AgentWorkspaceActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    FileEntry.packageOperationSection(operation, actions.onPackageAction, null, composer, 0)
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 19 renders the workflow error card, dismissed through
            // actions.workflowActions.onDismissWorkflowError.
            19 -> {
                val workflowError = target as AgentWorkflowErrorUi
                val actions = extra as AgentWorkspaceActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    AgentHomeComponents.MessageCard(
                        workflowError.message, null, true, actions.workflowActions.onDismissWorkflowError, composer as Composer, 384, 2
                    )
                } else {
                    impl.X()
                }
                Unit
            }
            // Kind 20 renders the workflow launch section with 8 on the second and fourth padding
            // values and 0 on the others.
            20 -> {
                val launch = target as AgentWorkflowLaunchUiState
                val actions = extra as AgentWorkspaceActions
                val composer = second as m_2
                val flags = third as Int
                val impl = composer as l0_2
                if (impl.U(flags and 1, (flags and 0x11) != 16)) {
                    val verticalPadding = 8f
                    AgentHomeComponents.showWorkflowLaunch(
                        launch, actions,
                        ModifierFactory.paddingEdges(base, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                        composer, 384
                    )
                } else {
                    impl.X()
                }
                Unit
            }
            // Kinds 21 to 28 pass all three arguments unchanged to their helpers, which return
            // Unit except animatedOffsetModifier.
            21 -> renderNotice(first, second, third)
            22 -> renderRunSection(first, second, third)
            23 -> releaseOwnerOnCancel(first, second, third)
            24 -> animatedOffsetModifier(first, second, third)
            25 -> renderDismissibleError(first, second, third)
            26 -> renderListHeader(first, second, third)
            27 -> renderSourceSearch(first, second, third)
            28 -> renderAnimatedPanel(first, second, third)
            else -> {
                // Every other kind, including negatives and values above 28, lands here. It builds
                // a column with a 0.5-thick divider in target's outline color at alpha 0.55, then
                // quoted.text in a block padded 12 by 10 only when that text is not blank. Unlike
                // the flag-gated kinds, it never reads third and builds the column
                // unconditionally.
                val colors = target as AppColors2
                val quoted = extra as Details
                val composer = second as m_2
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as l0_2
                val keyHash = java.lang.Long.hashCode(impl.T)
                val locals = impl.m()
                val materialized = LayoutBuilder.materialize(composer, base)
                val factory = NodeSetters.create
                impl.g0()
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.q0()
                }
                s_2.P(composer, NodeSetters.setMeasurePolicy, columnPolicy)
                s_2.P(composer, NodeSetters.setLocals, locals)
                s_2.P(composer, NodeSetters.setKeyHash, keyHash)
                s_2.L(composer, NodeSetters.keyHashUpdate)
                s_2.P(composer, NodeSetters.setModifier, materialized)
                Dividers.divider(null, 0.5f, ColorMath.withAlpha(0.55f, colors.outline), composer, 48, 1)
                // A blank quoted.text leaves the column holding only the divider. Both arms open
                // and close their own group before impl.q(true) closes the column.
                if (!StringUtils.isBlank(quoted.text)) {
                    impl.d0(-122304195)
                    ChatPanelParts.quotedText(quoted.text, ModifierFactory.paddingSymmetric(base, 12f, 10f), null, composer, 48, 4)
                    impl.q(false)
                } else {
                    impl.d0(-122069711)
                    impl.q(false)
                }
                impl.q(true)
                Unit
            }
        }
    }
}
