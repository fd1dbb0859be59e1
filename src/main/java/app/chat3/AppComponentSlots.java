package app.chat3;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.feedback.ui.Icons;
import app.ui2.DownloadComposables;

/**
 * The fixed button labels and icons that screens read from AppComponents (which extends this):
 * the editor's cursor arrows (PositionControlContent), the crop frame's move / size / default
 * buttons (CropPreviewContent), the image menu's entries (ImageMenuContent), the mask editor's
 * mode, zoom and history buttons (LayoutRenderer), the LoRA panel's clear buttons
 * (TextButtonContent, whose ResetCallback kinds 2 and 3 clear the selection and the filter), the
 * GPU-layers field label (ImageEditorLambda) and the agent screens' back / collapse / delete icons
 * and copy / reuse / use-parameters / close labels (ModelSettingsLambda, ComposeLambda,
 * SwitchingComposeLambda, ItemContentLambda2, ScreenComposables) and the image library backup
 * panel's scope and action labels (ExportProgressContent). Each label is the text the caller's action and
 * content description name; each icon is drawn as an Icon.
 */
public abstract class AppComponentSlots {
    // ---- cursor arrows (PositionControlContent: 光标向上/左/右/下移动) ----
    public static final e1.f_2 moveUpIcon = icon(0x41430001, Icons.expandLess);
    public static final e1.f_2 moveLeftIcon = icon(0x41430002, Icons.keyboardArrowLeft);
    public static final e1.f_2 moveRightIcon = icon(0x41430003, Icons.keyboardArrowRight);
    public static final e1.f_2 moveDownIcon = icon(0x41430004, Icons.roundedKeyboardArrowDownIcon);

    // ---- crop frame (CropPreviewContent: 向上/下/左/右移动裁剪框, 缩小/放大裁剪框, the default rect) ----
    public static final e1.f_2 moveUpContent = icon(0x41430005, Icons.expandLess);
    public static final e1.f_2 moveDownContent = icon(0x41430006, Icons.roundedKeyboardArrowDownIcon);
    public static final e1.f_2 moveLeftContent = icon(0x41430007, Icons.keyboardArrowLeft);
    public static final e1.f_2 moveRightContent = icon(0x41430008, Icons.keyboardArrowRight);
    /** 缩小裁剪框，放大保留内容: the content zooms in. */
    public static final e1.f_2 shrinkButtonContent = icon(0x41430009, Icons.zoomInIcon);
    /** 放大裁剪框，缩小保留内容: the content zooms out. */
    public static final e1.f_2 enlargeButtonContent = icon(0x4143000a, Icons.zoomOutIcon);
    /** Sets the crop back to its default rect. */
    public static final e1.f_2 presetButtonContent = DownloadComposables.label(0x4143000b, "默认");

    // ---- image menu (ImageMenuContent) ----
    public static final e1.f_2 detailsText = DownloadComposables.label(0x4143000c, "详情");
    public static final e1.f_2 detailsIcon = icon(0x4143000d, Icons.infoIcon);
    public static final e1.f_2 useAsInputText = DownloadComposables.label(0x4143000e, "用作输入图");
    public static final e1.f_2 useAsInputIcon = icon(0x4143000f, Icons.imageIcon);
    public static final e1.f_2 upscaleText = DownloadComposables.label(0x41430010, "放大");
    public static final e1.f_2 upscaleIcon = icon(0x41430011, Icons.zoomInIcon);
    public static final e1.f_2 shareText = DownloadComposables.label(0x41430012, "分享");
    public static final e1.f_2 shareIcon = icon(0x41430013, Icons.shareIcon);
    public static final e1.f_2 saveIcon = icon(0x41430014, Icons.saveIcon);
    public static final e1.f_2 deleteIcon = icon(0x41430015, Icons.deleteIcon);

