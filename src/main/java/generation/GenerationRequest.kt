/* The request CommandContinuation kind 10 (runProfileModel) hands to ChatDelegate.runGeneration; nothing builds one and no member of it is read. */
package generation

class GenerationRequest
