/*
 * Adds a fragment to the activity's frame_container only when no fragment with the same tag is
 * found there, so repeated calls with one tag leave the first instance in place.
 */
package com.talvevex.util

import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity

import com.talvevex.R

fun AppCompatActivity.showFragment(fragment: Fragment, tag: String) {
    val currentFragment = getFragment(tag)
    if (currentFragment == null) {
        addFragment(R.id.frame_container, fragment, tag)
    }
}

/**
 * Returns the identifier that commit gives; showFragment ignores it.
 */
private fun AppCompatActivity.addFragment(containerViewId: Int, fragment: Fragment, fragmentTag: String): Int {
    return supportFragmentManager.beginTransaction()
            .add(containerViewId, fragment, fragmentTag)
            .commit()
}

private fun AppCompatActivity.getFragment(tag: String): Fragment? {
    return supportFragmentManager.findFragmentByTag(tag)
}
