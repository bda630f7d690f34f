/*
 * Holds an ordered list of views with args, empty by default.
 */
package app.template

class TemplateList(
    val templates: List<ViewWithArgs> = emptyList()
)
