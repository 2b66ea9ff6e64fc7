/*
 * Declares the app's HTTP API for Retrofit. Each method names one verb and one relative path, and
 * each parameter annotation decides where its argument goes: a fastjson JSONObject as the whole
 * body, url-encoded form fields, or query parameters. Two delivery styles sit side by side.
 * Suspend methods return Resp, PageResp, PageListResp or PageCurrentResp directly to a coroutine.
 * Non-suspend methods return RxJava Observables, which need an RxJava call adapter on the Retrofit
 * builder and stay idle until subscribed. The interface holds no state and requires no call order,
 * but several paths are shared by more than one method that differs only in fields sent or in the
 * type the reply is decoded into.
 */
package com.fenretro.ship.utils.net

import com.alibaba.fastjson.JSONObject
import com.torverio.base.net.PageCurrentResp
import com.torverio.base.net.PageListResp
import com.torverio.base.net.PageResp
import com.torverio.base.net.Resp
import com.fenretro.ship.model.AccDetailBean
import com.fenretro.ship.model.AcceptInfo
import com.fenretro.ship.model.AcceptanceListBean
import com.fenretro.ship.model.AddressListBean
import com.fenretro.ship.model.AdminInfoBean
import com.fenretro.ship.model.AmountCount
import com.fenretro.ship.model.AmountList
import com.fenretro.ship.model.AreaBanner
import com.fenretro.ship.model.AreaBean
import com.fenretro.ship.model.ArticleInfo
import com.fenretro.ship.model.BankCard
import com.fenretro.ship.model.BidDetailsBean
import com.fenretro.ship.model.BidListBean
import com.fenretro.ship.model.CaiGoulist
import com.fenretro.ship.model.CalendarBean
import com.fenretro.ship.model.Card
import com.fenretro.ship.model.CartNumber
import com.fenretro.ship.model.ChannelBean
import com.fenretro.ship.model.CityDataBean
import com.fenretro.ship.model.CityDetailsBean
import com.fenretro.ship.model.CollectGoodsBean
import com.fenretro.ship.model.CollectionList
import com.fenretro.ship.model.ComposeBean
import com.fenretro.ship.model.CreateOrderBean
import com.fenretro.ship.model.DemandCollectList
import com.fenretro.ship.model.DemandDetailBean
import com.fenretro.ship.model.DemandList
import com.fenretro.ship.model.FeedbacklistBean
import com.fenretro.ship.model.GetLoginsetBean
import com.fenretro.ship.model.GoodsCartList
import com.fenretro.ship.model.GoodsCateBean
import com.fenretro.ship.model.GoodsList
import com.fenretro.ship.model.HomeBanner
import com.fenretro.ship.model.HotSearchBean
import com.fenretro.ship.model.ImageSign
import com.fenretro.ship.model.InfoBean
import com.fenretro.ship.model.InfoListBean
import com.fenretro.ship.model.InitFaceVerify
import com.fenretro.ship.model.InteralList
import com.fenretro.ship.model.InvitedList
import com.fenretro.ship.model.InvitedRecord
import com.fenretro.ship.model.JobListBean
import com.fenretro.ship.model.JornListBean
import com.fenretro.ship.model.KnowCollectListBean
import com.fenretro.ship.model.KnowListBean
import com.fenretro.ship.model.LoginBean
import com.fenretro.ship.model.MessaGenoreadBean
import com.fenretro.ship.model.MessageListBean
import com.fenretro.ship.model.MoListBean
import com.fenretro.ship.model.MoneyLogBean
import com.fenretro.ship.model.MoneyLogListBean
import com.fenretro.ship.model.MsgList
import com.fenretro.ship.model.MyBankListBean
import com.fenretro.ship.model.MyCollection
import com.fenretro.ship.model.MyCollectionList
import com.fenretro.ship.model.MyOrderInfo
import com.fenretro.ship.model.MyOrderListDetail
import com.fenretro.ship.model.MyTibetaDetails
import com.fenretro.ship.model.MyneedBean
import com.fenretro.ship.model.NeedDetailsBean
import com.fenretro.ship.model.NeedListBean
import com.fenretro.ship.model.NoticeIndexBean
import com.fenretro.ship.model.NoticeIndexToBean
import com.fenretro.ship.model.OfferDetaisBean
import com.fenretro.ship.model.OfferInfoBean
import com.fenretro.ship.model.OpenBoxCollection
import com.fenretro.ship.model.OrderListBean
import com.fenretro.ship.model.OrderPay
import com.fenretro.ship.model.PointCmtsBean
import com.fenretro.ship.model.PointDetailsBean
import com.fenretro.ship.model.PollListBean
import com.fenretro.ship.model.PurchaseCollectListBean
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.model.PurchaseListBean
import com.fenretro.ship.model.QuickListBean
import com.fenretro.ship.model.RegisterBean
import com.fenretro.ship.model.RepairDetailBean
import com.fenretro.ship.model.RepairDetailToBean
import com.fenretro.ship.model.RepairListBean
import com.fenretro.ship.model.RepairListToBean
import com.fenretro.ship.model.ResCenterListBean
import com.fenretro.ship.model.SecondList
import com.fenretro.ship.model.SecondListTo
import com.fenretro.ship.model.SellListBean
import com.fenretro.ship.model.SendSmsBean
import com.fenretro.ship.model.ServeDetail
import com.fenretro.ship.model.ServeList
import com.fenretro.ship.model.ShengListBean
import com.fenretro.ship.model.ShipCollectListBean
import com.fenretro.ship.model.ShipListBean
import com.fenretro.ship.model.ShopDetailBean
import com.fenretro.ship.model.ShopLabel
import com.fenretro.ship.model.ShopListBean
import com.fenretro.ship.model.ShopOrderInfo
import com.fenretro.ship.model.SliderBean
import com.fenretro.ship.model.SynList
import com.fenretro.ship.model.TibetaDetails
import com.fenretro.ship.model.TideListBean
import com.fenretro.ship.model.User
import com.fenretro.ship.model.UserMerchants
import com.fenretro.ship.model.UserPooltalent
import com.fenretro.ship.model.UserShipyard
import com.fenretro.ship.model.VipInfoBean
import com.fenretro.ship.model.WithInfoBean
import com.fenretro.ship.model.WorkDetaisBean
import com.fenretro.ship.model.ZcListBean
import com.fenretro.ship.update.bean.UpdateBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit's create turns this interface into a proxy at runtime, so nothing here runs code of its
 * own. The verb annotation and path, the parameter annotations and the return type together
 * describe the whole request and how the reply is decoded. No path starts with a slash, so each
 * one is resolved against the base URL instead of replacing its path. A suspend method throws when
 * the status is not 2xx. An Observable method reports the same failure through onError.
 */
interface ApiService {
    /**
     * POST with no parameters, so the request body is empty. The payload inside Resp is decoded as
     * a String.
     */
    @POST("api.login/status")
    suspend fun homeStatus(): Resp<String>

    /**
     * Password sign-in. The Kotlin parameter uer is sent under the key phone and pw under
     * password, and either field is dropped from the form when its value is null. The reply is a
     * RegisterBean, the same type setLoginSms and the suspend register return, so all three
     * sign-in paths hand callers the same shape.
     */
    @FormUrlEncoded
    @POST("api.Login/in")
    suspend fun getLogin(
        @Field("phone") uer: String?,
        @Field("password") pw: String?,
    ): Resp<RegisterBean>


    /**
     * SMS-code sign-in. The code argument travels under the key verify, the same key setPassword
     * and register use for the code, and a null phone or code is omitted from the form.
     */
    @FormUrlEncoded
    @POST("api.Login/sms")
    suspend fun setLoginSms(
        @Field("phone") uer: String?,
        @Field("verify") code: String?,
    ): Resp<RegisterBean>

    /**
     * Asks the server to send a code. type is declared non-null, so it is always in the form, as
     * type= when empty, while a null phone is left out. The payload is typed Any, so nothing
     * specific is decoded from it.
     */
    @FormUrlEncoded
    @POST("api.Login/sendsms")
    suspend fun getPassword(
        @Field("phone") uer: String?,
        @Field("type") type: String,
    ): Resp<Any>

    /**
     * Posts phone, verify and password together to findpwd; a null one is left out.
     */
    @FormUrlEncoded
    @POST("api.Login/findpwd")
    suspend fun setPassword(
        @Field("phone") uer: String?,
        @Field("verify") verify: String?,
        @Field("password") password: String?,
    ): Resp<Any>


    /**
     * Parameterless POST with an empty body. The payload is read as a plain String.
     */
    @POST("api.Login/platform_phone")
    suspend fun platformPhone(): Resp<String>

    /**
     * Suspend registration with four optional form fields, where uer goes out as nickname and code
     * as verify; argument position, not the Kotlin name, decides the key the server sees. It
     * shares the name register with the Observable overload further down, which posts different
     * keys to api/index/register. Kotlin picks between them by parameter count: four String?
     * arguments here, six there.
     */
    @FormUrlEncoded
    @POST("api.Login/register")
    suspend fun register(
        @Field("nickname") uer: String?,
        @Field("phone") phone: String?,
        @Field("verify") code: String?,
        @Field("password") pw: String?,
    ): Resp<RegisterBean>


    /**
     *  首页banner
     */
    @POST("Index/getBanner")
    suspend fun getBanner(): Resp<List<HomeBanner>>

    /**
     * 热搜
     */
    @GET("api.Index/hotsearch")
    suspend fun hotsearch(): Resp<List<HotSearchBean>>


