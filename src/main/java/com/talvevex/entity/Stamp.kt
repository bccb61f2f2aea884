/*
 * Stamp record; every property is mutable and has no default value.
 */
package com.talvevex.entity

data class Stamp(
    var id: String,
    var text: String?,
    var fontType: String?,
    var fontColor: String?,
    var location: String?,
    var stampUrl: String?,
    var feedId: String?
)
