package com.torverio.base.net

/**
 * A reply whose data is one page of items with their total.
 */
class PageResp<D> : Resp<PageData<D>>()