    /**
     * 首页最新采集动态
     */
    @POST("Index/indexCollectionList")
    suspend fun getCollectionList(): Resp<List<CollectionList>>

    /**
     *  查看所有上新
     */
    @POST("Shopping/shopping_list")
    suspend fun shoppingList(@Body body: JSONObject): PageResp<ShopListBean>

    /**
     * 商品详情
     */
    @POST("Shopping/shopping_detail")
    suspend fun shoppingDetail(@Body body: JSONObject): Resp<ShopDetailBean>

    /**
     * Parameterless POST to Shopping/label whose payload decodes straight into a List<ShopLabel>,
     * with no paging wrapper.
     */
    @POST("Shopping/label")
    suspend fun ShoplabelList(): Resp<List<ShopLabel>>

    /**
     * 选择地区
     */
    @POST("Shopping/select_area")
    suspend fun selectArea(): Resp<List<AreaBanner>>

    /**
     * 设置默认区域
     */
    @POST("Shopping/set_area")
    suspend fun setArea(@Body body: JSONObject): Resp<Any>

    /**
     * 选择区域删除
     */
    @POST("Shopping/del_area")
    suspend fun delArea(@Body body: JSONObject): Resp<Any>

    /**
     * 选择区域修改
     */
    @POST("Shopping/alter_area")
    suspend fun alterArea(@Body body: JSONObject): Resp<Any>

    /**
     * 创建订单
     */
    @POST("Shopping/place_order")
    suspend fun placeOrder(@Body body: JSONObject): Resp<Any>

    /**
     * 我的订单
     */
    @POST("Shopping/place_order_list")
    suspend fun placeOrderList(@Body body: JSONObject): PageResp<ShopOrderInfo>

    /**
     * 积分签到
     */
    @POST("Shopping/integral_sign")
    suspend fun integralSig(): Resp<String>

    /**
     * 获取签到信息集合
     */
    @POST("Shopping/integral_sign_sf")
    suspend fun integralSignSf(): Resp<Boolean>

    /**
     * 获取我的积分
     */
    @POST("Shopping/currentIntegral")
    suspend fun currentIntegral(): Resp<String>

    /**
     *  积分列表
     */
    @POST("Shopping/integral_list")
    suspend fun moneyLog(@Body body: JSONObject): PageResp<InteralList>


    /**
     *  出售跳转
     */
    @POST("Secondary/sell")
    suspend fun toSecondarySell(@Body body: JSONObject): Resp<Any>

    /**
     *  二手普通详情
     */
    @POST("Secondary/secondaryOrderD")
    suspend fun secondaryOrderD(@Body body: JSONObject): Resp<MyOrderListDetail>

    /**
     *  二手普通订单 02，发布，批量竞卖，采购中，已失效，做了，待支付，周平台仓
     */
    @POST("Secondary/secondaryOrderList01")
    suspend fun getSecondaryOrderListOne(@Body body: JSONObject): PageResp<SecondList>

    /**
     *  二手普通订单 23 2
     */
    @POST("Secondary/secondaryOrderList23")
    suspend fun getSecondaryOrderLisTwo(@Body body: JSONObject): PageResp<SecondListTo>

    /**
     *  二手普通订单 关闭  完成
     */
    @POST("Secondary/cancelOrder")
    suspend fun cancelSecondOrder(@Body body: JSONObject): Resp<Any>

    /**
     *  二手普通订单
     */
    @POST("Secondary/createOrder")
    suspend fun createOrder(@Body body: JSONObject): Resp<Any>

    /**
     *  二手普通付款
     */
    @POST("Secondary/payOrder")
    suspend fun paySecondOrder(@Body body: JSONObject): Resp<Any>

    /**
     * 撤销出售
     */
    @POST("Secondary/cancel_sell")
    suspend fun cancelSell(@Body body: JSONObject): Resp<Any>

    /**
     * Parameterless POST to Secondary/label_list; unlike ShoplabelList, the labels arrive as plain
     * strings rather than beans.
     */
    @POST("Secondary/label_list")
    suspend fun labelList(): Resp<List<String>>

    /**
     *  二手普通订单
     */
    @POST("Order/getMyOrderList")
    suspend fun getMyOrderList(@Body body: JSONObject): PageResp<MyOrderInfo>

    /**
     *  二手普通订单详情
     */
    @POST("Order/MyOrderListDetail")
    suspend fun setMyOrderListDetail(@Body body: JSONObject): Resp<MyOrderListDetail>


    /**
     *  二手普通批量订单详情
     */

    @POST("Order/getMySendListDetail")
    suspend fun getMySendListDetail(@Body body: JSONObject): Resp<MyOrderListDetail>

    /**
     *  二手批量订单
     */

    @POST("Order/getMySendList")
    suspend fun getMySendList(@Body body: JSONObject): PageResp<MyOrderInfo>

    /**
     *  二手批量生成
     */

    @POST("Order/createOrder")
    suspend fun setCreateOrder(@Body body: JSONObject): Resp<String>

    /**
     *  二手批量付款
     */

    @POST("Order/payOrder")
    suspend fun payOrder(@Body body: JSONObject): Resp<String>

    /**
     * JSON-body cancel posted to Order/cancelOrder. Another cancelOrder takes two String?
     * arguments and posts form fields to api.Order/cancel_order. Which endpoint is hit therefore
     * depends only on the argument types: a JSONObject selects this one, two strings select the
     * form version.
     */
    @POST("Order/cancelOrder")
    suspend fun cancelOrder(@Body body: JSONObject): Resp<Any>


    /**
     *   意向金界面
     */
    @POST("Synthetic/CollectionDetail")
    suspend fun SyCollectionDetail(@Body body: JSONObject): Resp<ComposeBean>

    /**
     * Posts the caller's JSONObject unchanged as the body to Synthetic/synCollection; the
     * interface puts no constraint on which keys it contains, and the payload is untyped.
     */
    @POST("Synthetic/synCollection")
    suspend fun synCollection(@Body body: JSONObject): Resp<Any>

    /**
     * Parameterless POST whose payload is decoded as a plain List<SynList>, with no page metadata.
     */
    @POST("Synthetic/synList")
    suspend fun synList(): Resp<List<SynList>>

    /**
     * 综合采集
     */
    @POST("Index/CollectionDetail")
    suspend fun CollectionDetail(@Body body: JSONObject): Resp<TibetaDetails>

    /**
     * Form overload of cancelOrder. order_id and cancel_remark are each omitted when null, while
     * an empty remark is still posted as cancel_remark= with no value. For example,
     * cancelOrder("7", "") sends order_id=7&cancel_remark=.
     */
    @FormUrlEncoded
    @POST("api.Order/cancel_order")
    suspend fun cancelOrder(@Field("order_id") orderId: String?, @Field("cancel_remark") cancelRemark: String?): Resp<Any>

    /**
     * 二手采集列表上下架
     */
    @POST("Secondary/sell_list")
    suspend fun sellList(@Body body: JSONObject): PageResp<SellListBean>

    /**
     *  已结束采集详情
     */
    @POST("Secondary/sell_list_detail")
    suspend fun sellListDetail(@Body body: JSONObject): Resp<MyTibetaDetails>

    /**
     *  我的采集
     */
    @POST("User_center/myCollection")
    suspend fun getMyCollection(@Body body: JSONObject): Resp<List<MyCollection>>

    /**
     * Detail lookup whose identifiers travel inside the JSONObject body. The reply uses
     * MyTibetaDetails, the same type sellListDetail decodes from Secondary/sell_list_detail, so
     * one detail screen model can serve both sources.
     */
    @POST("User_center/myCollectionDetail")
    suspend fun myCollectionDetail(@Body body: JSONObject): Resp<MyTibetaDetails>

    /**
     * Returns a plain Resp around a List rather than a PageResp. No page metadata comes back, so
     * any paging has to be tracked by the caller through whatever the body carries.
     */
    @POST("User_center/myCollectionList")
    suspend fun myCollectionList(@Body body: JSONObject): Resp<List<MyCollectionList>>

    /**
     * Posts a JSONObject to User_center/openBoxCollection and decodes the reply as a single
     * OpenBoxCollection.
     */
    @POST("User_center/openBoxCollection")
    suspend fun openBoxCollection(@Body body: JSONObject): Resp<OpenBoxCollection>

    /**
     * JSON body to User_center/messageList, decoded as MessageListBean. msgListPage posts to the
     * same path but as form fields page_num and page, and decodes PageResp<MsgList>. Both the
     * request encoding and the expected reply shape therefore come from which method is called,
     * not from the path.
     */
    @POST("User_center/messageList")
    suspend fun getMessageList(@Body body: JSONObject): Resp<MessageListBean>

    /**
     * Paged call that sends the JSON body to User_center/invitedRecord and decodes a PageResp of
     * InvitedList. The method actually named invitedRecord targets a different path,
     * myInvitedRecord, so the Kotlin names and the paths do not line up one to one.
     */
    @POST("User_center/invitedRecord")
    suspend fun invitedList(@Body body: JSONObject): PageResp<InvitedList>

    /**
     * Paged call to User_center/myInvitedRecord, decoded as PageResp<InvitedRecord>; see
     * invitedList for the neighbouring path with a similar name.
     */
    @POST("User_center/myInvitedRecord")
    suspend fun invitedRecord(@Body body: JSONObject): PageResp<InvitedRecord>

    /**
     * Posts the JSONObject to User_center/examples; the payload is typed Any, so only the Resp
     * wrapper carries usable information.
     */
    @POST("User_center/examples")
    suspend fun toExamples(@Body body: JSONObject): Resp<Any>

