/*
 * Gson TypeToken subclass capturing Map<String, Object> as a runtime generic type.
 */
package com.ai.marki.videoeditor.orangefilter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringObjectMapTypeToken extends TypeToken<Map<String, Object>> {
}
