/*
 * Writes a value into a JSON template at paths listed in a rules array. Each rule has key, a
 * dot-separated path with optional [n] indexes such as a.b[0].c, and replace_value. For String
 * values it also needs start_index and end_index, which pick a substring. fillJson walks
 * jsonElement along each path and overwrites in place the first primitive it reaches. It writes
 * either the value or, when replace_value is set, the existing text with that marker swapped for
 * the value. fillJsonWithString only forwards to fillJson.
 */
package com.ai.marki.videoeditor.utils;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class JsonTemplateFiller {

    /**
     * 用字符串数据填充 jsonElement
     */
    public static JsonElement fillJsonWithString(String value, JsonElement jsonElement, JsonArray jsonArray) {
        return fillJson(jsonElement, value, jsonArray);
    }

    /**
     * @param obj         待填充数据，如果obj是String，按照begin和end字段分割数据，否则当初普通填充
     */
    public static JsonElement fillJson(JsonElement jsonElement, Object obj, JsonArray jsonArray) {
        // Nothing to fill: the element comes back unchanged, as it also does for any obj type
        // other than String, Float or Integer.
        if (obj == null || jsonArray == null || jsonArray.isJsonNull() || jsonArray.size() <= 0) {
            return jsonElement;
        }

        if (obj instanceof String || obj instanceof Float || obj instanceof Integer) {
            for (JsonElement ele : jsonArray) {
                // Starts as the whole value; only a String value may be narrowed by the rule's
                // index range.
                Object fillValue = obj;

                if (obj instanceof String) {
                    String fillSrcData = (String) obj;
                    // Both indexes must be present in each rule when obj is a String, since they
                    // are read without a presence check.
                    int startIndex = ele.getAsJsonObject().getAsJsonPrimitive("start_index").getAsInt();
                    int endIndex = ele.getAsJsonObject().getAsJsonPrimitive("end_index").getAsInt();
                    // A bad range keeps the whole string. For "abcdefgh", start 0 and end 4 give
                    // "abcd", while start 4 and end 9 fail the end check (9 >= 8 + 1) and keep all
                    // eight characters.
                    if (startIndex >= endIndex || startIndex >= fillSrcData.length() || endIndex >= (fillSrcData.length() + 1)) {
                        // do nothing
                    } else {
                        fillValue = fillSrcData.substring(startIndex, endIndex);
                    }
                }

                String fillKey =
                        ele.getAsJsonObject().getAsJsonPrimitive("key").getAsString();
                // replace_value must be present in each rule; an empty string means a plain
                // overwrite, any other text marks what to swap inside the existing value.
                String replaceValue =
                        ele.getAsJsonObject().getAsJsonPrimitive("replace_value")
                                .getAsString();
                if (fillKey == null) {
                    continue;
                }

                // Splits on literal dots, e.g. "a.b[1].c" gives a, b[1] and c.
                String[] parts = fillKey.split("\\.");
                // A key made only of dots, such as ".", splits to an empty array and is skipped.
                if (parts.length <= 0) {
                    continue;
                }
                // currentJson walks down the path; parentJson keeps the array holding an indexed
                // element so that element can be replaced by position.
                JsonElement currentJson = jsonElement;
                JsonElement parentJson = null;
                for (String part : parts) {
                    String index = null;
                    int startPos = part.indexOf("[");
                    int endPos = part.indexOf("]");
                    // Only the first [ and ] in a part are read, so each part carries at most one
                    // index, e.g. b[1] gives 1.
                    if (startPos != -1 && endPos != -1 && startPos < endPos) {
                        index = part.substring(startPos + 1, endPos);
                    }
                    int realIndex = -1;
                    if (index != null) {
                        try {
                            // A non-numeric index such as b[x] leaves -1, so the part is then
                            // looked up as a plain object key, brackets included.
                            realIndex = Integer.parseInt(index);
                        } catch (NumberFormatException e) {
                            // realIndex stays -1
                            e.printStackTrace();
                        }
                    }
                    if (realIndex != -1) {
                        // Text before [ names the array; an empty prefix, as in [2], indexes
                        // currentJson itself, which must then be an array.
                        String keyString = part.substring(0, startPos);
                        if (!TextUtils.isEmpty(keyString)) {
                            currentJson = currentJson.getAsJsonObject().getAsJsonArray(keyString);
                            parentJson = currentJson;
                            if (currentJson != null) {
                                // An index past the array's end throws from get, and fillJson does
                                // not catch it.
                                currentJson = currentJson.getAsJsonArray().get(realIndex);
                            } else {
                                break;
                            }
                        } else {
                            parentJson = currentJson;
                            currentJson = currentJson.getAsJsonArray().get(realIndex);
                        }
                        if (currentJson == null) {
                            break;
                        }
                        // Reaching a primitive ends the walk for this rule even if path parts
                        // remain; a non-primitive element carries on to the next part.
                        if (currentJson.isJsonPrimitive()) {
                            if (fillValue instanceof String) {
                                if (replaceValue.equals("")) { //不需要原json中新的replace_value
                                    parentJson.getAsJsonArray().set(realIndex, new JsonPrimitive((String) fillValue));
                                } else {
                                    //需要保留原来服务器数据的处理
                                    if (jsonElement.getAsJsonObject().has(fillKey)) {
                                        // A saved original exists from an earlier fill; the slot
                                        // changes only if that text is non-empty and still
                                        // contains replace_value.
                                        String origin = jsonElement.getAsJsonObject()
                                                .getAsJsonPrimitive(fillKey).getAsString();
                                        if (!TextUtils.isEmpty(origin) && origin.contains(replaceValue)) {
                                            parentJson.getAsJsonArray().set(realIndex, new JsonPrimitive(origin.replace(replaceValue, (String) fillValue)));
                                        }
                                    } else {
                                        // First fill: the current text is saved at the root under
                                        // the whole key string, e.g. "a.b[0]", then the marker in
                                        // the slot is replaced. Later fills read the saved copy,
                                        // so the marker can be swapped again for a new value. The
                                        // root must be a JSON object.
                                        jsonElement.getAsJsonObject().add(fillKey, new JsonPrimitive(currentJson.getAsString()));
                                        parentJson.getAsJsonArray().set(realIndex, new JsonPrimitive(currentJson.getAsString().replace(replaceValue, (String) fillValue)));
                                    }
                                }
                            } else if (fillValue instanceof Integer) {
                                // Numbers overwrite the slot directly; replace_value is not used
                                // for them.
                                parentJson.getAsJsonArray().set(realIndex, new JsonPrimitive((int) fillValue));
                            } else if (fillValue instanceof Float) {
                                parentJson.getAsJsonArray().set(realIndex, new JsonPrimitive((float) fillValue));
                            }
                            break;
                        }
                    } else {
                        // tmp keeps the object that owns part, so a primitive found under it can
                        // be replaced by key.
                        JsonElement tmp = currentJson;
                        // A missing key ends this rule with nothing written; a non-object
                        // currentJson throws from getAsJsonObject.
                        currentJson = currentJson.getAsJsonObject().get(part);
                        if (currentJson == null) {
                            break;
                        }
                        if (currentJson.isJsonPrimitive()) {
                            if (fillValue instanceof String) {
                                if (replaceValue.equals("")) { //不需要原json中新的replace_value
                                    // add with an existing member name replaces that member's
                                    // value.
                                    tmp.getAsJsonObject().add(part, new JsonPrimitive((String) fillValue));
                                } else {
                                    //需要保留原来服务器数据的处理
                                    if (jsonElement.getAsJsonObject().has(fillKey)) {
                                        String origin = jsonElement.getAsJsonObject()
                                                .getAsJsonPrimitive(fillKey).getAsString();
                                        if (!TextUtils.isEmpty(origin) && origin.contains(replaceValue)) {
                                            tmp.getAsJsonObject().add(part, new JsonPrimitive(origin.replace(replaceValue, (String) fillValue)));
                                        }
                                    } else {
                                        // Same saved-original scheme as in the array branch above,
                                        // keyed by the whole key string at the root.
                                        jsonElement.getAsJsonObject().add(fillKey, new JsonPrimitive(currentJson.getAsString()));
                                        tmp.getAsJsonObject().add(part, new JsonPrimitive(currentJson.getAsString().replace(replaceValue, (String) fillValue)));
                                    }
                                }
                            } else if (fillValue instanceof Integer) {
                                // Numbers replace the member directly, ignoring replace_value.
                                tmp.getAsJsonObject().add(part, new JsonPrimitive((int) fillValue));
                            } else if (fillValue instanceof Float) {
                                tmp.getAsJsonObject().add(part, new JsonPrimitive((float) fillValue));
                            }
                            // the next part is looked up in the same object
                            currentJson = tmp;
                        }
                    }
                }
            }
        }

        // Returns the same element it was given, now changed in place.
        return jsonElement;
    }

    public JsonTemplateFiller() {
    }
}
