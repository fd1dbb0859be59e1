/** Stands for Compose's InputMethodManagerImpl (the view it serves) under the name ime.ImeViewHolder (stand-in). */
package ime

class ImeViewHolder(val view: Any?)
