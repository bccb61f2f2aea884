/*
 * Models a user comment that other users can like or dislike. Votes are stored as lists of user
 * IDs, and the rating shown is their difference. The isLiked and isDisliked flags describe the
 * current user's vote: like and dislike update them, and checkCurrentUserOpinion rebuilds them
 * from the lists.
 */
package com.talvevex.entity

import java.io.Serializable

class Comment : Serializable {
    var author: UserProfile? = null
    var isLiked: Boolean = false
        private set
    var isDisliked: Boolean = false
        private set
    var id: String = ""
    var comment: String = ""
    var likes: MutableList<String> = mutableListOf()
    var dislikes: MutableList<String> = mutableListOf()

    /**
     * Adds a plus sign only to positive ratings; for example, 3 likes and 1 dislike give "+2",
     * equal counts give "0", and 1 like and 2 dislikes give "-1".
     */
    fun getRatingString() : String {
        var rating = getLikeCount() - getDislikeCount()
        return if (rating > 0) "+${rating}" else rating.toString()
    }

    fun getLikeCount(): Int {
        return likes.size
    }

    fun getDislikeCount(): Int {
        return dislikes.size
    }

    fun getAuthorName(): String {
        return "@${author?.username}"
    }

    fun getAuthorAvatarUrl(): String {
        return author?.imgUrl ?: ""
    }

    /**
     * Toggles the user's like. If the ID is new, it is added and isLiked stays true; if it is
     * already there, it is removed and both flags are cleared. In either case, any dislike from
     * that user is dropped, and the result is always true.
     */
    fun like(userId: String) : Boolean{
        isLiked = true
        isDisliked = false
        if (!likes.contains(userId)) likes.add(userId) 
        else {
            likes.remove(userId)
            isDisliked = false
            isLiked = false
        }
        if (dislikes.contains(userId)) dislikes.remove(userId)
        return true
    }

    /**
     * Mirror of like for dislikes; any like from that user is also dropped.
     */
    fun dislike(userId: String) : Boolean{
        isDisliked = true
        isLiked = false
        if (!dislikes.contains(userId)) dislikes.add(userId)
        else {
            dislikes.remove(userId)
            isDisliked = false
            isLiked = false
        }
        if (likes.contains(userId)) likes.remove(userId)
        return true
    }

    /**
     * Sets both flags from list membership, for example after the comment is loaded.
     */
    fun checkCurrentUserOpinion(currentUserId: String) {
        isLiked = likes.contains(currentUserId)
        isDisliked = dislikes.contains(currentUserId)
    }

    companion object {
        fun createNew(commentText: String, currentUser : UserProfile) : Comment {
            var comment = Comment()
            comment.comment = commentText
            comment.author = currentUser
            return comment
        }
    }
}
