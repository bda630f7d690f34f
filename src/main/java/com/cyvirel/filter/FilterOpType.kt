/*
 * Integer keys of the FilterConfigData map. FilterParameter.loadFromBundle uses them to choose
 * which field an entry sets, and it ignores entries whose key matches none of its branches.
 */
package com.cyvirel.filter

@Retention(AnnotationRetention.SOURCE)
annotation class FilterOpType {
    companion object {
        const val OP_SET_EFFECT_ID = 10000
        const val OP_SET_EFFECT_PATH = 10001
        const val OP_SET_UICONFIG = 10002
        const val OP_SET_ANALYSIS_INFOS = 10003
        const val OP_SET_MESSAGECALLBACK = 10004
        const val OP_SET_EFFECT_NAME = 10005
        const val OP_SET_UI_ORIENTATION = 10006
        const val OP_SET_FRAME_AVAILABLE_LISTENER = 10007
        const val OP_SET_MODEL_PATH_KEY = 10008
        const val OP_SET_OF_FACE_FRAME_DATA = 10009
        const val OP_SET_EFFECT_MESSAGE = 10010
        const val OP_SET_PRIVATECONFIG = 10011
        const val OP_SAVE_STATE_CACHED_PRIVATE_CONFIG = 10012
        const val OP_UPDATE_BITMAP = 10013
    }
}
