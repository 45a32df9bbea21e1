package com.garsavel.jetpackmvvm.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows fragment in the container id, adding it on first use, and hides the container's others.
 */
fun showFragment(fm: FragmentManager, id: Int, fragment: Fragment) {
    val transaction = fm.beginTransaction()
    fm.fragments.filter { it !== fragment && it.id == id }.forEach { transaction.hide(it) }
    if (fragment.isAdded) transaction.show(fragment) else transaction.add(id, fragment)
    transaction.commitAllowingStateLoss()
}
