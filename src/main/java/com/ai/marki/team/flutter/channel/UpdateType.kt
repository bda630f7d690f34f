/*
 * Numeric codes for update states, each exposed through its type value.
 */
package com.ai.marki.team.flutter.channel

enum class UpdateType(val type: Int) {
    SUCCESS(1),
    LOADING(2),
    EXPIRED(3),
    DELETE(4),  //資源已刪除
    CLEAN(5),  //資料清空
}
