/*
 * Holds one user's profile as a Serializable bean: counters, identity and contact fields, moments
 * and a category list. Two getters substitute fallbacks. firstName yields organisationName when
 * both name fields are empty, and description yields the built-in default text when its field is
 * empty. isChanged compares candidate values against these getter results and the category list,
 * so it reports whether anything differs.
 */
package com.talvevex.entity

import java.io.Serializable

class UserProfile : Serializable {
    var followers: Int = 0
    var following: Int = 0
    var postCount: Int = 0
    var monthlyMedalsCount: Int = 0
    var isFollowedByCurrentUser: Boolean = false
    var registrationType: RegistrationType = RegistrationType.REG_UNREGISTERED
    var id: String = ""
    var username: String = ""
    // Falls back to the organisation name when no personal name is set
    var firstName: String = ""
        get() = if (field.isEmpty() && lastName.isEmpty()) organisationName else field
    var lastName: String = ""
    var imgUrl: String = ""
    /**
     * Even after an empty string is assigned, reads return DEFAULT_DESCRIPTION.
     */
    var description: String = DEFAULT_DESCRIPTION
        get() = if (field.isEmpty()) DEFAULT_DESCRIPTION else field
    var companyAddress1: String? = null
    var companyAddress2: String? = null
    var companyAddress3: String? = null
    var country: String? = null
    var isFollowed: Boolean = true
    var moments: List<Moment> = listOf()
    var email: String? = null
    var organisationName: String = ""
    var categories: List<String> = listOf()
    var banned: Boolean = false

    /**
     * this.firstName and this.description go through their getters, so an empty stored value is
     * compared as its fallback text; a null email or country differs from any passed string.
     */
    fun isChanged(firstName: String, lastName: String, username: String,
                  email: String, description: String, country: String, newCat: List<String>): Boolean {
        return (firstName != this.firstName
                || lastName != this.lastName
                || username != this.username
                || email != this.email
                || description != this.description
                || country != this.country
                || isCategotiesTheSame(newCat))
    }

    // Returns true when the given categories differ from the current ones
    private fun isCategotiesTheSame(newCat: List<String>): Boolean {
        // Order is ignored: [a, b] against [b, a] has equal size and full containment, so it
        // returns false.
        return (categories.size != newCat.size) || !categories.containsAll(newCat)
    }

    enum class RegistrationType {
        REG_UNREGISTERED,
        REG_PARSE
    }

    companion object {

        private const val DEFAULT_DESCRIPTION = "Sport is generally recognised as " +
                "activities which are based in physical athleticism or physical dexterity, " +
                "with the largest major competitions such as the Olympic Games."
    }
}
