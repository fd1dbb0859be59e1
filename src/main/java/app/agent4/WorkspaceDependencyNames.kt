/*
 * The names AgentWorkspaceViewModel2 gives the dependencies ScreenContentFactory hands it: the
 * package actions are the DownloadExportGateway, the document launcher the FeedObserver, the tool
 * package admin the PackageToolHandler and the memory admin the MemoryAdminPort.
 */
package app.agent4

typealias BackgroundEditorState = DownloadExportGateway

typealias ChatSession2 = FeedObserver

typealias ToolPackageAdmin = PackageToolHandler

typealias AgentPolicy = MemoryAdminPort
