/*
 * Holds an image event: an integer type code, a bitmap and an optional client string that defaults
 * to null.
 */
package app.event

import android.graphics.Bitmap

class ImageMessage {
    companion object {
        val TYPE_ONE :Int = 1
        val TYPE_TWO :Int = 2
        val TYPE_THREE :Int = 3
        val TYPE_FOUR :Int = 4
        val TYPE_TEN :Int = 10
    }

    val type: Int
    val bitmap: Bitmap
    val client: String?

    public constructor(type:Int,bitmap: Bitmap,client:String?=null){
        this.type = type
        this.bitmap = bitmap
        this.client = client
    }
}
