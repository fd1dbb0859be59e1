package dsh.model

/** The trial controller's name for the trial snapshot's phase. */
typealias TrialPhase = TrialErrorKind
