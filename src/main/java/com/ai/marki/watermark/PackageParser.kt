/*
 * Turns a downloaded watermark package directory into a PackageLayout tree by streaming its
 * layout.xml through an XmlPullParser and mapping each element to a spec object. On each start
 * tag, createSpec builds the spec and applies first the shared attributes, then the type-specific
 * ones, while the parser still sits on that tag. On each end tag, the spec is popped off a stack
 * and attached to its enclosing container, and the single outermost element becomes the root.
 * Attribute values of the form "@type/name" are resolved against the theme directory first and the
 * package directory second, using lazily loaded string.json and color.json files plus an optional
 * language JSON. load wraps one parse, records the result in a shared map, and on failure logs and
 * may delete the package directory.
 */
package com.ai.marki.watermark

import android.content.res.Resources
import android.graphics.Color
import android.util.Xml
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.watermark.bean.PackageInfo
import com.ai.marki.watermark.core.bean.CoordinateShowType
import com.ai.marki.watermark.core.bean.DateThresholdUnit
import com.ai.marki.watermark.core.bean.Gravity
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.bean.Visibility
import com.ai.marki.watermark.core.bean.WeatherShowType
import com.ai.marki.watermark.core.spec.CoordinateSpec
import com.ai.marki.watermark.core.spec.ContainerLayoutSpec
import com.ai.marki.watermark.core.spec.DateSpec
import com.ai.marki.watermark.core.spec.DateTimeSpec
import com.ai.marki.watermark.core.spec.FlowLayoutSpec
import com.ai.marki.watermark.core.spec.HintTextSpec
import com.ai.marki.watermark.core.spec.ImageSpec
import com.ai.marki.watermark.core.spec.ItemContentSpec
import com.ai.marki.watermark.core.spec.ItemSpec
import com.ai.marki.watermark.core.spec.LabelTextSpec
import com.ai.marki.watermark.core.spec.LocationSpec
import com.ai.marki.watermark.core.spec.NodeStyle
import com.ai.marki.watermark.core.spec.OutlineSpec
import com.ai.marki.watermark.core.spec.PackageLayout
import com.ai.marki.watermark.core.spec.PlainTextSpec
import com.ai.marki.watermark.core.spec.StackLayoutSpec
import com.ai.marki.watermark.core.spec.TextSpec
import com.ai.marki.watermark.core.spec.WeatherTextFormat
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaDirection
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaOverflow
import com.facebook.yoga.YogaPositionType
import com.facebook.yoga.YogaWrap
import com.dralavo.commonutil.util.KeyUtil
import com.dralavo.log.LogHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.FileInputStream

/**
 * 解析PackageInfo，根据layout.xml生成资源样式信息
 */
class PackageParser(val packageInfo: PackageInfo) {

    companion object {
        /**
         * Shared across the process. load writes each successful parse here under its key,
         * replacing any earlier entry. load never reads the map back, so every load call parses
         * the files again.
         */
        var parsedPackages: MutableMap<String, PackageLayout> = mutableMapOf()

        /**
         * Creates a fresh parser for each call, so per-parse state (mParser, rootLayoutCreated and
         * the lazy JSON caches) never carries over between packages. Returns null when anything in
         * parsing throws.
         */
        fun load(packageInfo: PackageInfo): PackageLayout? {
            val packageId = packageInfo.packageId
            // The theme only counts toward the key when the package directory exists; otherwise
            // its slot is "0". For example, packageId 7 with a missing directory gives a key
            // starting "7_0_" whatever the theme.
            val themeId = if (packageInfo.packageDir?.exists() == true) packageInfo.themeId else null
            // The language JSON is folded in through KeyUtil.toKey, so the same package parsed
            // with different language data gets separate entries.
            val key = "${packageId}_${themeId ?: "0"}_${KeyUtil.toKey(packageInfo.language ?: "")}"
            try {
                val layout = PackageParser(packageInfo).parseLayout()
                parsedPackages[key] = layout
                return layout
            } catch (e: Exception) {
                // Any failure lands here: a malformed attribute, a missing font or drawable, an
                // unbalanced tag, or a missing root. The directory is removed only when the
                // downloader check also fails, so a valid package with a layout error stays on
                // disk.
                val isValid = PackageDownloader.isPackageValid(packageInfo.packageDir, false)
                if (!isValid) {
                    FileUtil.deleteRecursively(packageInfo.packageDir)
                }
                LogHelper.error("PackageParser", e, "parse package($key) fail, packageDir=${packageInfo.packageDir?.absolutePath} isValid=$isValid")
            }
            return null
        }
    }