    /**
     * Password change sent as a JSON body, so the key names live in whatever JSONObject the caller
     * builds. uppass and setPwd reach other password endpoints with form fields instead.
     */
    @POST("User_center/updatePass")
    suspend fun updatePass(@Body body: JSONObject): Resp<Any>

    /**
     * Same JSON-body pattern as updatePass, sent to User_center/updateSecondPass instead.
     */
    @POST("User_center/updateSecondPass")
    suspend fun updateSecondPass(@Body body: JSONObject): Resp<Any>

    /**
     * Form post of four card fields. Each one is left out of the body when null and sent as key=
     * when empty. The payload is untyped.
     */
    @FormUrlEncoded
    @POST("User_center/bindCard")
    suspend fun bindCard(
        @Field("name") name: String?,
        @Field("bank_card_no") bank_card_no: String?,
        @Field("id_card_no") id_card_no: String?,
        @Field("mobile") mobile: String?,
    ): Resp<Any>

    /**
     * 订单数量金额
     */
    @GET("api/amount/amountCount")
    fun amountCount(): Observable<Resp<AmountCount>>

    /**
     * GET with five query parameters. The four strings are non-null, so every key appears in the
     * URL even when empty. For example, status "", type "1", empty times and p 2 give
     * ?status=&type=1&time_start=&time_end=&p=2. The reply is a plain list, so the caller must
     * advance p itself to page.
     */
    @GET("api/amount/amountList")
    suspend fun amountList(
        @Query("status") status: String,
        @Query("type") type: String,
        @Query("time_start") time_start: String,
        @Query("time_end") time_end: String,
        @Query("p") p: Int
    ): Resp<List<AmountList>>

    /**
     *  查看银行卡
     */
    @GET("api/amount/getCard")
    fun getCard(): Observable<Resp<Card?>>

    /**
     * GET with nineteen query parameters, all non-null, so every key is always present in the URL.
     * An unused filter therefore reaches the server as an empty value such as price1= rather than
     * being absent. p is the only Int and the only one not given as a string. The reply is a plain
     * list without page metadata.
     */
    @GET("api/info/infoList")
    suspend fun infoList(
        @Query("k") k: String,
        @Query("sp") sp: String,
        @Query("sc") sc: String,
        @Query("sa") sa: String,
        @Query("rp") rp: String,
        @Query("rc") rc: String,
        @Query("ra") ra: String,
        @Query("type_id") type_id: String,
        @Query("s_time1") s_time1: String,
        @Query("s_time2") s_time2: String,
        @Query("r_time1") r_time1: String,
        @Query("r_time2") r_time2: String,
        @Query("price1") price1: String,
        @Query("price2") price2: String,
        @Query("sort") sort: String,
        @Query("asc") asc: String,
        @Query("info_state") info_state: String,
        @Query("goods_type") goods_type: String,
        @Query("p") p: Int
    ): Resp<List<InfoListBean>>

    /**
     * The Kotlin names differ from the wire keys: the first argument, called name, is sent as
     * avatar, and the second, called gender, is sent as name. Both are non-null, so both fields
     * are always posted, even when empty.
     */
    @FormUrlEncoded
    @POST("api/user/setProfile")
    suspend fun setProfile(
        @Field("avatar") name: String,
        @Field("name") gender: String
    ): Resp<Any>

    /**
     * 消息通知类型
     */
    @GET("api/msg/msgList")
    suspend fun msgList(
    ): Resp<List<MsgList>>

    /**
     * 消息
     */
    @FormUrlEncoded
    @POST("User_center/messageList")
    suspend fun msgListPage(
        @Field("page_num") page_num: Int?,
        @Field("page") page: Int?,
    ): PageResp<MsgList>

    /**
     * 消息已读
     */
    @POST("User_center/messageRead")
    suspend fun msgRead(
        @Body body: JSONObject
    ): Resp<Any>

    /**
     * 获取验证码
     */
    @GET("api/user/getSmsCode")
    suspend fun getSmsCode(): Resp<SendSmsBean>


    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/user/setPwd")
    fun setPwd(@FieldMap hashMap: HashMap<String, String>): Observable<Resp<Any>>

    /**
     * 获取oss签名
     */
    @GET("Upload/getSignedUrl")
    fun getSignedUrl(): Observable<Resp<ImageSign>>

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("api/index/wxLogin")
    fun wxLogin(@Field("code") code: String): Observable<Resp<LoginBean>>

    /**
     * 极光一键登录
     */
    @FormUrlEncoded
    @POST("api/index/jiguangLogin")
    fun jiguangLogin(@Field("loginToken") loginToken: String): Observable<Resp<LoginBean>>

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("api/index/pwdLogin")
    fun login(@Field("mobile") mobile: String, @Field("pwd") pwd: String): Observable<Resp<LoginBean>>


    /**
     * 短信登录
     */
    @FormUrlEncoded
    @POST("api/index/smslogin")
    fun smsLogin(@Field("mobile") logCode: String, @Field("code") code: String): Observable<Resp<LoginBean>>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("api/index/siml_register")
    fun simlRegister(@Field("mobile") logCode: String, @Field("type") code: String): Observable<Resp<LoginBean>>

    /**
     * Observable registration overload. name, mobile, code and type drop out of the form when
     * null. openid and unionid are non-null, so they are always posted, as openid= and unionid=
     * when the caller has no value. Nothing goes over the network until the returned Observable is
     * subscribed.
     */
    @FormUrlEncoded
    @POST("api/index/register")
    fun register(
        @Field("name") name: String?,
        @Field("mobile") mobile: String?,
        @Field("code") code: String?,
        @Field("type") type: String?,
        @Field("openid") openid: String,
        @Field("unionid") unionid: String
    ): Observable<Resp<LoginBean>>

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("api/amount/withdraw")
    fun withdraw(
        @Field("money") money: String?, @Field("name") name: String?,
        @Field("bank") bank: String, @Field("kbank") kbank: String, @Field("number") number: String
    ): Observable<Resp<Any>>

    /**
     *  个人中心
     */
    @GET("api/user/getInfo")
    fun getInfo(@Query("type") type: String?): Observable<Resp<InfoBean>>

    /**
     * 绑卡信息
     */
    @POST("api.auth.Center/mybanklist")
    suspend fun mybanklist(): Resp<List<MyBankListBean>>

    /**
     * 绑卡信息
     */
    @FormUrlEncoded
    @POST("api/user/setCard")
    fun setCardBank(
        @Field("name") name: String,
        @Field("number") number: String,
        @Field("bank") bank: String,
        @Field("kbank") kbank: String,
        @Field("image") image: String
    ): Observable<Resp<Any>>

    /**
     * OCR银行卡
     */
    @GET("api/wxocr/cv_bankCard")
    fun cvBankCard(@Query("img") img: String): Observable<Resp<BankCard>>

    /**
     * 获取二维码
     */
    @GET("Index/qr_code")
    suspend fun qrCode(): Resp<String>

    /**
     *  登录前获取设置
     */
    @POST("api.Login/getloginset")
    suspend fun getloginset(): Resp<GetLoginsetBean>

    /**
     * 服务详情
     */
    @GET("Index/serve_detail")
    suspend fun serveDetail(@Query("id") id: String?): Resp<ServeDetail>

    /**
     * 服务列表
     */
    @FormUrlEncoded
    @POST("Index/serve_list")
    suspend fun serveList(
        @Field("page_size") page_size: Int?,
        @Field("page") page: Int?,
        @Field("status") status: String,
        @Field("keyword") keyword: String
    ): PageResp<ServeList>

    /**
     * 配置
     */
    @POST("Publics/configInfo")
    suspend fun articleInfo(): Resp<ArticleInfo>

    /**
     * 服务列表
     */
    @FormUrlEncoded
    @POST("Index/serve_list")
    suspend fun serveList(
        @Field("page_size") page_size: Int?,
        @Field("page") page: Int?,
        @Field("keyword") keyword: String
    ): PageResp<ServeList>

    /**
     * 发布提前提醒成功
     */
    @POST("Index/setRemind")
    suspend fun setRemind(@Body body: JSONObject): Resp<Any>

    /**
     * 提交-定期处理，标记检查完毕
     */
    @FormUrlEncoded
    @POST("Index/submit_check")
    suspend fun submitCheck(
        @Field("id") id: String?,
        @Field("images") images: String,
        @Field("abnormal_status") abnormal_status: Int? = null,
        @Field("evaluate_status") evaluate_status: Int? = null,
        @Field("abnormal_desc") abnormal_desc: String?,
        @Field("abnormal_image") abnormal_image: String?,
    ): Resp<Any>

    /**
     * 冲洗服务提交
     */
    @FormUrlEncoded
    @POST("Index/submit_rinse")
    suspend fun submitRinse(
        @Field("id") id: String?,
        @Field("images") images: String,
        @Field("video") video: String?,
        @Field("evaluate_status") evaluate_status: Int? = null
    ): Resp<Any>

    /**
     * 签到列表
     */
    @POST("Index/CollectionCalendar")
    suspend fun CollectionCalendar(): Resp<List<CalendarBean>>

    /**
     * 查余额
     */
    @POST("api.auth.Center/get")
    suspend fun getUser(): Resp<User>

    /**
     * 码头商家
     */
    @POST("api.auth.Center/get")
    suspend fun getUserMerchants(): Resp<UserMerchants>

    /**
     * 人才
     */
    @POST("api.auth.Center/get")
    suspend fun getUserPooltalent(): Resp<UserPooltalent>

    /**
     * 造船厂商家
     */
    @POST("api.auth.Center/get")
    suspend fun getUserShipyard(): Resp<UserShipyard>

