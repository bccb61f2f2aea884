/*
 * Holds a person's passport-style identity details (names, nationality, sex, birthday, passport
 * ID) along with an optional photo file or photo URL. The isEmpty flag lets a blank placeholder be
 * told apart from real data.
 */
package com.talvevex.entity

import java.io.File
import java.util.Date

data class BiometricsData(var surname: String,
                          var givenName: String,
                          var nationality: String,
                          var sex: Boolean?,
                          var birthday: Date?,
                          var photofile: File?,
                          var passportID: String,
                          var photoUrl: String?,
                          var isEmpty: Boolean = false){
}

/**
 * Builds a placeholder with every text field blank and every nullable field null, and sets isEmpty
 * to true.
 */
fun createEmptyBiometrics(): BiometricsData{
    return BiometricsData("",
            "",
            "",
            null,
            null,
            null,
            "",
            "",
            true)
}