    /**
     * Created on first use; only the DatePickView attributes need JSON decoding.
     */
    private val gson by lazy { Gson() }
    private val packageDir = packageInfo.packageDir
    private val themeDir = packageInfo.themeDir
    /**
     * packageInfo.language is parsed as a JSON object of strings, not read as a language code. It
     * is the first source consulted by resolveString and resolveStringList. A malformed value is
     * logged and treated as absent.
     */
    private val mExternalStringJson by lazy {
        try {
            // 尝试将 JSON 字符串转换为 JSONObject
            // 如果 language 为空，则返回 null
            if (packageInfo.language?.isNotEmpty() == true) {
                JSONObject(packageInfo.language)
            } else null
        } catch (e: Exception) {
            LogHelper.error("PackageParser", e, "parse externalStringJson fail")
            null
        }
    }
    /**
     * Loaded only when the theme directory exists. If the file does not parse as a JSON object,
     * the whole theme string source is null and package strings become the fallback.
     */
    private val mThemeStringJson by lazy {
        try {
            // 尝试将 JSON 字符串转换为 JSONObject
            val file = themeDir?.takeIf { it.exists() }?.let {
                File(it, "string.json")
            }
            if (file != null) JSONObject(FileUtil.readFileSafely(file.absolutePath)) else null
        } catch (e: Exception) {
            LogHelper.error("PackageParser", e, "parse themeStringJson fail")
            null
        }
    }
    private val mPackageStringJson by lazy {
        try {
            // 尝试将 JSON 字符串转换为 JSONObject
            val file = File(packageDir, "string.json")
            return@lazy JSONObject(FileUtil.readFileSafely(file.absolutePath))
        } catch (e: Exception) {
            LogHelper.error("PackageParser", e, "parse packageStringJson fail")
            return@lazy null
        }
    }
    /**
     * Theme colors are consulted before package colors by resolveColorRef. This is null when there
     * is no theme directory or the file does not parse.
     */
    private val mThemeColorJson by lazy {
        try {
            // 尝试将 JSON 字符串转换为 JSONObject
            val file = themeDir?.takeIf { it.exists() }?.let {
                File(it, "color.json")
            }
            if (file != null) JSONObject(FileUtil.readFileSafely(file.absolutePath)) else null
        } catch (e: Exception) {
            LogHelper.error("PackageParser", e, "get themeColorJson fail")
            null
        }
    }
    /**
     * Package-level color fallback, with the same failure handling as the package string file.
     */
    private val mPackageColorJson by lazy {
        try {
            // 尝试将 JSON 字符串转换为 JSONObject
            val file = File(packageDir, "color.json")
            return@lazy JSONObject(FileUtil.readFileSafely(file.absolutePath))
        } catch (e: Exception) {
            LogHelper.error("PackageParser", e, "get packageColorJso fail")
            return@lazy null
        }
    }
    /**
     * Assigned at the start of parseLayout. getAttribute reads the attributes of whatever tag the
     * parser currently sits on, so createSpec and every apply method must run before
     * mParser.next() moves past that start tag.
     */
    private lateinit var mParser: XmlPullParser
    /**
     * Makes the first Layout element in document order a StackLayoutSpec; every later Layout
     * becomes a plain ContainerLayoutSpec.
     */
    private var rootLayoutCreated: Boolean = false

