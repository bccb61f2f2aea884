/*
 * Two kinds of content: CARD and STAMP.
 */
package com.talvevex.entity

enum class ContentType {CARD, STAMP}
