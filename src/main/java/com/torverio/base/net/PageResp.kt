package com.torverio.base.net

/** A reply whose data is one page: total and data. */
open class PageResp<D> : Resp<PageData<D>>()

/** A reply whose data is a page bean and its list. */
open class PageListResp<D> : Resp<PageListData<D>>()

/** A reply whose data holds the page under list: total and data. */
open class PageCurrentResp<D> : Resp<PageCurrentData<D>>()
