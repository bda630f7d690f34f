/*
 * Collects the string fields of one statistics event, each defaulting to an empty string, and
 * toMap flattens them into a key-to-value map.
 */
package stats

class StatParams {
    var uid: String = ""
    var imei: String = ""
    var ver: String = ""
    var sdkVer: String = ""
    var sjp: String = ""
    var sjm: String = ""
    var mbos: String = ""
    var mbl: String = ""
    var ntm: String = ""
    var net: String = ""
    var sdkName: String = ""
    var appName: String = ""
    var appId: String = ""
    var appVer: String = ""
    var pcid: String = ""
    var eventId: String = ""
    var code : String = ""
    var msg : String = ""
    /**
     * Builds a new map on every call with all 18 fields. Keys are lowercase, so sdkVer, sdkName,
     * appName, appId, appVer and eventId appear as "sdkver", "sdkname", "appname", "appid",
     * "appver" and "eventid". Fields that were never set appear with "".
     */
    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        try {
            map["uid"] = uid
            map["imei"] = imei
            map["ver"] = ver
            map["sdkver"] = sdkVer
            map["sjp"] = sjp
            map["sjm"] = sjm
            map["mbos"] = mbos
            map["mbl"] = mbl
            map["ntm"] = ntm
            map["net"] = net
            map["sdkname"] = sdkName
            map["appname"] = appName
            map["appid"] = appId
            map["appver"] = appVer
            map["pcid"] = pcid
            map["code"] = code
            map["eventid"] = eventId
            map["msg"] = msg
            return map
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return map
    }
}
