/*
 * Builds one string from a tree of layout specs. The constructor walks the tree depth first and
 * creates a leaf provider for each content spec. Each leaf gets a receiver that records its value
 * in an insertion-ordered map. Once every leaf has reported, each new value republishes the
 * concatenation of all values in tree order through setValue. Activation is forwarded to every
 * leaf, or becomes a republish when the visibility check fails. Item layouts whose configuration
 * is GONE add no leaves.
 */
package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner

import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.bean.WatermarkConfig
import com.ai.marki.watermark.core.bean.Visibility
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark.core.spec.CoordinateSpec
import com.ai.marki.watermark.core.spec.DateTimeSpec
import com.ai.marki.watermark.core.spec.DividerSpec
import com.ai.marki.watermark.core.spec.ElementSpec
import com.ai.marki.watermark.core.spec.ImageSpec
import com.ai.marki.watermark.core.spec.ItemLayoutSpec
import com.ai.marki.watermark.core.spec.LayoutSpec
import com.ai.marki.watermark.core.spec.LocationSpec
import com.ai.marki.watermark.core.spec.PlaceholderSpec
import com.ai.marki.watermark.core.spec.ProgressSpec
import com.ai.marki.watermark.core.spec.RootLayoutSpec
import com.ai.marki.watermark.core.spec.ShapeSpec
import com.ai.marki.watermark.core.spec.TextContentSpec
import com.ai.marki.watermark.core.spec.ViewContentSpec
import com.ai.marki.watermark.core.spec.WeatherSpec
import com.ai.marki.watermark.core.widget.ValueReceiver
import com.dralavo.log.Logger

