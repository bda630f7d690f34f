/*
 * Carries the ArrayList of Location type for Gson deserialization.
 */
package com.ai.marki.location

import com.ai.marki.location.api.bean.Location
import com.google.gson.reflect.TypeToken

class LastLocationSearchTypeToken : TypeToken<ArrayList<Location>>() {

}
