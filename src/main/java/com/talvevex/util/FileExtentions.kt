/*
 * Reads bundled JSON assets to supply country names and reward counts. Each public function loads
 * and parses its file again through loadJSONFromAsset and scans a top-level array in order, so
 * nothing parsed is kept between calls. countryList chooses between two files, findCountry matches
 * input against countries.json, and rewardAction looks up a count by action name.
 */
package com.talvevex.util

import android.content.res.AssetManager

import org.json.JSONObject

fun AssetManager.countryList(isNeedToShowReward: Boolean): List<String> {
    return countryList(isNeedToShowReward, false)
}

fun AssetManager.countryList(isNeedToShowReward: Boolean, toLowerCase: Boolean): List<String> {
    // With the flag set, the country array is read from the reward file, which also holds the
    // actions array that rewardAction scans.
    val json = loadJSONFromAsset(this, if (isNeedToShowReward) "RewardConfiguration.json" else "countries.json")
    val jsonObject = JSONObject(json)
    val array = jsonObject.getJSONArray("countries")

    val countries = mutableListOf<String>()

    for (i in 0 until array.length()) {
        val jsonCountry = array.get(i) as JSONObject

        if (toLowerCase)
            countries.add(jsonCountry.getString("country").toLowerCase())
        else
            countries.add(jsonCountry.getString("country"))
    }

    return countries
}

fun AssetManager.findCountry(country: String): String {
    val json = loadJSONFromAsset(this, "countries.json")
    val jsonObject = JSONObject(json)
    val array = jsonObject.getJSONArray("countries")

    for (i in 0 until array.length()) {
        val jsonCountry = array.get(i) as JSONObject

        // Case is ignored when matching, but the asset's own spelling is returned: "FRANCE" gives
        // "France" if the file lists it that way. An empty string comes back when nothing matches.
        if (jsonCountry.getString("country").toLowerCase() == country.toLowerCase()) {
            return jsonCountry.getString("country")
        }
    }

    return ""
}

fun AssetManager.rewardAction(actionKey: String): Int {
    val json = loadJSONFromAsset(this, "RewardConfiguration.json")
    val jsonObject = JSONObject(json)
    val array = jsonObject.getJSONArray("actions")

    for (i in 0 until array.length()) {
        val jsonAction = array.get(i) as JSONObject
        if (jsonAction.getString("name") == actionKey) {
            // optInt gives 0 when count is missing or not a number, the same as the not-found
            // result.
            return jsonAction.optInt("count")
        }
    }

    return 0
}

private fun loadJSONFromAsset(assets: AssetManager, filename: String): String {
    val inputStream = assets.open(filename)
    // The buffer is sized from available() and filled by a single read, then decoded as UTF-8.
    val size = inputStream.available()
    val buffer = ByteArray(size)
    inputStream.read(buffer)
    inputStream.close()
    return String(buffer, charset("UTF-8"))
}
