/*
 * Holds one post's content, media, counters and author as a mutable, serializable bean. Its two
 * author getters return an empty string when no author is set.
 */
package com.talvevex.entity

import java.io.Serializable

class Moment : Serializable {
    // 瞬间内容
    var id: String = ""
    var title: String = ""
    var description: String = ""
    /**
     * likeCount and commentCount are stored separately and are not derived from these lists, so
     * callers must keep them in step.
     */
    var commentIds: List<String> = listOf()
    var likes: List<String> = listOf()
    var normalPhoto: String = ""
    var smallPhoto: String = ""
    var tags: String = ""
    var location: String = ""

    var author: UserProfile? = null

    // 点赞评论交流
    var likeCount: Int = 0
    var commentCount: Int = 0

    var video: String = ""
    var videoCloudUrl: String = ""

    var trendCount: Int = 0

    var cropRate: Int = 0

    /**
     * A post counts as video when either the local video value or the cloud URL is non-empty.
     */
    fun isVideo() = (video.length != 0) || (videoCloudUrl.length != 0)

    var comments: List<Comment> = listOf()

    var isLiked: Boolean = false

    val authorUserId: String
        get() = author?.id ?: ""

    val authorImgUrl: String
        get() = author?.imgUrl ?: ""
}
