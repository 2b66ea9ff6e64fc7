package com.torverio.base.net

/**
 * A reply whose data holds the page's items and total in a nested list object.
 */
class PageCurrentResp<D> : Resp<PageCurrentData<D>>()
