/*
 * Ties a watermark package to a renderer, a template data store and an optional script, and drives
 * them through their lifecycle. The render type must be set before init runs, because both
 * initScript and init branch on it. For on-screen rendering, init starts the script, fills the
 * store from the package and the script's data, and then builds the layout tree. For off-screen
 * rendering, the script and the package data are skipped. Script pushes arrive as JSON and are
 * merged into the store on the main-thread scope, and dispose tears the script down on that same
 * scope before cancelling it.
 */
package com.galvolia.ink

import android.graphics.Canvas
import android.util.Size
import app.template.GroupNode
import app.template.Node
import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.render.RenderCallback
import com.galvolia.ink.render.RenderScene
import com.galvolia.ink.render.RenderType
import com.galvolia.ink.render.Renderer
import com.galvolia.ink.render.view.SceneView
import com.galvolia.ink.script.JsonParser
import com.galvolia.ink.script.ScriptEngine
import com.galvolia.ink.script.WatermarkScript
import com.galvolia.ink.script.WatermarkScriptListener
import com.galvolia.ink.template.BuildContext
import com.galvolia.ink.template.DataSource
import com.galvolia.ink.template.TemplateStore
import com.galvolia.ink.template.ViewNode
import com.galvolia.ink.template.parse.WatermarkPackage
import com.galvolia.ink.utils.ThreadChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.galvolia.ink.utils.logger.Logger

class WatermarkCore(private val pkg: WatermarkPackage, private val dataSource: DataSource, initialData: Map<String, Any?>?) {
    private var layout: ViewNode? = null
    private var renderCallback: RenderCallback? = null
    /**
     * The same instance is handed to both the TemplateStore and every BuildContext, so the store
     * and the built views share it.
     */
    private val dataCache = ThreadChecker()
    private val renderer = Renderer.create()
    /**
     * The caller's map is copied into a mutable map, so later store writes never touch it; a null
     * map stays null.
     */
    private val dataCenter = TemplateStore(initialData?.toMutableMap(), dataCache)
    private var script: WatermarkScript? = null
    private var initScriptJob: Job? = null
    /**
     * The SupervisorJob keeps one failed child from cancelling the others. The field becomes null
     * once disposal completes, and from then on every scope?.launch is silently skipped.
     */
    private var scope: CoroutineScope? = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The changed key and value are ignored; any attribute change just asks the render callback
     * for a new layout pass.
     */
    private val attrChangeHandler: (String, Any?) -> Unit = { _, _ ->
        renderCallback?.requestLayout()
    }
    /**
     * The script may call back on any thread, so the JSON is applied on the Main dispatcher.
     * Nothing happens after dispose has dropped the scope.
     */
    private val mScriptListener = object : WatermarkScriptListener {
        override fun onSetData(data: String) {
            scope?.launch {
                applyScriptData(data)
            }
        }
    }

    /**
     * Created on first use. Each config change from the editor is forwarded to the running script,
     * followed by its onConfigChange hook. While no script exists, nothing is forwarded.
     */
    val dataCenterEditor: DataCenterEditor by lazy {
        DataCenterEditor(pkg.config, dataCenter) { config ->
            script?.setWatermarkConfig(config)
            script?.onConfigChange {
                Logger.d(TAG, "【onConfigChange】生命周期 onConfigChange -${script?.hashCode()}")
            }
        }
    }

    companion object {
        private const val TAG = "WatermarkCore"
    }

    /**
     * initScript runs before renderer.init, and buildLayout runs last, so the store already holds
     * its strings, colors, inputs and script data when views bind to it.
     */
    suspend fun init() {
        initScript()
        renderer.init()
        when (renderer.getRendererContext().renderType) {
            RenderType.OnScreen -> {
                initData()
            }
            // Off-screen cores get no package data and no script, so the store holds only the
            // initial data.
            RenderType.OffScreen -> {

            }
        }
        buildLayout()
    }

