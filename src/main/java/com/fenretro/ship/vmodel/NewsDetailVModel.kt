/*
 * Backs a news detail screen: getInfo loads the details and sets the comment count, the like count
 * and the liked flag, while toCommit and toLike post to the server and then adjust those values
 * locally. Counts are held as strings and parsed with toInt on each change. newsId must be set
 * first, since every request reads it.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.model.PointDetailsBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class NewsDetailVModel(application: Application) : BRViewModel<BRRepository>(application) {

    val detailsLive = MutableLiveData<PointDetailsBean>()
    val commentsCount = MutableLiveData<String>()
    val likesCount = MutableLiveData<String>()
    val liked = MutableLiveData<Int>()

    /**
     * Paged request for comments, using the repository's current page and newsId at the time it is
     * called.
     */
    override fun apiFunc(): suspend () -> IResp<*> =
         { ApiServiceHolder.apiService.commentsList(repository.page, newsId) }

    var newsId: String? = null
    var pageSize = 100
    fun toCommit(content: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.pointComment(newsId, content)
            }
            // After a successful post, onResume() is called and the comment count is raised by one
            // locally: null or empty becomes "1", and "3" becomes "4".
            if (resp.ok(true)) {
                onResume()
                if (commentsCount.value.isNullOrEmpty()) {
                    commentsCount.value = "1"
                } else {
                    commentsCount.value = (commentsCount.value!!.toInt() + 1).toString()
                }
            }
        }
    }

    fun toLike() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.pointLike(newsId)
            }
            if (resp.ok(true)) {
                // A null or nonzero liked is taken as liked, so the toggle unlikes: liked becomes
                // 0, "5" becomes "4", and an empty count becomes "0". The else branch does the
                // reverse with +1.
                if (liked.value == null || liked.value != 0) {
                    liked.value = 0
                    if (likesCount.value.isNullOrEmpty()) {
                        likesCount.value = "0"
                    } else {
                        likesCount.value = (likesCount.value!!.toInt() - 1).toString()
                    }
                } else {
                    liked.value = 1
                    if (likesCount.value.isNullOrEmpty()) {
                        likesCount.value = "1"
                    } else {
                        likesCount.value = (likesCount.value!!.toInt() + 1).toString()
                    }
                }
            }
        }
    }


    fun getInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.pointDetails(newsId)
            }
            if (resp.ok()) {
                detailsLive.value = resp.data
                commentsCount.value = resp.data?.comments_count
                likesCount.value = resp.data?.likes_count
                liked.value = resp.data?.is_liked

            }
        }
    }
}