    /**
     * 详情点评列表
     */
    @GET("api.Xw/comments")
    suspend fun commentsList(
        @Query("page") page: Int?,
        @Query("id") id: String?
    ): PageResp<PointCmtsBean>

    /**
     * GET for one item's detail. A null id leaves the query parameter off entirely rather than
     * sending id=.
     */
    @GET("api.Xw/show")
    suspend fun pointDetails(@Query("id") id: String?): Resp<PointDetailsBean>

    /**
     * Sends the like as a GET with id in the query string. As with pointDetails, a null id drops
     * the parameter; the payload is untyped.
     */
    @GET("api.Xw/like")
    suspend fun pointLike(@Query("id") id: String?): Resp<Any>

    /**
     * id and content are posted as form fields; a null one is left out.
     */
    @FormUrlEncoded
    @POST("api.Xw/comment")
    suspend fun pointComment(
        @Field("id") id: String?,
        @Field("content") content: String?,
    ): Resp<Any>

    /**
     * 线下商家-实名认证
     */
    @FormUrlEncoded
    @POST("api.auth.Center/userCertification")
    suspend fun setUserCertification(
        @Field("username") username: String?,
        @Field("id_card") id_card: String?,
        @Field("CertifyId") CertifyId: String?,
    ): Resp<Any>

    /**
     * 阿里实人验证
     */
    @FormUrlEncoded
    @POST("api.auth.Center/initFaceVerify")
    suspend fun initFaceVerify(
        @Field("username") username: String?,
        @Field("id_card") id_card: String?,
        @Field("MetaInfo") MetaInfo: String?,
        @Field("ReturnUrl") ReturnUrl: String,
    ): Resp<InitFaceVerify>

    /**
     * 线下商家-用户提交反馈信息
     * id 商家id
     */
    @FormUrlEncoded
    @POST("api.auth.Center/subfeedback")
    suspend fun guestEdit(
        @Field("content") content: String?,
        @Field("imgs") imgs: String,
        @Field("phone") phone: String?,
        @Field("id") id: String?,
    ): Resp<Any>

    /**
     * Paged feedback list. page is the only field, so a null page produces an empty form body.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/feedbacklist")
    suspend fun feedbacklist(@Field("page") page: Int?): PageResp<FeedbacklistBean>

    /**
     * 注销用户
     */
    @POST("api.auth.Center/cancellation")
    suspend fun cancellation(): Resp<Any>

    /**
     * 修改头像昵称
     */
    @FormUrlEncoded
    @POST("api.auth.Center/set")
    suspend fun updateUserInfo(
        @Field("headimg") headimg: String?,
        @Field("nickname") nickname: String?,
        @Field("base_sex") base_sex: String?
    ): Resp<Any>

    /**
     * Overload of updateUserInfo that posts only email to the same api.auth.Center/set path as the
     * three-field version. Which fields reach the server depends on the overload chosen, and in
     * both a null argument is simply left out.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/set")
    suspend fun updateUserInfo(
        @Field("email") email: String?
    ): Resp<Any>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api.auth.Center/uppass")
    suspend fun uppass(
        @Field("password") password: String?,
        @Field("newpassword") newpassword: String?,
    ): Resp<Any>

    /**
     * 发布项目-提交采购发布
     */
    @FormUrlEncoded
    @POST("api.auth.Purchase/purchase_create")
    suspend fun purchaseCreate(
        @Field("id") id: String?,
        @Field("amount") amount: String?,
        @Field("date") date: String?,
        @Field("desc") desc: String?,
        @Field("is_have") is_have: String,
        @Field("images[]") images: List<String>,
        @Field("is_edit") is_edit: String?,
    ): Resp<Any>

    /**
     * 发布项目-提交经营发布
     */
    @FormUrlEncoded
    @POST("api.auth.Purchase/production_create")
    suspend fun productionCreate(
        @Field("id") id: String?,
        @Field("amount") amount: String?,
        @Field("date") date: String?,
        @Field("desc") desc: String?,
        @Field("images[]") images: List<String>,
        @Field("is_edit") is_edit: String?,
    ): Resp<Any>

    /**
     * 发布项目-提交海外发布
     */
    @FormUrlEncoded
    @POST("api.auth.Purchase/ocean_create")
    suspend fun oceanCreate(
        @Field("id") id: String?,
        @Field("amount") amount: String?,
        @Field("desc") desc: String?,
        @Field("images[]") images: List<String>,
        @Field("is_edit") is_edit: String?,
    ): Resp<Any>

    /**
     * 发布项目-提交众筹发布
     */
    @FormUrlEncoded
    @POST("api.auth.Purchase/coor_create")
    suspend fun coorCreate(
        @Field("id") id: String?,
        @Field("amount") amount: String?,
        @Field("desc") desc: String?,
        @Field("images[]") images: List<String>,
        @Field("is_edit") is_edit: String?,
    ): Resp<Any>

    /**
     * 采购-采购项目Tab
     */
    @GET("api.auth.Purchase/list")
    suspend fun purchaseList(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("tab") tab: String?,
        @Query("longitude") longitude: String?,
        @Query("latitude") latitude: String?,
        @Query("sort") sort: String?,
        @Query("sort_dir") sort_dir: String?
    ): PageResp<PurchaseListBean>

    /**
     * 采购-需求项目Tab
     */
    @GET("api.auth.Purchase/needs")
    suspend fun purchaseNeeds(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("keyword") keyword: String?
    ): PageResp<NeedListBean>

    /**
     * 采购-采购项目
     */
    @GET("api.auth.Purchase/needs_show")
    suspend fun needsShow(@Query("id") id: String?): Resp<NeedDetailsBean>

    /**
     * 采购-项目留言列表
     * "tab": "purchase/production/ocean/coor"
     */
    @GET("api.auth.Purchase/msg_get")
    suspend fun msgGet(
        @Query("id") id: String?,
        @Query("tab") tab: String?
    ): Resp<List<WorkDetaisBean>>

    /**
     * 采购-项目竞标
     */
    @FormUrlEncoded
    @POST("api.auth.Purchase/favourite")
    suspend fun favourite(
        @Field("id") id: String?,
        @Field("tab") tab: String?,
        @Field("action") action: String
    ): Resp<Any>

    /**
     * 采购-项目留言
     */
    @FormUrlEncoded
    @POST("api.auth.Purchase/msg_send")
    suspend fun msgSend(
        @Field("id") id: String?,
        @Field("tab") tab: String?,
        @Field("content") content: String?,
    ): Resp<Any>


    /**
     * 采购详情-采购项目
     */
    @GET("api.auth.Purchase/show")
    suspend fun purchaseShow(@Query("id") id: String?): Resp<PurchaseDetailsBean>

    /**
     * 采购详情-采购经营
     */
    @GET("api.auth.Purchase/production_show")
    suspend fun productionShow(@Query("id") id: String?): Resp<PurchaseDetailsBean>

    /**
     * 采购详情-采购海外
     */
    @GET("api.auth.Purchase/ocean_show")
    suspend fun oceanShow(@Query("id") id: String?): Resp<PurchaseDetailsBean>

    /**
     * 采购详情-采购众筹
     */
    @GET("api.auth.Purchase/coor_show")
    suspend fun coorShow(@Query("id") id: String?): Resp<PurchaseDetailsBean>

    /**
     * 我的采购
     */
    @GET("api.auth.UserPurchase/list")
    suspend fun caiGoulist(
        @Query("page") page: Int?,
        @Query("tab") tab: String,
        @Query("status") status: String?,
    ): PageResp<CaiGoulist>

    /**
     * 我的竞标
     */
    @GET("api.auth.UserPurchase/list")
    suspend fun shenglist(
        @Query("page") page: Int?,
        @Query("tab") tab: String?,
        @Query("status") status: String?,
    ): PageResp<ShengListBean>

    /**
     * 造船厂-商家入驻
     */
    @FormUrlEncoded
    @POST("api.auth.Center/addupshipyard")
    suspend fun addupshipyard(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @Field("head_img") head_img: String?,// 封面
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("address") address: String?,
        @Field("longitude") longitude: String?,
        @Field("latitude") latitude: String?,
        @Field("contact_name") contact_name: String?,
        @Field("contact_phone") contact_phone: String?,
        @Field("num_staff") num_staff: String?,
        @Field("intro") intro: String?,
        @Field("environment_imgs") environment_imgs: String,
        @Field("product_intro") product_intro: String?,
        @Field("business_img") business_img: String?,
    ): Resp<Any>

    /**
     * 码头-商家入驻
     */
    @FormUrlEncoded
    @POST("api.auth.Center/addupmerchants")
    suspend fun addupmerchants(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @Field("head_img") head_img: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("address") address: String?,
        @Field("longitude") longitude: String?,
        @Field("latitude") latitude: String?,
        @Field("contact_name") contact_name: String?,
        @Field("contact_phone") contact_phone: String?,
        @Field("intro") intro: String?,
        @Field("imgs_videos") imgs_videos: String,
        @Field("business_img") business_img: String?,
    ): Resp<Any>

    /**
     * 人才-商家入驻
     */
    @FormUrlEncoded
    @POST("api.auth.Center/adduppooltalent")
    suspend fun adduppooltalent(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @Field("sex") sex: String?,
        @Field("age") age: String?,
        @Field("jg") jg: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("address") address: String?,
        @Field("graduate_school") graduate_school: String?,
        @Field("xl") xl: String?,
        @Field("major") major: String?,
        @Field("working_life") working_life: String?,
        @Field("tc") tc: String?,
        @Field("jn") jn: String?,
        @Field("zc_id") zc_id: String?,
        @Field("zz_imgs") zz_imgs: String,
        @Field("pxjl") pxjl: String?, //培训经历
    ): Resp<Any>

