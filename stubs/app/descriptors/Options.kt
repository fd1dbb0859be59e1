/** Stands for kotlin-reflect's descriptor options under the app's name (AgentTaskController.createDescriptor takes one; stand-in: no members are read). */
package app.descriptors

class Options
