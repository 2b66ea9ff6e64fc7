package com.torverio.base.net

/**
 * A reply whose data is a list of items beside its page object.
 */
class PageListResp<D> : Resp<PageListData<D>>()
