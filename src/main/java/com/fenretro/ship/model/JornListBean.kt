/*
 * Models one list item: its images, video flag, title, source and comment count, plus an optional
 * nested category.
 */
package com.fenretro.ship.model

/**
 * category is the only nullable property, so callers must handle it being absent.
 */
data class JornListBean(var id: String,
                        var images: String,
                        var has_video: Int,
                        var title: String,
                        var ctype: Int,
                        var category: CategoryBean?,
                        var source: String,
                        var comments_count: String) {
    /**
     * Nested data class whose status is a String, while the outer has_video and ctype are Ints.
     */
    data class CategoryBean(var id: String,
                            var name: String,
                            var status: String)
}
