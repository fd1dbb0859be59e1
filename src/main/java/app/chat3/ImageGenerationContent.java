/*
 * Compose content lambda that draws one row of the image-generation input. The row has a round
 * 48-unit add-image button on the left, a weighted, bordered surface in the middle holding
 * InputSurfaceContent, and a round 48-unit generate/stop button on the right. All values come from
 * the constructor and are read during invoke. Both click handlers are kept in composer slots and
 * rebuilt only when the values they capture are flagged or the slot is empty. Each layout node is
 * opened with the same sequence and closed with q(true), so the inner Box is closed before the
 * outer Row.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.agent.ui2.FeedbackAction;
import kotlin.Unit;
import app.runtime3.StringFormatter;
import app.feedback.ui.AppDimens;
import app.feedback.ui.AppIcons;
import app.feedback.ui.AppStyles;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.InteractionModifiers;

/**
 * Holds the row inputs as final fields; invoke is the only method and reads them on each run.
 */
public final class ImageGenerationContent implements app.callbacks.BinaryFunction {
    public final long backgroundColor;
    public final HapticFeedbackHelper generationState;
    public final de.a_2 onImageClick;
    public final boolean isSelected;
    public final boolean isHighlighted;
    public final long containerColor;
    public final boolean isGenerating;
    public final String imagePath;
    public final de.a_2 onStop;
    public final de.a_2 onGenerate;
    public final Taggable imageSource;
    public final long imageKey;
    public final long imageFlags;
    public final de.k_2 onPreview;
    public final MutableState previewState;
    public final MutableState maskState;
    public final RecentItemsHolder imageEditor;
    public final MutableState errorState;
    public final MutableState progressState;

