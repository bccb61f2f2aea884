/*
 * Reads the installed app version and compares dotted version strings by their first two parts.
 */
package com.talvevex.util

import android.content.Context
import android.content.pm.PackageManager

fun Context.getApplicationVersion(): String {
    try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        if (packageInfo != null) {
            return packageInfo.versionName
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    // Also returned when the package info is null.
    return "0"
}

/**
 * True when the current major part is higher, or equal with a minor part at least the minimum: 2.3
 * against 2.1 gives true, 2.0 against 2.1 false. Parts after the second are ignored, and any parse
 * or index failure, such as "2.a", counts as passing.
 */
fun checkVersion(minVersion: String, currentVersion: String): Boolean {
    try {
        val minVersionList = minVersion.split(".").map(String::toInt)
        val currentVersionList = currentVersion.split(".").map(String::toInt)

        if (currentVersionList[0] > minVersionList[0]) {
            return true
        }

        if (currentVersionList[0] == minVersionList[0] && currentVersionList[1] >= minVersionList[1]) {
            return true
        }
    } catch (e: Exception) {
        return true
    }

    return false
}