    private suspend fun initData() {
        for ((string, value) in pkg.strings) {
            dataCenter.setString(string, value)
        }
        for (color in pkg.config.colors) {
            dataCenter.setColor(color.key, color.value)
        }
        for (input in pkg.config.inputs) {
            val snapshot = mutableMapOf<String, Any>()
            input.toMap(snapshot)
            dataCenter.setInput(input.id, snapshot)
        }
        // Defaults when the package config omits a value: width 0.0, opacity 1.0, scale 1.0.
        dataCenter.setStyle("width", pkg.config.width?.value ?: 0.0)
        dataCenter.setStyle("opacity", pkg.config.opacity?.value ?: 1.0)
        dataCenter.setStyle("scale", pkg.config.scale?.value ?: 1.0)
        // Waits until the script has started and received its config, so onLoad and getData see a
        // configured script.
        initScriptJob?.join()
        val script = script ?: return
        script.onLoad {
            Logger.d(
                TAG,
                "【initData】生命周期 onLoad - ${this@WatermarkCore.script?.hashCode()}"
            )
        }
        // Bridges the callback to a suspension. The callback must fire exactly once, and init
        // stays suspended until it does.
        val scriptData = suspendCoroutine { continuation ->
            script.getData {
                continuation.resume(it)
            }
        }
        Logger.d(TAG, "【initData】脚本数据 scriptData=$scriptData")
        applyScriptData(scriptData)
    }

    /**
     * Calling this twice on one core throws rather than starting a second script. A null result
     * from createScript leaves the core script-less, with no startup job.
     */
    private fun initScript() {
        if (renderer.getRendererContext().renderType == RenderType.OffScreen) {
            return
        }
        if (script != null) {
            throw RuntimeException("【initScript】Script 已经存在")
        }
        if (initScriptJob != null) {
            throw RuntimeException("【initScript】InitScriptJob 已经存在")
        }
        val createdScript = ScriptEngine.createScript(pkg.packageDir)
        script = createdScript
        createdScript ?: return
        initScriptJob = scope?.launch {
            // The listener is registered before start, so data the script sends while starting is
            // not missed; the config is sent only after start has called back.
            createdScript.addListener(mScriptListener)
            suspendCoroutine { continuation ->
                createdScript.start {
                    Logger.d(TAG, "【init】脚本启动 - ${this@WatermarkCore.hashCode()}")
                    continuation.resume(Unit)
                }
            }
            createdScript.setWatermarkConfig(dataCenterEditor.getWatermarkConfig())
        }
    }

    fun measure(containerSize: Size) {
        renderer.measure(containerSize)
    }

    /**
     * Suspends until the script acknowledges onHide; it returns at once when there is no script.
     */
    suspend fun hide() {
        script?.let { script ->
            suspendCoroutine { continuation ->
                script.onHide {
                    Logger.d(
                        TAG,
                        "【onHide】生命周期 onHide - ${this@WatermarkCore.script?.hashCode()}"
                    )
                    continuation.resume(Unit)
                }
            }
        }
    }

    suspend fun show() {
        script?.let { script ->
            suspendCoroutine { continuation ->
                script.onShow {
                    Logger.d(
                        TAG,
                        "【onShow】生命周期 onShow - ${this@WatermarkCore.script?.hashCode()}"
                    )
                    continuation.resume(Unit)
                }
            }
        }
    }

    fun setAllBlocksClickable(moveable: Boolean) {
        renderer.setAllBlocksClickable(moveable)
    }

    fun setAllBlocksMoveable(moveable: Boolean) {
        renderer.setAllBlocksMoveable(moveable)
    }

    fun setOffsets(value: String) {
        renderer.offsets = value
    }

    fun setOnClickListener(listener: (() -> Unit)?) {
        renderer.setOnClickListener(listener)
    }

    fun setOrientation(orientation: Orientation) {
        renderer.setOrientation(orientation)
    }

    fun setRenderCallback(renderCallback: RenderCallback?) {
        this.renderCallback = renderCallback
        renderer.setRenderCallback(renderCallback)
    }

    fun setRenderScene(scene: RenderScene) {
        renderer.setRenderScene(scene)
    }

    fun setRenderType(renderType: RenderType) {
        renderer.setRenderType(renderType)
    }

