package com.valletor.yubikit.fido.android.ui.internal.util

import org.json.JSONArray
import org.json.JSONObject

/**
 * The WebAuthn options JSON as the key SDK's fromMap reads it: objects become maps (in the JSON's
 * order), arrays lists, JSON null null; strings (base64url values too) and numbers stay as they are.
 */
fun toMap(json: JSONObject): LinkedHashMap<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    for (key in json.keys()) {
        map[key] = toValue(json.get(key))
    }
    return map
}

private fun toValue(value: Any?): Any? =
    when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> List(value.length()) { toValue(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }
