package com.ai.marki.camera.utils.filter

import com.google.gson.reflect.TypeToken

/**
 *
 *    Gson 的 Object 类型 TypeToken
 */
class ObjectTypeToken : TypeToken<Any>() {

}
