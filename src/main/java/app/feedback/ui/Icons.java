/*
 * Builds the app's ImageVector icons once, when the class initializes, and exposes them as public
 * static fields. A Material 3 Icon call is passed on through icon. The static block goes through
 * the icons in a fixed order. Some Rounded icons are built only while a static field on another
 * class is still null, and are then stored back into it. Many icons are taken from getters on
 * other classes. The Mca icons are drawn here on every initialization, either from a CommandList
 * chain or from a list of path nodes. After the block, the initializers below it fill the
 * remaining fields through placeholder, and INSTANCE, set last, gives instance access to three of
 * the fields.
 */
package app.feedback.ui;

import java.util.ArrayList;

import androidx.media3.common.audio.k_2;

import app.model.files.AppUtils;

import app.inference.IconStore;
import app.inference.ModelUtils;
import app.inference.MiscUtils;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.graphics.ImageVectorDefaults;
import app.graphics.MoveToNode;
import app.graphics.LineToNode;
import app.graphics.ArcToNode;
import app.graphics.CloseNode;
import app.graphics.HorizontalToNode;

import app.text.SolidColor;
import app.text.TextColors;

import app.bridge.CommandList;
import app.work.CursorUtil;
import app.importer.SharedHelpers;
import app.math.MathUtils;
import app.files.FileOpsKt;
import app.validation.IdValidator;
import app.security.IdentityUtils;
import app.security.AbiSets;
import app.dispatch.DoubleBits;
import app.core.ResultUtils;
import app.compare.Comparisons;
import app.chat3.ComposeUtilsKt;
import app.runtime2.RuntimeHelpers;
import org.mozilla.gecko.util.e_2;

/**
 * Abstract, so the class can't be created with new Icons() alone; the one object made here is the
 * anonymous subclass held in INSTANCE.
 */
public abstract class Icons {

    /**
     * Each of these blank finals must be assigned exactly once in the static block below, or the
     * class won't compile. A field added here needs its own assignment there, and the block can't
     * read one of them by simple name before assigning it.
     */
    public static final ImageVector arrowBack;
    public static final ImageVector keyboardArrowRight;
    public static final ImageVector keyboardArrowLeft;
    public static final ImageVector send;
    public static final ImageVector undo;
    public static final ImageVector redo;
    public static final ImageVector formatListBulleted;
    public static final ImageVector helpOutline;
    public static final ImageVector homeIcon;
    public static final ImageVector pushPinIcon;
    public static final ImageVector expandLess;
    public static final ImageVector bookmarkIcon;
    public static final ImageVector menuIcon;
    public static final ImageVector scienceIcon;
    public static final ImageVector infoIcon;
    public static final ImageVector tune;
    public static final ImageVector starIcon;
    public static final ImageVector lockIcon;
    public static final ImageVector shareIcon;
    public static final ImageVector uploadFileIcon;
    public static final ImageVector folderOpenIcon;
    public static final ImageVector lightModeIcon;
    public static final ImageVector fileDownloadIcon;
    public static final ImageVector installMobileIcon;
    public static final ImageVector saveIcon;
    public static final ImageVector cloudIcon;
    public static final ImageVector bugIcon;
    public static final ImageVector syncIcon;
    public static final ImageVector addIcon;
    public static final ImageVector buildIcon;
    public static final ImageVector chatBubbleOutlineIcon;
    public static final ImageVector check;
    public static final ImageVector chevronRightIcon;
    public static final ImageVector clearIcon;
    public static final ImageVector closeIcon;
    public static final ImageVector contentCopy;
    public static final ImageVector deleteIcon;
    public static final ImageVector roundedDescriptionIcon;
    public static final ImageVector codeIcon;
    public static final ImageVector edit;
    public static final ImageVector layersIcon;
    public static final ImageVector cameraIcon;
    public static final ImageVector favoriteIcon;
    public static final ImageVector notificationIcon;
    public static final ImageVector linkIcon;
    public static final ImageVector folderIcon;
    public static final ImageVector historyIcon;
    public static final ImageVector imageIcon;
    public static final ImageVector documentIcon;
    public static final ImageVector roundedKeyboardArrowDownIcon;
    public static final ImageVector pinIcon;
    public static final ImageVector listIcon;
    public static final ImageVector chatIcon;
    public static final ImageVector moreVert;
    public static final ImageVector mailIcon;
    public static final ImageVector photoLibraryIcon;
    public static final ImageVector playArrowIcon;
    public static final ImageVector psychologyIcon;
    public static final ImageVector starBorderIcon;
    public static final ImageVector personIcon;
    public static final ImageVector settingsIcon;
    public static final ImageVector feedbackIcon;
    public static final ImageVector logoutIcon;
    public static final ImageVector refreshIcon;
    public static final ImageVector replay;
    public static final ImageVector forwardIcon;
    public static final ImageVector search;
    public static final ImageVector roundedSettingsIcon;
    public static final ImageVector downloadIcon;
    public static final ImageVector logIcon;
    public static final ImageVector bookmarkBorderIcon;
    public static final ImageVector tagIcon;
    public static final ImageVector zoomInIcon;
    public static final ImageVector notesIcon;
    public static final ImageVector visibilityIcon;
    public static final ImageVector warningIcon;
    public static final ImageVector infoOutlineIcon;
    public static final ImageVector zoomOutIcon;

