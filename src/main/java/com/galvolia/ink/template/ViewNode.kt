/*
 * Mirrors a template node tree as a tree of ViewNodes, each of which may own a view made by
 * WidgetBuilder. build creates this node's view and attaches it to the nearest ancestor view. It
 * then adds children for group, switch and for-each specs and builds them recursively. When a
 * switch or for-each input changes, the attribute callback rebuilds those children in a temporary
 * "Row" and moves their views into the ancestor container, at the slot after this node's position.
 * flush and detach tear the subtree down.
 */
package com.galvolia.ink.template

import app.template.ForEachNode
import app.template.GroupNode
import app.template.Node
import app.template.SwitchNode
import com.galvolia.ink.render.view.LayoutContainer as Layout
import com.galvolia.ink.render.view.ViewNode as View
import java.util.ArrayDeque
import com.galvolia.ink.utils.logger.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ViewNode(
    val context: BuildContext,
    val spec: Node,
    val parent: ViewNode? = null,
) {
    val state = AttributeReader(context, spec.args)
        .also {
            // 输入源变化时重新布局,其他属性直接应用到当前View
            it.setCallback { attr, value ->
                when (attr) {
                    "switchInput",
                    "forEachInput" -> {
                        layoutRow()
                    }

                    else -> {
                        if (value != null) {
                            // A null value is not applied, and nothing is applied when this node
                            // has no builder.
                            row?.applyArgs(mapOf(attr to value))
                        }
                    }
                }
                // Every change, null included, is also forwarded to the context callback after the
                // local handling.
                context.valueChangeCallback?.invoke(attr, value)
            }
        }

    companion object

    var children: MutableList<ViewNode>? = null
    var row: WidgetBuilder? = null
    val layout get() = row?.view
    /**
     * Returns the view of the nearest ancestor that has one, cast to a container; if that view is
     * not a LayoutContainer the result is null and higher ancestors are not searched.
     */
    private val parentLayout
        get() = run {
            var c: ViewNode? = parent
            while (c != null) {
                c.layout?.let {
                    return@run it as? Layout
                }
                c = c.parent
            }
            null
        }

    //在父Layout的子View列表中的插入位置:当前节点之后第一个已创建View的位置,没有则插到末尾
    private val insertIndex: Int
        get() {
            var child: ViewNode = this
            var parent: ViewNode? = this.parent
            var nextSibling: View? = null
            // While climbing through ancestors without a view, it looks for a later sibling's view
            // at each level, so a node nested in view-less groups still lands before the next real
            // view.
            while (parent != null && parent.layout == null) {
                val levelSiblings = parent.children.orEmpty()
                for (i in (parent.indexOfChild(child) + 1) until levelSiblings.size) {
                    if (nextSibling != null) break
                    nextSibling = levelSiblings[i].findFirstLayout()
                }
                child = parent
                parent = parent.parent
            }
            val layoutContainer = parent?.layout as? Layout
            // -1 means no ancestor with a container view was found.
            if (parent == null || layoutContainer == null) return -1
            val nodePos = parent.indexOfChild(child)
            // -2 means the child chain is not registered in that ancestor's children.
            if (nodePos < 0) return -2

            val siblings = parent.children ?: return 0
            if (siblings.isEmpty()) return 0

            // A sibling view already found at a deeper level is kept. Example: with siblings
            // [this, B], where B's first view sits at container index 4, the result is 4 and this
            // node's views go just before it.
            for (i in (nodePos + 1) until siblings.size) {
                nextSibling = nextSibling ?: siblings[i].findFirstLayout()
                if (nextSibling != null) break
            }
            return if (nextSibling == null)
                layoutContainer.childCount
            else
                layoutContainer.indexOfChild(nextSibling)
        }

    private fun addChild(child: ViewNode) {
        if (children == null) {
            children = mutableListOf()
        }
        children?.add(child)
    }

    /**
     * Adds one child per element of the resolved input, each with a context copy whose loopItem
     * resolves paths against that element; a non-Iterable input adds no children.
     */
    private fun addForEachChildren(spec: ForEachNode) {
        val value = state.resolve("forEachInput", spec.input)
        val child = spec.output
        if (value is Iterable<*>) {
            for (data in value) {
                val loopContext = context.copy(loopItem = PathResolver(data))
                addChild(ViewNode(loopContext, child, this))
            }
        }
    }

    private fun addListChildren(spec: GroupNode) {
        for (child in spec.children) {
            addChild(
                ViewNode(
                    context,
                    child,
                    this
                )
            )
        }
    }

    /**
     * Picks the case whose key equals the resolved input, else the default case, and adds nothing
     * when neither exists.
     */
    private fun addSwitchChild(spec: SwitchNode) {
        val value = state.resolve("switchInput", spec.input)
        val child = spec.cases.find {
            it.key == value
        }?.value ?: spec.defaultCase
        if (child != null) {
            addChild(ViewNode(context, child, this))
        }
    }

    /**
     * The view is created before the children so that descendants find it as their parentLayout.
     */
    fun build() {
        // 创建布局
        createLayout()

        when (spec) {
            is GroupNode -> addListChildren(spec)
            is SwitchNode -> addSwitchChild(spec)
            is ForEachNode -> addForEachChildren(spec)
        }

        children?.forEach { it.build() }
    }

    fun flush() {
        // Removes this subtree's top-level views as one run, starting at the first one's index and
        // covering as many views as were collected, then detaches and drops the children.
        parentLayout?.run {
            val layouts = collectLayouts()
            if (layouts.isNotEmpty()) {
                val index = indexOfChild(layouts.first())
                removeChildren(index, layouts.size)
            }
        }
        children?.forEach {
            it.detach()
        }
        children?.clear()
    }

    /**
     * Only a spec that yields a view sets row, gets its args applied and joins the ancestor
     * container; otherwise row is left as it was.
     */
    private fun createLayout() {
        val builder = WidgetBuilder(context, spec.name, state)
        val view = builder.view
        if (view != null) {
            row = builder
            builder.applyArgs(spec.args)
            parentLayout?.addChild(view)
        }
    }

    /**
     * Clears attribute state and detaches the subtree recursively, but leaves views in their
     * container; flush removes them.
     */
    fun detach() {
        state.clear()
        children?.forEach {
            it.detach()
        }
        row = null
        children?.clear()
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("name", spec.name)

        // 添加子节点（如果存在）
        if ((children?.size ?: 0) > 0) {
            val childrenArray = JSONArray()
            children?.forEachIndexed { index, child ->
                childrenArray.put(child.toJson()) // 递归调用
            }
            json.put("children", childrenArray)
        }

        return json
    }

    /**
     * 迭代深度优先遍历,收集各分支上第一个已创建的View
     */
    private fun collectLayouts(): List<View> {
        // 检查当前节点是否满足条件
        if (this.layout != null) return listOf(this.layout!!)
        if (this.children.isNullOrEmpty()) return listOf()
        // If the node has its own view, only that view is returned. Otherwise the walk pops
        // children in order and stops descending at any node with a view, so views nested inside
        // another view are not collected.
        return ArrayList<View>().apply {
            val stack = ArrayDeque<ViewNode>()
            stack.push(this@ViewNode)

            while (stack.isNotEmpty()) {
                val current = stack.pop()
                if (current.layout != null) {
                    add(current.layout!!)
                } else {
                    for (i in (current.children?.size
                        ?: 0) - 1 downTo 0) {
                        stack.push(current.children!![i])
                    }
                }
            }
        }
    }

    /**
     * 迭代深度优先遍历查找第一个已创建的View
     */
    private fun findFirstLayout(): View? {
        // 检查当前节点是否满足条件
        if (this.layout != null) return this.layout
        if (this.children.isNullOrEmpty()) return null

        // Same pre-order walk as collectLayouts, but it returns the first view it reaches.
        val stack = ArrayDeque<ViewNode>()
        stack.push(this)

        while (stack.isNotEmpty()) {
            val current = stack.pop()
            if (current.layout != null) {
                return current.layout
            }
            for (i in (current.children?.size
                ?: 0) - 1 downTo 0) {
                stack.push(current.children!![i])
            }
        }
        return null
    }

    /**
     * Matches with == and returns -1 when there are no children or no match.
     */
    private fun indexOfChild(child: ViewNode): Int =
        when (
            val len = children?.size ?: 0
        ) {
            0 -> -1
            else -> children!!.run {
                for (i in 0..<len) {
                    if (this[i] == child) {
                        return i
                    }
                }
                -1
            }
        }

    /**
     * Flushes the old views, builds the new children while row is a temporary "Row" so their views
     * land in it, then moves those views into the ancestor container at insertIndex.
     */
    private fun layoutRow() {
        flush()
        row = WidgetBuilder(context, "Row", state)
        when (spec) {
            is SwitchNode -> addSwitchChild(spec)
            is ForEachNode -> addForEachChildren(spec)
        }
        children?.forEach { it.build() }
        val rowLayout = row!!.view as Layout
        val len = rowLayout.childCount
        if (len > 0) {
            val rowChildren = mutableListOf<View>()
            for (i in 0..<len) {
                rowChildren.add(rowLayout.getChild(i))
            }
            // The views are taken out of the temporary row before being inserted into the ancestor
            // container.
            rowLayout.removeChildren(0, len)
            parentLayout?.run {
                val index = insertIndex
                if (index >= 0) {
                    insertChildren(index, rowChildren)
                } else {
                    // With a negative index, the rebuilt views are only logged and are not
                    // attached anywhere.
                    Logger.d("VNode", "无效 insertIndex=$index")
                }
            }
        }
        // Clearing row makes layout null again, so a later flush collects the children's views,
        // which now sit directly in the ancestor container.
        row = null
    }
}
