/*
 * Open base type with no members; UserData extends it, so lists of it accept both.
 */
package com.talvevex.ui.main.medals

open class UserDataEmpty
{

}