    static {
        // mca and icon are shared by every cached Rounded block. Each block overwrites both before
        // using them, so nothing carries over from one icon to the next.
        ImageVector.Builder mca = null;
        ImageVector icon;

        // AutoMirrored/Rounded/ArrowBack
        icon = e_2.d;
        // The build runs only when the value read just above is null. The result is written back
        // to the same place, so a later read of that place returns this same object instead of a
        // new one.
        if (icon == null) {
            // Compose's builder takes the name, a 24 by 24 default size and a 24 by 24 viewport,
            // so path coordinates match the default size one to one. The true is the builder's
            // auto-mirror flag, given only to the AutoMirrored icons, which lets them flip in
            // right-to-left layouts.
            mca = new ImageVector.Builder(
                    "AutoMirrored.Rounded.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F,
                    0L, 0, true, 96);
            int fillAlpha = ImageVectorDefaults.defaultFillAlpha;
            SolidColor fill = new SolidColor(TextColors.black);
            // The path is collected by chaining commands on a fresh CommandList; its items list is
            // what applyPathData reads a few lines down.
            CommandList path = new CommandList(13, (byte) 0);
            path.addLineTo(19.0F, 11.0F).addRelHorizontal(7.83F).addMoveRelTo(4.88F, -4.88F).addCubicRelTo(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F)
                    .addCubicRelTo(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F).addMoveRelTo(-6.59F, 6.59F).addCubicRelTo(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F)
                    .addMoveRelTo(6.59F, 6.59F).addCubicRelTo(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F).addCubicRelTo(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F).addMoveTo(7.83F, 13.0F)
                    .addRelHorizontal(19.0F).addCubicRelTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F).addArcRelTo(-0.45F, -1.0F, -1.0F, -1.0F).addClosePath();
            // Adds the chained commands as one black path. The SolidColor goes in the slot before
            // null here and in every cached block, while most Mca icons further down swap the two
            // and pass different trailing numbers.
            ImageVector.Builder.applyPathData(
                    mca, path.items, 0,
                    fill, null, 1.0F, 0, 2, 1.0F);
            // Compose's builder is single use, so each block creates its own before drawing, and
            // reusing mca without a new builder would fail.
            icon = mca.build();
            e_2.d = icon;
        }
        // The field gets the same object whether it came from the cache or was just built.
        arrowBack = icon;

        // AutoMirrored/Rounded/KeyboardArrowRight
        icon = IconStore.extraIcon;
        // Same cache pattern on IconStore.extraIcon. If that field already holds an icon, it is
        // reused and nothing is drawn; otherwise the new icon is left there for any other reader
        // of the field.
        if (icon == null) {
            mca = new ImageVector.Builder(
                    "AutoMirrored.Rounded.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F,
                    0L, 0, true, 96);
            int fillAlpha = ImageVectorDefaults.defaultFillAlpha;
            SolidColor fill = new SolidColor(TextColors.black);
            CommandList path = new CommandList(13, (byte) 0);
            path.addLineTo(9.29F, 15.88F).addMoveTo(13.17F, 12.0F).addMoveTo(9.29F, 8.12F).addCubicRelTo(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F)
                    .addCubicRelTo(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F).addMoveRelTo(4.59F, 4.59F).addCubicRelTo(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F).addMoveTo(10.7F, 17.3F)
                    .addCubicRelTo(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F).addCubicRelTo(-0.38F, -0.39F, -0.39F, -1.03F, 0.0F, -1.42F).addClosePath();
            ImageVector.Builder.applyPathData(
                    mca, path.items, 0,
                    fill, null, 1.0F, 0, 2, 1.0F);
            icon = mca.build();
            IconStore.extraIcon = icon;
        }
        keyboardArrowRight = icon;

        // AutoMirrored/Rounded/KeyboardArrowLeft
        icon = MiscUtils.placeholderIcon;
        // Whatever non-null object MiscUtils.placeholderIcon already holds becomes
        // keyboardArrowLeft as it is, with no check of what it draws.
        if (icon == null) {
            mca = new ImageVector.Builder(
                    "AutoMirrored.Rounded.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F,
                    0L, 0, true, 96);
            int fillAlpha = ImageVectorDefaults.defaultFillAlpha;
            SolidColor fill = new SolidColor(TextColors.black);
            CommandList path = new CommandList(13, (byte) 0);
            path.addLineTo(14.71F, 15.88F).addMoveTo(10.83F, 12.0F).addMoveRelTo(3.88F, -3.88F).addCubicRelTo(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F)
                    .addCubicRelTo(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F).addMoveTo(8.71F, 11.3F).addCubicRelTo(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F)
                    .addMoveRelTo(4.59F, 4.59F).addCubicRelTo(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F).addCubicRelTo(0.38F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F).addClosePath();
            ImageVector.Builder.applyPathData(
                    mca, path.items, 0,
                    fill, null, 1.0F, 0, 2, 1.0F);
            icon = mca.build();
            MiscUtils.placeholderIcon = icon;
        }
        keyboardArrowLeft = icon;

        // AutoMirrored/Rounded/Send
        icon = k_2.b;
        if (icon == null) {
            mca = new ImageVector.Builder(
                    "AutoMirrored.Rounded.Send", 24.0F, 24.0F, 24.0F, 24.0F,
                    0L, 0, true, 96);
            int fillAlpha = ImageVectorDefaults.defaultFillAlpha;
            SolidColor fill = new SolidColor(TextColors.black);
            CommandList path = new CommandList(13, (byte) 0);
            path.addLineTo(3.4F, 20.4F).addMoveRelTo(17.45F, -7.48F).addCubicRelTo(0.81F, -0.35F, 0.81F, -1.49F, 0.0F, -1.84F).addMoveTo(3.4F, 3.6F)
                    .addCubicRelTo(-0.66F, -0.29F, -1.39F, 0.2F, -1.39F, 0.91F).addMoveTo(2.0F, 9.12F).addCubicRelTo(0.0F, 0.5F, 0.37F, 0.93F, 0.87F, 0.99F).addMoveTo(17.0F, 12.0F)
                    .addMoveTo(2.87F, 13.88F).addCubicRelTo(-0.5F, 0.07F, -0.87F, 0.5F, -0.87F, 1.0F).addMoveRelTo(0.01F, 4.61F).addCubicRelTo(0.0F, 0.71F, 0.73F, 1.2F, 1.39F, 0.91F).addClosePath();
            ImageVector.Builder.applyPathData(
                    mca, path.items, 0,
                    fill, null, 1.0F, 0, 2, 1.0F);
            icon = mca.build();
            k_2.b = icon;
        }
        send = icon;

