/*
 * Describes a watermark key's configurations: whether multiConfig is on, the selected config id,
 * the config titles and two texts for creating and switching, all but the key and flag defaulting
 * to empty.
 */
package com.ai.marki.watermark.api.bean

class MultiConfigInfo(
    val watermarkKey: WatermarkKey,
    val multiConfig: Boolean,
    val selectedConfigId: String = "",
    val configTitles: List<MultiConfigTitle> = emptyList(),
    val createConfigText: String = "",
    val switchConfigText: String = "",
) {

    override fun toString(): String {
        return "key=${watermarkKey.key} multiConfig=${multiConfig} configId=${selectedConfigId}" +
                "configTitles=${configTitles}  createText=${createConfigText} switchText=${switchConfigText}"
    }
}
