/*
 * A Gson type token that carries LocationResult's type for parsing.
 */
package com.ai.marki.location

import com.ai.marki.location.api.bean.LocationResult
import com.google.gson.reflect.TypeToken

class LocationResultTypeToken : TypeToken<LocationResult>()
