/*
 * Card record whose title, description and fileUrl lack defaults, so constructor calls must supply
 * them.
 */
package com.talvevex.entity

import java.io.File

data class SportCard(
    val id: String? = null,
    val feedId: String? = null,
    val title: String?,
    val description: String?,
    val fileUrl: String?,
    val cardFile: File? = null,
    val fileType: String? = null,
    val color: String? = null
)