    /**
     * 解析layout.xml以及资源文件，创建出PackageLayout实例
     */
    private fun parseLayout(): PackageLayout {
        // Reset so that a repeated parse on this instance again treats its first Layout as the
        // root.
        rootLayoutCreated = false
        val layoutFile = File(packageDir, "layout.xml")
        mParser = Xml.newPullParser().apply {
            setInput(FileInputStream(layoutFile), "utf-8")
        }

        var rootLayoutSpec: StackLayoutSpec? = null
        // Holds the open elements from outermost to innermost. A spec is attached to its parent
        // only when its end tag arrives, after all of its own children have been added.
        val nodeStack = mutableListOf<TaggedSpec>()
        var eventType = mParser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_DOCUMENT -> {}
                XmlPullParser.START_TAG -> {
                    val tag = mParser.name
                    val spec = createSpec(tag)
                    nodeStack.add(spec)
                }
                XmlPullParser.TEXT -> {}
                XmlPullParser.END_TAG -> {
                    val endTag = mParser.name
                    // The innermost open spec is popped. The name comparison checks that it is the
                    // one this end tag closes.
                    val childTagSpec = nodeStack.removeAt(nodeStack.lastIndex)
                    if (childTagSpec.tag != endTag) {
                        throw IllegalStateException("tag对应不上 startTag=${childTagSpec.tag} endTag=${endTag}")
                    }
                    val parentTagSpec = nodeStack.lastOrNull()
                    if (parentTagSpec != null) {
                        val parentSpec = parentTagSpec.spec
                        if (parentSpec !is ContainerLayoutSpec) {
                            throw IllegalStateException("${childTagSpec.tag}的父tag(${parentTagSpec.tag})必须是Layout类型")
                        }
                        parentSpec.addChild(childTagSpec.spec)
                        // clip is OR-ed upward as each child closes, so one flagged node marks
                        // every ancestor. Example: an unknown tag Foo inside an ItemLayout inside
                        // the root Layout sets clip on the Foo spec, then on the ItemLayout, then
                        // on the root.
                        parentSpec.clip = parentSpec.clip.or(childTagSpec.spec.clip)
                    } else {
                        // No open parent means this is an outermost element, and it must be a
                        // StackLayoutSpec. Since only the first Layout tag gets that type, the
                        // document's first element must be Layout.
                        val tempLayoutSpec = childTagSpec.spec
                        if (tempLayoutSpec !is StackLayoutSpec) {
                            throw IllegalStateException("根布局tag(${childTagSpec.tag})必须是Layout类型")
                        }
                        if (rootLayoutSpec != null) {
                            throw IllegalStateException("充分设置rootLayoutSpec，请检查layout.xml")
                        }
                        rootLayoutSpec = tempLayoutSpec
                    }
                }
            }
            eventType = mParser.next()
        }
        // A document with no elements leaves rootLayoutSpec null, so the !! throws, and load
        // reports a failed parse.
        return PackageLayout(packageInfo.packageId, rootLayoutSpec!!)
    }

    /**
     * Maps a tag name to a new spec, fills in tag-specific fields, then applies attributes in a
     * fixed order. Unknown tags still produce a node, but it is flagged with clip.
     */
    private fun createSpec(tag: String) : TaggedSpec {
        val spec = when (tag) {
            "FlowLayout" -> FlowLayoutSpec()
            "Layout" -> {
                // Only the first Layout seen in this parse becomes the root stack spec; the flag
                // then stays set until the next parseLayout.
                if (rootLayoutCreated) ContainerLayoutSpec() else StackLayoutSpec().also {
                    rootLayoutCreated = true
                }
            }
            "ItemContentView" -> ItemContentSpec()
            "TextView" -> TextSpec()
            "ItemLayout" -> ItemSpec()
            "CoordinateView" -> {
                val spec = CoordinateSpec()
                // The showType preset is applied first, and an explicit format attribute then
                // overrides it. An unrecognised showType falls back to LatLong instead of failing.
                getAttribute("showType")?.let {
                    val coordinateType = try { CoordinateShowType.valueOf(it) } catch (e: Exception) {
                        CoordinateShowType.LatLong
                    }
                    spec.format = CoordinateSpec.formatFor(coordinateType)
                }
                getAttribute("format")?.let { spec.format = it }
                spec
            }
            "View" -> NodeStyle()
            "IMEIView" -> HintTextSpec()
            "LocationView" -> LocationSpec().apply {
                try {
                    // A showType that is not a LocationShowType constant keeps the default and
                    // flags the node with clip, rather than aborting the parse.
                    getAttribute("showType")?.let { value: String ->
                        this.showType = LocationShowType.valueOf(value)
                    }
                } catch (e: IllegalArgumentException) {
                    clip = true
                }
            }
            "DateTimeView" -> DateTimeSpec()
            "AltitudeView" -> PlainTextSpec()
            "ItemTitleView" -> OutlineSpec().also {
                getAttribute("autoFillSpacing")?.let { value: String ->
                    try {
                        it.outlined = value.toBoolean()
                    } catch (e: IllegalArgumentException) {
                        it.clip = true
                    }
                }
            }
            "AzimuthView" -> LabelTextSpec()
            "ImageView" -> ImageSpec().also {
                try {
                    // src goes through resolveImagePath, so "@drawable/name" becomes an absolute
                    // .png path from the theme or package drawable folder.
                    getAttribute("src")?.let { value: String ->
                        it.source = resolveImagePath(value)
                    }
                    getAttribute("srcReplace")?.let { value: String ->
                        it.description = value
                    }
                } catch (e: IllegalArgumentException) {
                    it.clip = true
                }
            }
            "WeatherView" -> {
                val spec = WeatherTextFormat()
                // Same precedence as CoordinateView: the showType preset first, then an explicit
                // format. An unknown showType falls back to DESC_TEMP.
                getAttribute("showType")?.let {
                    val coordinateType = try { WeatherShowType.valueOf(it) } catch (e: Exception) {
                        WeatherShowType.DESC_TEMP
                    }
                    spec.format = WeatherTextFormat.patternFor(coordinateType)
                }
                getAttribute("format")?.let { spec.format = it }
                spec
            }
            "DatePickView" -> DateSpec().also {
                getAttribute("format")?.let { value: String -> it.format = value }
                // Decoded with Gson as JSON into DateThresholdUnit. Malformed JSON throws out of
                // createSpec and fails the whole parse.
                getAttribute("thresholdUnit")?.let { value: String ->
                    val dateThresholdUnit: DateThresholdUnit = gson.fromJson(value, DateThresholdUnit::class.java)
                    it.thresholdUnit = dateThresholdUnit
                }
                // Must be a JSON array of numbers; for example, "[60,3600]" becomes a list of two
                // Longs.
                getAttribute("thresholdArray")?.let { value: String ->
                    val longListType = object : TypeToken<ArrayList<Long>>() {}.type
                    val longList: ArrayList<Long> = gson.fromJson(value, longListType)
                    it.thresholds = longList
                }
                // Must be a JSON array of strings. Like the other Gson fields, malformed JSON
                // fails the parse.
                getAttribute("descriptionArray")?.let { value: String ->
                    val stringListType = object : TypeToken<ArrayList<String>>() {}.type
                    val stringList: ArrayList<String> = gson.fromJson(value, stringListType)
                    it.ignoredDates = stringList
                }
            }
            else -> NodeStyle().also { it.clip = true }
        }
        // Runs for every tag, unknown ones included, before any type-specific pass.
        applyBaseAttributes(spec)
        // 根据不同的layout依次设置组件属性，调用顺序必须是 TextSpec -> ContainerLayoutSpec -> StackLayout || ItemLayout -> 其他
        if (spec is TextSpec) {
            applyTextAttributes(spec)
            // 日期
            if (spec is DateTimeSpec) {
                // DateTimeSpec receives the text attributes first and then its own format,
                // errorText and timeAccuracy.
                applyDateTimeAttributes(spec)
            }
        } else if (spec is ContainerLayoutSpec) {
            applyFlexAttributes(spec)
            // ItemSpec is tested before FlowLayoutSpec and StackLayoutSpec. Because of the else-if
            // chain, a container gets at most one of these three extra passes after the flex
            // attributes.
            if (spec is ItemSpec) {
                applyItemLayoutAttributes(spec)
            } else if (spec is FlowLayoutSpec) {
                applyFlowLayoutAttributes(spec)
            } else if (spec is StackLayoutSpec) {
                applyRootLayoutAttributes(spec)
            }
        }

        // The tag name travels with the spec, so parseLayout can match it against the end tag and
        // name it in error messages.
        return TaggedSpec(tag, spec)
    }

    /**
     * Reads from the current start tag with no namespace and returns null when the attribute is
     * absent. That is why every apply step is guarded with ?.let or ?.apply.
     */
    fun getAttribute(key: String): String? {
        return mParser.getAttributeValue(null, key)
    }
    
    /**
     * Every attribute is optional, but present ones are converted strictly. A float such as "12dp"
     * makes toFloat throw NumberFormatException. An enum name must match the constant exactly:
     * YogaPositionType accepts "ABSOLUTE" but not "absolute". Either error aborts the whole parse.
     */
    private fun applyBaseAttributes(spec: NodeStyle) {
        getAttribute("width")?.apply { spec.minWidth = this.toFloat() }
        getAttribute("height")?.apply { spec.height = this.toFloat() }
        getAttribute("maxWidth")?.apply { spec.minHeight = this.toFloat() }
        getAttribute("maxHeight")?.apply { spec.maxWidth = this.toFloat() }
        getAttribute("minWidth")?.apply { spec.maxHeight = this.toFloat() }
        getAttribute("minHeight")?.apply { spec.aspectRatio = this.toFloat() }
        getAttribute("widthPercent")?.apply { spec.paddingTop = this.toFloat() }
        getAttribute("heightPercent")?.apply { spec.paddingLeft = this.toFloat() }
        getAttribute("maxWidthPercent")?.apply { spec.paddingRight = this.toFloat() }
        getAttribute("maxHeightPercent")?.apply { spec.paddingBottom = this.toFloat() }
        getAttribute("minWidthPercent")?.apply { spec.borderLeft = this.toFloat() }
        getAttribute("minHeightPercent")?.apply { spec.borderTop = this.toFloat() }
        getAttribute("widthAuto")?.apply { spec.wrap = this.toBoolean() }
        getAttribute("heightAuto")?.apply { spec.autoSize = this.toBoolean() }
        getAttribute("paddingTop")?.apply { spec.borderRight = this.toFloat() }
        getAttribute("paddingBottom")?.apply { spec.borderBottom = this.toFloat() }
        getAttribute("paddingStart")?.apply { spec.marginLeft = this.toFloat() }
        getAttribute("paddingEnd")?.apply { spec.marginTop = this.toFloat() }
        getAttribute("padding")?.apply { spec.marginRight = this.toFloat() }
        getAttribute("marginTop")?.apply { spec.marginBottom = this.toFloat() }
        getAttribute("marginBottom")?.apply { spec.positionLeft = this.toFloat() }
        getAttribute("marginStart")?.apply { spec.positionTop = this.toFloat() }
        getAttribute("marginEnd")?.apply { spec.positionRight = this.toFloat() }
        getAttribute("margin")?.apply { spec.positionBottom = this.toFloat() }
        getAttribute("positionTop")?.apply { spec.gap = this.toFloat() }
        getAttribute("positionBottom")?.apply { spec.columnGap = this.toFloat() }
        getAttribute("positionStart")?.apply { spec.left = this.toFloat() }
        getAttribute("positionEnd")?.apply { spec.top = this.toFloat() }
        getAttribute("position")?.apply { spec.right = this.toFloat() }
        getAttribute("positionType")?.apply { spec.positionType = YogaPositionType.valueOf(this) }
        getAttribute("flexBasis")?.apply { spec.bottom = this.toFloat() }
        getAttribute("flexBasisPercent")?.apply { spec.flexGrow = this.toFloat() }
        getAttribute("flexGrow")?.apply { spec.flexShrink = this.toFloat() }
        getAttribute("flexShrink")?.apply { spec.flexBasis = this.toFloat() }
        getAttribute("flex")?.apply { spec.rowGap = this.toFloat() }
        getAttribute("overflow")?.apply { spec.overflow = YogaOverflow.valueOf(this) }
        getAttribute("alignSelf")?.apply { spec.alignSelf = YogaAlign.valueOf(this) }
        getAttribute("aspectRatio")?.apply { spec.width = this.toFloat() }
        getAttribute("direction")?.apply { spec.direction = YogaDirection.valueOf(this) }
        getAttribute("visibility")?.apply { spec.visibility = Visibility.valueOf(this) }
        // background and backgroundCompat write the same field, and backgroundCompat is applied
        // second, so its value wins when a tag has both. Both resolvers return null on failure
        // instead of throwing.
        getAttribute("background")?.apply { spec.text = resolveBackground(this) }
        getAttribute("backgroundCompat")?.apply { spec.text = resolveBackgroundCompat(this) }
        getAttribute("backgroundReplace")?.apply { spec.label = this }
        getAttribute("configurable")?.apply { spec.enabled = this.toBoolean() }
        getAttribute("viewKey")?.apply { spec.tag = this }
    }

    /**
     * A value containing '#' is validated with Color.parseColor and kept as the original string,
     * e.g. "#80000000". Anything else is treated as a drawable reference, and a non-drawable
     * reference yields null. A bad color or a missing image is logged and gives null rather than
     * failing the parse.
     */
    private fun resolveBackground(resName: String): String? {
        return try {
            if (resName.contains("#")) {
                Color.parseColor(resName)
                resName
            } else {
                resolveImagePath(resName)
            }
        } catch (e: Exception) {
            LogHelper.error("PackageParser", e, "getBackground fail")
            null
        }
    }

    private fun resolveBackgroundCompat(resName: String): String? {
        return try {
            if (resName.contains("#")) {
                Color.parseColor(resName)
                resName
            } else {
                resolveColorRef(resName) ?: resolveImagePath(resName)
            }
        } catch (e: Exception) {
            LogHelper.error("PackageParser", e, "getBackgroundCompat fail")
            null
        }
    }

    private fun resolveColorRef(resName: String): String? {
        val identity: PackageIdentity = splitResourceRef(resName)
        if ("@color" == identity.type) {
            val key = identity.name
            var value: String? = mThemeColorJson?.optString(key)
            if (!value.isNullOrEmpty()) {
                return value
            }
            value = mPackageColorJson?.optString(key)
            if (value != null) {
                return value
            }
        }
        return null
    }

    private fun resolveFontPath(resName: String): String? {
        val identity: PackageIdentity = splitResourceRef(resName)
        if ("@font" == identity.type) {
            val themeFile: File? = themeDir?.let { File(it, "font") }?.let { File(it, identity.name + ".ttf") }
            if (themeFile != null && themeFile.exists()) {
                return themeFile.absolutePath
            } else {
                val packageFile = File(File(packageDir, "font"), identity.name + ".ttf")
                if (packageFile.exists()) {
                    return packageFile.absolutePath
                } else {
                    throw Resources.NotFoundException("font {$resName} no found")
                }
            }
        }
        return null
    }

    private fun resolveImagePath(resName: String): String? {
        val identity: PackageIdentity = splitResourceRef(resName)
        if ("@drawable" == identity.type) {
            val themeFile: File? = themeDir?.let { File(it, "drawable") }?.let { File(it, identity.name + ".png") }
            if (themeFile != null && themeFile.exists()) {
                return themeFile.absolutePath
            } else {
                val packageFile = File(File(packageDir, "drawable"), identity.name + ".png")
                if (packageFile.exists()) {
                    return packageFile.absolutePath
                } else {
                    throw Resources.NotFoundException("image {$resName} no found")
                }
            }
        }
        return null
    }

    /**
     * Unlike the background resolvers, this does not catch errors. An invalid '#' color makes
     * Color.parseColor throw out of the parse.
     */
    private fun resolveTextColor(resName: String): String? {
        if (resName.contains("#")) {
            Color.parseColor(resName)
            return resName
        } else {
            return resolveColorRef(resName)
        }
    }

    /**
     * Lookup order: external language JSON (used only when non-empty), then theme string.json
     * (used only when non-empty), then package string.json. A value without a ref is returned
     * literally, e.g. "Time" stays "Time".
     */
    private fun resolveString(resName: String): String {
        // Plain text containing a slash, such as "km/h", splits into type "km" and name "h". That
        // type is not "@string", so the text is returned unchanged.
        val identity: PackageIdentity = splitResourceRef(resName)
        if ("@string" == identity.type) {
            val key = identity.name
            val externalValue: String? = mExternalStringJson?.optString(key)
            if (!externalValue.isNullOrEmpty()) {
                return externalValue
            }
            val themeValue: String? = mThemeStringJson?.optString(key)
            // Theme strings count only when non-empty. If the package file also failed to load,
            // the result is an empty string rather than the reference.
            return themeValue?.takeIf { it.isNotEmpty() } ?: (mPackageStringJson?.optString(key) ?: "")
        }
        return resName
    }

    private fun resolveStringList(resName: String): List<String> {
        val identity: PackageIdentity = splitResourceRef(resName)
        val list: MutableList<String> = ArrayList()
        if ("@strings" == identity.type) {
            val key = identity.name
            val jsonObject = mExternalStringJson?.optJSONArray(key)
                ?: mThemeStringJson?.optJSONArray(key)
                ?: mPackageStringJson?.optJSONArray(key)
            if (jsonObject != null) {
                for (i in 0 until jsonObject.length()) {
                    list.add(jsonObject.getString(i))
                }
            }
        }
        return list
    }

    private fun splitResourceRef(resName: String): PackageIdentity {
        val resArray = resName.split("/")
        return if (resArray.size == 1) {
            PackageIdentity("", "")
        } else {
            PackageIdentity(resArray[0], resArray[1])
        }
    }

    /**
     * Only the root StackLayoutSpec reaches here. Unknown gravity names fall back to START on the
     * main axis and END on the cross axis. The flags use toBoolean, which treats anything but
     * "true" (in any case) as false.
     */
    private fun applyRootLayoutAttributes(spec: StackLayoutSpec) {
        getAttribute("multiConfig")?.let { spec.multiConfig = it.toBoolean() }
        getAttribute("configTitle")?.let { spec.configTitle = it }
        getAttribute("createConfigText")?.let { spec.createConfigText = resolveString(it) }
        getAttribute("switchConfigText")?.let { spec.switchConfigText = resolveString(it) }
        getAttribute("mainGravity")?.let {
            val mainGravity =
                try { Gravity.valueOf(it) } catch (e: Exception) { Gravity.START }
            spec.mainGravity = mainGravity
        }
        getAttribute("crossGravity")?.let {
            val crossGravity =
                try { Gravity.valueOf(it) } catch (e: Exception) { Gravity.END }
            spec.crossGravity = crossGravity
        }
        getAttribute("editable")?.let { spec.editable = it.toBoolean() }
        getAttribute("movable")?.let { spec.movable = it.toBoolean() }
        getAttribute("rotatable")?.let { spec.rotatable = it.toBoolean() }
    }

    private fun applyTextAttributes(spec: TextSpec) {
        // A font reference whose file exists in neither folder throws and fails the parse.
        getAttribute("fontFamily")?.let { spec.fontPath = resolveFontPath(it) }
        getAttribute("textSize")?.let { spec.fontSize = it.toFloat() }
        getAttribute("textColor")?.let { spec.textColor = it }
        // textColor is stored verbatim. textColorCompat is resolved as a '#' color or
        // "@color/name" and falls back to opaque white when the lookup returns null. It is applied
        // later, so it wins when both are given.
        getAttribute("textColorCompat")?.let { spec.textColor = resolveTextColor(it) ?: "#FFFFFFFF"  }
        getAttribute("textColorReplace")?.let { spec.textColorReplace = it }
        getAttribute("includeFontPadding")?.let { spec.includeFontPadding = it.toBoolean() }
        getAttribute("text")?.let { spec.textContent = resolveString(it) }
        // Here gravity has no fallback, so an unknown name throws. The FlowLayout version defaults
        // to START instead.
        getAttribute("gravity")?.let { spec.gravity = Gravity.valueOf(it) }
        getAttribute("maxLines")?.let { spec.maxLines = it.toInt() }
        getAttribute("shadowColor")?.let { spec.shadowColor = it }
        getAttribute("shadowRadius")?.let { spec.shadowRadius = it.toFloat() }
        getAttribute("shadowDx")?.let { spec.shadowDx = it.toFloat() }
        getAttribute("shadowDy")?.let { spec.shadowDy = it.toFloat() }
    }

    private fun applyDateTimeAttributes(spec: DateTimeSpec) {
        getAttribute("format")?.let { spec.format = it }
        getAttribute("errorText")?.let { spec.errorText = resolveString(it) }
        // timeAccuracy must be an exact TimeAccuracy constant name, or the parse fails.
        getAttribute("timeAccuracy")?.let { spec.accuracy = TimeAccuracy.valueOf(it) }
    }

    /**
     * Titles, hints and content go through resolveString, and contentOptions through
     * resolveStringList. The numeric fields throw on non-integers.
     */
    private fun applyItemLayoutAttributes(spec: ItemSpec) {
        getAttribute("id")?.let { spec.itemId = it.toInt() }
        getAttribute("visibilityEditable")?.let { spec.visibilityEditable = it.toBoolean() }
        getAttribute("title")?.let { spec.title = resolveString(it)  }
        getAttribute("titleHint")?.let { spec.titleHint = resolveString(it)  }
        getAttribute("titleEditable")?.let { spec.titleEditable = it.toBoolean()  }
        getAttribute("titleMaxLength")?.let { spec.titleMaxLength = it.toInt()  }
        getAttribute("content")?.let { spec.content = resolveString(it)  }
        getAttribute("contentHint")?.let { spec.contentHint = resolveString(it)  }
        getAttribute("contentEditable")?.let { spec.contentEditable = it.toBoolean()  }
        getAttribute("contentMaxLength")?.let { spec.contentMaxLength = it.toInt()  }
        getAttribute("contentOptions")?.let { spec.options = resolveStringList(it)  }
        // An itemType that is not an ItemType constant flags the item with clip instead of
        // failing. The flag then spreads to every ancestor as their tags close.
        getAttribute("itemType")?.let {
            try {
                spec.type = ItemType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                // 不支持
                spec.clip = true
            }
        }
        getAttribute("shortcutEdit")?.let { spec.shortcutEdit = it.toBoolean()  }
    }

    /**
     * Each value must be the exact Yoga constant name; for example, flexDirection "ROW" works
     * while "row" throws.
     */
    private fun applyFlexAttributes(spec: ContainerLayoutSpec) {
        getAttribute("flexWrap")?.let { spec.flexWrap = YogaWrap.valueOf(it) }
        getAttribute("flexDirection")?.let { spec.flexDirection = YogaFlexDirection.valueOf(it) }
        getAttribute("justifyContent")?.let { spec.justifyContent = YogaJustify.valueOf(it) }
        getAttribute("alignItems")?.let { spec.alignContent = YogaAlign.valueOf(it) }
        getAttribute("alignContent")?.let { spec.alignItems = YogaAlign.valueOf(it) }
    }

    /**
     * Repeats the text attributes for flow containers. It tolerates an unknown gravity by
     * defaulting to START and has no textColorCompat handling.
     */
    private fun applyFlowLayoutAttributes(spec: FlowLayoutSpec) {
        getAttribute("fontFamily")?.let { spec.fontPath = resolveFontPath(it) }
        getAttribute("textSize")?.let { spec.textSize = it.toFloat() }
        getAttribute("textColor")?.let { spec.textColor = it }
        getAttribute("textColorReplace")?.let { spec.textColorReplace = it }
        getAttribute("includeFontPadding")?.let { spec.includeFontPadding = it.toBoolean() }
        getAttribute("text")?.let { spec.textContent = resolveString(it) }
        getAttribute("gravity")?.let {
            spec.gravity = try { Gravity.valueOf(it) } catch (e: Exception) { Gravity.START }
        }
        getAttribute("maxLines")?.let { spec.maxLines = it.toInt() }
        getAttribute("shadowColor")?.let { spec.shadowColor = it }
        getAttribute("shadowRadius")?.let { spec.shadowRadius = it.toFloat() }
        getAttribute("shadowDx")?.let { spec.shadowDx = it.toFloat() }
        getAttribute("shadowDy")?.let { spec.shadowDy = it.toFloat() }
    }

}
