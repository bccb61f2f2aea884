/*
 * Creates a single instance lazily from the first argument, with double-checked locking; later
 * arguments are ignored and the creator is released.
 */
package com.talvevex.custom

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInst(arg: A) =
            instance ?: synchronized(this) {
                instance ?: creator!!(arg).also {
                    instance = it
                    creator = null
                }
            }
}