    // ---- mask editor (LayoutRenderer: canvas modes, 缩小/放大画布, 撤销上一笔, 重做下一笔, 清空蒙版) ----
    public static final e1.f_2 drawModeContent = DownloadComposables.label(0x41430016, "绘制");
    public static final e1.f_2 panModeContent = DownloadComposables.label(0x41430017, "平移");
    public static final e1.f_2 brushModeContent = DownloadComposables.label(0x41430018, "画笔");
    public static final e1.f_2 eraserModeContent = DownloadComposables.label(0x41430019, "橡皮");
    public static final e1.f_2 zoomOutIcon = icon(0x4143001a, Icons.zoomOutIcon);
    public static final e1.f_2 zoomInIcon = icon(0x4143001b, Icons.zoomInIcon);
    /** Resets the canvas zoom. */
    public static final e1.f_2 resetZoomContent = DownloadComposables.label(0x4143001c, "重置");
    /** Restores the mask the editor opened with. */
    public static final e1.f_2 restoreMaskContent = DownloadComposables.label(0x4143001d, "恢复");
    public static final e1.f_2 undoIcon = icon(0x4143001e, Icons.undo);
    public static final e1.f_2 redoIcon = icon(0x4143001f, Icons.redo);
    public static final e1.f_2 clearMaskIcon = icon(0x41430020, Icons.clearIcon);

    // ---- LoRA panel (TextButtonContent) and the GPU-layers field (ImageEditorLambda) ----
    public static final e1.f_2 firstTextButtonLabel = DownloadComposables.label(0x41430021, "清除选择");
    public static final e1.f_2 secondTextButtonLabel = DownloadComposables.label(0x41430022, "清除筛选");
    public static final e1.f_2 gpuLayersLabel = DownloadComposables.label(0x41430023, "GPU 层数");
    /** The GPU-layers dialog's dismiss button (ChatStateReset kind 12 closes it and drops the value). */
    public static final e1.f_2 textButtonContent = DownloadComposables.label(0x4143002c, "取消");

    // ---- agent screens (返回, 收起来源详情, 删除知识库, 删除世界书; the source card's copy and reuse, ----
    // ---- the preset's use-parameters button, the dialog's close button) ----
    public static final e1.f_2 backIcon = icon(0x41430024, Icons.arrowBack);
    public static final e1.f_2 collapseIcon = icon(0x41430025, Icons.expandLess);
    public static final e1.f_2 deleteButtonIcon = icon(0x41430026, Icons.deleteIcon);
    public static final e1.f_2 deleteVisual = icon(0x41430027, Icons.deleteIcon);
    public static final e1.f_2 copyButtonLabel = DownloadComposables.label(0x41430028, "复制");
    public static final e1.f_2 reuseButtonLabel = DownloadComposables.label(0x41430029, "复用");
    public static final e1.f_2 useParametersLabel = DownloadComposables.label(0x4143002a, "复用参数");
    public static final e1.f_2 closeButtonContent = DownloadComposables.label(0x4143002b, "关闭");

    // ---- image library backup (ExportProgressContent: 导出 / 恢复 over all or favourite images) ----
    public static final e1.f_2 allImagesLabel = DownloadComposables.label(0x4143002d, "全部");
    public static final e1.f_2 savedImagesLabel = DownloadComposables.label(0x4143002e, "收藏");
    public static final e1.f_2 primaryActionLabel = DownloadComposables.label(0x4143002f, "导出");
    public static final e1.f_2 secondaryActionLabel = DownloadComposables.label(0x41430030, "恢复");

    // ---- image details' action row (EditorPanelContent: the two text actions shown while the image has
    // ---- parameters to share, recreate, edit): no text of them is in the first commit, so empty slots ----
    public static final e1.f_2 firstTextActionLabel = EmptySlot.holder(0x41430031);
    public static final e1.f_2 secondTextActionLabel = EmptySlot.holder(0x41430032);
    public static final e1.f_2 recreateLabel = EmptySlot.holder(0x41430033);
    public static final e1.f_2 editStateLabel = EmptySlot.holder(0x41430034);

    /** An icon as a composable slot: the vector drawn as an Icon, undescribed (its button carries the description). */
    static e1.f_2 icon(int key, ImageVector vector) {
        return new app.composables.ComposableHolder(IconSlot.of(vector), false, key);
    }
}