    /**
     * 人才-商家入驻第二步
     */
    @FormUrlEncoded
    @POST("api.auth.Center/adduppooltalentchild")
    suspend fun adduppooltalentchild(
        @Field("id") id: String?,
        @Field("content") content: String,
    ): Resp<Any>

    /**
     * Thirteen form fields. An empty value reaches the server as key=; a null one is left out.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/addupmaintenance")
    suspend fun addupMaintenance(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @Field("id_card") id_card: String?,
        @Field("email") email: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("address") address: String?,
        @Field("id_card_img1") id_card_img1: String?,
        @Field("id_card_img2") id_card_img2: String?,
        @Field("business_img") business_img: String?,
        @Field("authorization_img") authorization_img: String?,
        @Field("results") results: String?,
    ): Resp<Any>

    /**
     * 供求招标类型
     */
    @GET("api.Bidding/types")
    suspend fun bidTypes(): Resp<List<ZcListBean>>

    /**
     * 供求招标
     */
    @GET("api.Bidding/index")
    suspend fun bidList(
        @Query("page") page: Int?,// 当前页
        @Query("o_f") o_f: String?,// 排序字段
        @Query("o_b") o_b: String?,// asc desc
        @Query("b_type") b_type: String?,//  1 招标 2 供给 全部留空
        @Query("amount_min") amount_min: String?,// 最低金额
        @Query("amount_max") amount_max: String?,// 最高金额
        @Query("type_id") type_id: String?,
        @Query("city") city: String?, // 城市
        @Query("day_type") day_type: String?,// 时间筛选range 范围筛选
        @Query("day") day: String?,// 时间筛选
        @Query("keyword") keyword: String?,//搜索关键词
    ): PageResp<BidListBean>

    /**
     * 供求招标
     */
    @GET("api.Bidding/show")
    suspend fun bidDetails(
        @Query("id") id: String?,
    ): Resp<BidDetailsBean>

    /**
     * 需求专列-我的留言
     */
    @FormUrlEncoded
    @POST("api.auth.Center/subleavemessage")
    suspend fun subleavemessage(
        @Field("id") id: String?,
        @Field("offer_id") offer_id: String?,
        @Field("content") content: String?,
    ): Resp<Any>

    /**
     * 人才库类型
     */
    @GET("api.ResCenter/config")
    suspend fun resCenterConfig(): Resp<ResCenterListBean>

    /**
     * 人才库
     */
    @GET("api.ResCenter/show")
    suspend fun resCenterList(@Query("id") id: String?): Resp<ResCenterListBean>

    /**
     * 人才库
     */
    @GET("api.ResCenter/index")
    suspend fun resCenterList(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?): PageResp<ResCenterListBean>

    /**
     * 七天无理由退货开关
     */
    @FormUrlEncoded
    @POST("api.auth.Center/canhidden")
    suspend fun canhidden(@Field("hidden") hidden: String): Resp<Any>

    /**
     * 需求专列-工种列表
     */
    @POST("api.auth.Center/zclist")
    suspend fun zcList(): Resp<List<ZcListBean>>

    /**
     * 需求专列-发起竞标
     */
    @FormUrlEncoded
    @POST("api.auth.ShipEngineMaintenance/repairoffer")
    suspend fun repairOffer(
        @Field("id") id: String?,
        @Field("price") price: String?,
        @Field("imgs") imgs: String,
    ): Resp<User>

    /**
     * 需求专列-竞标记录列表
     */
    @FormUrlEncoded
    @POST("api.auth.ShipEngineMaintenance/repairlist")
    suspend fun repairList(
        @Field("page") page: Int?,
        @Field("type") type: String?
    ): PageResp<RepairListBean>

    /**
     * Posts a single id to api.auth.ShipEngineMaintenance/repairdetail. The similarly named
     * repairdetail and repairdetailTo instead reach api.auth.Center/repairdetail and add a
     * mandatory type field.
     */
    @FormUrlEncoded
    @POST("api.auth.ShipEngineMaintenance/repairdetail")
    suspend fun repairDetail(
        @Field("id") id: String?
    ): Resp<RepairDetailBean>

    /**
     * 需求专列-项目列表
     */
    @FormUrlEncoded
    @POST("api.auth.Center/repair")
    suspend fun repair(
        @Field("page") page: Int?,
        @Field("status") status: String?,
        @Field("type") type: String,
    ): PageResp<RepairListBean>

    /**
     * Same path and same three fields as repair; only the decoded item type differs,
     * RepairListToBean instead of RepairListBean, so the reply must fit whichever method was
     * called. type is non-null and always posted, while null page and status are omitted.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/repair")
    suspend fun repairTo(
        @Field("page") page: Int?,
        @Field("status") status: String?,
        @Field("type") type: String,
    ): PageResp<RepairListToBean>

    /**
     * Deletes by id through api.auth.Center/repairdel. A null id leaves the form empty.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/repairdel")
    suspend fun repairdel(@Field("id") id: String?): Resp<Any>

    /**
     * Detail under api.auth.Center with a type field that is always posted. repairdetailTo sends
     * the identical form and decodes RepairDetailToBean instead of RepairDetailBean.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/repairdetail")
    suspend fun repairdetail(
        @Field("id") id: String?,
        @Field("type") type: String,
    ): Resp<RepairDetailBean>

    /**
     * This method and repairOffer differ only in letter case in Kotlin. This one posts id and
     * offer_id to api.auth.Center/repairoffer. repairOffer posts id, price and imgs to the
     * ShipEngineMaintenance controller and decodes a User.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/repairoffer")
    suspend fun repairoffer(
        @Field("id") id: String?,
        @Field("offer_id") offer_id: String?,
    ): Resp<Any>

    /**
     * id is non-null, so the form always holds exactly that one field. The reply is declared as
     * PageResp<Any>, so only the wrapper's fields are decoded meaningfully.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/delfeedback")
    suspend fun setDeleteFeed(@Field("id") id: String): PageResp<Any>

    /**
     * One-field overload of refund that posts order_id to api.Order/cancel_refund. Calling refund
     * with five arguments selects the other overload, which posts to api.Order/refund, so the
     * argument count picks the endpoint.
     */
    @FormUrlEncoded
    @POST("api.Order/cancel_refund")
    suspend fun refund(
        @Field("order_id") order_id: String?): Resp<Any>

    /**
     * Five-field refund request. images is non-null, so an order without pictures still sends
     * images=. type, order_id, reason and desc are skipped when null and sent with no value when
     * empty.
     */
    @FormUrlEncoded
    @POST("api.Order/refund")
    suspend fun refund(
        @Field("type") type: String?,//1全部退 2部分退
        @Field("order_id") order_id: String?,
        @Field("reason") reason: String?,
        @Field("desc") desc: String?,
        @Field("images") images: String
    ): Resp<Any>

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("api.Order/order_end")
    suspend fun orderEnd(
        @Field("order_id") orderId: String?
    ): Resp<Any>

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("api.Order/order_info")
    suspend fun orderInfo(
        @Field("order_id") orderId: String?
    ): Resp<OrderListBean>

    /**
     * All three fields are posted (pay_no left out when null). The reply is an OrderPay, the same type openvip returns.
     */
    @FormUrlEncoded
    @POST("api.Order/order_pay")
    suspend fun orderPay(
        @Field("pay_code") payCode: String,
        @Field("pay_no") payNo: String?,
        @Field("type") type:String
    ): Resp<OrderPay>

    /**
     * Same path and the same id and type fields as repairdetail, decoded as RepairDetailToBean.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/repairdetail")
    suspend fun repairdetailTo(
        @Field("id") id: String?,
        @Field("type") type: String,
    ): Resp<RepairDetailToBean>

    /**
     * 退货物流信息编辑
     */
    @FormUrlEncoded
    @POST("api.Order/refund_return")
    suspend fun refundReturn(
        @Field("order_id") order_id: String,
        @Field("express_name") express_name: String,
        @Field("express_no") express_no: String,
    ): Resp<Any>

    /**
     * 删除售后
     */
    @FormUrlEncoded
    @POST("api.Order/del_refund")
    suspend fun delRefund(@Field("order_id") orderId: String): Resp<Any>

    /**
     * Single order_id field, omitted when null, posted to api.Order/remind; the payload is
     * untyped.
     */
    @FormUrlEncoded
    @POST("api.Order/remind")
    suspend fun remind(@Field("order_id") orderId: String?): Resp<Any>

    /**
     * 发布项目-类型
     */
    @POST("api.auth.Center/zclist")
    suspend fun zclist(): Resp<List<ZcListBean>>

    /**
     * 发布知识-提交发布
     */
    @FormUrlEncoded
    @POST("api.auth.TeachingKnowledge/subinfo")
    suspend fun subinfo(
        @Field("id") id: String?,
        @Field("title") title: String?,
        @Field("content") content: String?,
        @Field("imgs") imgs: String?,
        @Field("video") video: String?,
        @Field("file") file: String?,
    ): Resp<Any>


    /**
     * The no-argument moneylog reads a summary MoneyLogBean. The overload with a page field hits
     * the same path and decodes PageCurrentResp<MoneyLogListBean>, so whether page is passed
     * decides the shape the reply is read into.
     */
    @POST("api.auth.Center/moneylog")
    suspend fun moneylog(): Resp<MoneyLogBean>

