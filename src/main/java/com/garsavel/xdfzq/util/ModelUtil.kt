/*
 * Stores an isbn string and checks it against two fixed values. Null matches neither.
 */
package com.garsavel.xdfzq.util

object ModelUtil {
    private var customIsbn: String? = null

    fun setCustomIsbn(isbn: String?) {
        customIsbn = isbn
    }

    fun isbnSh() = customIsbn == "shptxt"
    fun isbnHht() = customIsbn == "hhtptxt"

}
