package unnamed

import org.json.JSONObject

/**
 * A request body; ApiRequest sends json.toString() as application/json.
 */
class JsonBody(val json: JSONObject)