    /**
     * Paged overload of moneylog. A null page empties the form, and the result uses
     * PageCurrentResp rather than the PageResp most other paged calls here use.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/moneylog")
    suspend fun moneylog(@Field("page") page: Int?): PageCurrentResp<MoneyLogListBean>

    /**
     * Parameterless POST with an empty body, decoded as VipInfoBean.
     */
    @POST("api.auth.Center/getvipinfo")
    suspend fun getvipinfo(): Resp<VipInfoBean>

    /**
     * 获取提现设置信息
     */
    @POST("api.auth.Center/getwithinfo")
    suspend fun getwithinfo(): Resp<WithInfoBean>

    /**
     *  协议
     */
    @GET("Login/agreement")
    suspend fun agreement(): Resp<Any>

    /**
     * Parameterless GET with an untyped payload, in the same form as agreement above it.
     */
    @GET("Login/privacy_policy")
    suspend fun privacyPolicy(): Resp<Any>

    /**
     * Parameterless POST whose reply is decoded into ResCenterListBean, the same bean the
     * ResCenter config, show and index calls use.
     */
    @POST("api.auth.Center/getplatformrules")
    suspend fun getplatformrules(): Resp<ResCenterListBean>

    /**
     * Parameterless POST decoded as UpdateBean from the update.bean package.
     */
    @POST("api.auth.Center/getandroidversion")
    suspend fun getVersionsInfo(): Resp<UpdateBean>

    /**
     * 知识-教学视频是否观看
     */
    @GET("api.auth.TeachingKnowledge/teachingvideo")
    suspend fun teachingvideo(): Resp<Int>

    /**
     * Posts a non-null id to TeachingKnowledge/knowshare, so the field is always present.
     * knowshare posts the same form to the BestKnowledge controller.
     */
    @FormUrlEncoded
    @POST("api.auth.TeachingKnowledge/knowshare")
    suspend fun techKnowshare(@Field("id") id: String): Resp<Any>

    /**
     *获取积分排行榜的信息
     */
    @POST("api.auth.Center/getrule")
    suspend fun getrule(): Resp<GetLoginsetBean>

    /**
     * 消息
     */
    @POST("api.auth.Center/messagenoread")
    suspend fun messagenoread(): Resp<MessaGenoreadBean>

    /**
     * 消息
     */
    @FormUrlEncoded
    @POST("api.auth.Center/messagelist")
    suspend fun messagelist(
        @Field("page") page: Int?,
        @Field("type") type: String?
    ): PageResp<TideListBean>

    /**
     * 已读取消息
     */
    @FormUrlEncoded
    @POST("api.auth.Center/readmessage")
    suspend fun readmessage(@Field("id") id: String?): Resp<TideListBean>

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("api.auth.Center/withdraw")
    suspend fun withdraw(
        @Field("money") money: String?,
        @Field("bind_id") bind_id: String?,
    ): Resp<Any>

    /**
     * 需求专列-根据工种获取评论列表
     */
    @FormUrlEncoded
    @POST("api.auth.Center/myneed")
    suspend fun myneed(@Field("type") type: String): Resp<MyneedBean>

    /**
     * 提前充值
     * pay_code 充值金额
     */
    @FormUrlEncoded
    @POST("api.auth.Center/openvip")
    suspend fun openvip(
        @Field("pay_code") pay_code: String?,
        @Field("difference_pay_code") difference_pay_code: String?
    ): Resp<OrderPay>

    /**
     * 提前充值
     */
    @POST("User_center/openQB")
    suspend fun openQB(
    ): Resp<String>

    /**
     *  提前转换
     */
    @POST("User_center/conversion")
    suspend fun openIntegral(@Body body: JSONObject): Resp<Any>


    /**
     * 查链接
     */
    @FormUrlEncoded
    @POST("api.auth.Center/channel")
    suspend fun channel(@Field("type") type: String,@Field("from") from: String): Resp<List<ChannelBean>>

    // 发布
    @FormUrlEncoded
    @POST("api.auth.Center/myrelease")
    suspend fun myRelease(@Field("type") type: String):Resp<AcceptInfo>

    /**
     * 需求专列
     */
    @FormUrlEncoded
    @POST("api.auth.Center/userofferinfo")
    suspend fun userofferinfo(
        @Field("id") id: String?,
        @Field("offer_id") offer_id: String?,
    ): Resp<OfferDetaisBean>

    /**
     * 需求专列-人员留言
     */
    @FormUrlEncoded
    @POST("api.auth.ShipEngineMaintenance/offerinfo")
    suspend fun offerinfo(@Field("id") id: String?): Resp<OfferInfoBean>

    /**
     * 需求专列-人员留言
     */
    @FormUrlEncoded
    @POST("api.auth.Center/suboffermessagelist")
    suspend fun suboffermessagelist(@Field("id") id: String?): Resp<List<WorkDetaisBean>>

    /**
     * 需求专列-留言
     */
    @FormUrlEncoded
    @POST("api.auth.Center/subofferleavemessage")
    suspend fun subofferleavemessage(
        @Field("id") id: String?,
        @Field("content") content: String?
    ): Resp<Any>

    /**
     * 需求专列-工种列表
     */
    @POST("api.auth.ShipEngineMaintenance/quicklist")
    suspend fun quicklist(): Resp<List<QuickListBean>>

    /**
     * A null page or keyword is dropped. An empty keyword is posted.
     */
    @FormUrlEncoded
    @POST("api.auth.ShipEngineMaintenance/acceptancelist")
    suspend fun acceptanLeist(
        @Field("page") page: Int?,
        @Field("keyword") keyword: String?,
    ): PageResp<AcceptanceListBean>

    /**
     * Detail by id from ShipEngineMaintenance/acceptancedetail. A null id leaves the form empty.
     */
    @FormUrlEncoded
    @POST("api.auth.ShipEngineMaintenance/acceptancedetail")
    suspend fun acceptanceDetail(@Field("id") id: String?): Resp<AccDetailBean>

    /**
     * Fifteen form fields. An unused field arrives as an empty value, or absent when null.
     */
    @FormUrlEncoded
    @POST("api.auth.ShipEngineMaintenance/subacceptance")
    suspend fun subacceptance(
        @Field("name") name: String?,
        @Field("company_name") company_name: String?,
        @Field("business_img") business_img: String?,
        @Field("id_card_zheng") id_card_zheng: String?,
        @Field("id_card_fan") id_card_fan: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("address") address: String?,
        @Field("job_resume") job_resume: String?,
        @Field("specialty") specialty: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("hidden") hidden: String?,
        @Field("id") id: String?,
    ): Resp<Any>

    /**
     * Ten form fields; a null one is left out. start_time and end_time go out as the caller formats them.
     */
    @FormUrlEncoded
    @POST("api.auth.ShipEngineMaintenance/subrepair")
    suspend fun subrepair(
        @Field("id") id: String?,
        @Field("imgs") imgs: String,
        @Field("start_time") start_time: String?,
        @Field("end_time") end_time: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("address") address: String?,
        @Field("describe") describe: String?,
        @Field("quick") quick: String,
    ): Resp<Any>

    /**
     * Eight form fields; a null one is left out. hidden and id are forwarded as given.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/subpurchaseacceptance")
    suspend fun subpurChaseAcceptance(
        @Field("description") description: String?,
        @Field("business_img") business_img: String?,
        @Field("imgs") imgs: String,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("hidden") hidden: String?,
        @Field("id") id: String?,
    ): Resp<Any>

    /**
     * 知识需求专列-获取知识培训工种列表
     */
    @POST("api.auth.BestKnowledge/classification")
    suspend fun classification(): Resp<List<ZcListBean>>

    /**
     * 知识需求专列-知识需求列表 慧选
     */
    @FormUrlEncoded
    @POST("api.auth.TeachingKnowledge/knowlist")
    suspend fun knowlist(@Field("page") page: Int?, @Field("keyword") keyword: String?,): PageResp<KnowListBean>

    /**
     * 知识需求专列-知识需求列表  普选
     */
    @FormUrlEncoded
    @POST("api.auth.BestKnowledge/knowlist")
    suspend fun knowBailist(
        @Field("page") page: Int?, @Field("keyword") keyword: String?,
        @Field("class_id") class_id: String?,
    ): PageResp<KnowListBean>

    /**
     * Detail from the TeachingKnowledge controller. knowBaidetail asks the BestKnowledge
     * controller and decodes the same KnowListBean, so both detail calls can feed one model.
     */
    @FormUrlEncoded
    @POST("api.auth.TeachingKnowledge/knowdetail")
    suspend fun knowdetail(@Field("id") id: String?): Resp<KnowListBean>

    /**
     * BestKnowledge counterpart of knowdetail: same single id field, same KnowListBean result.
     */
    @FormUrlEncoded
    @POST("api.auth.BestKnowledge/knowdetail")
    suspend fun knowBaidetail(@Field("id") id: String?): Resp<KnowListBean>

    /**
     * 知识-教学视频是否观看
     */
    @GET("api.auth.BestKnowledge/knowvideo")
    suspend fun knowvideo(): Resp<Int>

    /**
     * BestKnowledge counterpart of techKnowshare. id is non-null, so the field is always posted.
     */
    @FormUrlEncoded
    @POST("api.auth.BestKnowledge/knowshare")
    suspend fun knowshare(@Field("id") id: String): Resp<Any>

    /**
     * 知识输出-提交审核
     */
    @FormUrlEncoded
    @POST("api.auth.BestKnowledge/subinfo")
    suspend fun bestSubinfo(
        @Field("id") id: String?,
        @Field("title") title: String?,
        @Field("content") content: String?,
        @Field("imgs") imgs: String?,
        @Field("video") video: String?,
        @Field("file") file: String?,
        @Field("amount") amount: String?,
        @Field("class_id") class_id: String?,

        ): Resp<Any>


