package com.ralbetro.mca;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The chat screen's actions as the main scaffold hands them over (MainScaffoldContent,
 * ChatActions.rememberChatActions): the view model, the tab navigation (a tab: AppTab = LoadState), the
 * scaffold's chat callbacks and the setters of its remembered flags (side bar, workspace, drawer).
 */
public final class MainChatActions {
    public final MainViewModel viewModel;
    public final Function1 onNavigate;
    public final Function0 onRetry;
    public final Function1 onDismiss;
    public final Function0 onSettingsClick;
    public final Function1 onCloseDrawer;
    public final Function0 onToggleSidebar;
    public final Function1 onChatAction;
    public final Function1 setWorkspaceOpen;
    public final Function1 setSidebarOpen;
    public final Function1 setDrawerOpen;

    public MainChatActions(MainViewModel viewModel, Function1 onNavigate, Function0 onRetry, Function1 onDismiss,
            Function0 onSettingsClick, Function1 onCloseDrawer, Function0 onToggleSidebar, Function1 onChatAction,
            Function1 setWorkspaceOpen, Function1 setSidebarOpen, Function1 setDrawerOpen) {
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSettingsClick = onSettingsClick;
        this.onCloseDrawer = onCloseDrawer;
        this.onToggleSidebar = onToggleSidebar;
        this.onChatAction = onChatAction;
        this.setWorkspaceOpen = setWorkspaceOpen;
        this.setSidebarOpen = setSidebarOpen;
        this.setDrawerOpen = setDrawerOpen;
    }
}
