/*
 * Pairs an email with one of four integer status codes, starting as AVAILABLE.
 */
package com.talvevex.entity

class Refferal {
    var email = ""
    var status = AVAILABLE

    companion object {
        const val AVAILABLE = 100
        const val REFFERED_BY_CURRENT_USER = 200
        const val REFFERED_BY_OTHER_USER = 300
        const val USER_EXIST = 400
    }
}
