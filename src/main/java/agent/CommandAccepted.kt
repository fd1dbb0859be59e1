package agent

/** An accepted command under the name the command appliers give it; Accepted is the class. */
typealias CommandAccepted = Accepted
