/*
 * Declares a Gson TypeToken subclass whose captured type is Any.
 */
package camera.settings

import com.google.gson.reflect.TypeToken

class CameraSettingsTypeToken : TypeToken<Any>()