    /**
     * A non-object JSON value is ignored, as are non-string keys and null values. For example,
     * {"title":"Hi","n":null} results in only update("title","Hi"), so a script cannot clear a key
     * this way.
     */
    private fun applyScriptData(scriptData: String?) {
        val scriptData = scriptData ?: return
        val updates = JsonParser.parse(scriptData) as? Map<*, *> ?: return
        for (entry in updates.entries) {
            val key = entry.key as? String ?: continue
            dataCenter.update(key, entry.value ?: continue)
        }
    }

    /**
     * Each template whose view is a GroupNode becomes one child of a synthetic Root, and other
     * views are dropped. Template-node args are merged after group args and so override them.
     * positionType is always forced to Absolute, and a missing offset defaults to dx 10, dy 10. A
     * "Row" group becomes BlockRow, and any other name becomes BlockColumn.
     */
    private fun buildLayout() {
        val rendererContext = renderer.getRendererContext()
        val buildContext = BuildContext(
            pkg,
            dataSource,
            dataCenter,
            null,
            attrChangeHandler,
            rendererContext,
            dataCache
        )
        // Each template block becomes an absolutely positioned block under one root
        val children = mutableListOf<Node>()
        for (templateNode in pkg.template.templates) {
            val groupNode = templateNode.view as? GroupNode ?: continue
            val args = mutableMapOf<String, Any?>()
            groupNode.args?.let { args.putAll(it) }
            templateNode.args?.let { args.putAll(it) }
            args["positionType"] = "Absolute"
            if (!args.containsKey("offset")) {
                args["offset"] = mapOf("dx" to 10, "dy" to 10)
            }
            children.add(
                GroupNode(
                    name = if (groupNode.name == "Row") "BlockRow" else "BlockColumn",
                    args = args,
                    children = groupNode.children
                )
            )
        }
        val node = GroupNode(
            name = "Root",
            args = null,
            children = children
        )
        // The tree is built first, and its root layout is then handed to the renderer if the build
        // produced one.
        ViewNode(buildContext, node).also { layout = it }.build()
        layout?.layout?.let { layout ->
            renderer.setRootLayout(layout as SceneView)
        }
    }

    /**
     * The fields are cleared synchronously, so show, hide and config forwarding see no script from
     * here on. The renderer and layout are released immediately, without waiting for the script
     * teardown below.
     */
    fun dispose() {
        val script = script
        this.script = null
        val initScriptJob = initScriptJob
        this.initScriptJob = null
        // The script is torn down only after its startup job has finished
        val job = scope?.launch {
            initScriptJob?.join()
            script ?: return@launch
            script.removeListener(mScriptListener)
            script.onUnload {
                Logger.d(
                    TAG,
                    "【onUnload】生命周期 onUnload - ${script.hashCode()}"
                )
            }
            script.release {
                Logger.d(TAG, "【release】脚本释放 - ${script.hashCode()}")
            }
        }
        // Runs whether the teardown finishes, fails or is cancelled, and ends the scope's life.
        job?.invokeOnCompletion { onDisposeComplete(it) }
        renderer.release()
        renderCallback = null
        layout?.detach()
        layout = null
    }

    /**
     * The cause is ignored; the scope is cancelled and dropped in every case.
     */
    private fun onDisposeComplete(cause: Throwable?) {
        scope?.cancel()
        scope = null
    }

    fun draw(canvas: Canvas) {
        renderer.draw(canvas)
    }

    fun drawBlock(canvas: Canvas, blockIndex: Int) {
        renderer.drawBlock(canvas, blockIndex)
    }

    /**
     * The store's snapshot is cast unchecked to a string-keyed map.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDataSnapshot(): Map<String, Any?> = dataCenter.snapshot() as Map<String, Any?>

    /**
     * Pretty-printed with an indent of 2; it is an empty string before buildLayout or after
     * dispose.
     */
    fun getLayoutJson() = layout?.toJson()?.toString(2) ?: ""

    fun getBlocks(canvasScaleRatio: Float) = renderer.getBlocks(canvasScaleRatio)

    fun getOffsets() = renderer.offsets

    fun handleTouchEvent(pointerId: Int, action: Int, pointerX: Float, pointerY: Float): Boolean {
        return renderer.handleTouchEvent(pointerId, action, pointerX, pointerY)
    }
}
