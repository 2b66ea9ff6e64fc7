// Part of the stand-in for the app's HTTP backend (see Backend.java): the one table that maps each path
// the app calls (ApiService, BBDCApiService, ImageUploader) to a collection, an operation and a reply shape.
package stubs.backend;

final class Routes {
    private Routes() {
    }

    /*
     * A row: path, operation, collection ("-": none), reply shape, options. Of a path's rows the first whose
     * when= holds answers (GET, POST, a parameter sent, or param:value). Shapes: obj, none (data null),
     * page (PageResp), plist (PageListResp), pcur (PageCurrentResp), arr (Resp<List>), recs ({records}).
     * Options: mine (the caller's records, field uid); vis (the caller's and those without uid); id=p (the
     * parameter with the record id, comma-separated ids for delete); by=p>f,... (list filter or show
     * look-up: a sent parameter p matches field f, dotted, any element of an array; by=p means p>p);
     * fix=f:v|w (fixed filter, any of the values); range=f:pmin:pmax; sort=p:f (sort on f when p is sent,
     * 2/desc descending; p "-": always descending; p=v:f:d: on f when p is v, parameter d giving the direction);
     * within=p:f (field f, a date, lies within the last p days, when p is sent);
     * band=p:f:lo-hi|... (f lies in the n-th band, n sent as p; an empty bound is open);
     * near=p:v (p sent as v: nearest first to the latitude and longitude sent);
     * ren=p>f (store p as f); arr=f,... (split comma lists); skip=p,...; set=f:v,... (literal, @param,
     * @uid, @now, @due: when an unpaid order lapses, $field of the record); copy (set takes all body fields
     * too); if=f:v|w (state required);
     * uniq=f (save edits the caller's record with the same f); need=c:f (f names a record of c; uset: one of
     * the caller's); no=f (new
     * number); excl=f:v (the caller's other records get f=0); flag=n:kind[:b] (1/0 or true/false: the
     * caller marked it; kinds collect, like, fav, read); cnt=n:kind or n:c.f (count of marks, or of records
     * of c whose f is this id; n:$f: the record's own count f, 0 when none); join=n:c:f (records of c whose
     * f is this id); ref=n:c:f (record of c whose id is field f); mine1=n:c:f (the caller's record of c
     * whose f is this id); flip=c:f:n (list the
     * parent from c by field f, carrying this record as n); touch=kind (show marks it); kind=k on=p:v
     * (toggle; on=1/0 fixed, none flips); wrap=n (marks list items {id, create_at, n}; wrap=- merges,
     * fk=f names the record id); key=f (conf answers one field); ret=f (answer field f as a string);
     * list=f:p cid=p (kid: entry list f, content from p, entry id from p); kids=type:f:p;... (own: the
     * type parameter picks a kid list); must (owned: none is an error); verify=p (own: the SMS code in
     * "code" must fit phone p); idf=f (the id parameter names records by field f, or else by id); from=c:f[:n],...
     * (save: a new record takes the fields it is not sent from the record of c that its field f names, or
     * holds that record as field n).
     * owner=c:f (show: its user is the owner of the record of c that field f names); pass=p:f (p must
     * be the caller's field f, which must be set).
     */
    static final String TABLE = """
        api.login/status                          conf      settings    obj    key=home_status
        api.Login/in|api/index/pwdLogin           login     users       obj
        api.Login/sms|api/index/smslogin          smslogin  users       obj
        api.Login/sendsms                         sms       -           none
        api.Login/findpwd                         findpwd   users       none
        api.Login/register|api/index/register     register  users       obj
        api.Login/platform_phone                  conf      settings    obj    key=platform_phone
        api.Login/getloginset|api.auth.Center/getrule|api.auth.Center/getplatformrules|api.ResCenter/config conf      rules       obj
        Publics/configInfo                        conf      rules       obj
        api/index/siml_register|api/index/wxLogin|api/index/jiguangLogin refuse    -           none
        Upload/getSignedUrl                       ossign    -           obj
        oss                                       ossput    -           none
        api/wxocr/cv_bankCard|loadLexisList.action refuse    -           none
        api.auth.Center/upload                    upload    -           obj
        api.auth.Center/get                       user      users       obj
        api.auth.Center/set                       uset      users       none
        api.auth.Center/uppass|api/user/setPwd    uppass    users       none
        User_center/updatePass                    uset      users       none   ren=old_password>email
        api.auth.Center/cancellation              unregister users       none
        api.auth.Center/userCertification         uset      users       none   ren=username>real_name set=is_auth:1 need=faces:CertifyId
        api.auth.Center/initFaceVerify            face      faces       obj
        api.auth.Center/moneylog                  list      moneylogs   pcur   when=page mine
        api.auth.Center/moneylog|api/amount/amountCount wallet    users       obj
        api.auth.Center/getwithinfo               withinfo  settings    obj
        api.auth.Center/mybanklist                list      banks       arr    mine
        api.auth.Center/withdraw|api/amount/withdraw withdraw  moneylogs   none
        api.auth.Center/bind_bank                 save      banks       none   ren=name>card_name
        api.auth.Center/delbank                   delete    banks       none   mine
        api.auth.Center/channel                   list      channels    arr
        api.auth.Center/getvipinfo                conf      vipinfo     obj
        api.auth.Center/openvip                   vip       viporders   obj
        api.auth.Center/messagenoread             unread    messages    obj
        api.auth.Center/messagelist               list      messages    page   vis by=type flag=is_read:read
        api.auth.Center/readmessage               show      messages    obj    vis touch=read flag=is_read:read
        api.auth.Center/subfeedback               save      feedbacks   none   arr=imgs
        api.auth.Center/feedbacklist              list      feedbacks   page   mine
        api.auth.Center/delfeedback               delete    feedbacks   none   mine
        api.auth.Center/addupshipyard             own       shipyards   none   arr=environment_imgs set=audit:1
        api.auth.Center/addupmerchants            own       merchants   none   arr=imgs_videos set=audit:1
        api.auth.Center/adduppooltalent           own       talents     none   arr=zz_imgs set=audit:0
        api.auth.Center/adduppooltalentchild      kid       talents     none   list=gzll:content cid=id
        api.auth.Center/addupmaintenance          own       maintenance none   set=audit:1
        api.auth.Center/zclist                    list      zc          arr
        api.auth.Center/repair                    list      offers      page   when=type:2 mine by=status>repair.status ref=repair:repairs:repair_id
        api.auth.Center/repair                    list      repairs     page   mine by=status
        api.auth.Center/repairdel                 delete    repairs     none   mine if=status:1
        api.auth.Center/repairdetail              show      offers      obj    when=type:2 mine ref=repair:repairs:repair_id owner=repairs:repair_id
        api.auth.Center/repairdetail|api.auth.ShipEngineMaintenance/repairdetail show      repairs     obj    join=offer:offers:repair_id
        api.auth.Center/repairoffer               accept    repairs     none
        api.auth.Center/userofferinfo|api.auth.ShipEngineMaintenance/offerinfo offerinfo offers      obj
        api.auth.Center/subleavemessage|api.auth.Center/subofferleavemessage say       leavemsgs   none
        api.auth.Center/suboffermessagelist       talk      leavemsgs   arr
        api.auth.Center/myneed                    owned     needs       obj    when=type:1
        api.auth.Center/myneed                    owned     acceptances obj
        api.auth.Center/myrelease                 list      teaching    page   when=page,type:1 mine cnt=share_count:$share_count,collection_count:collect
        api.auth.Center/myrelease                 list      best        page   when=page mine ref=classTo:knowclasses:class_id cnt=share_count:$share_count,collection_count:collect
        api.auth.Center/myrelease                 owned     resumes     obj
        api.auth.Center/canhidden                 own       resumes     none
        api.auth.Center/subpurchaseacceptance     own       needs       none   arr=imgs
        api.auth.Center/mycollection              marks     teaching    page   when=type:1 kind=collect wrap=teachingknowledge cnt=share_count:$share_count,collection_count:collect
        api.auth.Center/mycollection              marks     best        page   when=type:2 kind=collect wrap=bestknowledge cnt=share_count:$share_count,collection_count:collect
        api.auth.Center/mycollection              marks     purchases   page   when=type:3 kind=fav wrap=info
        api.auth.Center/mycollection              marks     shipyards   page   kind=fav wrap=shipyard
        api.auth.Center/getandroidversion         conf      versions    obj
        api.auth.BestKnowledge/classification     list      knowclasses arr
        api.auth.BestKnowledge/knowlist           list      best        page   by=class_id fix=audit:2 flag=is_collect:collect cnt=collection_count:collect ref=classTo:knowclasses:class_id
        api.auth.BestKnowledge/knowlist2          list      best        page   by=class_id fix=audit:2 flag=is_collect:collect cnt=collection_count:collect ref=classTo:knowclasses:class_id
        api.auth.BestKnowledge/knowdetail         show      best        obj    flag=is_collect:collect cnt=collection_count:collect ref=classTo:knowclasses:class_id
        api.auth.BestKnowledge/knowshare          bump      best        none   key=share_count
        api.auth.BestKnowledge/cocanclecollection toggle    best        none   kind=collect on=category:1
        api.auth.BestKnowledge/subinfo            save      best        none   arr=imgs,file set=audit:1,type:2,ctype:1 need=knowclasses:class_id
        api.auth.BestKnowledge/knowvideo          conf      settings    obj    key=know_video
        api.auth.TeachingKnowledge/knowlist       list      teaching    page   fix=audit:2 flag=is_collect:collect cnt=share_count:$share_count,collection_count:collect
        api.auth.TeachingKnowledge/knowdetail     show      teaching    obj    flag=is_collect:collect cnt=collection_count:collect
        api.auth.TeachingKnowledge/knowshare      bump      teaching    none   key=share_count
        api.auth.TeachingKnowledge/cocanclecollection toggle    teaching    none   kind=collect on=category:1
        api.auth.TeachingKnowledge/subinfo        save      teaching    none   arr=imgs,file set=audit:1,type:1
        api.auth.TeachingKnowledge/teachingvideo  conf      settings    obj    key=teaching_video
        api.auth.DemandLabor/demandlist           list      resumes     page   when=type:2 flag=is_collection:collect
        api.auth.DemandLabor/demandlist           list      demands     page   flag=is_collection:collect ref=shipyard:shipyards:shipyard_id band=salary:salary_start:-|-4000|4000-6000|6000-8000|8000-12000|12000-
        api.auth.DemandLabor/demanddetail         show      resumes     obj    when=type:2 flag=is_collection:collect,is_like:like
        api.auth.DemandLabor/demanddetail         show      demands     obj    flag=is_collection:collect,is_like:like
        api.auth.DemandLabor/cocanclecollection   toggle    resumes     none   when=type:2 kind=collect on=category:1
        api.auth.DemandLabor/cocanclecollection   toggle    demands     none   kind=collect on=category:1
        api.auth.DemandLabor/cocanclelike         toggle    resumes     none   when=type:2 kind=like on=category:1
        api.auth.DemandLabor/cocanclelike         toggle    demands     none   kind=like on=category:1
        api.auth.DemandLabor/mycollection         marks     resumes     page   when=type:2 kind=collect wrap=joblist
        api.auth.DemandLabor/mycollection         marks     demands     page   kind=collect wrap=recruitment ref=shipyard:shipyards:shipyard_id
        api.auth.DemandLabor/applyjob             own       resumes     none   skip=type cid=child_id kids=3:workexperience:work_experience;4:professionalskills:professional_skills;5:certificate:certificate
        api.auth.DemandLabor/delapplyjobchild     unkid     resumes     none
        api.auth.DemandLabor/subapplyjob          own       resumes     obj    skip=code verify=phone2 set=audit:0
        api.auth.PoolTalent/polllist              list      talents     page   by=zc_id,city ref=zc:zc:zc_id
        api.auth.PoolTalent/polldetail            show      talents     obj    ref=zc:zc:zc_id
        api.auth.PoolTalent/polltel               conf      settings    obj    key=pool_tel
        api.auth.Purchase/list                    list      purchases   page   by=tab flag=is_fav:fav:b sort=sort=1:amount:sort_dir,sort=2:create_time:sort_dir
        api.auth.Purchase/show                    show      purchases   obj    flag=is_fav:fav:b mine1=user_order:quotes:purchase_id
        api.auth.Purchase/production_show         show      purchases   obj    flag=is_fav:fav:b mine1=user_order:quotes:purchase_id
        api.auth.Purchase/coor_show               show      purchases   obj    flag=is_fav:fav:b mine1=user_order:quotes:purchase_id
        api.auth.Purchase/ocean_show              show      purchases   obj    flag=is_fav:fav:b mine1=user_order:quotes:purchase_id
        api.auth.Purchase/needs                   list      needs       page
        api.auth.Purchase/needs_show              show      needs       obj
        api.auth.Purchase/msg_get                 list      pmsgs       arr    by=id>purchase_id,tab
        api.auth.Purchase/msg_send                save      pmsgs       none   ren=id>purchase_id need=purchases:purchase_id
        api.auth.Purchase/purchase_create         save      quotes      none   ren=id>purchase_id uniq=purchase_id need=purchases:purchase_id skip=is_edit
        api.auth.Purchase/production_create       save      quotes      none   ren=id>purchase_id uniq=purchase_id need=purchases:purchase_id skip=is_edit
        api.auth.Purchase/coor_create             save      quotes      none   ren=id>purchase_id uniq=purchase_id need=purchases:purchase_id skip=is_edit
        api.auth.Purchase/ocean_create            save      quotes      none   ren=id>purchase_id uniq=purchase_id need=purchases:purchase_id skip=is_edit
        api.auth.Purchase/favourite               toggle    purchases   none   kind=fav on=action:1
        api.auth.UserPurchase/list                list      quotes      page   mine flip=purchases:purchase_id:user_order by=tab,status
        api.auth.ShipEngineMaintenance/repairlist list      repairs     page   when=type:2 fix=quick:1
        api.auth.ShipEngineMaintenance/repairlist list      repairs     page   when=type:3 fix=quick:2
        api.auth.ShipEngineMaintenance/repairlist list      repairs     page
        api.auth.ShipEngineMaintenance/quicklist  list      repairs     arr    fix=quick:2
        api.auth.ShipEngineMaintenance/repairoffer quote     offers      none   ren=id>repair_id uniq=repair_id need=repairs:repair_id set=offer_id:@uid
        api.auth.ShipEngineMaintenance/subrepair  save      repairs     none   arr=imgs set=status:1 no=order_no
        api.auth.ShipEngineMaintenance/acceptancelist list      acceptances page
        api.auth.ShipEngineMaintenance/acceptancedetail show      acceptances obj
        api.auth.ShipEngineMaintenance/subacceptance own       acceptances none
        api.Goods/getGoods                        list      goods       plist  by=cateids,admin_id sort=sales_order:stock_sales,price_order:price_selling flag=is_collection:collect
        api.Goods/getCate                         list      cates       arr
        api.Goods/goods_cart_list                 cartcount cart        obj    when=GET
        api.Goods/goods_cart_list                 cart      cart        plist
        api.Goods/goods_cart_save                 set       cart        none   mine id=cart_id set=num:@num
        api.Goods/goods_cart_del                  delete    cart        none   mine id=cart_ids
        api.Goods/cart_add                        cartadd   cart        none
        api.Goods/Goods_info                      show      goods       obj    by=goods_id>id flag=is_collection:collect
        api.Goods/collection                      toggle    goods       none   kind=collect id=goods_id on=1
        api.Goods/cancel_collection               toggle    goods       none   kind=collect id=goods_id on=0
        api.Goods/collection_list                 marks     goods       page   kind=collect wrap=- fk=goods_id
        api.Goods/del_collection                  delete    _marks      none   mine id=coll_ids
        api.Goods/hotsearch                       list      goodshot    arr
        api.Goods/user_info                       show      admins      obj    by=admin_id>id
        api.Order/order_create                    order     orders      obj
        api.Order/crat_create                     cartorder orders      obj    mine id=cart_ids
        api.Order/order_pay                       pay       orders      obj
        api.Order/order_list                      list      orders      plist  mine when=status:1
        api.Order/order_list                      list      orders      plist  mine when=status:3 fix=status:4
        api.Order/order_list                      list      orders      plist  mine when=status:4 fix=status:5
        api.Order/order_list                      list      orders      plist  mine when=status:5 fix=refund_status:1|2|3
        api.Order/order_list                      list      orders      plist  mine by=status
        api.Order/order_info                      show      orders      obj    mine by=order_id>id
        api.Order/cancel_order                    set       orders      none   mine id=order_id if=status:2 set=status:8,cancel_remark:@cancel_remark
        api.Order/order_end                       set       orders      none   mine id=order_id if=status:4|5 set=status:6
        api.Order/remind                          set       orders      none   mine id=order_id if=status:4 set=remind:1
        api.Order/refund                          set       orders      none   mine id=order_id if=status:4|5|6 set=refund_status:1,refund_type:@type,refund_reason:@reason,refund_desc:@desc,refund_images:@images,refund_money:$amount_total,refund_time:@now,status:7,status_before:$status
        api.Order/cancel_refund                   set       orders      none   mine id=order_id if=refund_status:1 set=refund_status:0,status:$status_before
        api.Order/del_refund                      set       orders      none   mine id=order_id if=refund_status:1 set=refund_status:0,status:$status_before
        api.Order/refund_return                   set       orders      none   mine id=order_id if=refund_status:1 set=express_name:@express_name,express_no:@express_no
        api.User/address_list                     list      addresses   page   mine
        api.User/add_address                      save      addresses   none   skip=id excl=type:1
        api.User/save_address                     save      addresses   none   excl=type:1
        api.User/del_address                      delete    addresses   none   mine
        api.User/address_def                      set       addresses   none   mine set=type:1 excl=type:1
        api.Xw/category                           list      newscats    arr
        api.Xw/index                              list      news        page   by=cid cnt=comments_count:comments.news_id,likes_count:like
        api.Xw/show                               show      news        obj    flag=is_liked:like cnt=likes_count:like,comments_count:comments.news_id
        api.Xw/like                               toggle    news        none   kind=like
        api.Xw/comments                           list      comments    page   by=id>news_id
        api.Xw/comment                            save      comments    none   ren=id>news_id need=news:news_id
        api.ShipYard/index                        list      shipyards   page   flag=is_fav:fav:b near=sort:2
        api.ShipYard/show                         show      shipyards   obj    flag=is_fav:fav:b
        api.ShipYard/fav                          toggle    shipyards   none   kind=fav id=shipyard_id on=action:1
        api.ShipYard/jobs                         list      demands     arr    by=shipyard_id
        api.Notice/index                          list      notices     page   flag=is_read:read:b
        api.Notice/show                           show      notices     obj    touch=read flag=is_read:read:b
        api.Bidding/types                         list      bidtypes    arr
        api.Bidding/index                         list      bids        page   by=type_id,b_type,city range=amount:amount_min:amount_max within=day:create_time sort=o_f=1:pl_time_start:o_b,o_f=2:pl_time_end:o_b
        api.Bidding/show                          show      bids        obj    ref=type:bidtypes:type_id
        api.ResCenter/index                       list      rescenter   page
        api.ResCenter/show                        show      rescenter   obj
        api.Area/sort                             cities    areas       obj
        api.Area/name                             show      areas       obj    by=name
        api/common/getArea                        list      areas       arr    by=code>pid
        api.Data/getSlider                        list      banners     arr    by=keys>key
        api.Index/hotsearch                       list      hotsearch   arr
        Index/getBanner                           list      banners     arr
        Index/serve_list                          list      serves      page   by=status
        Index/serve_detail                        show      serves      obj
        Index/submit_check                        set       serves      none   copy arr=images,abnormal_image set=is_check:1
        Index/submit_rinse                        set       serves      none   copy ren=images>rinse_images arr=rinse_images set=is_rinse:1
        Index/qr_code                             conf      settings    obj    key=qr_code
        Index/CollectionCalendar                  list      calendar    arr
        Index/CollectionDetail|User_center/myCollectionDetail|User_center/openBoxCollection show      nfts        obj
        Index/indexCollectionList                 list      nfts        arr
        Index/setRemind                           save      reminds     none
        Login/agreement                           conf      rules       obj    key=service_agreement
        Login/privacy_policy                      conf      rules       obj    key=privacy_policy
        Order/getMyOrderList                      list      legorders   page   mine by=status
        Order/MyOrderListDetail                   show      legorders   obj    when=order_no mine by=order_no>orderNo
        Order/MyOrderListDetail                   show      legorders   obj    mine
        Order/getMySendList                       list      sends       page   mine
        Order/getMySendListDetail                 show      sends       obj    mine
        Order/createOrder                         save      legorders   obj    ret=id set=status:0
        Order/payOrder                            show      legorders   none   mine by=order_no>orderNo
        Order/cancelOrder                         set       legorders   none   mine id=order_no idf=orderNo if=status:0 set=status:2
        Shopping/shopping_list                    list      shop        page
        Shopping/shopping_detail                  show      shop        obj
        Shopping/place_order                      pointorder shoporders  none   ren=id>shop_id from=shop:shop_id:infoObj,shopareas:area_id no=orderNo set=state:0,createTime:@now
        Shopping/place_order_list                 list      shoporders  page   mine by=state
        Shopping/integral_sign                    sign      signs       obj
        Shopping/integral_sign_sf                 exists    signs       obj
        Shopping/currentIntegral                  conf      users       obj    mine key=integral
        Shopping/integral_list                    list      integrals   page   mine
        Shopping/select_area                      list      shopareas   arr    mine
        Shopping/label                            list      shoplabels  arr
        Shopping/set_area                         save      shopareas   none   skip=id
        Shopping/alter_area                       save      shopareas   none
        Shopping/del_area                         delete    shopareas   none   mine
        Secondary/sell                            save      sells       none   ren=id>nft_id from=nfts:nft_id pass=second_password:_second_password skip=second_password
        Secondary/cancel_sell                     delete    sells       none   mine idf=nft_id
        Secondary/sell_list                       list      sells       page
        Secondary/sell_list_detail                show      sells       obj
        Secondary/label_list                      conf      settings    obj    key=second_labels
        Secondary/createOrder                     save      secorders   none   ren=id>sell_id from=sells:sell_id no=orderNo set=status:0,cancelAutoAt:@due
        Secondary/cancelOrder                     set       secorders   none   when=order_no mine id=order_no idf=orderNo if=status:0 set=status:2
        Secondary/cancelOrder                     set       secorders   none   mine if=status:0 set=status:2
        Secondary/payOrder                        show      secorders   none   mine by=order_no>orderNo
        Secondary/secondaryOrderD                 show      secorders   obj    mine by=order_no>orderNo
        Secondary/secondaryOrderList23            list      sells       page   when=status:2 mine
        Secondary/secondaryOrderList01|Secondary/secondaryOrderList23 list      secorders   page   mine by=status
        Synthetic/synList                         list      syn         arr
        Synthetic/CollectionDetail                show      syn         obj
        Synthetic/synCollection                   synthesise syn        none
        User_center/myCollectionList|User_center/myCollection list      nfts        arr    mine
        User_center/conversion                    convert   nfts        none
        User_center/examples                      transfer  nfts        none   pass=second_password:_second_password
        User_center/messageList                   list      messages    page   when=page vis flag=isRead:read
        User_center/messageList                   list      messages    recs   vis flag=isRead:read
        User_center/messageRead                   show      messages    none   vis touch=read
        User_center/myInvitedRecord               list      invites     page   mine
        User_center/invitedRecord                 list      invite_ranks page  sort=-:invitenum
        User_center/openQB                        conf      settings    obj    key=qb_url
        User_center/updateSecondPass              uset      users       none   ren=new_password>_second_password skip=yzm,confirm_password
        User_center/bindCard                      save      cards       none   ren=bank_card_no>number,id_card_no>idcard,mobile>phone
        api/user/setCard                          save      cards       none   skip=id
        api/amount/amountList                     amountlist moneylogs  arr    mine by=type
        api/amount/getCard                        conf      settings    obj    key=recharge_card
        api/info/infoList                         list      infos       arr    by=type_id,goods_type,info_state
        api/user/getInfo                          owned     cards       obj    when=type:4 must
        api/user/getInfo                          conf      settings    obj    when=type:5
        api/user/getInfo                          owned     certs       obj
        api/user/getSmsCode                       sms       -           obj
        api/user/setProfile                       uset      users       none   ren=avatar>headimg,name>nickname
        api/msg/msgList                           list      messages    arr    vis
        api/order/setImg                          save      orderimgs   none   skip=id
        """;
}
