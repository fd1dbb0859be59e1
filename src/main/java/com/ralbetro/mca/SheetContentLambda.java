package com.ralbetro.mca;

import app.loader.DalveBexViewModel;
import app.ui2.DownloadComposables;
import app.video3.ComfyRemoteEndpointScreens;

import java.util.ArrayList;

import video.model.VideoNode;

/**
 * The selected node's sheet (app.video3.ComfyRemoteEndpointScreens.AssetPickerSheet, which the
 * workspace opens for the node selected on the canvas with that node's workflow issues): the node's
 * name, its issues (showIssues), its connections (renderConnections, where they can be removed) and
 * the sheet's cancel action (VideoScreenContent 12) over onDismiss, which clears the selection.
 * busy is the sheet's own flag; nothing in this content sets it.
 */
public final class SheetContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final VideoNode group;
    public final ArrayList assets;
    public final DalveBexViewModel viewModel;
    public final androidx.compose.runtime.MutableState busy;
    public final de.a_2 onDismiss;

    public SheetContentLambda(VideoNode group, ArrayList assets, DalveBexViewModel viewModel,
            androidx.compose.runtime.MutableState busy, de.a_2 onDismiss) {
        this.group = group;
        this.assets = assets;
        this.viewModel = viewModel;
        this.busy = busy;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DownloadComposables.column(composer, null, () -> {
            if (this.group != null) {
                DownloadComposables.title(composer, null, this.group.name);
            }
            if (this.assets != null && !this.assets.isEmpty()) {
                ComfyRemoteEndpointScreens.showIssues(this.assets, (androidx.compose.runtime.Composer) composer, 0);
            }
            if (this.group != null) {
                ComfyRemoteEndpointScreens.renderConnections(this.group, this.viewModel, (androidx.compose.runtime.Composer) composer, 0);
            }
            new app.maintenance.VideoScreenContent(12, de.Adapt.function0(this.onDismiss)).invoke(composer, 0);
        });
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
