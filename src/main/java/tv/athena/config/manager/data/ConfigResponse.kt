/*
 * Serializable config payload whose optional constructor argument turns it into a copy of another
 * response.
 */
package tv.athena.config.manager.data

import java.io.Serializable

class ConfigResponse(response: ConfigResponse?=null) :Serializable{
    var result :Int=0
    var bssCode:String =""
    var bssVersion:Long =0
    var bssMode:String?=""
    var configs:MutableMap<String,String> = mutableMapOf()
    var deletes:MutableMap<String,String> = mutableMapOf()
    var extendInfo:MutableMap<String,String> = mutableMapOf()

    init {
        response?.let {
            this.result = response.result
            this.bssCode = response.bssCode
            this.bssVersion = response.bssVersion
            this.bssMode = response.bssMode
            // Fresh HashMaps mean later changes to the source's maps do not show in the copy; the
            // String entries themselves are shared.
            configs = HashMap(response.configs)
            deletes = HashMap(response.deletes)
            extendInfo = HashMap(response.extendInfo)
        }
            }

    /**
     * Produces a readable one-line dump of every field for logging.
     */
    override fun toString(): String {
        return "MobConfigResponseMsg{" +
                "result=" + result +
                ", bssCode='" + bssCode + '\''.toString() +
                ", bssVersion=" + bssVersion +
                ", bssMode='" + bssMode + '\''.toString() +
                ", configs=" + configs +
                ", deletes=" + deletes +
                ", extendInfo=" + extendInfo + '}'.toString()
    }


}
