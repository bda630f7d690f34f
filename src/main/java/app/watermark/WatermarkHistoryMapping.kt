/*
 * Converts content history records between the database entity and the API bean, copying all five
 * fields.
 */
package app.watermark

import com.ai.marki.watermark.api.bean.WmContentHistoryBean
import com.ai.marki.watermark.core.db.WmContentHistoryEntity

fun WmContentHistoryEntity.toBean(): WmContentHistoryBean {
    return WmContentHistoryBean(
        this.id,
        this.watermarkId,
        this.watermarkItemId,
        this.type,
        this.content
    )
}

fun WmContentHistoryBean.toEntity(): WmContentHistoryEntity {
    val entity = WmContentHistoryEntity(
        this.watermarkId,
        this.watermarkItemId,
        this.type,
        this.content
    )
    // The entity constructor takes no id, so it is set afterwards to keep the record's identity.
    entity.id = this.id
    return entity
}