    /**
     * applyjobOne through applyjobSix all post to api.auth.DemandLabor/applyjob. Each carries the
     * mandatory type field plus one group of fields, so each request holds only that group. Here
     * the group is personal details. type and sex are always posted, and the other seven are
     * dropped when null. For example, passing type T with every optional field null sends only
     * type=T and sex.
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/applyjob")
    suspend fun applyjobOne(
        @Field("type") type: String,
        @Field("head_img") head_img: String?,
        @Field("real_name") real_name: String?,
        @Field("sex") sex: String,
        @Field("date_birth") date_birth: String?,
        @Field("schooling") schooling: String?,
        @Field("start_working_time") start_working_time: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
    ): Resp<Any>

    /**
     * Second applyjob group: five preference fields, each dropped when null, so only type is
     * guaranteed to be present.
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/applyjob")
    suspend fun applyjobTwo(
        @Field("type") type: String,
        @Field("job_application") job_application: String?,
        @Field("scope_work_area") scope_work_area: String?,
        @Field("monthly_salary") monthly_salary: String?,
        @Field("working_time") working_time: String?,
        @Field("work_nature") work_nature: String?,
    ): Resp<Any>

    /**
     * Third applyjob group. child_id is omitted when null, while work_experience is non-null and
     * always posted alongside type.
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/applyjob")
    suspend fun applyjobThree(
        @Field("type") type: String,
        @Field("child_id") child_id: String?,
        @Field("work_experience") work_experience: String,
    ): Resp<Any>

    /**
     * Same shape as applyjobThree, with professional_skills as the field that is always posted.
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/applyjob")
    suspend fun applyjobFour(
        @Field("type") type: String,
        @Field("child_id") child_id: String?,
        @Field("professional_skills") professional_skills: String,
    ): Resp<Any>

    /**
     * Same shape as applyjobThree, with certificate as the field that is always posted.
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/applyjob")
    suspend fun applyjobFive(
        @Field("type") type: String,
        @Field("child_id") child_id: String?,
        @Field("certificate") certificate: String,
    ): Resp<Any>

    /**
     * Last applyjob group: benefits, remark and location. As in applyjobTwo, only type is
     * guaranteed to be present.
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/applyjob")
    suspend fun applyjobSix(
        @Field("type") type: String,
        @Field("welfare_benefits") welfare_benefits: String?,
        @Field("remark") remark: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
    ): Resp<Any>

    /**
     * demandDetail and demandDetailTo post the same two fields to the same path. The method chosen
     * fixes whether the payload is read as DemandDetailBean or AcceptInfo.
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/demanddetail")
    suspend fun demandDetail(
        @Field("type") type: String,
        @Field("id") id: String?,
    ): Resp<DemandDetailBean>

    /**
     * AcceptInfo variant of demandDetail. myRelease and subapplyjob decode the same AcceptInfo
     * type from their own paths.
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/demanddetail")
    suspend fun demandDetailTo(
        @Field("type") type: String,
        @Field("id") id: String?,
    ): Resp<AcceptInfo>

    /**
     * Deletes one child entry by id through DemandLabor/delapplyjobchild. A null id sends an empty
     * form.
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/delapplyjobchild")
    suspend fun subDelete(@Field("id") id: String?): Resp<Any>

    /**
     * 分站-兼职岗位列表
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/demandlist")
    suspend fun setDemandlist(
        @Field("page") page: Int?,
        @Field("type") type: String,
        @Field("keyword") keyword: String?,
        @Field("salary") salary: String?,
    ): PageResp<DemandList>

    /**
     * Paged collection list from DemandLabor. type is always posted, and page is dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/mycollection")
    suspend fun myCollection(
        @Field("page") page: Int?,
        @Field("type") type: String,
    ): PageResp<DemandCollectList>

    /**
     * 课堂收藏删除应聘工单
     */
    @FormUrlEncoded
    @POST("api.auth.BestKnowledge/cocanclecollection")
    suspend fun baicollection(
        @Field("id") id: String,
        @Field("category") category: String,
    ): Resp<Any>

    /**
     * 课堂收藏删除应聘工单
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/cocanclecollection")
    suspend fun cocancleCollection(
        @Field("type") type: String,
        @Field("id") id: String?,
        @Field("category") category: String,
    ): Resp<Any>

    /**
     * 课堂收藏删除
     */
    @FormUrlEncoded
    @POST("api.auth.TeachingKnowledge/cocanclecollection")
    suspend fun cocanclecollection(
        @Field("id") id: String,
        @Field("category") category: String,
    ): Resp<Any>

    /**
     * 课堂收藏
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/cocanclelike")
    suspend fun cocancleLike(
        @Field("type") type: String,
        @Field("id") id: String?,
        @Field("category") category: String,
    ): Resp<Any>

    /**
     * mycollection, mycollectionBai, mycollectionShip and mycollectionCai all post page and type
     * to api.auth.Center/mycollection. They differ in the item type they decode, and
     * mycollectionShip also sends longitude and latitude. The type value passed is the only thing
     * in the request that tells these lists apart.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/mycollection")
    suspend fun mycollection(@Field("page") page: Int?, @Field("type") type: String): PageResp<KnowCollectListBean>

    /**
     * Same path, fields and result type as mycollection; the two methods differ only in name.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/mycollection")
    suspend fun mycollectionBai(@Field("page") page: Int?, @Field("type") type: String): PageResp<KnowCollectListBean>

    /**
     * 栈港码头采集-采集收藏列表
     */
    @FormUrlEncoded
    @POST("api.auth.Center/mycollection")
    suspend fun mycollectionShip(
        @Field("page") page: Int?,
        @Field("type") type: String,
        @Field("longitude") longitude: String?,
        @Field("latitude") latitude: String?,
    ): PageResp<ShipCollectListBean>

    /**
     * 栈港码头采集-采集收藏列表
     */
    @FormUrlEncoded
    @POST("api.auth.Center/mycollection")
    suspend fun mycollectionCai(@Field("page") page: Int?, @Field("type") type: String): PageResp<PurchaseCollectListBean>

    /**
     * 我的发布
     */
    @FormUrlEncoded
    @POST("api.auth.BestKnowledge/knowlist2")
    suspend fun knowlist2(
        @Field("page") page: Int?,
        @Field("keyword") keyword: String?,
        @Field("class_id") class_id: String?,
        @Field("exad") exad: String?,
    ): PageResp<KnowListBean>

    /**
     * 我的发布
     */
    @FormUrlEncoded
    @POST("api.auth.Center/myrelease")
    suspend fun myrelease(@Field("page") page: Int?, @Field("type") type: String?): PageResp<KnowListBean>


    /**
     * 星闻分类
     */
    @GET("api.Xw/category")
    suspend fun xinWenCategory(): Resp<List<ZcListBean>>

    /**
     * Three optional form fields, each left out when null, posted to DemandLabor/subapplyjob; the
     * reply is read as AcceptInfo.
     */
    @FormUrlEncoded
    @POST("api.auth.DemandLabor/subapplyjob")
    suspend fun subapplyjob(
        @Field("id_card") id_card: String?, @Field("phone2") phone2: String?,
        @Field("code") code: String?,
    ): Resp<AcceptInfo>


    /**
     * noticeIndex and noticeIndexTo issue the same GET with the same page and limit. This one
     * reads the payload as a PageResp of NoticeIndexBean; the other reads a single
     * NoticeIndexToBean inside Resp. Null page or limit are dropped from the query string.
     */
    @GET("api.Notice/index")
    suspend fun noticeIndex(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): PageResp<NoticeIndexBean>