internal class FlowLayoutProvider(
    owner: LifecycleOwner,
    spec: RootLayoutSpec,
    config: WatermarkConfig,
    itemContext: WatermarkItemContext?,
    externalData: WatermarkExternalData?,
    locationEditable: Boolean
) : BaseProvider<String>() {

    companion object {

        /**
         * Calls action with each child's index and spec in order; when childCount is 0 or less,
         * action is never called.
         */
        private inline fun <T : LayoutSpec> T.forChildren(action: (Int, ElementSpec) -> Unit) {
            val lastIndex = childCount - 1

            if (lastIndex >= 0) {
                for (i in 0..lastIndex) {
                    action(i, getChild(i))
                }
            }
        }

    }

    /**
     * Keys are the leaf providers in the order their receivers were created, which is depth-first
     * child order, so this order fixes the order of the parts in the published string; a null
     * value means that leaf has not reported yet.
     */
    private val receiverResultMap by lazy { LinkedHashMap<BaseProvider<String>, String?>() }

    /**
     * 分发生命周期
     */
    private var active = false

    /**
     * 被包含的结果是否有展示
     */
    private var anyVisible = false

    /**
     * qr view key 是否存在
     * */
    internal var qrContentViewFound = false
        private set

    /**
     * qr view 是否展示
     * */
    internal var qrContentVisible = false
        private set

    /**
     * 记录 ViewContentSpec 的 viewKey
     * */
    internal var viewKey: String = ""

    /**
     * 记录 provider 的结果，已经分发的通知
     */
    private var resultValue = ""

    init {
        buildProviders(owner, spec, config, itemContext, externalData, locationEditable)
    }

    /**
     * 判读条件的显示与否，更新当前节点的 provider 列表
     */
    private fun buildProviders(
        owner: LifecycleOwner,
        spec: LayoutSpec,
        config: WatermarkConfig,
        itemContext: WatermarkItemContext?,
        externalData: WatermarkExternalData?,
        editable: Boolean,
        isItemLayout: Boolean = false
    ) {
        // Throws when a non-null item context arrives together with an ItemLayoutSpec that was
        // reached as an item-layout child.
        require(itemContext == null || spec !is ItemLayoutSpec || !isItemLayout) {
            "ItemLayout 不能再包含 ItemLayout"
        }
        // An item layout starts a fresh context from its configId entry in config.config and
        // throws if that entry is missing; other layouts inherit the caller's context.
        val context = if (spec is ItemLayoutSpec) {
            val itemConfig = checkNotNull(config.config[spec.configId]) { "获取不到对应的配置信息" }
            WatermarkItemContext(spec.itemKey, itemConfig)
        } else {
            itemContext
        }
        // With no context, for example a leaf directly under the root, the subtree counts as
        // VISIBLE.
        val visibility = context?.config?.visibility ?: Visibility.VISIBLE
        if (spec is ItemLayoutSpec) {
            // anyVisible is only ever raised, so one visible item layout is enough; a GONE item
            // layout stops here, and none of its descendants get providers or map entries.
            anyVisible = anyVisible || visibility == Visibility.VISIBLE
            if (visibility == Visibility.GONE) return
        } else {
            // Any non-item layout that is visited marks the result as visible.
            anyVisible = true
        }
        // Nested item layouts receive this call's incoming itemContext, not the one built above,
        // while nested root layouts inherit the current context.
        spec.forChildren { _, child: ElementSpec ->
            when (child) {
                is ItemLayoutSpec -> buildProviders(owner, child, config, itemContext, externalData, editable, true)
                is RootLayoutSpec -> buildProviders(owner, child, config, context, externalData, editable)
                else -> {
                    // An unknown leaf spec type throws; the location and coordinate providers fall
                    // back to scene 1 when no external data is given.
                    val provider: BaseProvider<String> = when (child) {
                        is PlaceholderSpec -> EmptyProvider(context)
                        is ViewContentSpec -> {
                            Logger.log("ItemContentViewSpec1", "viewKey ${child.viewKey}")
                            child.viewKey?.let {
                                // The qr flags take the visibility of the context this view sits
                                // under; if there are several view specs, viewKey keeps the last
                                // non-null key met.
                                if (it == "qrContentView") {
                                    qrContentViewFound = true
                                    qrContentVisible = visibility == Visibility.VISIBLE
                                }
                                viewKey = it
                            }
                            ViewContentProvider(context, child.viewKey ?: "")
                        }
                        is DateTimeSpec -> DateTimeProvider(owner, child, context, externalData?.time)
                        is TextContentSpec -> TextContentProvider(owner, child, context)
                        is LocationSpec -> LocationProvider(owner, child, context, externalData?.scene ?: 1)
                        is WeatherSpec -> WeatherProvider(owner, child, context)
                        is CoordinateSpec -> CoordinateProvider(owner, child, context, externalData?.scene ?: 1, editable)
                        is ImageSpec -> ImageProvider(owner, child)
                        is ShapeSpec -> ShapeProvider(owner, child)
                        is ProgressSpec -> ProgressProvider(owner, child)
                        is DividerSpec -> DividerProvider(child)
                        else -> throw IllegalArgumentException("FlowLayoutProvider is not supported the view spec , $child")
                    }
                    // Creating the receiver registers the provider in the map with a null value,
                    // so each leaf adds one pending entry.
                    provider.setReceiver(ProviderReceiver(provider))
                }
            }
        }
    }

    private inner class ProviderReceiver(private val provider: BaseProvider<String>) : ValueReceiver<String> {

        init {
            receiverResultMap[provider] = null
        }

        override fun setValue(value: String) {
            putResult(provider, value)
        }

        /**
         * Leaves see the activity state that onActiveChanged last stored on this provider.
         */
        override fun isActive(): Boolean = active

        /**
         * Ignored; the receiver stays bound to the provider it was built with.
         */
        override fun setProvider(provider: ValueProvider<String>) {
        }
    }

    /**
     * 通知所有被包含的 provider 的状态是否可用
     */
    private fun dispatchActiveChanged(active: Boolean) {
        // The map holds only leaf providers; nested layouts register their leaves here directly
        // instead of adding a provider of their own.
        for (provider in receiverResultMap.keys) {
            provider.onActiveChanged(active)
        }
    }

    private fun publishResult() {
        // Example: leaf values "10:30" and " Sunny" give "10:30 Sunny"; if that equals
        // resultValue, nothing is sent.
        if (anyVisible) {
            val resultSb = StringBuilder()
            for (value in receiverResultMap.values) {
                resultSb.append(value)
            }
            Logger.log("FlowLayoutProvider", "resultSb $resultSb, resultValue $resultValue")
            if (resultSb.toString() == resultValue) return
            resultValue = resultSb.toString()
            setValue(resultSb.toString())
        } else {
            // When nothing is visible, an empty string is sent on every call, and resultValue
            // stays unchanged.
            setValue("")
        }
    }

    /**
     * An empty map counts as ready.
     */
    private fun allResultsReady(): Boolean {
        for (value in receiverResultMap.values) {
            if (value == null) {
                return false
            }
        }
        return true
    }

    private fun putResult(provider: BaseProvider<String>, value: String) {
        receiverResultMap[provider] = value
        // Nothing is published until every leaf has delivered at least one value; after that, each
        // new value triggers a republish.
        if (allResultsReady()) {
            // 所有结果的内容已经准备完毕
            publishResult()
        }
    }

    override fun onActiveChanged(active: Boolean) {
        Logger.log("FlowLayoutProvider", "onActiveChanged active $active, resultValue $resultValue")
        // Stored before dispatching, so leaves that query isActive through their receivers already
        // see the new state.
        this.active = active
        if (anyVisible && isVisible()) {
            // 被包含的结果有一个展示，而且当前的内容是可见
            dispatchActiveChanged(active)
        } else {
            // 否则直接按当前结果重新分发
            publishResult()
        }
    }
}