        // AutoMirrored/Rounded/Undo
        icon = CursorUtil.cachedUndoIcon;
        // Undo uses CursorUtil.cachedUndoIcon as its cache, so anything that sets that field first
        // decides what undo shows.
        if (icon == null) {
            mca = new ImageVector.Builder(
                    "AutoMirrored.Rounded.Undo", 24.0F, 24.0F, 24.0F, 24.0F,
                    0L, 0, true, 96);
            int fillAlpha = ImageVectorDefaults.defaultFillAlpha;
            SolidColor fill = new SolidColor(TextColors.black);
            // Unlike the blocks above, this path is started through ComposeUtilsKt.newVector2 with
            // a point rather than from an empty CommandList; the chain then goes on the same way.
            CommandList path = ComposeUtilsKt.newVector2(12.5F, 8.0F);
            path.addCubicRelTo(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F).addMoveTo(3.71F, 8.71F).addCubicTo(3.08F, 8.08F, 2.0F, 8.52F, 2.0F, 9.41F)
                    .addHorizontalLine(15.0F).addCubicRelTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F)
                    .addVerticalLine(5.59F).addCubicRelTo(0.89F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F).addMoveRelTo(-1.91F, -1.91F).addCubicRelTo(1.39f, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F)
                    .addCubicRelTo(3.16F, 0.0F, 5.89F, 1.84F, 7.19F, 4.5F).addCubicRelTo(0.27F, 0.56F, 0.91F, 0.84F, 1.5F, 0.64F)
                    .addCubicRelTo(0.71F, -0.23F, 1.07F, -1.04F, 0.75F, -1.72F).addCubicTo(20.23F, 10.42F, 16.65F, 8.0F, 12.5F, 8.0F).addClosePath();
            ImageVector.Builder.applyPathData(
                    mca, path.items, 0,
                    fill, null, 1.0F, 0, 2, 1.0F);
            icon = mca.build();
            CursorUtil.cachedUndoIcon = icon;
        }
        undo = icon;

        // AutoMirrored/Rounded/Redo
        icon = SharedHelpers.cachedRedoIcon;
        // Redo follows the undo pattern, with its cache in SharedHelpers.cachedRedoIcon and its
        // start point given to newVector2.
        if (icon == null) {
            mca = new ImageVector.Builder(
                    "AutoMirrored.Rounded.Redo", 24.0F, 24.0F, 24.0F, 24.0F,
                    0L, 0, true, 96);
            int fillAlpha = ImageVectorDefaults.defaultFillAlpha;
            SolidColor fill = new SolidColor(TextColors.black);
            CommandList path = ComposeUtilsKt.newVector2(18.4F, 10.6F);
            path.addCubicTo(16.55F, 8.99F, 14.15F, 8.0F, 11.5F, 8.0F).addCubicRelTo(-4.16F, 0.0F, -7.74F, 2.42F, -9.44F, 5.93F).addCubicRelTo(-0.32F, 0.67F, 0.04F, 1.47F, 0.75F, 1.71F).addCubicRelTo(0.59F, 0.2F, 1.23F, -0.08F, 1.5F, -0.64F)
                    .addCubicRelTo(1.3F, -2.66F, 4.03F, -4.5F, 7.19F, -4.5F).addCubicRelTo(1.95F, 0.0F, 3.73F, 0.72F, 5.12F, 1.88F).addMoveRelTo(-1.91F, 1.91F).addCubicRelTo(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F)
                    .addRelHorizontal(21.0F).addCubicRelTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F).addHorizontalLine(9.41F).addCubicRelTo(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F)
                    .addMoveRelTo(-1.89F, 1.9F).addClosePath();
            ImageVector.Builder.applyPathData(
                    mca, path.items, 0,
                    fill, null, 1.0F, 0, 2, 1.0F);
            icon = mca.build();
            SharedHelpers.cachedRedoIcon = icon;
        }
        redo = icon;

        // AutoMirrored/Rounded/FormatListBulleted
        icon = AppUtils.spareIcon;
        // The chain below holds several sub-shapes, each ended by its own addClosePath, and all of
        // them are added as a single path, so they share one fill.
        if (icon == null) {
            mca = new ImageVector.Builder(
                    "AutoMirrored.Rounded.FormatListBulleted", 24.0F, 24.0F, 24.0F, 24.0F,
                    0L, 0, true, 96);
            int fillAlpha = ImageVectorDefaults.defaultFillAlpha;
            SolidColor fill = new SolidColor(TextColors.black);
            CommandList path = ComposeUtilsKt.newVector2(4.0F, 10.5F);
            path.addCubicRelTo(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F).addArcRelTo(0.67F, 1.5F, 1.5F, 1.5F).addArcRelTo(1.5F, -0.67F, 1.5F, -1.5F).addArcRelTo(-0.67F, -1.5F, -1.5F, -1.5F).addClosePath()
                    .addLineTo(4.0F, 4.5F).addCubicRelTo(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F).addQuadRelTo(3.17F, 7.5F, 4.0F, 7.5F).addQuadRelTo(5.5F, 6.83F, 5.5F, 6.0F).addQuadRelTo(4.83F, 4.5F, 4.0F, 4.5F)
                    .addClosePath().addLineTo(4.0F, 16.5F).addCubicRelTo(-0.83F, 0.0F, -1.5F, 0.68F, -1.5F, 1.5F).addArcRelTo(0.68F, 1.5F, 1.5F, 1.5F).addArcRelTo(1.5F, -0.68F, 1.5F, -1.5F)
                    .addArcRelTo(-0.67F, -1.5F, -1.5F, -1.5F).addClosePath().addLineTo(8.0F, 19.0F).addVerticalLine(12.0F).addCubicRelTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F)
                    .addArcRelTo(-0.45F, -1.0F, -1.0F, -1.0F).addMoveTo(8.0F, 17.0F).addCubicRelTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F).addArcRelTo(0.45F, 1.0F, 1.0F, 1.0F).addClosePath()
                    .addLineTo(8.0F, 13.0F).addVerticalLine(12.0F).addCubicRelTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F).addArcRelTo(-0.45F, -1.0F, -1.0F, -1.0F).addMoveTo(8.0F, 11.0F).addCubicRelTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F)
                    .addArcRelTo(0.45F, 1.0F, 1.0F, 1.0F).addClosePath().addLineTo(7.0F, 6.0F).addCubicRelTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F).addVerticalLine(12.0F).addCubicRelTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F)
                    .addArcRelTo(-0.45F, -1.0F, -1.0F, -1.0F).addMoveTo(8.0F, 5.0F).addCubicRelTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F).addClosePath();
            ImageVector.Builder.applyPathData(
                    mca, path.items, 0,
                    fill, null, 1.0F, 0, 2, 1.0F);
            icon = mca.build();
            AppUtils.spareIcon = icon;
        }
        formatListBulleted = icon;

        // AutoMirrored/Rounded/HelpOutline
        icon = Comparisons.cachedHelpOutlineIcon;
        // HelpOutline is also one path made of several closed sub-shapes; its cache lives on
        // Comparisons.
        if (icon == null) {
            mca = new ImageVector.Builder(
                    "AutoMirrored.Rounded.HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F,
                    0L, 0, true, 96);
            int fillAlpha = ImageVectorDefaults.defaultFillAlpha;
            SolidColor fill = new SolidColor(TextColors.black);
            CommandList path = ComposeUtilsKt.newVector2(12.0F, 2.0F);
            path.addCubicTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F).addArcRelTo(4.48F, 10.0F, 10.0F, 10.0F).addArcRelTo(10.0F, -4.48F, 10.0F, -10.0F).addQuadRelTo(17.52F, 2.0F, 12.0F, 2.0F).addClosePath()
                    .addLineTo(12.0F, 20.0F).addCubicRelTo(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F).addArcRelTo(3.59F, -8.0F, 8.0F, -8.0F).addArcRelTo(8.0F, 3.59F, 8.0F, 8.0F).addArcRelTo(-3.59F, 8.0F, -8.0F, 8.0F)
                    .addClosePath().addLineTo(11.0F, 16.0F).addVerticalLine(2.0F).addRelVertical(2.0F).addVerticalLine(-2.0F).addClosePath().addLineTo(12.61F, 6.04F)
                    .addCubicRelTo(-2.06F, -0.3F, -3.88F, 0.97F, -4.43F, 2.79F).addCubicRelTo(-0.18F, 0.58F, 0.26F, 1.17F, 0.87F, 1.17F).addVerticalLine(0.2F).addCubicRelTo(0.41F, 0.0F, 0.74F, -0.29F, 0.88F, -0.67F)
                    .addCubicRelTo(0.32F, -0.89F, 1.27F, -1.5F, 2.3F, -1.28F).addCubicRelTo(0.95F, 0.2F, 1.65F, 1.13F, 1.57F, 2.1F).addCubicRelTo(-0.1F, 1.34F, -1.62F, 1.63F, -2.45F, 2.88F)
                    .addCubicRelTo(0.0F, 0.01F, -0.01F, 0.01F, -0.01F, 0.02F).addCubicRelTo(-0.01F, 0.02F, -0.02F, 0.03F, -0.03F, 0.05F).addCubicRelTo(-0.09F, 0.15F, -0.18F, 0.32F, -0.25F, 0.5F).addCubicRelTo(-0.01F, 0.03F, -0.03F, 0.05F, -0.04F, 0.08F)
                    .addCubicRelTo(-0.01F, 0.02F, -0.01F, 0.04F, -0.02F, 0.07F).addCubicRelTo(-0.12F, 0.34F, -0.2F, 0.75F, -0.2F, 1.25F).addVerticalLine(2.0F).addCubicRelTo(0.0F, -0.42F, 0.11F, -0.77F, 0.28F, -1.07F)
                    .addCubicRelTo(0.02F, -0.03F, 0.03F, -0.06F, 0.05F, -0.09F).addCubicRelTo(0.08F, -0.14F, 0.18F, -0.27F, 0.28F, -0.39F).addCubicRelTo(0.01F, -0.01F, 0.02F, -0.03F, 0.03F, -0.04F)
                    .addCubicRelTo(0.1F, -0.12F, 0.21F, -0.23F, 0.33F, -0.34F).addCubicRelTo(0.96F, -0.91F, 2.26F, -1.65F, 1.99F, -3.56F)
                    .addCubicRelTo(-0.24F, -1.74F, -1.61F, -3.21F, -3.35F, -3.47F).addClosePath();
            ImageVector.Builder.applyPathData(
                    mca, path.items, 0,
                    fill, null, 1.0F, 0, 2, 1.0F);
            icon = mca.build();
            Comparisons.cachedHelpOutlineIcon = icon;
        }
        helpOutline = icon;

        // From here on, many icons come from getters on other classes, and this block only stores
        // what they return. An exception from any of them fails class initialization: the first
        // access throws ExceptionInInitializerError, and later accesses throw
        // NoClassDefFoundError.
        homeIcon = ResultUtils.getHomeIcon();

        pushPinIcon = SharedHelpers.getPushPinIcon();

        // Rounded/expand_less
        icon = MathUtils.cachedExpandLessIcon;
        // Cached like the AutoMirrored blocks, but the auto-mirror flag is false here.
        if (icon == null) {
            mca = new ImageVector.Builder(
                    "Rounded.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F,
                    0L, 0, false, 96);
            int fillAlpha = ImageVectorDefaults.defaultFillAlpha;
            SolidColor fill = new SolidColor(TextColors.black);
            CommandList path = new CommandList(13, (byte) 0);
            path.addLineTo(11.29F, 8.71F).addMoveTo(6.7F, 13.3F).addCubicRelTo(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F).addCubicRelTo(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F)
                    .addMoveTo(12.0F, 10.83F).addMoveRelTo(3.88F, 3.88F).addCubicRelTo(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F).addCubicRelTo(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F)
                    .addMoveTo(12.7F, 8.71F).addCubicRelTo(-0.38F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F).addClosePath();
            ImageVector.Builder.applyPathData(
                    mca, path.items, 0,
                    fill, null, 1.0F, 0, 2, 1.0F);
            icon = mca.build();
            MathUtils.cachedExpandLessIcon = icon;
        }
        // getExpandLess returns this field through INSTANCE.
        expandLess = icon;

        bookmarkIcon = FileOpsKt.getBookmarkIcon();

        menuIcon = MathUtils.getMenuIcon();

        scienceIcon = SharedHelpers.getScienceIcon();

        infoIcon = FileOpsKt.getInfoIcon();

        // McaTune
        ImageVector.Builder mcaVec = new ImageVector.Builder(
                "McaTune", 24.0F, 24.0F, 24.0F, 24.0F,
                0L, 0, false, 224);
        // From here the block declares fill, fillAlpha, path, mcaVec and, further down, nodes in
        // its own scope, and they stay in scope to its end. A cached block added below therefore
        // can't declare locals with those names the way the blocks above do; it has to reuse them
        // or pick new names.
        SolidColor fill = new SolidColor(TextColors.black);
        int fillAlpha = ImageVectorDefaults.defaultFillAlpha;
        CommandList path = new CommandList(13, (byte) 0);
        // Each row is a line plus a knob. In the first row the two arcs of radius 2.3 run between
        // x 12.2 and 16.8, which are 4.6 apart, one full diameter, so together they close a circle
        // centred at (14.5, 8). The second row does the same between 7.2 and 11.8, around (9.5,
        // 16).
        path.addLineTo(4.0F, 8.0F).addRelHorizontal(12.2F)
                .addLineTo(16.8F, 8.0F).addRelHorizontal(20.0F)
                .addLineTo(16.8F, 8.0F).addArcTo(2.3F, 2.3F, true, true, 12.2F, 8.0F)
                .addArcTo(2.3F, 2.3F, true, true, 16.8F, 8.0F)
                .addLineTo(4.0F, 16.0F).addRelHorizontal(7.2F)
                .addLineTo(11.8F, 16.0F).addRelHorizontal(20.0F)
                .addLineTo(11.8F, 16.0F).addArcTo(2.3F, 2.3F, true, true, 7.2F, 16.0F)
                .addArcTo(2.3F, 2.3F, true, true, 11.8F, 16.0F);
        // Here the SolidColor sits in the second paint slot and null in the first, the reverse of
        // the cached blocks, with different trailing numbers.
        ImageVector.Builder.applyPathData(
                mcaVec, path.items, 0,
                null, fill, 1.68F, 1, 1, 4.0F);
        // Not cached anywhere, so every initialization of this class builds a new tune icon.
        tune = mcaVec.build();

        starIcon = IdentityUtils.getStarIcon();

        lockIcon = IdValidator.getLockIcon();

        shareIcon = IdValidator.getShareIcon();

        uploadFileIcon = RuntimeHelpers.getUploadFileIcon();

        folderOpenIcon = Comparisons.getFolderOpenIcon();

        lightModeIcon = MathUtils.getLightModeIcon();

        fileDownloadIcon = AppUtils.getFileDownloadIcon();

        installMobileIcon = SharedHelpers.getInstallMobileIcon();

        saveIcon = ModelUtils.getSaveIcon();

        cloudIcon = CursorUtil.getCloudIcon();

        bugIcon = AbiSets.getBugIcon();

        syncIcon = IdentityUtils.getSyncIcon();

        addIcon = DoubleBits.getAddIcon();

        buildIcon = RuntimeHelpers.getBuildIcon();

        e_2.D();

        chatBubbleOutlineIcon = AppUtils.getChatBubbleOutlineIcon();

        // McaCheck
        mcaVec = new ImageVector.Builder(
                "McaCheck", 24.0F, 24.0F, 24.0F, 24.0F,
                0L, 0, false, 224);
        fill = new SolidColor(TextColors.black);
        // The list is a raw ArrayList with room for 32 nodes, more than the three used. Check is
        // an open polyline, one move and two lines with no close node, so it ends at (19, 7.2) and
        // isn't joined back to (5.2, 12.6).
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveToNode(5.2F, 12.6F));
        nodes.add(new LineToNode(9.8F, 17.2F));
        nodes.add(new LineToNode(19.0F, 7.2F));
        ImageVector.Builder.applyPathData(
                mcaVec, nodes, 0, null, fill, 1.74F, 1, 1, 4.0F);
        check = mcaVec.build();

        chevronRightIcon = MiscUtils.createChevronRightIcon();

        clearIcon = IconStore.getClearIcon();

        closeIcon = ModelUtils.getCloseIcon();

        // McaContentCopy
        mcaVec = new ImageVector.Builder(
                "McaContentCopy", 24.0F, 24.0F, 24.0F, 24.0F,
                0L, 0, false, 224);
        fill = new SolidColor(TextColors.black);
        path = new CommandList(13, (byte) 0);
        // Four addQuadTo calls each use a corner of the square spanning 9 to 20 as the control
        // point. With the edges ending at 11.2 and 17.8, each corner is rounded over 2.2 units
        // (11.2 minus 9). The commands after addClosePath have no close of their own and stay
        // open.
        path.addLineTo(11.2F, 9.0F).addRelHorizontal(17.8F)
                .addQuadTo(20.0F, 9.0F, 20.0F, 11.2F).addHorizontalLine(17.8F)
                .addQuadTo(20.0F, 20.0F, 17.8F, 20.0F).addRelHorizontal(11.2F)
                .addQuadTo(9.0F, 20.0F, 9.0F, 17.8F).addHorizontalLine(11.2F)
                .addQuadTo(9.0F, 9.0F, 11.2F, 9.0F).addClosePath()
                .addLineTo(5.0F, 15.0F).addHorizontalLine(6.2F)
                .addQuadTo(5.0F, 4.0F, 7.2F, 4.0F).addRelHorizontal(15.0F);
        ImageVector.Builder.applyPathData(
                mcaVec, path.items, 0,
                null, fill, 1.68F, 1, 1, 4.0F);
        contentCopy = mcaVec.build();

        deleteIcon = SharedHelpers.getDeleteIcon();

        roundedDescriptionIcon = k_2.g0();

        // Nothing is kept from this call. It runs between the roundedDescriptionIcon and codeIcon
        // assignments, and that order holds for whatever it affects.
        CursorUtil.resetCache();

        codeIcon = AbiSets.getCodeIcon();

        // McaEdit
        mcaVec = new ImageVector.Builder(
                "McaEdit", 24.0F, 24.0F, 24.0F, 24.0F,
                0L, 0, false, 224);
        fill = new SolidColor(TextColors.black);
        path = ComposeUtilsKt.newVector2(15.8F, 4.4F);
        // The commands up to addClosePath form a closed outline; the two after it start a second
        // run that is never closed.
        path.addQuadTo(17.1F, 3.1F, 18.4F, 4.4F).addMoveTo(19.6F, 5.6F).addQuadTo(20.9F, 6.9F, 19.6F, 8.2F)
                .addMoveTo(9.2F, 18.6F).addMoveTo(4.5F, 19.5F).addMoveTo(5.4F, 14.8F).addClosePath()
                .addLineTo(13.8F, 6.4F).addMoveTo(17.6F, 10.2F);
        ImageVector.Builder.applyPathData(
                mcaVec, path.items, 0,
                null, fill, 1.68F, 1, 1, 4.0F);
        edit = mcaVec.build();

        layersIcon = IdentityUtils.getLayersIcon();

        cameraIcon = DoubleBits.getCameraIcon();

        favoriteIcon = RuntimeHelpers.getFavoriteIcon();

        notificationIcon = IdValidator.getNotificationIcon();

        linkIcon = Comparisons.getLinkIcon();

        folderIcon = MiscUtils.createFolderIcon();

        historyIcon = IconStore.getHistoryIcon();

        imageIcon = ModelUtils.getImageIcon();

        documentIcon = ResultUtils.getDocumentIcon();

        roundedKeyboardArrowDownIcon = k_2.h0();

        pinIcon = CursorUtil.getPinIcon();

        listIcon = ModelUtils.getListIcon();

        chatIcon = AbiSets.getChatIcon();

        // McaMoreVert
        mcaVec = new ImageVector.Builder(
                "McaMoreVert", 24.0F, 24.0F, 24.0F, 24.0F,
                0L, 0, false, 224);
        fill = new SolidColor(TextColors.black);
        nodes = new ArrayList<>(32);
        // Each of the three dots is centred at x 12. Its arcs of radius 1.45 go from 13.45 to
        // 10.55 and back, 2.9 apart, one diameter, so each pair closes a circle. The y values put
        // the dots at the top, the middle (12) and the bottom.
        float[] moreY = new float[]{5.5F, 12.0F, 18.5F};
        // Four nodes per y (move, two arcs, close), twelve in total, which fit within the list's
        // starting capacity of 32.
        for (int i = 0; i < moreY.length; i++) {
            float y = moreY[i];
            nodes.add(new MoveToNode(13.45F, y));
            nodes.add(new ArcToNode(1.45F, 1.45F, 0.0F, true, true, 10.55F, y));
            nodes.add(new ArcToNode(1.45F, 1.45F, 0.0F, true, true, 13.45F, y));
            nodes.add(CloseNode.INSTANCE);
        }
        // Unlike the other Mca icons, the colour goes in the first paint slot here, as in the
        // cached blocks.
        ImageVector.Builder.applyPathData(
                mcaVec, nodes, 0, fill, null, 0.0F, 0, 0, 4.0F);
        moreVert = mcaVec.build();

        mailIcon = DoubleBits.getMailIcon();

        photoLibraryIcon = RuntimeHelpers.getPhotoLibraryIcon();

        playArrowIcon = e_2.I();

        psychologyIcon = AppUtils.getPsychologyIcon();

        starBorderIcon = FileOpsKt.getStarBorderIcon();

        personIcon = ResultUtils.getPersonIcon();

        settingsIcon = DoubleBits.getSettingsIcon();

        feedbackIcon = e_2.G();

        logoutIcon = Comparisons.getLogoutIcon();

        refreshIcon = MiscUtils.createRefreshIcon();

        // Called for its effect only, with nothing stored. It sits after refreshIcon and before
        // replay, and that order holds for whatever it changes.
        IconStore.resetCacheIcon();

        // McaReplay
        mcaVec = new ImageVector.Builder(
                "McaReplay", 24.0F, 24.0F, 24.0F, 24.0F,
                0L, 0, false, 224);
        fill = new SolidColor(TextColors.black);
        fillAlpha = ImageVectorDefaults.defaultFillAlpha;
        nodes = new ArrayList<>(32);
        // The first run is an arrowhead from (11.8, 3.3) to (9, 5.7) and back out to (11.8, 8.1).
        // The second run starts at (9.3, 5.7), goes across to x 12, and ends with an arc of radius
        // 6.8 at (5.6, 10.2). There is no close node, so both runs stay open.
        nodes.add(new MoveToNode(11.8F, 3.3F));
        nodes.add(new LineToNode(9.0F, 5.7F));
        nodes.add(new LineToNode(11.8F, 8.1F));
        nodes.add(new MoveToNode(9.3F, 5.7F));
        nodes.add(new HorizontalToNode(12.0F));
        nodes.add(new ArcToNode(6.8F, 6.8F, 0.0F, true, true, 5.6F, 10.2F));
        ImageVector.Builder.applyPathData(
                mcaVec, nodes, 0, null, fill, 1.68F, 1, 1, 4.0F);
        replay = mcaVec.build();

        forwardIcon = ResultUtils.getForwardIcon();

        // McaSearch
        mcaVec = new ImageVector.Builder(
                "McaSearch", 24.0F, 24.0F, 24.0F, 24.0F,
                0L, 0, false, 224);
        fill = new SolidColor(TextColors.black);
        nodes = new ArrayList<>(32);
        // The lens is a circle of radius 6 centred at (10.8, 10.8), since 16.8 minus 4.8 is 12,
        // one diameter. The handle runs along the diagonal from (15.2, 15.2), which is 4.4 past
        // the centre on each axis and about 6.2 away from it, just outside the ring, out to (19.5,
        // 19.5), and it is left open.
        nodes.add(new MoveToNode(16.8F, 10.8F));
        nodes.add(new ArcToNode(6.0F, 6.0F, 0.0F, true, true, 4.8F, 10.8F));
        nodes.add(new ArcToNode(6.0F, 6.0F, 0.0F, true, true, 16.8F, 10.8F));
        nodes.add(CloseNode.INSTANCE);
        nodes.add(new MoveToNode(15.2F, 15.2F));
        nodes.add(new LineToNode(19.5F, 19.5F));
        ImageVector.Builder.applyPathData(
                mcaVec, nodes, 0, null, fill, 1.68F, 1, 1, 4.0F);
        search = mcaVec.build();

        roundedSettingsIcon = k_2.i0();

        downloadIcon = CursorUtil.getDownloadIcon();

        logIcon = AbiSets.getLogIcon();

        bookmarkBorderIcon = IdentityUtils.getBookmarkBorderIcon();

        tagIcon = MathUtils.getTagIcon();

        zoomInIcon = FileOpsKt.getZoomInIcon();

        notesIcon = IdValidator.getNotesIcon();

        visibilityIcon = e_2.J();

        warningIcon = AppUtils.getWarningIcon();

        infoOutlineIcon = Comparisons.getInfoOutlineIcon();

        zoomOutIcon = MiscUtils.createZoomOutIcon();

    }

    /*
     * Icons whose art is missing from the tree. Each is a plain placeholder that still shows: one
     * solid shape filled black in the 24 by 24 space, built like the cached Rounded icons above.
     * The shapes vary so icons that stand side by side can be told apart. These fields are set
     * after the static block above, in the order written here.
     */
    private static final int SQUARE = 0;
    /**
     * These are compile-time constants, so they can serve as case labels in placeholder's switch
     * and already hold their values before any initializer below runs. SQUARE has no case of its
     * own and falls to the default square, as does any value outside 0 to 7.
     */
    private static final int CIRCLE = 1;
    private static final int TRIANGLE = 2;
    private static final int DIAMOND = 3;
    private static final int TRIANGLE_DOWN = 4;
    private static final int HEXAGON = 5;
    private static final int TRIANGLE_RIGHT = 6;
    private static final int BAR = 7;

    /**
     * The name is prefixed, so this vector is named "Placeholder.Console" and drawn with the
     * default square.
     */
    public static final ImageVector console = placeholder("Console", SQUARE);
    public static final ImageVector dismiss = placeholder("Dismiss", CIRCLE);
    public static final ImageVector badge = placeholder("Badge", TRIANGLE);
    public static final ImageVector selectIcon = placeholder("SelectIcon", DIAMOND);
    public static final ImageVector dropdownIcon = placeholder("DropdownIcon", TRIANGLE_DOWN);
    /**
     * Each call draws a new vector, so fields given the same shape look identical but are
     * different objects and won't compare equal by reference.
     */
    public static final ImageVector A = placeholder("A", TRIANGLE_DOWN);
    public static final ImageVector I = placeholder("I", HEXAGON);
    public static final ImageVector K = placeholder("K", TRIANGLE_RIGHT);
    public static final ImageVector M = placeholder("M", BAR);
    public static final ImageVector N = placeholder("N", SQUARE);
    public static final ImageVector Q = placeholder("Q", CIRCLE);
    public static final ImageVector R = placeholder("R", TRIANGLE);
    public static final ImageVector V = placeholder("V", DIAMOND);
    public static final ImageVector W = placeholder("W", TRIANGLE_DOWN);
    public static final ImageVector a_3 = placeholder("A_3", HEXAGON);
    public static final ImageVector b0 = placeholder("B0", TRIANGLE_RIGHT);
    public static final ImageVector m0 = placeholder("M0", BAR);
    public static final ImageVector q0 = placeholder("Q0", SQUARE);
    public static final ImageVector actionIcon = placeholder("ActionIcon", CIRCLE);
    public static final ImageVector attachment = placeholder("Attachment", TRIANGLE);
    public static final ImageVector backupIcon = placeholder("BackupIcon", DIAMOND);
    public static final ImageVector badgeIcon = placeholder("BadgeIcon", TRIANGLE_DOWN);
    public static final ImageVector browserSearch = placeholder("BrowserSearch", HEXAGON);
    public static final ImageVector brush = placeholder("Brush", TRIANGLE_RIGHT);
    public static final ImageVector buttonIcon = placeholder("ButtonIcon", BAR);
    public static final ImageVector cancelJumpIcon = placeholder("CancelJumpIcon", SQUARE);
    public static final ImageVector cropIcon = placeholder("CropIcon", CIRCLE);
    public static final ImageVector detailIcon = placeholder("DetailIcon", TRIANGLE);
    public static final ImageVector expand = placeholder("Expand", TRIANGLE_DOWN);
    /**
     * getExpandMore returns this field through INSTANCE; like expand, it uses the downward
     * triangle.
     */
    public static final ImageVector expandMore = placeholder("ExpandMore", TRIANGLE_DOWN);
    public static final ImageVector exportBackup = placeholder("ExportBackup", DIAMOND);
    public static final ImageVector externalDisplay = placeholder("ExternalDisplay", TRIANGLE_DOWN);
    public static final ImageVector flipHorizontal = placeholder("FlipHorizontal", HEXAGON);
    public static final ImageVector flipVertical = placeholder("FlipVertical", TRIANGLE_RIGHT);
    public static final ImageVector fullIcon = placeholder("FullIcon", BAR);
    public static final ImageVector generate = placeholder("Generate", TRIANGLE_RIGHT);
    public static final ImageVector generateImage = placeholder("GenerateImage", SQUARE);
    public static final ImageVector headerIcon = placeholder("HeaderIcon", CIRCLE);
    public static final ImageVector healthCheck = placeholder("HealthCheck", TRIANGLE);
    public static final ImageVector launch = placeholder("Launch", TRIANGLE_RIGHT);
    public static final ImageVector leadingIcon = placeholder("LeadingIcon", DIAMOND);
    public static final ImageVector loadIcon = placeholder("LoadIcon", TRIANGLE_DOWN);
    public static final ImageVector medicalServices = placeholder("MedicalServices", HEXAGON);
    public static final ImageVector memoryIcon = placeholder("MemoryIcon", TRIANGLE_RIGHT);
    public static final ImageVector modeIcon = placeholder("ModeIcon", BAR);
    public static final ImageVector model = placeholder("Model", SQUARE);
    public static final ImageVector notFavorite = placeholder("NotFavorite", CIRCLE);
    public static final ImageVector openInNew = placeholder("OpenInNew", TRIANGLE);
    public static final ImageVector openModel = placeholder("OpenModel", DIAMOND);
    public static final ImageVector privacyNote = placeholder("PrivacyNote", TRIANGLE_DOWN);
    public static final ImageVector quote = placeholder("Quote", HEXAGON);
    public static final ImageVector reply = placeholder("Reply", TRIANGLE_RIGHT);
    public static final ImageVector restoreBackup = placeholder("RestoreBackup", BAR);
    public static final ImageVector roleIcon = placeholder("RoleIcon", SQUARE);
    public static final ImageVector rotate = placeholder("Rotate", CIRCLE);
    public static final ImageVector rowIcon = placeholder("RowIcon", TRIANGLE);
    public static final ImageVector sessionIcon = placeholder("SessionIcon", DIAMOND);
    public static final ImageVector sortIcon = placeholder("SortIcon", TRIANGLE_DOWN);
    public static final ImageVector speed = placeholder("Speed", HEXAGON);
    public static final ImageVector statusIcon = placeholder("StatusIcon", TRIANGLE_RIGHT);
    public static final ImageVector stop = placeholder("Stop", SQUARE);
    /**
     * stop and stopIcon both get a square but are built by separate calls, so they are two
     * objects.
     */
    public static final ImageVector stopIcon = placeholder("StopIcon", SQUARE);
    public static final ImageVector thumbUp = placeholder("ThumbUp", BAR);
    public static final ImageVector thumbnailError = placeholder("ThumbnailError", SQUARE);
    public static final ImageVector toggleOff = placeholder("ToggleOff", BAR);
    public static final ImageVector toggleOn = placeholder("ToggleOn", CIRCLE);
    public static final ImageVector toolIcon = placeholder("ToolIcon", CIRCLE);
    public static final ImageVector toolbarIcon = placeholder("ToolbarIcon", TRIANGLE);
    public static final ImageVector trailingIcon = placeholder("TrailingIcon", DIAMOND);
    public static final ImageVector translationError = placeholder("TranslationError", TRIANGLE_DOWN);
    public static final ImageVector uncheck = placeholder("Uncheck", HEXAGON);
    public static final ImageVector unloadIcon = placeholder("UnloadIcon", TRIANGLE_RIGHT);
    public static final ImageVector unpinned = placeholder("Unpinned", BAR);
    public static final ImageVector verify = placeholder("Verify", SQUARE);
    public static final ImageVector editIcon = placeholder("EditIcon", CIRCLE);
    public static final ImageVector moreIcon = placeholder("MoreIcon", TRIANGLE);
    public static final ImageVector searchIcon = placeholder("SearchIcon", DIAMOND);
    public static final ImageVector AgentEmpty = placeholder("AgentEmpty", CIRCLE);
    public static final ImageVector spark = placeholder("Spark", TRIANGLE);
    public static final ImageVector defaultIcon = placeholder("DefaultIcon", SQUARE);
    public static final ImageVector webSearch = placeholder("WebSearch", HEXAGON);
    public static final ImageVector attachFile = placeholder("AttachFile", TRIANGLE);
    public static final ImageVector pieChart = placeholder("PieChart", CIRCLE);
    public static final ImageVector error = placeholder("Error", TRIANGLE_DOWN);
    public static final ImageVector displayIcon = placeholder("DisplayIcon", BAR);
    public static final ImageVector dropdownArrow = placeholder("DropdownArrow", TRIANGLE_DOWN);
    /**
     * The last placeholder field; INSTANCE below is initialized after it, so every field above is
     * set before INSTANCE exists.
     */
    public static final ImageVector t = placeholder("T", TRIANGLE_RIGHT);

    /** The instance its Kotlin-shaped readers go through (getExpandLess, getExpandMore, getMoreVert). */
    public static final Icons INSTANCE = new Icons() {
    };

    /**
     * These are instance methods that read static fields. They only run once INSTANCE exists, and
     * INSTANCE is assigned last during initialization, so they never see a null icon.
     */
    public final ImageVector getExpandLess() {
        return expandLess;
    }

    public final ImageVector getExpandMore() {
        return expandMore;
    }

    /**
     * moreVert is the filled three-dot icon built in the static block.
     */
    public final ImageVector getMoreVert() {
        return moreVert;
    }

    /** Builds one placeholder: a single closed, filled shape named "Placeholder." + name. */
    private static ImageVector placeholder(String name, int shape) {
        // Same builder arguments as the cached Rounded icon blocks: a 24 by 24 size and viewport,
        // with the auto-mirror flag off.
        ImageVector.Builder mca = new ImageVector.Builder(
                "Placeholder." + name, 24.0F, 24.0F, 24.0F, 24.0F,
                0L, 0, false, 96);
        SolidColor fill = new SolidColor(TextColors.black);
        // Every call starts with an empty CommandList, so nothing drawn for one placeholder
        // reaches the next.
        CommandList path = new CommandList(13, (byte) 0);
        // The shape cases list only the corner points; the last edge back to the start comes from
        // the addClosePath after the switch.
        switch (shape) {
            case CIRCLE:
                // Two arcs of radius 7 between x 5 and 19 form a circle centered at (12, 12).
                path.addMoveTo(19.0F, 12.0F).addArcTo(7.0F, 7.0F, true, true, 5.0F, 12.0F)
                        .addArcTo(7.0F, 7.0F, true, true, 19.0F, 12.0F);
                break;
            // The apex is at (12, 4) and the base runs along y 19 from x 20 to 4.
            case TRIANGLE:
                path.addMoveTo(12.0F, 4.0F).addLineTo(20.0F, 19.0F).addLineTo(4.0F, 19.0F);
                break;
            // The four tips lie 9 units from (12, 12) on each axis, at 3 and 21.
            case DIAMOND:
                path.addMoveTo(12.0F, 3.0F).addLineTo(21.0F, 12.0F).addLineTo(12.0F, 21.0F).addLineTo(3.0F, 12.0F);
                break;
            // Reaches its point at (12, 20) from a flat top edge along y 5.
            case TRIANGLE_DOWN:
                path.addMoveTo(4.0F, 5.0F).addLineTo(20.0F, 5.0F).addLineTo(12.0F, 20.0F);
                break;
            // Each corner is about 9 units from (12, 12). For example, (19.8, 7.5) is 7.8 across
            // and 4.5 up, and the square root of 60.84 plus 20.25 is close to 9, the same as the 9
            // straight up to (12, 3).
            case HEXAGON:
                path.addMoveTo(12.0F, 3.0F).addLineTo(19.8F, 7.5F).addLineTo(19.8F, 16.5F)
                        .addLineTo(12.0F, 21.0F).addLineTo(4.2F, 16.5F).addLineTo(4.2F, 7.5F);
                break;
            // Points right, from the left edge at x 5 to the tip at (20, 12).
            case TRIANGLE_RIGHT:
                path.addMoveTo(5.0F, 4.0F).addLineTo(20.0F, 12.0F).addLineTo(5.0F, 20.0F);
                break;
            // An 18 by 6 bar centred vertically, from x 3 to 21 and y 9 to 15.
            case BAR:
                path.addMoveTo(3.0F, 9.0F).addLineTo(21.0F, 9.0F).addLineTo(21.0F, 15.0F).addLineTo(3.0F, 15.0F);
                break;
            // Reached by SQUARE and by any unknown shape value: a 14 by 14 square from 5 to 19.
            default:
                path.addMoveTo(5.0F, 5.0F).addLineTo(19.0F, 5.0F).addLineTo(19.0F, 19.0F).addLineTo(5.0F, 19.0F);
                break;
        }
        // Closes every shape. For the circle, the arcs already end where they started, so this
        // adds no visible edge.
        path.addClosePath();
        // The colour goes first, as in the cached blocks, so each placeholder is a solid black
        // shape.
        ImageVector.Builder.applyPathData(
                mca, path.items, 0,
                fill, null, 1.0F, 0, 2, 1.0F);
        return mca.build();
    }

    /** Material 3's Icon under the name app.chat.ui.ComposeContentLambda calls it by (hands on to app.animation.ChatIcon). */
    public static void icon(Object imageVector, String contentDescription, k1.q_2 modifier, long tint,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        // All seven arguments go through unchanged; no default or tint is filled in here.
        app.animation.ChatIcon.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
