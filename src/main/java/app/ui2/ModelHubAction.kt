package app.ui2

/** An action of the model hub screen, handed to its onAction callback as it is (app.chat3.ActionRunner kind 19). */
interface ModelHubAction
