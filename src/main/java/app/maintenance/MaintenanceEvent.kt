package app.maintenance

/** An event of the maintenance screen, handed to its onEvent callback as it is (app.chat3.ActionRunner kind 16). */
interface MaintenanceEvent
