// apparms stand-in: an item that a banner shows by its image's address.
package com.draradex.apparms.widget.banner

interface Banner {
    fun getImageUrl(): String
}