    public ImageGenerationContent(long backgroundColor, HapticFeedbackHelper generationState, de.a_2 onImageClick,
            boolean isSelected, boolean isHighlighted, long containerColor, boolean isGenerating, String imagePath,
            de.a_2 onStop, de.a_2 onGenerate, Taggable imageSource, long imageKey, long imageFlags,
            de.k_2 onPreview, MutableState previewState, MutableState maskState, RecentItemsHolder imageEditor,
            MutableState errorState, MutableState progressState) {
        this.backgroundColor = backgroundColor;
        this.generationState = generationState;
        this.onImageClick = onImageClick;
        this.isSelected = isSelected;
        this.isHighlighted = isHighlighted;
        this.containerColor = containerColor;
        this.isGenerating = isGenerating;
        this.imagePath = imagePath;
        this.onStop = onStop;
        this.onGenerate = onGenerate;
        this.imageSource = imageSource;
        this.imageKey = imageKey;
        this.imageFlags = imageFlags;
        this.onPreview = onPreview;
        this.previewState = previewState;
        this.maskState = maskState;
        this.imageEditor = imageEditor;
        this.errorState = errorState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // shouldRun is false only when the low two bits equal 2: flags 6 (binary 110) give false,
        // while flags 7 give true. Bit 0 goes to U separately, and when U returns false the body
        // is bypassed and only X() runs at the end.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        j2.c2_2 applier = composerImpl.a;
        if (composerImpl.U(forceFlag, shouldRun)) {
            k1.n_2 companion = k1.n_2.a;
            k1.q_2 rowModifier = w.c_2.A(companion, 7);
            k1.h_2 verticalAlignment = k1.b_2.t0;
            // The measure policy, locals and key hash are taken before the node is opened because
            // they are written into it right after.
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            k1.q_2 rowMaterialized = k1.a_2.c(composer, rowModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeConstructor = j2.g.b;
            // When S is true, a node is created through l from the shared constructor; otherwise
            // q0 is called. The same constructor and setters serve the inner Box further down.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            // The node setters run in a fixed sequence: measure policy, composition locals, key
            // hash (then passed to L), and finally the materialized modifier.
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            Integer keyHash = rowKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHash);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
            // When R() returns the empty sentinel, a fresh interaction source is created.
            // Otherwise the one from the previous pass is reused, so the button and its ripple
            // keep sharing one source across passes.
            Object rememberedImageInteraction = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            u.k_2 imageInteraction = (u.k_2) (rememberedImageInteraction == empty
                    ? ComposeUtilsKt.rememberInteractionSource(composerImpl) : rememberedImageInteraction);
            float buttonSize = 48;
            // The add-image button is 48 by 48, clipped to a circle, filled with backgroundColor,
            // and made clickable with a ripple on the same interaction source.
            k1.q_2 imageButtonModifier = InteractionModifiers.withInteraction(w.w1_2.p(companion, buttonSize),
                    imageInteraction, false, composer, 54, 2);
            b0.d_2 circleShape = b0.e_2.a;
            k1.q_2 clipped = o1.h_2.b(imageButtonModifier, circleShape);
            r1.m0_2 rectangleShape = r1.z_2.b;
            k1.q_2 withBackground = q.n_2.g(clipped, this.backgroundColor, rectangleShape);
            s0.k7_2 ripple = s0.j7_2.a(0.0F, 6, 0L, true);
            HapticFeedbackHelper generationState = this.generationState;
            // clickChanged ORs the g results for generationState and onImageClick. When it is
            // true, or R() gave the empty sentinel, a new FeedbackAction is built and passed to
            // n0; otherwise the value R() returned is used as-is.
            boolean stateChanged = composerImpl.g(generationState);
            de.a_2 onImageClick = this.onImageClick;
            boolean clickChanged = stateChanged | composerImpl.g(onImageClick);
            Object imageClickAction = composerImpl.R();
            if (clickChanged || imageClickAction == empty) {
                imageClickAction = new FeedbackAction(generationState, onImageClick, 9);
                composerImpl.n0(imageClickAction);
            }
            k1.q_2 clickable = q.n_2.l(withBackground, imageInteraction, ripple, false, null, null,
                    (de.a_2) imageClickAction, 28);
            // The inner Box holding the add-image icon is opened with the same sequence as the
            // Row, with the key-hash writes folded into one StringFormatter.setKeyHash call.
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.Z, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 boxLocals = composerImpl.m();
            k1.q_2 boxMaterialized = k1.a_2.c(composer, clickable);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, boxPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, boxLocals);
            StringFormatter.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, setModifier, boxMaterialized);
            w1.f_2 icon = AppIcons.addImage;
            k1.q_2 iconModifier = w.w1_2.p(companion, AppDimens.iconSize);
            long accentColor = AppColors.accent;
            // The icon is tinted with AppColors.accent, sized by AppDimens.iconSize and given a
            // fixed label string.
            s0.d4_2.b(icon, "\u6dfb\u52a0\u56fe\u7247", iconModifier, accentColor, composer, 48, 0);
            // Pairs with the Box opened above; the Row stays open until the q(true) near the end.
            composerImpl.q(true);
            float spacing = 10;
            // 10-unit spacers sit on both sides of the middle surface.
            w.c_2.g(composer, w.w1_2.t(companion, spacing));
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The surface gets weight 1.0 with fill true, so it takes the width left after the two
            // 48-unit buttons and the spacers; buttonSize is also passed to its sizing call.
            k1.q_2 surfaceModifier = n.c0_2.a(w.w1_2.i(new w.c1_2(1.0F, true), buttonSize, 0.0F, 2),
                    AppStyles.cardStyle);
            b0.d_2 surfaceShape = b0.e_2.b(24);
            boolean isSelected = this.isSelected;
            boolean isHighlighted = this.isHighlighted;
            q.t_2 border;
            // Border choice: when selected, width 1 in the scheme's w color. Otherwise width 0.5
            // in the scheme's B color at alpha 0.4 when highlighted or 0.28 when not. Each branch
            // opens its own group with a distinct key passed to d0 and closes it with q(false).
            if (isSelected) {
                composerImpl.d0(-1258470575);
                androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
                border = q.n_2.a(1, ((s0.z0_2) ((ComposerImpl) composer).k(colorSchemeLocal)).w);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1258362106);
                androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
                border = q.n_2.a((float) 0.5,
                        r1.t_2.b(isHighlighted ? 0.4F : 0.28F,
                                ((s0.z0_2) ((ComposerImpl) composer).k(colorSchemeLocal)).B));
                composerImpl.q(false);
            }
            long imageKey = this.imageKey;
            String imagePath = this.imagePath;
            // The surface body is InputSurfaceContent built from the image source, key, flags,
            // path, preview callback, and the preview, mask and editor holders, wrapped under key
            // -2054131309.
            e1.f_2 surfaceContent = e1.l_2.d(-2054131309, new InputSurfaceContent(this.imageSource, imageKey,
                    this.imageFlags, imagePath, this.onPreview, this.previewState, this.maskState, this.imageEditor),
                    composer);
            s0.r9_2.a(surfaceModifier, surfaceShape, this.containerColor, 0L, 0.0F, 0.0F, border, surfaceContent,
                    composer, 12582912, 56);
            w.c_2.g(composer, w.w1_2.t(companion, spacing));
            Object rememberedButtonInteraction = composerImpl.R();
            u.k_2 buttonInteraction = (u.k_2) (rememberedButtonInteraction == empty
                    ? ComposeUtilsKt.rememberInteractionSource(composerImpl) : rememberedButtonInteraction);
            // accentColor still holds AppColors.accent here and keeps it whenever generation is
            // running or the check below fails.
            boolean isGenerating = this.isGenerating;
            // Blank input while idle: the button takes a muted color
            if (!isGenerating && ah.q_2.J0(imagePath)) {
                // In the muted case, highlighted takes the scheme's r color and the other case a
                // constant color, each inside its own group.
                if (isHighlighted) {
                    composerImpl.d0(-1254096940);
                    androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
                    accentColor = ((s0.z0_2) ((ComposerImpl) composer).k(colorSchemeLocal)).r;
                    composerImpl.q(false);
                } else {
                    accentColor = ComposeUtilsKt.groupColor(composerImpl, -1253996469, false, 4293258488L);
                }
            }
            // Resting elevation is zero; the pressed, focused and hovered values come from shared
            // constants.
            float defaultElevation = 0;
            float pressedElevation = u0.v_2.c;
            float focusedElevation = u0.v_2.a;
            float hoveredElevation = u0.v_2.b;
            s0.s3_2 elevation = new s0.s3_2(defaultElevation, pressedElevation, focusedElevation, hoveredElevation);
            // The button modifier gets "image.stop" while generating and "image.generate"
            // otherwise.
            k1.q_2 buttonModifier = k2.f0_2.w(InteractionModifiers.withInteraction(w.w1_2.p(companion, buttonSize),
                    buttonInteraction, false, composer, 54, 2), isGenerating ? "image.stop" : "image.generate");
            // The generate/stop handler is rebuilt when the combined h and g results for
            // isGenerating, generationState, onStop, imagePath and onGenerate are true, or the
            // slot is empty. errorState and progressState are captured but not part of that check.
            boolean changed = composerImpl.h(isGenerating) | composerImpl.g(generationState);
            de.a_2 onStop = this.onStop;
            boolean pending = changed | composerImpl.g(onStop) | composerImpl.g(imagePath);
            de.a_2 onGenerate = this.onGenerate;
            boolean pending2 = pending | composerImpl.g(onGenerate);
            Object buttonClickAction = composerImpl.R();
            if (pending2 || buttonClickAction == empty) {
                buttonClickAction = new GenerateButtonClick(isGenerating, generationState, onStop, imagePath,
                        onGenerate, this.errorState, this.progressState);
                composerImpl.n0(buttonClickAction);
            }
            // The round button draws PromptActionLambda content built from isGenerating, imagePath
            // and imageKey, under key 1709369932.
            s0.z3_2.a((de.a_2) buttonClickAction, buttonModifier, circleShape, accentColor, 0L, elevation,
                    buttonInteraction,
                    e1.l_2.d(1709369932, new PromptActionLambda(isGenerating, imagePath, imageKey), composer),
                    composer, 14155776);
            // Closes the outer Row node.
            composerImpl.q(true);
        } else {
            // Path taken when U returns false.
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
