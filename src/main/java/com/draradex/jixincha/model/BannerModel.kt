/*
 * Adapts a mutable image URL to the Banner interface for display.
 */
package com.draradex.jixincha.model

import com.draradex.apparms.widget.banner.Banner

data class BannerModel(var url: String) : Banner {
    override fun getImageUrl(): String {
        return url
    }
}