    /**
     * Same query as noticeIndex, decoded as NoticeIndexToBean inside Resp.
     */
    @GET("api.Notice/index")
    suspend fun noticeIndexTo(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Resp<NoticeIndexToBean>

    /**
     * 详情
     */
    @GET("api.Notice/show")
    suspend fun noticeShow(
        @Query("id") id: String?
    ): Resp<NoticeIndexBean>

    /**
     * 星闻列表
     */
    @GET("api.Xw/index")
    suspend fun indexList(
        @Query("page") page: Int?,
        @Query("cid") cid: String?,
        @Query("keyword") keyword: String?,
        @Query("exad") exad: String?
    ): PageResp<JornListBean>

    /**
     * A null field is left out of the form; empty keyword, zc_id and city are posted.
     */
    @FormUrlEncoded
    @POST("api.auth.PoolTalent/polllist")
    suspend fun polllist(
        @Field("page") page: Int?,
        @Field("keyword") keyword: String?,
        @Field("zc_id") zc_id: String?,
        @Field("city") city: String?,
    ): PageResp<PollListBean>

    /**
     * Detail by id, decoded into the same PollListBean used for the rows that polllist returns.
     */
    @FormUrlEncoded
    @POST("api.auth.PoolTalent/polldetail")
    suspend fun polldetail(@Field("id") id: String?): Resp<PollListBean>

    /**
     * Parameterless POST whose payload is a plain String.
     */
    @POST("api.auth.PoolTalent/polltel")
    suspend fun polltel(): Resp<String>

    /**
     * longitude and latitude go out as Strings, exactly as the caller formats them. Together with
     * sort and keyword they are present, empty or not, unless null. A null page is left off.
     */
    @GET("api.ShipYard/index")
    suspend fun shipIndex(
        @Query("page") page: Int?,
        @Query("sort") sort: String,
        @Query("keyword") keyword: String?,
        @Query("longitude") longitude: String?,
        @Query("latitude") latitude: String?
    ): PageResp<ShipListBean>

    /**
     * Detail fetched as a form POST, while the list comes from a GET in shipIndex. Both decode
     * ShipListBean.
     */
    @FormUrlEncoded
    @POST("api.ShipYard/show")
    suspend fun shipShow(@Field("id") id: String?): Resp<ShipListBean>

    /**
     * Both fields are posted (shipyard_id left out when null). The one path serves whatever action value is passed.
     */
    @FormUrlEncoded
    @POST("api.ShipYard/fav")
    suspend fun shipFav(
        @Field("shipyard_id") shipyard_id: String?,
        @Field("action") action: String,
    ): Resp<Any>

    /**
     * Jobs for one shipyard, returned as a plain List<JobListBean>. A null shipyard_id leaves the
     * form empty.
     */
    @FormUrlEncoded
    @POST("api.ShipYard/jobs")
    suspend fun shipJobs(@Field("shipyard_id") shipyard_id: String?): Resp<List<JobListBean>>

    /**
     * Three non-null queries, so level, hot and name are always in the URL, empty or not.
     */
    @GET("api.Area/sort")
    suspend fun getCityData(
        @Query("level") level: String,
        @Query("hot") hot: String,
        @Query("name") name: String
    ): Resp<CityDataBean>

    /**
     * name is non-null, so the query is always sent, as name= when empty.
     */
    @GET("api.Area/name")
    suspend fun getCityDetails(@Query("name") name: String): Resp<CityDetailsBean>

    /**
     * keys goes out as a single query value, so several keys must be combined by the caller. The
     * result is a List<SliderBean>.
     */
    @GET("api.Data/getSlider")
    suspend fun getSlider(@Query("keys") keys: String): Resp<List<SliderBean>>

    /**
     * Slash-style path like the api/amount calls. code and page are non-null and always sent, and
     * the result is a plain list without page metadata.
     */
    @GET("api/common/getArea")
    suspend fun getArea(
        @Query("code") code: String,
        @Query("page") page: Int
    ): Resp<List<AreaBean>>

    /**
     * 二手商城 类目
     */
    @GET("api.Goods/getCate")
    suspend fun getCate(): Resp<List<GoodsCateBean>>

    /**
     * GET to api.Goods/goods_cart_list, decoded as CartNumber. goodsCartList POSTs a page field to
     * the same path and decodes a PageListResp, so the verb and method decide which shape is read.
     */
    @GET("api.Goods/goods_cart_list")
    suspend fun getCartNum(): Resp<CartNumber>

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("api.Goods/Goods_info")
    suspend fun GoodsInfo(
        @Field("goods_id") goods_id: String?
    ): Resp<GoodsList>

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("api.Goods/cart_add")
    suspend fun cartAdd(
        @Field("admin_id") admin_id: String?,
        @Field("goods_id") goods_id: String?,
        @Field("item_id") item_id: String?,
        @Field("num") num: String?,
    ): Resp<Any>

    /**
     * 二手商城商品列表
     */
    @FormUrlEncoded
    @POST("api.Goods/getGoods")
    suspend fun getGoods(
        @Field("page") page: Int?,
        @Field("cateids") cateids: String?,
        @Field("name") name: String?,
        @Field("sales_order") sales_order: String?,
        @Field("price_order") price_order: String?
    ): PageListResp<GoodsList>

    /**
     * 二手商城商品列表
     */
    @FormUrlEncoded
    @POST("api.Goods/getGoods")
    suspend fun getGoods(
        @Field("page") page: Int?,
        @Field("cateids") cateids: String?,
        @Field("admin_id") admin_id: String?,
        @Field("name") name: String?,
        @Field("sales_order") sales_order: String?,
        @Field("price_order") price_order: String?
    ): PageListResp<GoodsList>

    /**
     * 二手商城商品列表
     */
    @FormUrlEncoded
    @POST("api.Goods/getGoods")
    suspend fun getGoods(
        @Field("page") page: Int?,
        @Field("cateids") cateids: String?,
        @Field("name") name: String?
    ): PageListResp<GoodsList>


    /**
     * 二手商城收藏商品列表
     */
    @GET("api.Goods/collection_list")
    suspend fun collectionList(@Query("page") page: Int?): PageResp<CollectGoodsBean>


    /**
     * 二手商城收藏/取消收藏
     */
    @FormUrlEncoded
    @POST("api.Goods/collection")
    suspend fun collection(@Field("goods_id") goods_id: String?): Resp<Any>

    /**
     * 二手商城收藏/取消收藏
     */
    @FormUrlEncoded
    @POST("api.Goods/cancel_collection")
    suspend fun cancelCollection(@Field("goods_id") goods_id: String?): Resp<Any>

    /**
     * coll_ids travels as one string field, so several ids have to be joined into that string
     * before the call. A null value drops it.
     */
    @FormUrlEncoded
    @POST("api.Goods/del_collection")
    suspend fun delCollection(@Field("coll_ids") coll_ids: String?): Resp<Any>

    /**
     * Same List<HotSearchBean> result as hotsearch, fetched from api.Goods instead of api.Index.
     */
    @GET("api.Goods/hotsearch")
    suspend fun goodsHotsearch(): Resp<List<HotSearchBean>>

    /**
     * Form post of admin_id, omitted when null; the reply is an AdminInfoBean.
     */
    @FormUrlEncoded
    @POST("api.Goods/user_info")
    suspend fun getAdminInfo(@Field("admin_id") admin_id: String?): Resp<AdminInfoBean>

    /**
     * 购物车列表
     */
    @FormUrlEncoded
    @POST("api.Goods/goods_cart_list")
    suspend fun goodsCartList(@Field("page") page: Int?): PageListResp<GoodsCartList>

    /**
     * 修改购物车
     */
    @FormUrlEncoded
    @POST("api.Goods/goods_cart_save")
    suspend fun goodsCartSave(@Field("cart_id") cart_id: String, @Field("num") num: String): Resp<Any>

    /**
     * 删除购物车
     */
    @FormUrlEncoded
    @POST("api.Goods/goods_cart_del")
    suspend fun goodsCartDel(@Field("cart_ids") cart_ids: String): Resp<Any>

    /**
     * Overloads collectionList by argument count. Three arguments post form fields to
     * api.Order/order_list, while the one-argument version GETs api.Goods/collection_list. status
     * and order_name are sent unless null.
     */
    @FormUrlEncoded
    @POST("api.Order/order_list")
    suspend fun collectionList(
        @Field("page") page: Int?,
        @Field("status") status: String?,
        @Field("order_name") order_name: String?
    ): PageListResp<OrderListBean>

    /**
     * 再来一单
     */
    @FormUrlEncoded
    @POST("api.Order/order_create")
    suspend fun orderCreate(
        @Field("admin_id") admin_id: String?,
        @Field("item_id") item_id: String?,
        @Field("num") num: String?,
        @Field("address_id") address_id: String?,
        @Field("order_remark") order_remark: String?,
    ): Resp<CreateOrderBean>

    /**
     * 购物车结算
     */
    @FormUrlEncoded
    @POST("api.Order/crat_create")
    suspend fun cratCreate(
        @Field("cart_ids") cart_ids: String?,
        @Field("address_id") address_id: String?,
        @Field("order_remark") order_remark: String?,
    ): Resp<String>

    /**
     * Adds an address. Six optional fields are dropped when null, and type is non-null and
     * therefore always posted.
     */
    @FormUrlEncoded
    @POST("api.User/add_address")
    suspend fun addAddress(
        @Field("name") name: String?,
        @Field("phone") phone: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("address") address: String?,
        @Field("type") type: String,
    ): Resp<Any>

    /**
     * Same fields as addAddress plus a leading id, posted to save_address; type again is always
     * present.
     */
    @FormUrlEncoded
    @POST("api.User/save_address")
    suspend fun saveAddress(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @Field("phone") phone: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("address") address: String?,
        @Field("type") type: String,
    ): Resp<Any>

    /**
     * Deletes an address by id. A null id leaves the form empty.
     */
    @FormUrlEncoded
    @POST("api.User/del_address")
    suspend fun delAddress(@Field("id") id: String?): Resp<Any>

    /**
     * id is non-null, so the single field is always posted.
     */
    @FormUrlEncoded
    @POST("api.User/address_def")
    suspend fun addressDef(@Field("id") id: String): Resp<Any>

    /**
     * 用户收货地址列表
     */
    @GET("api.User/address_list")
    suspend fun addressList(@Query("page") page: Int?): PageResp<AddressListBean>

    /**
     * Same GET and query as addressList, but decoded as Resp<MoListBean> instead of a PageResp of
     * AddressListBean.
     */
    @GET("api.User/address_list")
    suspend fun addressMoList(@Query("page") page: Int?): Resp<MoListBean>

    /**
     * Removes a bank entry by id. A null id gives an empty form.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/delbank")
    suspend fun delbank(@Field("id") id: String?): Resp<Any>

    /**
     * name and id_card are posted together; a null one is left out.
     */
    @FormUrlEncoded
    @POST("api.auth.Center/bind_bank")
    suspend fun bindBank(
        @Field("name") name: String?,
        @Field("id_card") id_card: String?,
    ): Resp<Any>

    /**
     * Every map entry becomes one form field named by its key, and an empty map yields an empty
     * body. Retrofit throws at call time if the FieldMap holds a null key or value.
     */
    @FormUrlEncoded
    @POST("api/order/setImg")
    suspend fun setImg(@FieldMap hashMap: HashMap<String, String>): Resp<Any>

}
