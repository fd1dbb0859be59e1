/** Stands for kotlin-reflect's class source lookup under the app's name (AgentTaskController.createDescriptor; stand-in: the type only). */
package app.sources

interface ClassSourceProvider
