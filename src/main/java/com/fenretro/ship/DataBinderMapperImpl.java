/*
 * Turns Android layout resource ids and layout tag strings into data-binding objects, so that a
 * view inflated from one of this app's layouts gets its matching ViewDataBinding. getDataBinder
 * looks the resource id up in layoutIds to get a local id from 1 to 348. It checks the root view's
 * tag, then hands off to one of seven createBindingsPart methods, each covering a band of fifty
 * local ids, whose switch accepts one exact tag per layout and calls one binding constructor.
 * getLayoutId goes the other way, from a tag string to a resource id through TagLookup, and
 * convertBrIdToString turns a binding-variable id into its name through InnerBrLookup. layoutIds
 * is filled when this class is initialized and the two holder tables when their holder is first
 * touched; nothing in this class writes any of them afterwards.
 */
package com.fenretro.ship;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AcceptanceItemBinding2;
import app.binding.AccountActivityBinding;
import app.binding.AccountDetailBinding;
import app.binding.AccountSettingsBinding;
import app.binding.ActionBarBinding;
import app.binding.ActivityMainBinding2;
import app.binding.AddBoatActivityBinding;
import app.binding.AddFrimActivityBinding;
import app.binding.AddressEditBinding;
import app.binding.AddressEditBinding2;
import app.binding.AddressItemBinding2;
import app.binding.AddressItemBinding4;
import app.binding.AdminInfoBinding;
import app.binding.AdminProfileBinding;
import app.binding.AmountItemBinding;
import app.binding.AmountItemBinding3;
import app.binding.ApplyFormBinding;
import app.binding.AreaSelectItemBinding;
import app.binding.ArticleItemBinding;
import app.binding.AuthFormBinding;
import app.binding.AvatarBinding;
import app.binding.BankCardBinding;
import app.binding.BankCardItemBinding2;
import app.binding.BankSelectItemBinding;
import app.binding.BidDetailBinding;
import app.binding.BidItemBinding;
import app.binding.BringListFragmentBinding;
import app.binding.CalendarBinding;
import app.binding.CalendarItemBinding2;
import app.binding.CalendarItemBinding4;
import app.binding.CardBankBinding;
import app.binding.CertItemBinding2;
import app.binding.CertificateItemBinding;
import app.binding.ChatItemBindingImpl;
import app.binding.ChoiceItemBinding;
import app.binding.CityAreaItemBinding2;
import app.binding.CityItemBinding;
import app.binding.CityListBinding;
import app.binding.CityPickerBinding;
import app.binding.CollectGoodsItemBinding2;
import app.binding.CollectionItemBinding2;
import app.binding.CollectionItemBinding3;
import app.binding.ComposeBinding;
import app.binding.ContainerTextBinding;
import app.binding.DemandCollectItemBindingImpl;
import app.binding.DemandDetailBinding;
import app.binding.DemandItemBinding2;
import app.binding.DemandListItemBinding;
import app.binding.DetailBinding;
import app.binding.DialogBinding;
import app.binding.DoubleInputBinding;
import app.binding.EditFormBinding;
import app.binding.EditFormBinding2;
import app.binding.EmployDialogFragmentBinding;
import app.binding.EnclosureItemBinding;
import app.binding.FeedbackItemBinding;
import app.binding.FeedbackItemBinding2;
import app.binding.FeedbackReplyItemBinding;
import app.binding.FileItemBinding;
import app.binding.FilterBinding;
import app.binding.FilterInputBinding;
import app.binding.FilterListBinding;
import app.binding.FloatButtonsBinding;
import app.binding.FrameBinding;
import app.binding.GivenActivityBinding;
import app.binding.GoodsCartItemBinding2;
import app.binding.GoodsCartItemBinding4;
import app.binding.GoodsCartItemBinding6;
import app.binding.GoodsCartItemBinding7;
import app.binding.GoodsCateItemBinding2;
import app.binding.GoodsCateItemBinding4;
import app.binding.GoodsDetailBinding;
import app.binding.GoodsItemBinding3;
import app.binding.GoodsItemBinding4;
import app.binding.GoodsItemBinding8;
import app.binding.GoodsItemBinding;
import app.binding.GoodsListItemBinding2;
import app.binding.GoodsSpecItemBinding;
import app.binding.HomeBinding;
import app.binding.HomeBinding2;
import app.binding.HomeMenuBinding;
import app.binding.HotSearchBinding;
import app.binding.ImageBannerBinding;
import app.binding.ImageBinding;
import app.binding.ImageBinding2;
import app.binding.ImageBinding3;
import app.binding.ImageItemBinding2;
import app.binding.ImageItemBinding4;
import app.binding.ImageItemBinding5;
import app.binding.ImageItemBinding6;
import app.binding.ImageUploadBinding;
import app.binding.ImageUrlItemBinding;
import app.binding.InfoItemBinding;
import app.binding.InfoListItemBinding;
import app.binding.InfoPagerBinding;
import app.binding.InputBindingImpl;
import app.binding.InputBindingImpl2;
import app.binding.InteralItemBinding2;
import app.binding.InvitedItemBinding;
import app.binding.InvitedRecordItemBinding2;
import app.binding.ItemListBinding;
import app.binding.JobItemBinding2;
import app.binding.KnowCollectItemBinding3;
import app.binding.KnowCollectItemBindingImpl;
import app.binding.KnowDetailBinding;
import app.binding.KnowItemBinding2;
import app.binding.KnowItemBinding4;
import app.binding.KnowListBinding2;
import app.binding.KnowListItemBinding;
import app.binding.KnowVideoItemBinding2;
import app.binding.LabelItemBinding;
import app.binding.LaborActivityBinding;
import app.binding.LaborOneFragmentBinding;
import app.binding.LabelPairBinding;
import app.binding.LeartListFragmentBinding;
import app.binding.ListBinding;
import app.binding.ListBinding2;
import app.binding.ListContainerBinding;
import app.binding.ListEmptyBinding;
import app.binding.ListFragmentBinding;
import app.binding.ListPageBinding;
import app.binding.LookItemBinding;
import app.binding.MallActivityBinding;
import app.binding.MapAddressItemBinding2;
import app.binding.MaterialBinding;
import app.binding.MeActivityBinding;
import app.binding.MessageCenterBinding;
import app.binding.MessageItemBinding;
import app.binding.MessageItemBinding2;
import app.binding.MineFragmentBinding;
import app.binding.MoneyBinding;
import app.binding.MoneyBinding2;
import app.binding.MoneyItemBinding2;
import app.binding.MoneyListBinding;
import app.binding.MoneyLogFragmentBindingImpl;
import app.binding.MoneyLogItemBinding2;
import app.binding.MoneyPageBinding;
import app.binding.MsgItemBinding2;
import app.binding.MsgItemBinding;
import app.binding.MyCollectionItemBinding3;
import app.binding.MyCollectionItemBindingImpl;
import app.binding.MyInfoActivityBinding;
import app.binding.NameDeleteItemBinding;
import app.binding.NaturalActivityBinding;
import app.binding.NeedDetailsBinding;
import app.binding.NeedItemBinding2;
import app.binding.NoticeDetailBinding;
import app.binding.NoticeItemBinding;
import app.binding.OfferItemBinding3;
import app.binding.OfferItemBinding;
import app.binding.OfferPriceBinding;
import app.binding.OpinionListActivityBinding;
import app.binding.OrderDetailBinding3;
import app.binding.OrderDetailBinding4;
import app.binding.OrderDetailBinding5;
import app.binding.OrderGoodsItemBinding2;
import app.binding.OrderInfoItemBinding;
import app.binding.OrderItemBinding2;
import app.binding.OrderItemBinding;
import app.binding.OrderItemBinding4;
import app.binding.OrderItemBinding5;
import app.binding.OrderItemBinding6;
import app.binding.OrderItemBinding7;
import app.binding.OrderListItemBindingImpl;
import app.binding.OrderNowBinding;
import app.binding.OrderReceiveItemBinding;
import app.binding.OrderRefundBinding;
import app.binding.OrderRefundBinding2;
import app.binding.OrderSendItemBinding;
import app.binding.PagedListBinding;
import app.binding.PagerTabsBinding;
import app.binding.PasswordActivityBinding;
import app.binding.PasswordFormBinding;
import app.binding.PayTypeBinding;
import app.binding.PointCmtsItemBinding;
import app.binding.PolicyTextBinding;
import app.binding.PollItemBinding3;
import app.binding.PollItemBinding;
import app.binding.PoolActivityBinding;
import app.binding.PostDetailBinding;
import app.binding.ProductDetailBinding;
import app.binding.ProfessSkillItemBinding;
import app.binding.ProfileBinding;
import app.binding.ProfileEditBinding;
import app.binding.PurchaseDetailItemBinding;
import app.binding.PurchaseDetailsBinding;
import app.binding.PurchaseDetailsBinding2;
import app.binding.PurchaseItemBinding2;
import app.binding.PurchaseItemBinding4;
import app.binding.PurchaseItemBinding6;
import app.binding.PurchaseItemBinding7;
import app.binding.PurchaseListItemBinding;
import app.binding.QuickSwitchBinding;
import app.binding.QuotationActivityBinding;
import app.binding.QuoteDialogFragmentBinding;
import app.binding.ReceTwoFragmentBinding;
import app.binding.RecommendBinding;
import app.binding.RecordActivityBinding;
import app.binding.RecordBinding;
import app.binding.RecruitmentItemBinding;
import app.binding.RecyclerBinding;
import app.binding.RecyclerBinding2;
import app.binding.RecyclerBinding3;
import app.binding.RecyclerRefreshBinding;
import app.binding.RecyclerSureBinding;
import app.binding.RefreshListActivityBindingImpl;
import app.binding.RefreshListBinding;
import app.binding.RefreshListBinding11;
import app.binding.RefreshListBinding12;
import app.binding.RefreshListBinding14;
import app.binding.RefreshListBinding15;
import app.binding.RefreshListBinding2;
import app.binding.RefreshListBinding3;
import app.binding.RefreshListBinding4;
import app.binding.RefreshListBinding5;
import app.binding.RefreshListBinding6;
import app.binding.RefreshListBinding7;
import app.binding.RefreshListBinding8;
import app.binding.RefreshListBinding9;
import app.binding.RefreshListBindingImpl;
import app.binding.RefreshListFragmentBindingImpl;
import app.binding.RefreshPagerBinding;
import app.binding.RefreshRecyclerBinding;
import app.binding.RefreshRecyclerBinding2;
import app.binding.RefreshRecyclerBinding3;
import app.binding.RefreshRecyclerBinding4;
import app.binding.RefreshRecyclerVmBinding;
import app.binding.RefundBinding2;
import app.binding.RegisterActivityBinding;
import app.binding.RepairDetailBinding;
import app.binding.RepairDetailBinding2;
import app.binding.RepairDetailBinding3;
import app.binding.RepairItemBinding2;
import app.binding.RepairItemBinding4;
import app.binding.RepairListItemBinding3;
import app.binding.RepairListItemBinding;
import app.binding.RepairPriceBinding;
import app.binding.ResCenterItemBinding;
import app.binding.ResCenterItemBinding3;
import app.binding.ResaleItemBinding;
import app.binding.ResumeBinding;
import app.binding.ResumeDetailBinding;
import app.binding.ResumeDetailBinding2;
import app.binding.ResumeEditBinding;
import app.binding.RoundButtonBinding2;
import app.binding.SearchBarBinding;
import app.binding.SearchBarBinding2;
import app.binding.SearchBarBinding3;
import app.binding.SearchBinding;
import app.binding.SearchBinding2;
import app.binding.SearchBinding4;
import app.binding.SearchBindingImpl;
import app.binding.SearchFormBinding;
import app.binding.SearchListBinding;
import app.binding.SearchPageBinding;
import app.binding.SearchTabsBinding;
import app.binding.SecondListItemBinding2;
import app.binding.SecondListItemBinding3;
import app.binding.SelectTipsBinding2;
import app.binding.SellItemBinding2;
import app.binding.ServeDetailBinding;
import app.binding.ServeListBinding2;
import app.binding.ServeListItemBinding;
import app.binding.SettingActivityBinding;
import app.binding.ShareBindingImpl;
import app.binding.ShengOrderBinding;
import app.binding.ShipCollectItemBinding2;
import app.binding.ShipFlairBinding;
import app.binding.ShipFormBinding;
import app.binding.ShipFormBinding2;
import app.binding.ShipFragmentBinding;
import app.binding.ShipInfoBinding;
import app.binding.ShipItemBinding;
import app.binding.ShipItemBinding3;
import app.binding.ShipItemBinding4;
import app.binding.ShipListBinding;
import app.binding.ShipListBinding2;
import app.binding.ShipListItemBinding;
import app.binding.ShipListItemBinding2;
import app.binding.ShipPagerBinding;
import app.binding.ShipPublishBinding;
import app.binding.ShopCartActivityBinding;
import app.binding.ShopChatActivityBinding;
import app.binding.ShopDetailBinding;
import app.binding.ShopDetailBinding2;
import app.binding.ShopListItemBindingImpl;
import app.binding.ShopOrderItemBinding2;
import app.binding.SimpleListBinding;
import app.binding.SingleEditBinding;
import app.binding.SingleItemBinding;
import app.binding.SkillItemBinding;
import app.binding.SortBinding;
import app.binding.SpecsItemBinding;
import app.binding.SynListItemBinding;
import app.binding.TabBindingImpl;
import app.binding.TabPagerBinding2;
import app.binding.TabPagerBinding3;
import app.binding.TabPagerBinding5;
import app.binding.TabPagerBinding7;
import app.binding.TabsBinding;
import app.binding.TabsBinding2;
import app.binding.TabsBinding3;
import app.binding.TabsFragmentBinding;
import app.binding.TalentDetailBinding;
import app.binding.TextItemBinding;
import app.binding.TibetaDetailBinding;
import app.binding.TibetaDetailBinding2;
import app.binding.TibetaDetailBinding3;
import app.binding.TideActivityBinding;
import app.binding.TideItemBinding;
import app.binding.TideListItemBinding;
import app.binding.TimeRangeBinding;
import app.binding.TimeRightFragmentBinding;
import app.binding.TipsItemBinding2;
import app.binding.TitleItemBinding;
import app.binding.TwoButtonBinding;
import app.binding.TwoTextBindingImpl;
import app.binding.UpkeepToListFragmentBinding;
import app.binding.UserContactBinding;
import app.binding.UserInfoBinding;
import app.binding.ValueBinding;
import app.binding.VersionBinding;
import app.binding.VideoItemBinding;
import app.binding.VideoItemBinding2;
import app.binding.VideoPlayActivityBinding;
import app.binding.ViewPagerBinding;
import app.binding.ViewPagerCardBindingImpl;
import app.binding.VipDialogBinding;
import app.binding.WalletBalanceBinding;
import app.binding.WalletBinding;
import app.binding.WeatherDayBinding2;
import app.binding.WeatherOverviewBinding;
import app.binding.WebViewBinding;
import app.binding.WebViewBinding3;
import app.binding.WeightItemBinding;
import app.binding.WheelTimeBinding2;
import app.binding.WithdrawBinding;
import app.binding.WithdrawBinding2;
import app.binding.WithdrawFormBindingImpl;
import app.binding.WorkApplyBinding;
import app.binding.WorkExperienceItemBinding2;
import app.binding.WorkExperienceItemBinding3;
import app.binding.WorkExperienceItemBinding4;
import app.binding.WorkItemBinding;
import app.binding.WorkerActivityBinding;
import app.binding.ZcItemBinding;
import app.binding.ZcItemBinding3;
import app.binding.ZcListItemBindingImpl;

/**
 * Answers the DataBinderMapper lookups for this app's layouts through two getDataBinder overloads,
 * getLayoutId, convertBrIdToString and collectDependencies. Instances carry no fields of their own
 * and every table is static, so any number of instances behave identically. The binding class
 * picked for a layout is fixed per case and its name need not echo the layout name
 * (activity_about_us yields VersionBinding), so find a layout's binding by reading its case rather
 * than by matching names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because layoutIds.get returns 0 for a resource id it lacks and
   * getDataBinder treats only values above 0 as known. Ids 1 to 50 fall in band (id - 1) / 50 = 0
   * and are handled by createBindingsPart1.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Local id 2: (2 - 1) / 50 = 0, so it belongs to createBindingsPart1 as well.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 4;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 5;

  private static final int LAYOUT_ACTIVITYADDBOAT = 6;

  private static final int LAYOUT_ACTIVITYADDDEMANDER = 7;

  private static final int LAYOUT_ACTIVITYADDFRIM = 8;

  private static final int LAYOUT_ACTIVITYADDINFO = 9;

  private static final int LAYOUT_ACTIVITYADDJOB = 10;

  private static final int LAYOUT_ACTIVITYADDLEARN = 11;

  private static final int LAYOUT_ACTIVITYADDMT = 12;

  private static final int LAYOUT_ACTIVITYADDPOOL = 13;

  private static final int LAYOUT_ACTIVITYADDQUAL = 14;

  private static final int LAYOUT_ACTIVITYADDREPAIR = 15;

  private static final int LAYOUT_ACTIVITYADDSKILL = 16;

  private static final int LAYOUT_ACTIVITYADDTAKE = 17;

  private static final int LAYOUT_ACTIVITYADDWORK = 18;

  private static final int LAYOUT_ACTIVITYADDRESS = 19;

  private static final int LAYOUT_ACTIVITYADDRESSCHOSE = 20;

  private static final int LAYOUT_ACTIVITYAFTERSALES = 21;

  private static final int LAYOUT_ACTIVITYALLCOLLECTDETAILS = 22;

  private static final int LAYOUT_ACTIVITYAREASELECT = 23;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYASSIST = 25;

  private static final int LAYOUT_ACTIVITYAUTHEN = 26;

  private static final int LAYOUT_ACTIVITYBALANCE = 27;

  private static final int LAYOUT_ACTIVITYBANK = 28;

  private static final int LAYOUT_ACTIVITYBANKLIST = 29;

  private static final int LAYOUT_ACTIVITYBIDS = 30;

  private static final int LAYOUT_ACTIVITYBIDSDETAIL = 31;

  private static final int LAYOUT_ACTIVITYBINDBANK = 32;

  private static final int LAYOUT_ACTIVITYBINDEMAIL = 33;

  private static final int LAYOUT_ACTIVITYBOAT = 34;

  private static final int LAYOUT_ACTIVITYBOUNDBANK = 35;

  private static final int LAYOUT_ACTIVITYBRING = 36;

  private static final int LAYOUT_ACTIVITYBRINGDETAIL = 37;

  private static final int LAYOUT_ACTIVITYBUY = 38;

  private static final int LAYOUT_ACTIVITYBUYDETAIL = 39;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 40;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 41;

  private static final int LAYOUT_ACTIVITYCHAT = 42;

  private static final int LAYOUT_ACTIVITYCHECKPERMISSIONS = 43;

  private static final int LAYOUT_ACTIVITYCHOSEPLACE = 44;

  private static final int LAYOUT_ACTIVITYCITY = 45;

  private static final int LAYOUT_ACTIVITYCOLLECT = 46;

  private static final int LAYOUT_ACTIVITYCOLLECTDETAILS = 47;

  private static final int LAYOUT_ACTIVITYCOMPOSEDETAILS = 48;

  private static final int LAYOUT_ACTIVITYCONFER = 49;

  /**
   * Last id of the first band: (50 - 1) / 50 = 49 / 50 = 0, so 50 stays in createBindingsPart1 and
   * not in Part2.
   */
  private static final int LAYOUT_ACTIVITYCONSIGNORDERLIST = 50;

  /**
   * First id of the second band: (51 - 1) / 50 = 1, which selects createBindingsPart2; that
   * method's first case must be this constant.
   */
  private static final int LAYOUT_ACTIVITYCONVETSUESS = 51;

  private static final int LAYOUT_ACTIVITYDEDERDETAIL = 52;

  private static final int LAYOUT_ACTIVITYDELIVERY = 53;

  private static final int LAYOUT_ACTIVITYDEMAND = 54;

  private static final int LAYOUT_ACTIVITYDEMANDER = 55;

  private static final int LAYOUT_ACTIVITYEMPLOY = 56;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 57;

  private static final int LAYOUT_ACTIVITYFRIM = 58;

  private static final int LAYOUT_ACTIVITYGIFTORDER = 59;

  private static final int LAYOUT_ACTIVITYGIVEN = 60;

  private static final int LAYOUT_ACTIVITYHOME = 61;

  private static final int LAYOUT_ACTIVITYIMGPLAY = 62;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 63;

  private static final int LAYOUT_ACTIVITYJOBDETAIL = 64;

  private static final int LAYOUT_ACTIVITYJOURN = 65;

  private static final int LAYOUT_ACTIVITYLABOR = 66;

  private static final int LAYOUT_ACTIVITYLEARN = 67;

  private static final int LAYOUT_ACTIVITYLEARNSEARCH = 68;

  private static final int LAYOUT_ACTIVITYLIBRARYDETAIL = 69;

  private static final int LAYOUT_ACTIVITYLOGIN = 70;

  private static final int LAYOUT_ACTIVITYMAILBOX = 71;

  private static final int LAYOUT_ACTIVITYMAIN = 72;

  /**
   * Local id 73: (73 - 1) / 50 = 1, so createBindingsPart2 handles it.
   */
  private static final int LAYOUT_ACTIVITYMALL = 73;

  private static final int LAYOUT_ACTIVITYMALLORDER = 74;

  private static final int LAYOUT_ACTIVITYMARINE = 75;

  private static final int LAYOUT_ACTIVITYMARINEDETAIL = 76;

  private static final int LAYOUT_ACTIVITYMARKETDETAILS = 77;

  private static final int LAYOUT_ACTIVITYMARKETORDER = 78;

  private static final int LAYOUT_ACTIVITYME = 79;

  private static final int LAYOUT_ACTIVITYMEMBER = 80;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 81;

  private static final int LAYOUT_ACTIVITYMSG = 82;

  private static final int LAYOUT_ACTIVITYMSGCENTER = 83;

  private static final int LAYOUT_ACTIVITYMSGDETAIL = 84;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 85;

  private static final int LAYOUT_ACTIVITYMYINFO = 86;

  private static final int LAYOUT_ACTIVITYMYINTER = 87;

  private static final int LAYOUT_ACTIVITYMYORDER = 88;

  private static final int LAYOUT_ACTIVITYMYPUSH = 89;

  private static final int LAYOUT_ACTIVITYMYTUCK = 90;

  private static final int LAYOUT_ACTIVITYMYWALLET = 91;

  private static final int LAYOUT_ACTIVITYNATURAL = 92;

  private static final int LAYOUT_ACTIVITYNATURALDETAIL = 93;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 94;

  private static final int LAYOUT_ACTIVITYOFFERDETAIL = 95;

  private static final int LAYOUT_ACTIVITYONELOGIN = 96;

  private static final int LAYOUT_ACTIVITYOPINION = 97;

  private static final int LAYOUT_ACTIVITYOPINIONDETAIL = 98;

  private static final int LAYOUT_ACTIVITYOPINIONLIST = 99;

  /**
   * Last id of the second band: (100 - 1) / 50 = 99 / 50 = 1, so createBindingsPart2 still owns
   * it.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 100;

  /**
   * First id of the third band: (101 - 1) / 50 = 2, routed to createBindingsPart3.
   */
  private static final int LAYOUT_ACTIVITYORDERLIST = 101;

  private static final int LAYOUT_ACTIVITYPARTDETAIL = 102;

  private static final int LAYOUT_ACTIVITYPASSWORD = 103;

  private static final int LAYOUT_ACTIVITYPAYSUESS = 104;

  private static final int LAYOUT_ACTIVITYPLACEORDER = 105;

  private static final int LAYOUT_ACTIVITYPOOL = 106;

  private static final int LAYOUT_ACTIVITYPOOLDETAIL = 107;

  private static final int LAYOUT_ACTIVITYPURCHASE = 108;

  private static final int LAYOUT_ACTIVITYPURCHASEDETAIL = 109;

  private static final int LAYOUT_ACTIVITYQUOTABUY = 110;

  private static final int LAYOUT_ACTIVITYQUOTADETAIL = 111;

  private static final int LAYOUT_ACTIVITYQUOTATION = 112;

  private static final int LAYOUT_ACTIVITYQUOTEDETAIL = 113;

  private static final int LAYOUT_ACTIVITYRATE = 114;

  private static final int LAYOUT_ACTIVITYRECHARGE = 115;

  private static final int LAYOUT_ACTIVITYRECORD = 116;

  private static final int LAYOUT_ACTIVITYRECRUITDETAIL = 117;

  private static final int LAYOUT_ACTIVITYREFUND = 118;

  private static final int LAYOUT_ACTIVITYREGISTER = 119;

  private static final int LAYOUT_ACTIVITYREPAIR = 120;

  private static final int LAYOUT_ACTIVITYREPAIRDETAIL = 121;

  private static final int LAYOUT_ACTIVITYREPLY = 122;

  private static final int LAYOUT_ACTIVITYRESALE = 123;

  private static final int LAYOUT_ACTIVITYREVIEW = 124;

  private static final int LAYOUT_ACTIVITYSALESDETAIL = 125;

  private static final int LAYOUT_ACTIVITYSEARCHKEY = 126;

  private static final int LAYOUT_ACTIVITYSEARCHSTORE = 127;

  private static final int LAYOUT_ACTIVITYSELLSUESS = 128;

  /**
   * Local id 129: (129 - 1) / 50 = 128 / 50 = 2, so createBindingsPart3 handles it.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 129;

  private static final int LAYOUT_ACTIVITYSHIPYARDDETAIL = 130;

  private static final int LAYOUT_ACTIVITYSHOPCART = 131;

  private static final int LAYOUT_ACTIVITYSHOPCHAT = 132;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 133;

  private static final int LAYOUT_ACTIVITYSHOPSORT = 134;

  private static final int LAYOUT_ACTIVITYSPREAD = 135;

  private static final int LAYOUT_ACTIVITYSTORE = 136;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 137;

  private static final int LAYOUT_ACTIVITYSUREORDER = 138;

  private static final int LAYOUT_ACTIVITYSYNTHESIS = 139;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 140;

  private static final int LAYOUT_ACTIVITYTALENT = 141;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 142;

  private static final int LAYOUT_ACTIVITYTEXTMAIN = 143;

  private static final int LAYOUT_ACTIVITYTIBORDER = 144;

  private static final int LAYOUT_ACTIVITYTIBETANDETAILS = 145;

  private static final int LAYOUT_ACTIVITYTIDE = 146;

  private static final int LAYOUT_ACTIVITYTRANNSFER = 147;

  private static final int LAYOUT_ACTIVITYUPKEEP = 148;

  private static final int LAYOUT_ACTIVITYUPKEEPDETAIL = 149;

  /**
   * Last id of the third band: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYUPWORKDETAIL = 150;

  /**
   * First id of the fourth band: (151 - 1) / 50 = 3, so createBindingsPart4 handles it.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 151;

  private static final int LAYOUT_ACTIVITYWEATHER = 152;

  private static final int LAYOUT_ACTIVITYWEB = 153;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 154;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 155;

  private static final int LAYOUT_ACTIVITYWITHDRAWSUESS = 156;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 157;

  private static final int LAYOUT_ACTIVITYWOWORK = 158;

  /**
   * Highest activity id, 159; it still falls in band (159 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ACTIVITYWORKER = 159;

  /**
   * Fragment layouts begin at 160 and run to 214, so they straddle two bands: 160 to 200 go to
   * createBindingsPart4 and 201 to 214 to createBindingsPart5.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTBILL = 160;

  private static final int LAYOUT_FRAGMENTBAIZHI = 161;

  private static final int LAYOUT_FRAGMENTBLANK = 162;

  private static final int LAYOUT_FRAGMENTBLIDBOX = 163;

  private static final int LAYOUT_FRAGMENTBRINGLIST = 164;

  private static final int LAYOUT_FRAGMENTBUYLIST = 165;

  private static final int LAYOUT_FRAGMENTBUYORDER = 166;

  private static final int LAYOUT_FRAGMENTCOMPANY = 167;

  private static final int LAYOUT_FRAGMENTCONSALE = 168;

  private static final int LAYOUT_FRAGMENTCONSIGNORDERLIST = 169;

  private static final int LAYOUT_FRAGMENTDELIVERYONE = 170;

  private static final int LAYOUT_FRAGMENTDELIVERYTWO = 171;

  private static final int LAYOUT_FRAGMENTEMPOLYDIALOG = 172;

  private static final int LAYOUT_FRAGMENTFIRSTHOME = 173;

  private static final int LAYOUT_FRAGMENTGOODSLIST = 174;

  private static final int LAYOUT_FRAGMENTHOME = 175;

  private static final int LAYOUT_FRAGMENTHOMEDRIVER = 176;

  private static final int LAYOUT_FRAGMENTHOMEFIRST = 177;

  private static final int LAYOUT_FRAGMENTHOMEMY = 178;

  private static final int LAYOUT_FRAGMENTHOMEMYTO = 179;

  private static final int LAYOUT_FRAGMENTHOMEONE = 180;

  private static final int LAYOUT_FRAGMENTHOMESALE = 181;

  private static final int LAYOUT_FRAGMENTHOMESHOP = 182;

  private static final int LAYOUT_FRAGMENTHOMETWO = 183;

  private static final int LAYOUT_FRAGMENTJOB = 184;

  private static final int LAYOUT_FRAGMENTLABORONE = 185;

  private static final int LAYOUT_FRAGMENTLABORTWO = 186;

  private static final int LAYOUT_FRAGMENTLEARTLIST = 187;

  private static final int LAYOUT_FRAGMENTMALLLIST = 188;

  private static final int LAYOUT_FRAGMENTMINE = 189;

  private static final int LAYOUT_FRAGMENTMYCALENDAR = 190;

  private static final int LAYOUT_FRAGMENTORDERLIST = 191;

  private static final int LAYOUT_FRAGMENTOWNERIMG = 192;

  private static final int LAYOUT_FRAGMENTPOINTS = 193;

  private static final int LAYOUT_FRAGMENTPURCHASELIST = 194;

  private static final int LAYOUT_FRAGMENTPURCHQUOTEDIALOG = 195;

  private static final int LAYOUT_FRAGMENTPUSH = 196;

  private static final int LAYOUT_FRAGMENTPUSHONE = 197;

  private static final int LAYOUT_FRAGMENTQUOTEDIALOG = 198;

  private static final int LAYOUT_FRAGMENTRECEONE = 199;

  /**
   * Last id of the fourth band: (200 - 1) / 50 = 199 / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTRECETWO = 200;

  /**
   * First id of the fifth band: (201 - 1) / 50 = 4, routed to createBindingsPart5.
   */
  private static final int LAYOUT_FRAGMENTRECOMMEND = 201;

  private static final int LAYOUT_FRAGMENTRECORRANK = 202;

  private static final int LAYOUT_FRAGMENTRECORDLIST = 203;

  private static final int LAYOUT_FRAGMENTSALELIST = 204;

  private static final int LAYOUT_FRAGMENTSELLORDERLIST = 205;

  private static final int LAYOUT_FRAGMENTSHIPLIST = 206;

  private static final int LAYOUT_FRAGMENTSHOPGOODS = 207;

  private static final int LAYOUT_FRAGMENTSHOPHEAD = 208;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 209;

  private static final int LAYOUT_FRAGMENTTIMELEFT = 210;

  private static final int LAYOUT_FRAGMENTTIMERIGHT = 211;

  private static final int LAYOUT_FRAGMENTUPKEEPLIST = 212;

  private static final int LAYOUT_FRAGMENTUPKEEPTOLIST = 213;

  /**
   * Highest fragment id, 214: (214 - 1) / 50 = 4.
   */
  private static final int LAYOUT_FRAGMENTWOWORKONE = 214;

  /**
   * Item layouts begin at 215 and run to 342, spread over createBindingsPart5 (215 to 250), Part6
   * (251 to 300) and Part7 (301 to 342).
   */
  private static final int LAYOUT_ITEMACCOUNTHEAD = 215;

  private static final int LAYOUT_ITEMADIMG = 216;

  private static final int LAYOUT_ITEMADDCERTIFICATE = 217;

  private static final int LAYOUT_ITEMADDFILE = 218;

  private static final int LAYOUT_ITEMADDIMG = 219;

  private static final int LAYOUT_ITEMADDSKILL = 220;

  private static final int LAYOUT_ITEMADDPOOLWORK = 221;

  private static final int LAYOUT_ITEMADDRESS = 222;

  private static final int LAYOUT_ITEMAFTERSALES = 223;

  private static final int LAYOUT_ITEMAREASELECT = 224;

  private static final int LAYOUT_ITEMASSIST = 225;

  private static final int LAYOUT_ITEMBAIZHI = 226;

  private static final int LAYOUT_ITEMBANKLIST = 227;

  private static final int LAYOUT_ITEMBANLANCE = 228;

  private static final int LAYOUT_ITEMBIDS = 229;

  private static final int LAYOUT_ITEMBIDSFILE = 230;

  private static final int LAYOUT_ITEMBILL = 231;

  private static final int LAYOUT_ITEMBRINGLIST = 232;

  private static final int LAYOUT_ITEMBUYLIST = 233;

  private static final int LAYOUT_ITEMBUYORDER = 234;

  private static final int LAYOUT_ITEMCALEND = 235;

  private static final int LAYOUT_ITEMCANCEL = 236;

  private static final int LAYOUT_ITEMCART = 237;

  private static final int LAYOUT_ITEMCERTIFICATE = 238;

  private static final int LAYOUT_ITEMCHOSEADDRESS = 239;

  private static final int LAYOUT_ITEMCHOSEBANK = 240;

  private static final int LAYOUT_ITEMCITY = 241;

  private static final int LAYOUT_ITEMCITYTO = 242;

  private static final int LAYOUT_ITEMCLOUDORDER = 243;

  private static final int LAYOUT_ITEMCOLLECT = 244;

  private static final int LAYOUT_ITEMCOMPANYIMG = 245;

  private static final int LAYOUT_ITEMCONSIGNORDERLIST = 246;

  private static final int LAYOUT_ITEMCONTENT = 247;

  private static final int LAYOUT_ITEMDELIVERY = 248;

  private static final int LAYOUT_ITEMDELIVERYTWO = 249;

  /**
   * Last id of the fifth band: (250 - 1) / 50 = 249 / 50 = 4.
   */
  private static final int LAYOUT_ITEMDEMANDER = 250;

  /**
   * First id of the sixth band: (251 - 1) / 50 = 5, routed to createBindingsPart6.
   */
  private static final int LAYOUT_ITEMEDUCATION = 251;

  private static final int LAYOUT_ITEMENTERINFO = 252;

  private static final int LAYOUT_ITEMFORECAST = 253;

  private static final int LAYOUT_ITEMGENERATE = 254;

  private static final int LAYOUT_ITEMGIVEN = 255;

  private static final int LAYOUT_ITEMGOODS = 256;

  private static final int LAYOUT_ITEMGOODSLIST = 257;

  private static final int LAYOUT_ITEMHEIMG = 258;

  private static final int LAYOUT_ITEMHOMEDRIVER = 259;

  private static final int LAYOUT_ITEMHOMELIST = 260;

  private static final int LAYOUT_ITEMHOMEONE = 261;

  private static final int LAYOUT_ITEMHOMEPOINT = 262;

  private static final int LAYOUT_ITEMHOMESALE = 263;

  private static final int LAYOUT_ITEMHOMESHOP = 264;

  private static final int LAYOUT_ITEMHOMETWO = 265;

  private static final int LAYOUT_ITEMIMAGES = 266;

  private static final int LAYOUT_ITEMIMG = 267;

  private static final int LAYOUT_ITEMIMGDETAIL = 268;

  private static final int LAYOUT_ITEMJOB = 269;

  private static final int LAYOUT_ITEMJOURN = 270;

  private static final int LAYOUT_ITEMLABORONE = 271;

  private static final int LAYOUT_ITEMLABORTWO = 272;

  private static final int LAYOUT_ITEMLEARN = 273;

  private static final int LAYOUT_ITEMLEARNSEARCH = 274;

  private static final int LAYOUT_ITEMLEARTLIST = 275;

  private static final int LAYOUT_ITEMLIBARYFILE = 276;

  private static final int LAYOUT_ITEMLOOKIMG = 277;

  private static final int LAYOUT_ITEMMALLLIST = 278;

  private static final int LAYOUT_ITEMMARINE = 279;

  private static final int LAYOUT_ITEMMEET = 280;

  private static final int LAYOUT_ITEMMEETTALENT = 281;

  private static final int LAYOUT_ITEMMENUFILE = 282;

  private static final int LAYOUT_ITEMMESSAGELIST = 283;

  private static final int LAYOUT_ITEMMODE = 284;

  private static final int LAYOUT_ITEMMODEL = 285;

  private static final int LAYOUT_ITEMMONEY = 286;

  private static final int LAYOUT_ITEMMSG = 287;

  private static final int LAYOUT_ITEMMYBOX = 288;

  private static final int LAYOUT_ITEMMYCALEND = 289;

  private static final int LAYOUT_ITEMMYCOLLECT = 290;

  private static final int LAYOUT_ITEMMYINTER = 291;

  private static final int LAYOUT_ITEMMYWALLET = 292;

  private static final int LAYOUT_ITEMNATURAL = 293;

  private static final int LAYOUT_ITEMNEWSDATAILS = 294;

  private static final int LAYOUT_ITEMOCEAN = 295;

  private static final int LAYOUT_ITEMOFFER = 296;

  private static final int LAYOUT_ITEMOFFERPUR = 297;

  private static final int LAYOUT_ITEMOPINION = 298;

  private static final int LAYOUT_ITEMORDERLIST = 299;

  /**
   * Last id of the sixth band: (300 - 1) / 50 = 299 / 50 = 5.
   */
  private static final int LAYOUT_ITEMPANYIMG = 300;

  /**
   * First id of the seventh band: (301 - 1) / 50 = 6, routed to createBindingsPart7, the last
   * band.
   */
  private static final int LAYOUT_ITEMPEOPLEINFO = 301;

  private static final int LAYOUT_ITEMPLACE = 302;

  private static final int LAYOUT_ITEMPLECEGOODS = 303;

  private static final int LAYOUT_ITEMPOOL = 304;

  private static final int LAYOUT_ITEMPURCHASEDETAIL = 305;

  private static final int LAYOUT_ITEMPURCHASELIST = 306;

  private static final int LAYOUT_ITEMPUSHONE = 307;

  private static final int LAYOUT_ITEMQUILKREPAIR = 308;

  private static final int LAYOUT_ITEMQUOTAOFFER = 309;

  private static final int LAYOUT_ITEMQUOTATION = 310;

  private static final int LAYOUT_ITEMRATE = 311;

  private static final int LAYOUT_ITEMRECOMMED = 312;

  private static final int LAYOUT_ITEMRECORRANK = 313;

  private static final int LAYOUT_ITEMRECORDLIST = 314;

  private static final int LAYOUT_ITEMREPAIR = 315;

  private static final int LAYOUT_ITEMREPLY = 316;

  private static final int LAYOUT_ITEMSALEGOOD = 317;

  private static final int LAYOUT_ITEMSALELIST = 318;

  private static final int LAYOUT_ITEMSEARCHKEY = 319;

  private static final int LAYOUT_ITEMSEARCHSTORE = 320;

  private static final int LAYOUT_ITEMSELLORDERLIST = 321;

  private static final int LAYOUT_ITEMSHARELIST = 322;

  private static final int LAYOUT_ITEMSHIPLIST = 323;

  private static final int LAYOUT_ITEMSHOPCART = 324;

  private static final int LAYOUT_ITEMSHOPORDER = 325;

  private static final int LAYOUT_ITEMSHOPSORT = 326;

  private static final int LAYOUT_ITEMSKILL = 327;

  private static final int LAYOUT_ITEMSORT = 328;

  private static final int LAYOUT_ITEMSORTTO = 329;

  private static final int LAYOUT_ITEMSPCE = 330;

  private static final int LAYOUT_ITEMSTAFF = 331;

  private static final int LAYOUT_ITEMSTORE = 332;

  private static final int LAYOUT_ITEMSYNTHESIS = 333;

  private static final int LAYOUT_ITEMSYSTEMMSG = 334;

  private static final int LAYOUT_ITEMTABSIMG = 335;

  private static final int LAYOUT_ITEMTIDE = 336;

  private static final int LAYOUT_ITEMTRAIN = 337;

  private static final int LAYOUT_ITEMTYPE = 338;

  private static final int LAYOUT_ITEMUPKEEPLIST = 339;

  private static final int LAYOUT_ITEMUPKEEPTOLIST = 340;

  private static final int LAYOUT_ITEMWORK = 341;

  /**
   * Highest item id, 342: (342 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMWORKHISTORY = 342;

  /**
   * Ids 343 and 344 are the two popu_ layouts; both sit in band 6.
   */
  private static final int LAYOUT_POPUSPCE = 343;

  private static final int LAYOUT_POPUSPCETO = 344;

  /**
   * Ids 345 to 348 are the widget_ layouts. The first three of them are also the only layouts the
   * View[] overload of getDataBinder accepts, and createBindingsPart7 builds them from a
   * one-element view array.
   */
  private static final int LAYOUT_WIDGETBOTTOMBAR = 345;

  private static final int LAYOUT_WIDGETGUIDE = 346;

  private static final int LAYOUT_WIDGETPOLICY = 347;

  /**
   * Highest local id. (348 - 1) / 50 = 6, so the seven bands 0 to 6 cover every id, and this value
   * also matches the capacity given to layoutIds and to TagLookup.layoutTags.
   */
  private static final int LAYOUT_WIDGETSEARCH = 348;

  /**
   * Maps R.layout ids to the local ids above. The capacity of 348 equals the number of puts in the
   * static block, so the backing arrays never have to grow during setup. SparseIntArray keeps its
   * keys sorted and answers get by binary search, returning 0 for a missing key, which is the
   * value getDataBinder treats as unknown.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(348);

  static {
    // Each put pairs a resource id with the constant of the same layout. The order of the puts
    // does not affect lookup, because SparseIntArray sorts keys on insert. A second put with an
    // equal key would replace the first value, so every key here must be a distinct R.layout id.
    layoutIds.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIds.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    layoutIds.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    layoutIds.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    layoutIds.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    layoutIds.put(R.layout.activity_add_boat, LAYOUT_ACTIVITYADDBOAT);
    layoutIds.put(R.layout.activity_add_demander, LAYOUT_ACTIVITYADDDEMANDER);
    layoutIds.put(R.layout.activity_add_frim, LAYOUT_ACTIVITYADDFRIM);
    layoutIds.put(R.layout.activity_add_info, LAYOUT_ACTIVITYADDINFO);
    layoutIds.put(R.layout.activity_add_job, LAYOUT_ACTIVITYADDJOB);
    layoutIds.put(R.layout.activity_add_learn, LAYOUT_ACTIVITYADDLEARN);
    layoutIds.put(R.layout.activity_add_mt, LAYOUT_ACTIVITYADDMT);
    layoutIds.put(R.layout.activity_add_pool, LAYOUT_ACTIVITYADDPOOL);
    layoutIds.put(R.layout.activity_add_qual, LAYOUT_ACTIVITYADDQUAL);
    layoutIds.put(R.layout.activity_add_repair, LAYOUT_ACTIVITYADDREPAIR);
    layoutIds.put(R.layout.activity_add_skill, LAYOUT_ACTIVITYADDSKILL);
    layoutIds.put(R.layout.activity_add_take, LAYOUT_ACTIVITYADDTAKE);
    layoutIds.put(R.layout.activity_add_work, LAYOUT_ACTIVITYADDWORK);
    layoutIds.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    layoutIds.put(R.layout.activity_address_chose, LAYOUT_ACTIVITYADDRESSCHOSE);
    layoutIds.put(R.layout.activity_after_sales, LAYOUT_ACTIVITYAFTERSALES);
    layoutIds.put(R.layout.activity_all_collect_details, LAYOUT_ACTIVITYALLCOLLECTDETAILS);
    layoutIds.put(R.layout.activity_areaselect, LAYOUT_ACTIVITYAREASELECT);
    layoutIds.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    layoutIds.put(R.layout.activity_assist, LAYOUT_ACTIVITYASSIST);
    layoutIds.put(R.layout.activity_authen, LAYOUT_ACTIVITYAUTHEN);
    layoutIds.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    layoutIds.put(R.layout.activity_bank, LAYOUT_ACTIVITYBANK);
    layoutIds.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    layoutIds.put(R.layout.activity_bids, LAYOUT_ACTIVITYBIDS);
    layoutIds.put(R.layout.activity_bids_detail, LAYOUT_ACTIVITYBIDSDETAIL);
    layoutIds.put(R.layout.activity_bind_bank, LAYOUT_ACTIVITYBINDBANK);
    layoutIds.put(R.layout.activity_bind_email, LAYOUT_ACTIVITYBINDEMAIL);
    layoutIds.put(R.layout.activity_boat, LAYOUT_ACTIVITYBOAT);
    layoutIds.put(R.layout.activity_bound_bank, LAYOUT_ACTIVITYBOUNDBANK);
    layoutIds.put(R.layout.activity_bring, LAYOUT_ACTIVITYBRING);
    layoutIds.put(R.layout.activity_bring_detail, LAYOUT_ACTIVITYBRINGDETAIL);
    layoutIds.put(R.layout.activity_buy, LAYOUT_ACTIVITYBUY);
    layoutIds.put(R.layout.activity_buy_detail, LAYOUT_ACTIVITYBUYDETAIL);
    layoutIds.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    layoutIds.put(R.layout.activity_check_permissions, LAYOUT_ACTIVITYCHECKPERMISSIONS);
    layoutIds.put(R.layout.activity_chose_place, LAYOUT_ACTIVITYCHOSEPLACE);
    layoutIds.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    layoutIds.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    layoutIds.put(R.layout.activity_collect_details, LAYOUT_ACTIVITYCOLLECTDETAILS);
    layoutIds.put(R.layout.activity_compose_details, LAYOUT_ACTIVITYCOMPOSEDETAILS);
    layoutIds.put(R.layout.activity_confer, LAYOUT_ACTIVITYCONFER);
    layoutIds.put(R.layout.activity_consignorder_list, LAYOUT_ACTIVITYCONSIGNORDERLIST);
    // First layout of band 1: activity_convet_suess maps to 51, and (51 - 1) / 50 = 1.
    layoutIds.put(R.layout.activity_convet_suess, LAYOUT_ACTIVITYCONVETSUESS);
    layoutIds.put(R.layout.activity_deder_detail, LAYOUT_ACTIVITYDEDERDETAIL);
    layoutIds.put(R.layout.activity_delivery, LAYOUT_ACTIVITYDELIVERY);
    layoutIds.put(R.layout.activity_demand, LAYOUT_ACTIVITYDEMAND);
    layoutIds.put(R.layout.activity_demander, LAYOUT_ACTIVITYDEMANDER);
    layoutIds.put(R.layout.activity_employ, LAYOUT_ACTIVITYEMPLOY);
    layoutIds.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    layoutIds.put(R.layout.activity_frim, LAYOUT_ACTIVITYFRIM);
    layoutIds.put(R.layout.activity_gift_order, LAYOUT_ACTIVITYGIFTORDER);
    layoutIds.put(R.layout.activity_given, LAYOUT_ACTIVITYGIVEN);
    // Trace: activity_home maps to 61, (61 - 1) / 50 = 1, so createBindingsPart2 handles it and
    // returns TabsBinding2 when the tag is "layout/activity_home_0".
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_img_play, LAYOUT_ACTIVITYIMGPLAY);
    layoutIds.put(R.layout.activity_integral_details, LAYOUT_ACTIVITYINTEGRALDETAILS);
    layoutIds.put(R.layout.activity_job_detail, LAYOUT_ACTIVITYJOBDETAIL);
    layoutIds.put(R.layout.activity_journ, LAYOUT_ACTIVITYJOURN);
    layoutIds.put(R.layout.activity_labor, LAYOUT_ACTIVITYLABOR);
    layoutIds.put(R.layout.activity_learn, LAYOUT_ACTIVITYLEARN);
    layoutIds.put(R.layout.activity_learn_search, LAYOUT_ACTIVITYLEARNSEARCH);
    layoutIds.put(R.layout.activity_library_detail, LAYOUT_ACTIVITYLIBRARYDETAIL);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_mailbox, LAYOUT_ACTIVITYMAILBOX);
    // Trace: activity_main maps to 72, (72 - 1) / 50 = 71 / 50 = 1, so createBindingsPart2 handles
    // it and returns HomeMenuBinding for tag "layout/activity_main_0".
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    layoutIds.put(R.layout.activity_mall_order, LAYOUT_ACTIVITYMALLORDER);
    layoutIds.put(R.layout.activity_marine, LAYOUT_ACTIVITYMARINE);
    layoutIds.put(R.layout.activity_marine_detail, LAYOUT_ACTIVITYMARINEDETAIL);
    layoutIds.put(R.layout.activity_market_details, LAYOUT_ACTIVITYMARKETDETAILS);
    layoutIds.put(R.layout.activity_market_order, LAYOUT_ACTIVITYMARKETORDER);
    layoutIds.put(R.layout.activity_me, LAYOUT_ACTIVITYME);
    layoutIds.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    layoutIds.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    layoutIds.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    layoutIds.put(R.layout.activity_msg_center, LAYOUT_ACTIVITYMSGCENTER);
    layoutIds.put(R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
    layoutIds.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    layoutIds.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    layoutIds.put(R.layout.activity_my_inter, LAYOUT_ACTIVITYMYINTER);
    layoutIds.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    layoutIds.put(R.layout.activity_my_push, LAYOUT_ACTIVITYMYPUSH);
    layoutIds.put(R.layout.activity_my_tuck, LAYOUT_ACTIVITYMYTUCK);
    layoutIds.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    layoutIds.put(R.layout.activity_natural, LAYOUT_ACTIVITYNATURAL);
    layoutIds.put(R.layout.activity_natural_detail, LAYOUT_ACTIVITYNATURALDETAIL);
    layoutIds.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    layoutIds.put(R.layout.activity_offer_detail, LAYOUT_ACTIVITYOFFERDETAIL);
    layoutIds.put(R.layout.activity_onelogin, LAYOUT_ACTIVITYONELOGIN);
    layoutIds.put(R.layout.activity_opinion, LAYOUT_ACTIVITYOPINION);
    layoutIds.put(R.layout.activity_opinion_detail, LAYOUT_ACTIVITYOPINIONDETAIL);
    layoutIds.put(R.layout.activity_opinion_list, LAYOUT_ACTIVITYOPINIONLIST);
    layoutIds.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    // First layout of band 2: activity_order_list maps to 101, and (101 - 1) / 50 = 2.
    layoutIds.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    layoutIds.put(R.layout.activity_part_detail, LAYOUT_ACTIVITYPARTDETAIL);
    layoutIds.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    layoutIds.put(R.layout.activity_pay_suess, LAYOUT_ACTIVITYPAYSUESS);
    layoutIds.put(R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    layoutIds.put(R.layout.activity_pool, LAYOUT_ACTIVITYPOOL);
    layoutIds.put(R.layout.activity_pool_detail, LAYOUT_ACTIVITYPOOLDETAIL);
    layoutIds.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    layoutIds.put(R.layout.activity_purchase_detail, LAYOUT_ACTIVITYPURCHASEDETAIL);
    layoutIds.put(R.layout.activity_quota_buy, LAYOUT_ACTIVITYQUOTABUY);
    layoutIds.put(R.layout.activity_quota_detail, LAYOUT_ACTIVITYQUOTADETAIL);
    layoutIds.put(R.layout.activity_quotation, LAYOUT_ACTIVITYQUOTATION);
    layoutIds.put(R.layout.activity_quote_detail, LAYOUT_ACTIVITYQUOTEDETAIL);
    layoutIds.put(R.layout.activity_rate, LAYOUT_ACTIVITYRATE);
    layoutIds.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    layoutIds.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    layoutIds.put(R.layout.activity_recruit_detail, LAYOUT_ACTIVITYRECRUITDETAIL);
    layoutIds.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIds.put(R.layout.activity_repair, LAYOUT_ACTIVITYREPAIR);
    layoutIds.put(R.layout.activity_repair_detail, LAYOUT_ACTIVITYREPAIRDETAIL);
    layoutIds.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    layoutIds.put(R.layout.activity_resale, LAYOUT_ACTIVITYRESALE);
    layoutIds.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    layoutIds.put(R.layout.activity_sales_detail, LAYOUT_ACTIVITYSALESDETAIL);
    layoutIds.put(R.layout.activity_search_key, LAYOUT_ACTIVITYSEARCHKEY);
    layoutIds.put(R.layout.activity_search_store, LAYOUT_ACTIVITYSEARCHSTORE);
    layoutIds.put(R.layout.activity_sell_suess, LAYOUT_ACTIVITYSELLSUESS);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_shipyard_detail, LAYOUT_ACTIVITYSHIPYARDDETAIL);
    layoutIds.put(R.layout.activity_shop_cart, LAYOUT_ACTIVITYSHOPCART);
    layoutIds.put(R.layout.activity_shop_chat, LAYOUT_ACTIVITYSHOPCHAT);
    layoutIds.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    layoutIds.put(R.layout.activity_shop_sort, LAYOUT_ACTIVITYSHOPSORT);
    layoutIds.put(R.layout.activity_spread, LAYOUT_ACTIVITYSPREAD);
    layoutIds.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    layoutIds.put(R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    layoutIds.put(R.layout.activity_sure_order, LAYOUT_ACTIVITYSUREORDER);
    layoutIds.put(R.layout.activity_synthesis, LAYOUT_ACTIVITYSYNTHESIS);
    layoutIds.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    layoutIds.put(R.layout.activity_talent, LAYOUT_ACTIVITYTALENT);
    layoutIds.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    layoutIds.put(R.layout.activity_text_main, LAYOUT_ACTIVITYTEXTMAIN);
    layoutIds.put(R.layout.activity_tib_order, LAYOUT_ACTIVITYTIBORDER);
    layoutIds.put(R.layout.activity_tibetan_details, LAYOUT_ACTIVITYTIBETANDETAILS);
    layoutIds.put(R.layout.activity_tide, LAYOUT_ACTIVITYTIDE);
    layoutIds.put(R.layout.activity_trannsfer, LAYOUT_ACTIVITYTRANNSFER);
    layoutIds.put(R.layout.activity_up_keep, LAYOUT_ACTIVITYUPKEEP);
    layoutIds.put(R.layout.activity_upkeep_detail, LAYOUT_ACTIVITYUPKEEPDETAIL);
    layoutIds.put(R.layout.activity_upwork_detail, LAYOUT_ACTIVITYUPWORKDETAIL);
    // First layout of band 3: activity_video_play maps to 151, and (151 - 1) / 50 = 3.
    layoutIds.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    layoutIds.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    layoutIds.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    layoutIds.put(R.layout.activity_withdraw_suess, LAYOUT_ACTIVITYWITHDRAWSUESS);
    layoutIds.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    layoutIds.put(R.layout.activity_wo_work, LAYOUT_ACTIVITYWOWORK);
    layoutIds.put(R.layout.activity_worker, LAYOUT_ACTIVITYWORKER);
    // First fragment layout, local id 160; it lies in band (160 - 1) / 50 = 3, next to the
    // activities in createBindingsPart4.
    layoutIds.put(R.layout.fragment_account_bill, LAYOUT_FRAGMENTACCOUNTBILL);
    layoutIds.put(R.layout.fragment_baizhi, LAYOUT_FRAGMENTBAIZHI);
    layoutIds.put(R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    layoutIds.put(R.layout.fragment_blidbox, LAYOUT_FRAGMENTBLIDBOX);
    layoutIds.put(R.layout.fragment_bring_list, LAYOUT_FRAGMENTBRINGLIST);
    layoutIds.put(R.layout.fragment_buy_list, LAYOUT_FRAGMENTBUYLIST);
    layoutIds.put(R.layout.fragment_buy_order, LAYOUT_FRAGMENTBUYORDER);
    layoutIds.put(R.layout.fragment_company, LAYOUT_FRAGMENTCOMPANY);
    layoutIds.put(R.layout.fragment_con_sale, LAYOUT_FRAGMENTCONSALE);
    layoutIds.put(R.layout.fragment_consignorder_list, LAYOUT_FRAGMENTCONSIGNORDERLIST);
    layoutIds.put(R.layout.fragment_delivery_one, LAYOUT_FRAGMENTDELIVERYONE);
    layoutIds.put(R.layout.fragment_delivery_two, LAYOUT_FRAGMENTDELIVERYTWO);
    layoutIds.put(R.layout.fragment_empoly_dialog, LAYOUT_FRAGMENTEMPOLYDIALOG);
    layoutIds.put(R.layout.fragment_first_home, LAYOUT_FRAGMENTFIRSTHOME);
    layoutIds.put(R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home_driver, LAYOUT_FRAGMENTHOMEDRIVER);
    layoutIds.put(R.layout.fragment_home_first, LAYOUT_FRAGMENTHOMEFIRST);
    layoutIds.put(R.layout.fragment_home_my, LAYOUT_FRAGMENTHOMEMY);
    layoutIds.put(R.layout.fragment_home_my_to, LAYOUT_FRAGMENTHOMEMYTO);
    layoutIds.put(R.layout.fragment_home_one, LAYOUT_FRAGMENTHOMEONE);
    layoutIds.put(R.layout.fragment_home_sale, LAYOUT_FRAGMENTHOMESALE);
    layoutIds.put(R.layout.fragment_home_shop, LAYOUT_FRAGMENTHOMESHOP);
    layoutIds.put(R.layout.fragment_home_two, LAYOUT_FRAGMENTHOMETWO);
    layoutIds.put(R.layout.fragment_job, LAYOUT_FRAGMENTJOB);
    layoutIds.put(R.layout.fragment_labor_one, LAYOUT_FRAGMENTLABORONE);
    layoutIds.put(R.layout.fragment_labor_two, LAYOUT_FRAGMENTLABORTWO);
    layoutIds.put(R.layout.fragment_leart_list, LAYOUT_FRAGMENTLEARTLIST);
    layoutIds.put(R.layout.fragment_mall_list, LAYOUT_FRAGMENTMALLLIST);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.fragment_my_calendar, LAYOUT_FRAGMENTMYCALENDAR);
    layoutIds.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    layoutIds.put(R.layout.fragment_ownerimg, LAYOUT_FRAGMENTOWNERIMG);
    layoutIds.put(R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
    layoutIds.put(R.layout.fragment_purchase_list, LAYOUT_FRAGMENTPURCHASELIST);
    layoutIds.put(R.layout.fragment_purchquote_dialog, LAYOUT_FRAGMENTPURCHQUOTEDIALOG);
    layoutIds.put(R.layout.fragment_push, LAYOUT_FRAGMENTPUSH);
    layoutIds.put(R.layout.fragment_push_one, LAYOUT_FRAGMENTPUSHONE);
    layoutIds.put(R.layout.fragment_quote_dialog, LAYOUT_FRAGMENTQUOTEDIALOG);
    layoutIds.put(R.layout.fragment_rece_one, LAYOUT_FRAGMENTRECEONE);
    layoutIds.put(R.layout.fragment_rece_two, LAYOUT_FRAGMENTRECETWO);
    // First layout of band 4: fragment_recommend maps to 201, and (201 - 1) / 50 = 4.
    layoutIds.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    layoutIds.put(R.layout.fragment_recor_rank, LAYOUT_FRAGMENTRECORRANK);
    layoutIds.put(R.layout.fragment_record_list, LAYOUT_FRAGMENTRECORDLIST);
    layoutIds.put(R.layout.fragment_sale_list, LAYOUT_FRAGMENTSALELIST);
    layoutIds.put(R.layout.fragment_sellorder_list, LAYOUT_FRAGMENTSELLORDERLIST);
    layoutIds.put(R.layout.fragment_ship_list, LAYOUT_FRAGMENTSHIPLIST);
    layoutIds.put(R.layout.fragment_shop_goods, LAYOUT_FRAGMENTSHOPGOODS);
    layoutIds.put(R.layout.fragment_shop_head, LAYOUT_FRAGMENTSHOPHEAD);
    layoutIds.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    layoutIds.put(R.layout.fragment_time_left, LAYOUT_FRAGMENTTIMELEFT);
    layoutIds.put(R.layout.fragment_time_right, LAYOUT_FRAGMENTTIMERIGHT);
    layoutIds.put(R.layout.fragment_upkeep_list, LAYOUT_FRAGMENTUPKEEPLIST);
    layoutIds.put(R.layout.fragment_upkeepto_list, LAYOUT_FRAGMENTUPKEEPTOLIST);
    layoutIds.put(R.layout.fragment_wowork_one, LAYOUT_FRAGMENTWOWORKONE);
    // First item layout, local id 215, in band (215 - 1) / 50 = 4.
    layoutIds.put(R.layout.item_account_head, LAYOUT_ITEMACCOUNTHEAD);
    layoutIds.put(R.layout.item_ad_img, LAYOUT_ITEMADIMG);
    layoutIds.put(R.layout.item_add_certificate, LAYOUT_ITEMADDCERTIFICATE);
    layoutIds.put(R.layout.item_add_file, LAYOUT_ITEMADDFILE);
    layoutIds.put(R.layout.item_add_img, LAYOUT_ITEMADDIMG);
    layoutIds.put(R.layout.item_add_skill, LAYOUT_ITEMADDSKILL);
    layoutIds.put(R.layout.item_addpool_work, LAYOUT_ITEMADDPOOLWORK);
    layoutIds.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    layoutIds.put(R.layout.item_after_sales, LAYOUT_ITEMAFTERSALES);
    layoutIds.put(R.layout.item_areaselect, LAYOUT_ITEMAREASELECT);
    layoutIds.put(R.layout.item_assist, LAYOUT_ITEMASSIST);
    layoutIds.put(R.layout.item_baizhi, LAYOUT_ITEMBAIZHI);
    layoutIds.put(R.layout.item_bank_list, LAYOUT_ITEMBANKLIST);
    layoutIds.put(R.layout.item_banlance, LAYOUT_ITEMBANLANCE);
    layoutIds.put(R.layout.item_bids, LAYOUT_ITEMBIDS);
    layoutIds.put(R.layout.item_bids_file, LAYOUT_ITEMBIDSFILE);
    layoutIds.put(R.layout.item_bill, LAYOUT_ITEMBILL);
    layoutIds.put(R.layout.item_bring_list, LAYOUT_ITEMBRINGLIST);
    layoutIds.put(R.layout.item_buy_list, LAYOUT_ITEMBUYLIST);
    layoutIds.put(R.layout.item_buy_order, LAYOUT_ITEMBUYORDER);
    layoutIds.put(R.layout.item_calend, LAYOUT_ITEMCALEND);
    layoutIds.put(R.layout.item_cancel, LAYOUT_ITEMCANCEL);
    layoutIds.put(R.layout.item_cart, LAYOUT_ITEMCART);
    layoutIds.put(R.layout.item_certificate, LAYOUT_ITEMCERTIFICATE);
    layoutIds.put(R.layout.item_chose_address, LAYOUT_ITEMCHOSEADDRESS);
    layoutIds.put(R.layout.item_chose_bank, LAYOUT_ITEMCHOSEBANK);
    layoutIds.put(R.layout.item_city, LAYOUT_ITEMCITY);
    layoutIds.put(R.layout.item_city_to, LAYOUT_ITEMCITYTO);
    layoutIds.put(R.layout.item_cloud_order, LAYOUT_ITEMCLOUDORDER);
    layoutIds.put(R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    layoutIds.put(R.layout.item_company_img, LAYOUT_ITEMCOMPANYIMG);
    layoutIds.put(R.layout.item_consignorder_list, LAYOUT_ITEMCONSIGNORDERLIST);
    layoutIds.put(R.layout.item_content, LAYOUT_ITEMCONTENT);
    layoutIds.put(R.layout.item_delivery, LAYOUT_ITEMDELIVERY);
    layoutIds.put(R.layout.item_delivery_two, LAYOUT_ITEMDELIVERYTWO);
    layoutIds.put(R.layout.item_demander, LAYOUT_ITEMDEMANDER);
    // First layout of band 5: item_education maps to 251, and (251 - 1) / 50 = 5.
    layoutIds.put(R.layout.item_education, LAYOUT_ITEMEDUCATION);
    layoutIds.put(R.layout.item_enterinfo, LAYOUT_ITEMENTERINFO);
    layoutIds.put(R.layout.item_forecast, LAYOUT_ITEMFORECAST);
    layoutIds.put(R.layout.item_generate, LAYOUT_ITEMGENERATE);
    layoutIds.put(R.layout.item_given, LAYOUT_ITEMGIVEN);
    layoutIds.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    layoutIds.put(R.layout.item_goods_list, LAYOUT_ITEMGOODSLIST);
    layoutIds.put(R.layout.item_he_img, LAYOUT_ITEMHEIMG);
    layoutIds.put(R.layout.item_home_driver, LAYOUT_ITEMHOMEDRIVER);
    layoutIds.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    layoutIds.put(R.layout.item_home_one, LAYOUT_ITEMHOMEONE);
    layoutIds.put(R.layout.item_home_point, LAYOUT_ITEMHOMEPOINT);
    layoutIds.put(R.layout.item_home_sale, LAYOUT_ITEMHOMESALE);
    layoutIds.put(R.layout.item_home_shop, LAYOUT_ITEMHOMESHOP);
    layoutIds.put(R.layout.item_home_two, LAYOUT_ITEMHOMETWO);
    layoutIds.put(R.layout.item_images, LAYOUT_ITEMIMAGES);
    layoutIds.put(R.layout.item_img, LAYOUT_ITEMIMG);
    layoutIds.put(R.layout.item_img_detail, LAYOUT_ITEMIMGDETAIL);
    layoutIds.put(R.layout.item_job, LAYOUT_ITEMJOB);
    layoutIds.put(R.layout.item_journ, LAYOUT_ITEMJOURN);
    layoutIds.put(R.layout.item_labor_one, LAYOUT_ITEMLABORONE);
    layoutIds.put(R.layout.item_labor_two, LAYOUT_ITEMLABORTWO);
    layoutIds.put(R.layout.item_learn, LAYOUT_ITEMLEARN);
    layoutIds.put(R.layout.item_learn_search, LAYOUT_ITEMLEARNSEARCH);
    layoutIds.put(R.layout.item_leart_list, LAYOUT_ITEMLEARTLIST);
    layoutIds.put(R.layout.item_libary_file, LAYOUT_ITEMLIBARYFILE);
    layoutIds.put(R.layout.item_look_img, LAYOUT_ITEMLOOKIMG);
    layoutIds.put(R.layout.item_mall_list, LAYOUT_ITEMMALLLIST);
    layoutIds.put(R.layout.item_marine, LAYOUT_ITEMMARINE);
    layoutIds.put(R.layout.item_meet, LAYOUT_ITEMMEET);
    layoutIds.put(R.layout.item_meet_talent, LAYOUT_ITEMMEETTALENT);
    layoutIds.put(R.layout.item_menu_file, LAYOUT_ITEMMENUFILE);
    layoutIds.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    layoutIds.put(R.layout.item_mode, LAYOUT_ITEMMODE);
    layoutIds.put(R.layout.item_model, LAYOUT_ITEMMODEL);
    layoutIds.put(R.layout.item_money, LAYOUT_ITEMMONEY);
    layoutIds.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    layoutIds.put(R.layout.item_my_box, LAYOUT_ITEMMYBOX);
    layoutIds.put(R.layout.item_my_calend, LAYOUT_ITEMMYCALEND);
    layoutIds.put(R.layout.item_my_collect, LAYOUT_ITEMMYCOLLECT);
    layoutIds.put(R.layout.item_my_inter, LAYOUT_ITEMMYINTER);
    layoutIds.put(R.layout.item_my_wallet, LAYOUT_ITEMMYWALLET);
    layoutIds.put(R.layout.item_natural, LAYOUT_ITEMNATURAL);
    layoutIds.put(R.layout.item_news_datails, LAYOUT_ITEMNEWSDATAILS);
    layoutIds.put(R.layout.item_ocean, LAYOUT_ITEMOCEAN);
    layoutIds.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    layoutIds.put(R.layout.item_offer_pur, LAYOUT_ITEMOFFERPUR);
    layoutIds.put(R.layout.item_opinion, LAYOUT_ITEMOPINION);
    layoutIds.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    layoutIds.put(R.layout.item_pany_img, LAYOUT_ITEMPANYIMG);
    // First layout of band 6: item_peopleinfo maps to 301, and (301 - 1) / 50 = 6.
    layoutIds.put(R.layout.item_peopleinfo, LAYOUT_ITEMPEOPLEINFO);
    layoutIds.put(R.layout.item_place, LAYOUT_ITEMPLACE);
    layoutIds.put(R.layout.item_plece_goods, LAYOUT_ITEMPLECEGOODS);
    layoutIds.put(R.layout.item_pool, LAYOUT_ITEMPOOL);
    layoutIds.put(R.layout.item_purchase_detail, LAYOUT_ITEMPURCHASEDETAIL);
    layoutIds.put(R.layout.item_purchase_list, LAYOUT_ITEMPURCHASELIST);
    layoutIds.put(R.layout.item_push_one, LAYOUT_ITEMPUSHONE);
    layoutIds.put(R.layout.item_quilk_repair, LAYOUT_ITEMQUILKREPAIR);
    layoutIds.put(R.layout.item_quota_offer, LAYOUT_ITEMQUOTAOFFER);
    layoutIds.put(R.layout.item_quotation, LAYOUT_ITEMQUOTATION);
    layoutIds.put(R.layout.item_rate, LAYOUT_ITEMRATE);
    layoutIds.put(R.layout.item_recommed, LAYOUT_ITEMRECOMMED);
    layoutIds.put(R.layout.item_recor_rank, LAYOUT_ITEMRECORRANK);
    layoutIds.put(R.layout.item_record_list, LAYOUT_ITEMRECORDLIST);
    layoutIds.put(R.layout.item_repair, LAYOUT_ITEMREPAIR);
    layoutIds.put(R.layout.item_reply, LAYOUT_ITEMREPLY);
    layoutIds.put(R.layout.item_sale_good, LAYOUT_ITEMSALEGOOD);
    layoutIds.put(R.layout.item_sale_list, LAYOUT_ITEMSALELIST);
    layoutIds.put(R.layout.item_search_key, LAYOUT_ITEMSEARCHKEY);
    layoutIds.put(R.layout.item_search_store, LAYOUT_ITEMSEARCHSTORE);
    layoutIds.put(R.layout.item_sellorder_list, LAYOUT_ITEMSELLORDERLIST);
    layoutIds.put(R.layout.item_share_list, LAYOUT_ITEMSHARELIST);
    layoutIds.put(R.layout.item_ship_list, LAYOUT_ITEMSHIPLIST);
    layoutIds.put(R.layout.item_shop_cart, LAYOUT_ITEMSHOPCART);
    layoutIds.put(R.layout.item_shop_order, LAYOUT_ITEMSHOPORDER);
    layoutIds.put(R.layout.item_shop_sort, LAYOUT_ITEMSHOPSORT);
    layoutIds.put(R.layout.item_skill, LAYOUT_ITEMSKILL);
    layoutIds.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    layoutIds.put(R.layout.item_sort_to, LAYOUT_ITEMSORTTO);
    layoutIds.put(R.layout.item_spce, LAYOUT_ITEMSPCE);
    layoutIds.put(R.layout.item_staff, LAYOUT_ITEMSTAFF);
    layoutIds.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    layoutIds.put(R.layout.item_synthesis, LAYOUT_ITEMSYNTHESIS);
    layoutIds.put(R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    layoutIds.put(R.layout.item_tabs_img, LAYOUT_ITEMTABSIMG);
    layoutIds.put(R.layout.item_tide, LAYOUT_ITEMTIDE);
    layoutIds.put(R.layout.item_train, LAYOUT_ITEMTRAIN);
    layoutIds.put(R.layout.item_type, LAYOUT_ITEMTYPE);
    layoutIds.put(R.layout.item_upkeep_list, LAYOUT_ITEMUPKEEPLIST);
    layoutIds.put(R.layout.item_upkeepto_list, LAYOUT_ITEMUPKEEPTOLIST);
    layoutIds.put(R.layout.item_work, LAYOUT_ITEMWORK);
    layoutIds.put(R.layout.item_work_history, LAYOUT_ITEMWORKHISTORY);
    // popu_spce and popu_spce_to get ids 343 and 344; createBindingsPart7 builds both from the
    // single root view.
    layoutIds.put(R.layout.popu_spce, LAYOUT_POPUSPCE);
    layoutIds.put(R.layout.popu_spce_to, LAYOUT_POPUSPCETO);
    // The three widget layouts from here on are the ones createBindingsPart7 builds from a view
    // array, and the only ones the View[] overload of getDataBinder accepts.
    layoutIds.put(R.layout.widget_bottom_bar, LAYOUT_WIDGETBOTTOMBAR);
    layoutIds.put(R.layout.widget_guide, LAYOUT_WIDGETGUIDE);
    layoutIds.put(R.layout.widget_policy, LAYOUT_WIDGETPOLICY);
    // widget_search gets id 348 but, unlike the three widget layouts above it, is built from a
    // single view and is not handled by the View[] overload.
    layoutIds.put(R.layout.widget_search, LAYOUT_WIDGETSEARCH);
  }

  /**
   * Lists the mapper of the one library whose layouts can be inflated in this app. Layout ids
   * missing from layoutIds are expected to be bound by it. The list is built fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding-variable name stored for localId in InnerBrLookup.sKeys, or null for an id
   * with no entry. For example 36 gives "viewModel", 0 gives "_all", and 2 gives null because no
   * key 2 is put. The first call is also what initializes InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null for a layout
   * missing from layoutIds; for a known layout it needs a non-null root tag, then returns the
   * binding picked by band and tag or throws. For example, activity_about_us maps to 1, (1 - 1) /
   * 50 = 0 selects createBindingsPart1, and that method returns VersionBinding when the tag is
   * "layout/activity_about_us_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unlisted id, so 0 doubles as "not one of these layouts".
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only known layouts get as far as reading the view, so for an unknown layout the view is
    // never touched and may even lack a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the Part method compares the same object that was
      // null-checked here.
      final Object tag = view.getTag();
      // A known layout with no tag is an error rather than a null result, because every case below
      // compares the tag with a fixed string and could never match.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 348 into seven bands of fifty. Ids 1 to 50 give 0, 51 to 100
      // give 1, and so on up to 301 to 348, which give 6. Subtracting 1 keeps 50, 100, 150, 200,
      // 250 and 300 in the lower band: 50 gives 49 / 50 = 0, while 51 gives 50 / 50 = 1.
      switch((localizedLayoutId-1)/50) {
        // Band 0 holds local ids 1 to 50, from activity_about_us to activity_consignorder_list.
        case 0:  {
          return createBindingsPart1(component, view, localizedLayoutId, tag);
        }
        // Band 1 holds local ids 51 to 100, from activity_convet_suess to activity_order_detail.
        case 1:  {
          return createBindingsPart2(component, view, localizedLayoutId, tag);
        }
        // Band 2 holds local ids 101 to 150, from activity_order_list to activity_upwork_detail.
        case 2:  {
          return createBindingsPart3(component, view, localizedLayoutId, tag);
        }
        // Band 3 holds local ids 151 to 200: the last nine activities plus fragments up to
        // fragment_rece_two.
        case 3:  {
          return createBindingsPart4(component, view, localizedLayoutId, tag);
        }
        // Band 4 holds local ids 201 to 250: the remaining fragments and items up to
        // item_demander.
        case 4:  {
          return createBindingsPart5(component, view, localizedLayoutId, tag);
        }
        // Band 5 holds local ids 251 to 300, from item_education to item_pany_img.
        case 5:  {
          return createBindingsPart6(component, view, localizedLayoutId, tag);
        }
        // Band 6 holds local ids 301 to 348, from item_peopleinfo through the popu_ and widget_
        // layouts.
        case 6:  {
          return createBindingsPart7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Every local id from 1 to 348 lands in one of the seven bands, so this line is reached only
    // for a layout id missing from layoutIds.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts exactly one tag, the layout name with "layout/"
   * in front and "_0" behind, and hands the component and root view to that layout's binding
   * constructor. A tag of any other value, including one belonging to a different layout, throws
   * IllegalArgumentException naming the expected layout and the tag received.
   */
  private final ViewDataBinding createBindingsPart1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 1: (1 - 1) / 50 = 0, the lowest id of band 0.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new VersionBinding(component, view);
        }
        // Reached when the layout matched but the tag did not. The message appends the tag through
        // its toString, so a non-String tag shows its own text form. The tag cannot be null here,
        // because getDataBinder throws earlier for that.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Local id 2: (2 - 1) / 50 = 0, so getDataBinder sends it to this method.
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new AccountActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      // Local id 3: (3 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYACCOUNTINFO: {
        if ("layout/activity_account_info_0".equals(tag)) {
          return new UserContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
      }
      // Local id 4: (4 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new FilterInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      // Local id 5: (5 - 1) / 50 = 0. The binding built here is the InputBindingImpl2 class, not
      // InputBindingImpl, which activity_certification uses.
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new InputBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      // Local id 6: (6 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDBOAT: {
        if ("layout/activity_add_boat_0".equals(tag)) {
          return new AddBoatActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_boat is invalid. Received: " + tag);
      }
      // Local id 7: (7 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDDEMANDER: {
        if ("layout/activity_add_demander_0".equals(tag)) {
          return new ImageUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_demander is invalid. Received: " + tag);
      }
      // Local id 8: (8 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDFRIM: {
        if ("layout/activity_add_frim_0".equals(tag)) {
          return new AddFrimActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_frim is invalid. Received: " + tag);
      }
      // Local id 9: (9 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDINFO: {
        if ("layout/activity_add_info_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_info is invalid. Received: " + tag);
      }
      // Local id 10: (10 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDJOB: {
        if ("layout/activity_add_job_0".equals(tag)) {
          return new WorkApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_job is invalid. Received: " + tag);
      }
      // Local id 11: (11 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDLEARN: {
        if ("layout/activity_add_learn_0".equals(tag)) {
          return new ShipPublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_learn is invalid. Received: " + tag);
      }
      // Local id 12: (12 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDMT: {
        if ("layout/activity_add_mt_0".equals(tag)) {
          return new AuthFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_mt is invalid. Received: " + tag);
      }
      // Local id 13: (13 - 1) / 50 = 0. The binding is ShipFormBinding2, while activity_add_work
      // at id 18 uses ShipFormBinding.
      case  LAYOUT_ACTIVITYADDPOOL: {
        if ("layout/activity_add_pool_0".equals(tag)) {
          return new ShipFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_pool is invalid. Received: " + tag);
      }
      // Local id 14: (14 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDQUAL: {
        if ("layout/activity_add_qual_0".equals(tag)) {
          return new WithdrawFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_qual is invalid. Received: " + tag);
      }
      // Local id 15: (15 - 1) / 50 = 0. The binding is AddressEditBinding, while activity_add_take
      // at id 17 uses AddressEditBinding2.
      case  LAYOUT_ACTIVITYADDREPAIR: {
        if ("layout/activity_add_repair_0".equals(tag)) {
          return new AddressEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_repair is invalid. Received: " + tag);
      }
      // Local id 16: (16 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDSKILL: {
        if ("layout/activity_add_skill_0".equals(tag)) {
          return new ApplyFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_skill is invalid. Received: " + tag);
      }
      // Local id 17: (17 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDTAKE: {
        if ("layout/activity_add_take_0".equals(tag)) {
          return new AddressEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_take is invalid. Received: " + tag);
      }
      // Local id 18: (18 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDWORK: {
        if ("layout/activity_add_work_0".equals(tag)) {
          return new ShipFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_work is invalid. Received: " + tag);
      }
      // Local id 19: (19 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new RefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // Local id 20: (20 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYADDRESSCHOSE: {
        if ("layout/activity_address_chose_0".equals(tag)) {
          return new TabPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_chose is invalid. Received: " + tag);
      }
      // Local id 21: (21 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYAFTERSALES: {
        if ("layout/activity_after_sales_0".equals(tag)) {
          return new RefreshListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales is invalid. Received: " + tag);
      }
      // Local id 22: (22 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYALLCOLLECTDETAILS: {
        if ("layout/activity_all_collect_details_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_collect_details is invalid. Received: " + tag);
      }
      // Local id 23: (23 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYAREASELECT: {
        if ("layout/activity_areaselect_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_areaselect is invalid. Received: " + tag);
      }
      // Local id 24: (24 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYARTICLEDETAIL: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new MessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      // Local id 25: (25 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYASSIST: {
        if ("layout/activity_assist_0".equals(tag)) {
          return new RecyclerSureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assist is invalid. Received: " + tag);
      }
      // Local id 26: (26 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYAUTHEN: {
        if ("layout/activity_authen_0".equals(tag)) {
          return new ValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authen is invalid. Received: " + tag);
      }
      // Local id 27: (27 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new MoneyLogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      // Local id 28: (28 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBANK: {
        if ("layout/activity_bank_0".equals(tag)) {
          return new DoubleInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank is invalid. Received: " + tag);
      }
      // Local id 29: (29 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBANKLIST: {
        if ("layout/activity_bank_list_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
      }
      // Local id 30: (30 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBIDS: {
        if ("layout/activity_bids_0".equals(tag)) {
          return new FilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bids is invalid. Received: " + tag);
      }
      // Local id 31: (31 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBIDSDETAIL: {
        if ("layout/activity_bids_detail_0".equals(tag)) {
          return new BidDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bids_detail is invalid. Received: " + tag);
      }
      // Local id 32: (32 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBINDBANK: {
        if ("layout/activity_bind_bank_0".equals(tag)) {
          return new EditFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bank is invalid. Received: " + tag);
      }
      // Local id 33: (33 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBINDEMAIL: {
        if ("layout/activity_bind_email_0".equals(tag)) {
          return new SearchBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
      }
      // Local id 34: (34 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBOAT: {
        if ("layout/activity_boat_0".equals(tag)) {
          return new SingleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boat is invalid. Received: " + tag);
      }
      // Local id 35: (35 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBOUNDBANK: {
        if ("layout/activity_bound_bank_0".equals(tag)) {
          return new ActionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bound_bank is invalid. Received: " + tag);
      }
      // Local id 36: (36 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBRING: {
        if ("layout/activity_bring_0".equals(tag)) {
          return new ViewPagerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bring is invalid. Received: " + tag);
      }
      // Local id 37: (37 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBRINGDETAIL: {
        if ("layout/activity_bring_detail_0".equals(tag)) {
          return new LookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bring_detail is invalid. Received: " + tag);
      }
      // Local id 38: (38 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBUY: {
        if ("layout/activity_buy_0".equals(tag)) {
          return new PagerTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy is invalid. Received: " + tag);
      }
      // Local id 39: (39 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYBUYDETAIL: {
        if ("layout/activity_buy_detail_0".equals(tag)) {
          return new PurchaseDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_detail is invalid. Received: " + tag);
      }
      // Local id 40: (40 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYCERTIFICATION: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new InputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      // Local id 41: (41 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new EditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // Local id 42: (42 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ShipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      // Local id 43: (43 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYCHECKPERMISSIONS: {
        if ("layout/activity_check_permissions_0".equals(tag)) {
          return new FloatButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_permissions is invalid. Received: " + tag);
      }
      // Local id 44: (44 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYCHOSEPLACE: {
        if ("layout/activity_chose_place_0".equals(tag)) {
          return new CityPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chose_place is invalid. Received: " + tag);
      }
      // Local id 45: (45 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYCITY: {
        if ("layout/activity_city_0".equals(tag)) {
          return new CityListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
      }
      // Local id 46: (46 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      // Local id 47: (47 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYCOLLECTDETAILS: {
        if ("layout/activity_collect_details_0".equals(tag)) {
          return new TibetaDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_details is invalid. Received: " + tag);
      }
      // Local id 48: (48 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYCOMPOSEDETAILS: {
        if ("layout/activity_compose_details_0".equals(tag)) {
          return new ComposeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compose_details is invalid. Received: " + tag);
      }
      // Local id 49: (49 - 1) / 50 = 0, band of createBindingsPart1.
      case  LAYOUT_ACTIVITYCONFER: {
        if ("layout/activity_confer_0".equals(tag)) {
          return new OrderRefundBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confer is invalid. Received: " + tag);
      }
      // Local id 50: (50 - 1) / 50 = 49 / 50 = 0, the highest id this method receives.
      case  LAYOUT_ACTIVITYCONSIGNORDERLIST: {
        if ("layout/activity_consignorder_list_0".equals(tag)) {
          return new TabsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consignorder_list is invalid. Received: " + tag);
      }
    }
    // Returned only when localizedLayoutId has no case in this switch; getDataBinder then passes
    // that null straight back to its caller.
    return null;
  }

  /**
   * Handles local ids 51 to 100, in the same way createBindingsPart1 handles 1 to 50: one exact
   * tag per case, one constructor call on a match, and IllegalArgumentException otherwise.
   */
  private final ViewDataBinding createBindingsPart2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51: (51 - 1) / 50 = 1, the lowest id of band 1.
      case  LAYOUT_ACTIVITYCONVETSUESS: {
        if ("layout/activity_convet_suess_0".equals(tag)) {
          return new TwoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_convet_suess is invalid. Received: " + tag);
      }
      // Local id 52: (52 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYDEDERDETAIL: {
        if ("layout/activity_deder_detail_0".equals(tag)) {
          return new NeedDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deder_detail is invalid. Received: " + tag);
      }
      // Local id 53: (53 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYDELIVERY: {
        if ("layout/activity_delivery_0".equals(tag)) {
          return new TwoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
      }
      // Local id 54: (54 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYDEMAND: {
        if ("layout/activity_demand_0".equals(tag)) {
          return new LabelPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand is invalid. Received: " + tag);
      }
      // Local id 55: (55 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYDEMANDER: {
        if ("layout/activity_demander_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demander is invalid. Received: " + tag);
      }
      // Local id 56: (56 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYEMPLOY: {
        if ("layout/activity_employ_0".equals(tag)) {
          return new ResumeEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employ is invalid. Received: " + tag);
      }
      // Local id 57: (57 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new PasswordFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      // Local id 58: (58 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYFRIM: {
        if ("layout/activity_frim_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frim is invalid. Received: " + tag);
      }
      // Local id 59: (59 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYGIFTORDER: {
        if ("layout/activity_gift_order_0".equals(tag)) {
          return new OrderItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_order is invalid. Received: " + tag);
      }
      // Local id 60: (60 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYGIVEN: {
        if ("layout/activity_given_0".equals(tag)) {
          return new GivenActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_given is invalid. Received: " + tag);
      }
      // Local id 61: (61 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new TabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // Local id 62: (62 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYIMGPLAY: {
        if ("layout/activity_img_play_0".equals(tag)) {
          return new ImageItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_play is invalid. Received: " + tag);
      }
      // Local id 63: (63 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYINTEGRALDETAILS: {
        if ("layout/activity_integral_details_0".equals(tag)) {
          return new ShopDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_details is invalid. Received: " + tag);
      }
      // Local id 64: (64 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYJOBDETAIL: {
        if ("layout/activity_job_detail_0".equals(tag)) {
          return new ResumeDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_detail is invalid. Received: " + tag);
      }
      // Local id 65: (65 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYJOURN: {
        if ("layout/activity_journ_0".equals(tag)) {
          return new SearchBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_journ is invalid. Received: " + tag);
      }
      // Local id 66: (66 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYLABOR: {
        if ("layout/activity_labor_0".equals(tag)) {
          return new LaborActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labor is invalid. Received: " + tag);
      }
      // Local id 67: (67 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYLEARN: {
        if ("layout/activity_learn_0".equals(tag)) {
          return new ListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn is invalid. Received: " + tag);
      }
      // Local id 68: (68 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYLEARNSEARCH: {
        if ("layout/activity_learn_search_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_search is invalid. Received: " + tag);
      }
      // Local id 69: (69 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYLIBRARYDETAIL: {
        if ("layout/activity_library_detail_0".equals(tag)) {
          return new KnowDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_library_detail is invalid. Received: " + tag);
      }
      // Local id 70: (70 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new AccountSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Local id 71: (71 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMAILBOX: {
        if ("layout/activity_mailbox_0".equals(tag)) {
          return new SingleEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mailbox is invalid. Received: " + tag);
      }
      // Local id 72: (72 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new HomeMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Local id 73: (73 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMALL: {
        if ("layout/activity_mall_0".equals(tag)) {
          return new MallActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
      }
      // Local id 74: (74 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMALLORDER: {
        if ("layout/activity_mall_order_0".equals(tag)) {
          return new OrderDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_order is invalid. Received: " + tag);
      }
      // Local id 75: (75 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMARINE: {
        if ("layout/activity_marine_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marine is invalid. Received: " + tag);
      }
      // Local id 76: (76 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMARINEDETAIL: {
        if ("layout/activity_marine_detail_0".equals(tag)) {
          return new AccountDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marine_detail is invalid. Received: " + tag);
      }
      // Local id 77: (77 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMARKETDETAILS: {
        if ("layout/activity_market_details_0".equals(tag)) {
          return new ResaleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_details is invalid. Received: " + tag);
      }
      // Local id 78: (78 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMARKETORDER: {
        if ("layout/activity_market_order_0".equals(tag)) {
          return new OrderItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_order is invalid. Received: " + tag);
      }
      // Local id 79: (79 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYME: {
        if ("layout/activity_me_0".equals(tag)) {
          return new MeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me is invalid. Received: " + tag);
      }
      // Local id 80: (80 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new VipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      // Local id 81: (81 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      // Local id 82: (82 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMSG: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new RefreshListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      // Local id 83: (83 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMSGCENTER: {
        if ("layout/activity_msg_center_0".equals(tag)) {
          return new MessageCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
      }
      // Local id 84: (84 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMSGDETAIL: {
        if ("layout/activity_msg_detail_0".equals(tag)) {
          return new NoticeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
      }
      // Local id 85: (85 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMYCOLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      // Local id 86: (86 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMYINFO: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new MyInfoActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      // Local id 87: (87 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMYINTER: {
        if ("layout/activity_my_inter_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_inter is invalid. Received: " + tag);
      }
      // Local id 88: (88 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new InfoPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      // Local id 89: (89 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMYPUSH: {
        if ("layout/activity_my_push_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_push is invalid. Received: " + tag);
      }
      // Local id 90: (90 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMYTUCK: {
        if ("layout/activity_my_tuck_0".equals(tag)) {
          return new TabPagerBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_tuck is invalid. Received: " + tag);
      }
      // Local id 91: (91 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      // Local id 92: (92 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYNATURAL: {
        if ("layout/activity_natural_0".equals(tag)) {
          return new NaturalActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_natural is invalid. Received: " + tag);
      }
      // Local id 93: (93 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYNATURALDETAIL: {
        if ("layout/activity_natural_detail_0".equals(tag)) {
          return new ResCenterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_natural_detail is invalid. Received: " + tag);
      }
      // Local id 94: (94 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYNEWSDETAILS: {
        if ("layout/activity_news_details_0".equals(tag)) {
          return new PostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
      }
      // Local id 95: (95 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYOFFERDETAIL: {
        if ("layout/activity_offer_detail_0".equals(tag)) {
          return new WithdrawBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_detail is invalid. Received: " + tag);
      }
      // Local id 96: (96 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYONELOGIN: {
        if ("layout/activity_onelogin_0".equals(tag)) {
          return new ShipInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onelogin is invalid. Received: " + tag);
      }
      // Local id 97: (97 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYOPINION: {
        if ("layout/activity_opinion_0".equals(tag)) {
          return new RecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
      }
      // Local id 98: (98 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYOPINIONDETAIL: {
        if ("layout/activity_opinion_detail_0".equals(tag)) {
          return new FeedbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion_detail is invalid. Received: " + tag);
      }
      // Local id 99: (99 - 1) / 50 = 1, band of createBindingsPart2.
      case  LAYOUT_ACTIVITYOPINIONLIST: {
        if ("layout/activity_opinion_list_0".equals(tag)) {
          return new OpinionListActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion_list is invalid. Received: " + tag);
      }
      // Local id 100: (100 - 1) / 50 = 99 / 50 = 1, the highest id this method receives.
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new OrderDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
    }
    // Returned only when localizedLayoutId has no case in this switch; getDataBinder passes the
    // null back unchanged.
    return null;
  }

  /**
   * Handles local ids 101 to 150 with the same one-tag-per-case rule as the other band methods.
   */
  private final ViewDataBinding createBindingsPart3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101: (101 - 1) / 50 = 2, the lowest id of band 2.
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new TabPagerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      // Local id 102: (102 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYPARTDETAIL: {
        if ("layout/activity_part_detail_0".equals(tag)) {
          return new MoneyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_part_detail is invalid. Received: " + tag);
      }
      // Local id 103: (103 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new PasswordActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      // Local id 104: (104 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYPAYSUESS: {
        if ("layout/activity_pay_suess_0".equals(tag)) {
          return new PayTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_suess is invalid. Received: " + tag);
      }
      // Local id 105: (105 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYPLACEORDER: {
        if ("layout/activity_place_order_0".equals(tag)) {
          return new OrderNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
      }
      // Local id 106: (106 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYPOOL: {
        if ("layout/activity_pool_0".equals(tag)) {
          return new PoolActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pool is invalid. Received: " + tag);
      }
      // Local id 107: (107 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYPOOLDETAIL: {
        if ("layout/activity_pool_detail_0".equals(tag)) {
          return new ResumeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pool_detail is invalid. Received: " + tag);
      }
      // Local id 108: (108 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYPURCHASE: {
        if ("layout/activity_purchase_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
      }
      // Local id 109: (109 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYPURCHASEDETAIL: {
        if ("layout/activity_purchase_detail_0".equals(tag)) {
          return new PurchaseDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_detail is invalid. Received: " + tag);
      }
      // Local id 110: (110 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYQUOTABUY: {
        if ("layout/activity_quota_buy_0".equals(tag)) {
          return new MoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quota_buy is invalid. Received: " + tag);
      }
      // Local id 111: (111 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYQUOTADETAIL: {
        if ("layout/activity_quota_detail_0".equals(tag)) {
          return new MoneyPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quota_detail is invalid. Received: " + tag);
      }
      // Local id 112: (112 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYQUOTATION: {
        if ("layout/activity_quotation_0".equals(tag)) {
          return new QuotationActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotation is invalid. Received: " + tag);
      }
      // Local id 113: (113 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYQUOTEDETAIL: {
        if ("layout/activity_quote_detail_0".equals(tag)) {
          return new MoneyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_detail is invalid. Received: " + tag);
      }
      // Local id 114: (114 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYRATE: {
        if ("layout/activity_rate_0".equals(tag)) {
          return new RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate is invalid. Received: " + tag);
      }
      // Local id 115: (115 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new CardBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      // Local id 116: (116 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new RecordActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      // Local id 117: (117 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYRECRUITDETAIL: {
        if ("layout/activity_recruit_detail_0".equals(tag)) {
          return new DemandDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit_detail is invalid. Received: " + tag);
      }
      // Local id 118: (118 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new RefundBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      // Local id 119: (119 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Local id 120: (120 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYREPAIR: {
        if ("layout/activity_repair_0".equals(tag)) {
          return new QuickSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair is invalid. Received: " + tag);
      }
      // Local id 121: (121 - 1) / 50 = 2. The binding is RepairDetailBinding, while ids 149 and
      // 150 use RepairDetailBinding2 and RepairDetailBinding3.
      case  LAYOUT_ACTIVITYREPAIRDETAIL: {
        if ("layout/activity_repair_detail_0".equals(tag)) {
          return new RepairDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_detail is invalid. Received: " + tag);
      }
      // Local id 122: (122 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYREPLY: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      // Local id 123: (123 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYRESALE: {
        if ("layout/activity_resale_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resale is invalid. Received: " + tag);
      }
      // Local id 124: (124 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ChoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      // Local id 125: (125 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSALESDETAIL: {
        if ("layout/activity_sales_detail_0".equals(tag)) {
          return new OrderRefundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_detail is invalid. Received: " + tag);
      }
      // Local id 126: (126 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSEARCHKEY: {
        if ("layout/activity_search_key_0".equals(tag)) {
          return new HotSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_key is invalid. Received: " + tag);
      }
      // Local id 127: (127 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSEARCHSTORE: {
        if ("layout/activity_search_store_0".equals(tag)) {
          return new SearchPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_store is invalid. Received: " + tag);
      }
      // Local id 128: (128 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSELLSUESS: {
        if ("layout/activity_sell_suess_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_suess is invalid. Received: " + tag);
      }
      // Local id 129: (129 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Local id 130: (130 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSHIPYARDDETAIL: {
        if ("layout/activity_shipyard_detail_0".equals(tag)) {
          return new ShipListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shipyard_detail is invalid. Received: " + tag);
      }
      // Local id 131: (131 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSHOPCART: {
        if ("layout/activity_shop_cart_0".equals(tag)) {
          return new ShopCartActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_cart is invalid. Received: " + tag);
      }
      // Local id 132: (132 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSHOPCHAT: {
        if ("layout/activity_shop_chat_0".equals(tag)) {
          return new ShopChatActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_chat is invalid. Received: " + tag);
      }
      // Local id 133: (133 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSHOPDETAIL: {
        if ("layout/activity_shop_detail_0".equals(tag)) {
          return new GoodsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      }
      // Local id 134: (134 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSHOPSORT: {
        if ("layout/activity_shop_sort_0".equals(tag)) {
          return new SortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_sort is invalid. Received: " + tag);
      }
      // Local id 135: (135 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSPREAD: {
        if ("layout/activity_spread_0".equals(tag)) {
          return new ShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spread is invalid. Received: " + tag);
      }
      // Local id 136: (136 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new AdminProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      // Local id 137: (137 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSTOREDETAIL: {
        if ("layout/activity_store_detail_0".equals(tag)) {
          return new AdminInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
      }
      // Local id 138: (138 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSUREORDER: {
        if ("layout/activity_sure_order_0".equals(tag)) {
          return new ShopDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sure_order is invalid. Received: " + tag);
      }
      // Local id 139: (139 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSYNTHESIS: {
        if ("layout/activity_synthesis_0".equals(tag)) {
          return new RefreshListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_synthesis is invalid. Received: " + tag);
      }
      // Local id 140: (140 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYSYSTEMMSG: {
        if ("layout/activity_system_msg_0".equals(tag)) {
          return new TideItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
      }
      // Local id 141: (141 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYTALENT: {
        if ("layout/activity_talent_0".equals(tag)) {
          return new TalentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talent is invalid. Received: " + tag);
      }
      // Local id 142: (142 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYTASKDETAILS: {
        if ("layout/activity_task_details_0".equals(tag)) {
          return new ServeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
      }
      // Local id 143: (143 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYTEXTMAIN: {
        if ("layout/activity_text_main_0".equals(tag)) {
          return new ActivityMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_main is invalid. Received: " + tag);
      }
      // Local id 144: (144 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYTIBORDER: {
        if ("layout/activity_tib_order_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tib_order is invalid. Received: " + tag);
      }
      // Local id 145: (145 - 1) / 50 = 2. The binding is TibetaDetailBinding, while ids 47 and 147
      // use TibetaDetailBinding3 and TibetaDetailBinding2.
      case  LAYOUT_ACTIVITYTIBETANDETAILS: {
        if ("layout/activity_tibetan_details_0".equals(tag)) {
          return new TibetaDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tibetan_details is invalid. Received: " + tag);
      }
      // Local id 146: (146 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYTIDE: {
        if ("layout/activity_tide_0".equals(tag)) {
          return new TideActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tide is invalid. Received: " + tag);
      }
      // Local id 147: (147 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYTRANNSFER: {
        if ("layout/activity_trannsfer_0".equals(tag)) {
          return new TibetaDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trannsfer is invalid. Received: " + tag);
      }
      // Local id 148: (148 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYUPKEEP: {
        if ("layout/activity_up_keep_0".equals(tag)) {
          return new TabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_keep is invalid. Received: " + tag);
      }
      // Local id 149: (149 - 1) / 50 = 2, band of createBindingsPart3.
      case  LAYOUT_ACTIVITYUPKEEPDETAIL: {
        if ("layout/activity_upkeep_detail_0".equals(tag)) {
          return new RepairDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upkeep_detail is invalid. Received: " + tag);
      }
      // Local id 150: (150 - 1) / 50 = 149 / 50 = 2, the highest id this method receives.
      case  LAYOUT_ACTIVITYUPWORKDETAIL: {
        if ("layout/activity_upwork_detail_0".equals(tag)) {
          return new RepairDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upwork_detail is invalid. Received: " + tag);
      }
    }
    // Returned only when localizedLayoutId has no case in this switch; getDataBinder passes the
    // null back unchanged.
    return null;
  }

  /**
   * Handles local ids 151 to 200. This band mixes the last nine activity layouts (151 to 159) with
   * fragment layouts (160 to 200), under the same one-tag-per-case rule.
   */
  private final ViewDataBinding createBindingsPart4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 151: (151 - 1) / 50 = 3, the lowest id of band 3.
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new VideoPlayActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      // Local id 152: (152 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_ACTIVITYWEATHER: {
        if ("layout/activity_weather_0".equals(tag)) {
          return new WeatherOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
      }
      // Local id 153: (153 - 1) / 50 = 3. The binding is WebViewBinding, while activity_webview at
      // id 154 uses WebViewBinding3.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Local id 154: (154 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Local id 155: (155 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new BankCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // Local id 156: (156 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_ACTIVITYWITHDRAWSUESS: {
        if ("layout/activity_withdraw_suess_0".equals(tag)) {
          return new ShipItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_suess is invalid. Received: " + tag);
      }
      // Local id 157: (157 - 1) / 50 = 3. The binding is WithdrawBinding, while
      // activity_offer_detail at id 95 uses WithdrawBinding2.
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new WithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      // Local id 158: (158 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_ACTIVITYWOWORK: {
        if ("layout/activity_wo_work_0".equals(tag)) {
          return new ContainerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wo_work is invalid. Received: " + tag);
      }
      // Local id 159: (159 - 1) / 50 = 3, the last activity layout.
      case  LAYOUT_ACTIVITYWORKER: {
        if ("layout/activity_worker_0".equals(tag)) {
          return new WorkerActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker is invalid. Received: " + tag);
      }
      // Local id 160: (160 - 1) / 50 = 3, the first fragment layout.
      case  LAYOUT_FRAGMENTACCOUNTBILL: {
        if ("layout/fragment_account_bill_0".equals(tag)) {
          return new PagedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_bill is invalid. Received: " + tag);
      }
      // Local id 161: (161 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTBAIZHI: {
        if ("layout/fragment_baizhi_0".equals(tag)) {
          return new RefreshListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baizhi is invalid. Received: " + tag);
      }
      // Local id 162: (162 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTBLANK: {
        if ("layout/fragment_blank_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
      }
      // Local id 163: (163 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTBLIDBOX: {
        if ("layout/fragment_blidbox_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blidbox is invalid. Received: " + tag);
      }
      // Local id 164: (164 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTBRINGLIST: {
        if ("layout/fragment_bring_list_0".equals(tag)) {
          return new BringListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bring_list is invalid. Received: " + tag);
      }
      // Local id 165: (165 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTBUYLIST: {
        if ("layout/fragment_buy_list_0".equals(tag)) {
          return new RefreshRecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_list is invalid. Received: " + tag);
      }
      // Local id 166: (166 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTBUYORDER: {
        if ("layout/fragment_buy_order_0".equals(tag)) {
          return new RefreshListBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_order is invalid. Received: " + tag);
      }
      // Local id 167: (167 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTCOMPANY: {
        if ("layout/fragment_company_0".equals(tag)) {
          return new ShipListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company is invalid. Received: " + tag);
      }
      // Local id 168: (168 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTCONSALE: {
        if ("layout/fragment_con_sale_0".equals(tag)) {
          return new TabsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_con_sale is invalid. Received: " + tag);
      }
      // Local id 169: (169 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTCONSIGNORDERLIST: {
        if ("layout/fragment_consignorder_list_0".equals(tag)) {
          return new RefreshListBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignorder_list is invalid. Received: " + tag);
      }
      // Local id 170: (170 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTDELIVERYONE: {
        if ("layout/fragment_delivery_one_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_one is invalid. Received: " + tag);
      }
      // Local id 171: (171 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTDELIVERYTWO: {
        if ("layout/fragment_delivery_two_0".equals(tag)) {
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_two is invalid. Received: " + tag);
      }
      // Local id 172: (172 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTEMPOLYDIALOG: {
        if ("layout/fragment_empoly_dialog_0".equals(tag)) {
          return new EmployDialogFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empoly_dialog is invalid. Received: " + tag);
      }
      // Local id 173: (173 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTFIRSTHOME: {
        if ("layout/fragment_first_home_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_home is invalid. Received: " + tag);
      }
      // Local id 174: (174 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTGOODSLIST: {
        if ("layout/fragment_goods_list_0".equals(tag)) {
          return new RefreshListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
      }
      // Local id 175: (175 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new RefreshListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Local id 176: (176 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTHOMEDRIVER: {
        if ("layout/fragment_home_driver_0".equals(tag)) {
          return new RefreshRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_driver is invalid. Received: " + tag);
      }
      // Local id 177: (177 - 1) / 50 = 3. The binding is HomeBinding, while fragment_home_one at
      // id 180 uses HomeBinding2.
      case  LAYOUT_FRAGMENTHOMEFIRST: {
        if ("layout/fragment_home_first_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_first is invalid. Received: " + tag);
      }
      // Local id 178: (178 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTHOMEMY: {
        if ("layout/fragment_home_my_0".equals(tag)) {
          return new ShipFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_my is invalid. Received: " + tag);
      }
      // Local id 179: (179 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTHOMEMYTO: {
        if ("layout/fragment_home_my_to_0".equals(tag)) {
          return new WalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_my_to is invalid. Received: " + tag);
      }
      // Local id 180: (180 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTHOMEONE: {
        if ("layout/fragment_home_one_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_one is invalid. Received: " + tag);
      }
      // Local id 181: (181 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTHOMESALE: {
        if ("layout/fragment_home_sale_0".equals(tag)) {
          return new ShipListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_sale is invalid. Received: " + tag);
      }
      // Local id 182: (182 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTHOMESHOP: {
        if ("layout/fragment_home_shop_0".equals(tag)) {
          return new SearchFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_shop is invalid. Received: " + tag);
      }
      // Local id 183: (183 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTHOMETWO: {
        if ("layout/fragment_home_two_0".equals(tag)) {
          return new ShipListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_two is invalid. Received: " + tag);
      }
      // Local id 184: (184 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTJOB: {
        if ("layout/fragment_job_0".equals(tag)) {
          return new ListEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job is invalid. Received: " + tag);
      }
      // Local id 185: (185 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTLABORONE: {
        if ("layout/fragment_labor_one_0".equals(tag)) {
          return new LaborOneFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labor_one is invalid. Received: " + tag);
      }
      // Local id 186: (186 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTLABORTWO: {
        if ("layout/fragment_labor_two_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labor_two is invalid. Received: " + tag);
      }
      // Local id 187: (187 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTLEARTLIST: {
        if ("layout/fragment_leart_list_0".equals(tag)) {
          return new LeartListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leart_list is invalid. Received: " + tag);
      }
      // Local id 188: (188 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTMALLLIST: {
        if ("layout/fragment_mall_list_0".equals(tag)) {
          return new RefreshPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_list is invalid. Received: " + tag);
      }
      // Local id 189: (189 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // Local id 190: (190 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTMYCALENDAR: {
        if ("layout/fragment_my_calendar_0".equals(tag)) {
          return new CalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_calendar is invalid. Received: " + tag);
      }
      // Local id 191: (191 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new RefreshListBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      // Local id 192: (192 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTOWNERIMG: {
        if ("layout/fragment_ownerimg_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ownerimg is invalid. Received: " + tag);
      }
      // Local id 193: (193 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTPOINTS: {
        if ("layout/fragment_points_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
      }
      // Local id 194: (194 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTPURCHASELIST: {
        if ("layout/fragment_purchase_list_0".equals(tag)) {
          return new RepairPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_list is invalid. Received: " + tag);
      }
      // Local id 195: (195 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTPURCHQUOTEDIALOG: {
        if ("layout/fragment_purchquote_dialog_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchquote_dialog is invalid. Received: " + tag);
      }
      // Local id 196: (196 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTPUSH: {
        if ("layout/fragment_push_0".equals(tag)) {
          return new ResumeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push is invalid. Received: " + tag);
      }
      // Local id 197: (197 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTPUSHONE: {
        if ("layout/fragment_push_one_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_one is invalid. Received: " + tag);
      }
      // Local id 198: (198 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTQUOTEDIALOG: {
        if ("layout/fragment_quote_dialog_0".equals(tag)) {
          return new QuoteDialogFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_dialog is invalid. Received: " + tag);
      }
      // Local id 199: (199 - 1) / 50 = 3, band of createBindingsPart4.
      case  LAYOUT_FRAGMENTRECEONE: {
        if ("layout/fragment_rece_one_0".equals(tag)) {
          return new ShipFlairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rece_one is invalid. Received: " + tag);
      }
      // Local id 200: (200 - 1) / 50 = 199 / 50 = 3, the highest id this method receives.
      case  LAYOUT_FRAGMENTRECETWO: {
        if ("layout/fragment_rece_two_0".equals(tag)) {
          return new ReceTwoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rece_two is invalid. Received: " + tag);
      }
    }
    // Returned only when localizedLayoutId has no case in this switch; getDataBinder passes the
    // null back unchanged.
    return null;
  }

  /**
   * Handles local ids 201 to 250: fragments 201 to 214, then items from 215. The one-tag-per-case
   * rule is the same as in the other band methods.
   */
  private final ViewDataBinding createBindingsPart5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 201: (201 - 1) / 50 = 4, the lowest id of band 4.
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new RecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      // Local id 202: (202 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTRECORRANK: {
        if ("layout/fragment_recor_rank_0".equals(tag)) {
          return new RefreshRecyclerVmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recor_rank is invalid. Received: " + tag);
      }
      // Local id 203: (203 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTRECORDLIST: {
        if ("layout/fragment_record_list_0".equals(tag)) {
          return new RefreshListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_list is invalid. Received: " + tag);
      }
      // Local id 204: (204 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTSALELIST: {
        if ("layout/fragment_sale_list_0".equals(tag)) {
          return new RefreshRecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_list is invalid. Received: " + tag);
      }
      // Local id 205: (205 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTSELLORDERLIST: {
        if ("layout/fragment_sellorder_list_0".equals(tag)) {
          return new RefreshListBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sellorder_list is invalid. Received: " + tag);
      }
      // Local id 206: (206 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTSHIPLIST: {
        if ("layout/fragment_ship_list_0".equals(tag)) {
          return new ListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ship_list is invalid. Received: " + tag);
      }
      // Local id 207: (207 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTSHOPGOODS: {
        if ("layout/fragment_shop_goods_0".equals(tag)) {
          return new RefreshListBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_goods is invalid. Received: " + tag);
      }
      // Local id 208: (208 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTSHOPHEAD: {
        if ("layout/fragment_shop_head_0".equals(tag)) {
          return new VideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_head is invalid. Received: " + tag);
      }
      // Local id 209: (209 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTSHOPLIST: {
        if ("layout/fragment_shop_list_0".equals(tag)) {
          return new SearchTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
      }
      // Local id 210: (210 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTTIMELEFT: {
        if ("layout/fragment_time_left_0".equals(tag)) {
          return new WheelTimeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_left is invalid. Received: " + tag);
      }
      // Local id 211: (211 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTTIMERIGHT: {
        if ("layout/fragment_time_right_0".equals(tag)) {
          return new TimeRightFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_right is invalid. Received: " + tag);
      }
      // Local id 212: (212 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTUPKEEPLIST: {
        if ("layout/fragment_upkeep_list_0".equals(tag)) {
          return new RefreshListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upkeep_list is invalid. Received: " + tag);
      }
      // Local id 213: (213 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_FRAGMENTUPKEEPTOLIST: {
        if ("layout/fragment_upkeepto_list_0".equals(tag)) {
          return new UpkeepToListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upkeepto_list is invalid. Received: " + tag);
      }
      // Local id 214: (214 - 1) / 50 = 4, the last fragment layout.
      case  LAYOUT_FRAGMENTWOWORKONE: {
        if ("layout/fragment_wowork_one_0".equals(tag)) {
          return new ShipPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wowork_one is invalid. Received: " + tag);
      }
      // Local id 215: (215 - 1) / 50 = 4, the first item layout.
      case  LAYOUT_ITEMACCOUNTHEAD: {
        if ("layout/item_account_head_0".equals(tag)) {
          return new WalletBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_head is invalid. Received: " + tag);
      }
      // Local id 216: (216 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMADIMG: {
        if ("layout/item_ad_img_0".equals(tag)) {
          return new ImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_img is invalid. Received: " + tag);
      }
      // Local id 217: (217 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMADDCERTIFICATE: {
        if ("layout/item_add_certificate_0".equals(tag)) {
          return new CertificateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_certificate is invalid. Received: " + tag);
      }
      // Local id 218: (218 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMADDFILE: {
        if ("layout/item_add_file_0".equals(tag)) {
          return new NameDeleteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_file is invalid. Received: " + tag);
      }
      // Local id 219: (219 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMADDIMG: {
        if ("layout/item_add_img_0".equals(tag)) {
          return new AvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_img is invalid. Received: " + tag);
      }
      // Local id 220: (220 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMADDSKILL: {
        if ("layout/item_add_skill_0".equals(tag)) {
          return new SkillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_skill is invalid. Received: " + tag);
      }
      // Local id 221: (221 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMADDPOOLWORK: {
        if ("layout/item_addpool_work_0".equals(tag)) {
          return new WorkExperienceItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addpool_work is invalid. Received: " + tag);
      }
      // Local id 222: (222 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new AddressItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      // Local id 223: (223 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMAFTERSALES: {
        if ("layout/item_after_sales_0".equals(tag)) {
          return new OrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_sales is invalid. Received: " + tag);
      }
      // Local id 224: (224 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMAREASELECT: {
        if ("layout/item_areaselect_0".equals(tag)) {
          return new AreaSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_areaselect is invalid. Received: " + tag);
      }
      // Local id 225: (225 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMASSIST: {
        if ("layout/item_assist_0".equals(tag)) {
          return new CollectionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assist is invalid. Received: " + tag);
      }
      // Local id 226: (226 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMBAIZHI: {
        if ("layout/item_baizhi_0".equals(tag)) {
          return new KnowCollectItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baizhi is invalid. Received: " + tag);
      }
      // Local id 227: (227 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMBANKLIST: {
        if ("layout/item_bank_list_0".equals(tag)) {
          return new BankCardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_list is invalid. Received: " + tag);
      }
      // Local id 228: (228 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMBANLANCE: {
        if ("layout/item_banlance_0".equals(tag)) {
          return new MoneyLogItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banlance is invalid. Received: " + tag);
      }
      // Local id 229: (229 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMBIDS: {
        if ("layout/item_bids_0".equals(tag)) {
          return new BidItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bids is invalid. Received: " + tag);
      }
      // Local id 230: (230 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMBIDSFILE: {
        if ("layout/item_bids_file_0".equals(tag)) {
          return new FileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bids_file is invalid. Received: " + tag);
      }
      // Local id 231: (231 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMBILL: {
        if ("layout/item_bill_0".equals(tag)) {
          return new AmountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
      }
      // Local id 232: (232 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMBRINGLIST: {
        if ("layout/item_bring_list_0".equals(tag)) {
          return new ShengOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bring_list is invalid. Received: " + tag);
      }
      // Local id 233: (233 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMBUYLIST: {
        if ("layout/item_buy_list_0".equals(tag)) {
          return new PurchaseItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_list is invalid. Received: " + tag);
      }
      // Local id 234: (234 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMBUYORDER: {
        if ("layout/item_buy_order_0".equals(tag)) {
          return new OrderDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_order is invalid. Received: " + tag);
      }
      // Local id 235: (235 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCALEND: {
        if ("layout/item_calend_0".equals(tag)) {
          return new CalendarItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calend is invalid. Received: " + tag);
      }
      // Local id 236: (236 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCANCEL: {
        if ("layout/item_cancel_0".equals(tag)) {
          return new ZcListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel is invalid. Received: " + tag);
      }
      // Local id 237: (237 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new GoodsCartItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      // Local id 238: (238 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCERTIFICATE: {
        if ("layout/item_certificate_0".equals(tag)) {
          return new CertItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate is invalid. Received: " + tag);
      }
      // Local id 239: (239 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCHOSEADDRESS: {
        if ("layout/item_chose_address_0".equals(tag)) {
          return new AddressItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chose_address is invalid. Received: " + tag);
      }
      // Local id 240: (240 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCHOSEBANK: {
        if ("layout/item_chose_bank_0".equals(tag)) {
          return new BankSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chose_bank is invalid. Received: " + tag);
      }
      // Local id 241: (241 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCITY: {
        if ("layout/item_city_0".equals(tag)) {
          return new CityAreaItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      // Local id 242: (242 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCITYTO: {
        if ("layout/item_city_to_0".equals(tag)) {
          return new CityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_to is invalid. Received: " + tag);
      }
      // Local id 243: (243 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCLOUDORDER: {
        if ("layout/item_cloud_order_0".equals(tag)) {
          return new PurchaseItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_order is invalid. Received: " + tag);
      }
      // Local id 244: (244 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCOLLECT: {
        if ("layout/item_collect_0".equals(tag)) {
          return new CollectGoodsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
      }
      // Local id 245: (245 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCOMPANYIMG: {
        if ("layout/item_company_img_0".equals(tag)) {
          return new ImageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_img is invalid. Received: " + tag);
      }
      // Local id 246: (246 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCONSIGNORDERLIST: {
        if ("layout/item_consignorder_list_0".equals(tag)) {
          return new SecondListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consignorder_list is invalid. Received: " + tag);
      }
      // Local id 247: (247 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMCONTENT: {
        if ("layout/item_content_0".equals(tag)) {
          return new TipsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
      }
      // Local id 248: (248 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMDELIVERY: {
        if ("layout/item_delivery_0".equals(tag)) {
          return new RecruitmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery is invalid. Received: " + tag);
      }
      // Local id 249: (249 - 1) / 50 = 4, band of createBindingsPart5.
      case  LAYOUT_ITEMDELIVERYTWO: {
        if ("layout/item_delivery_two_0".equals(tag)) {
          return new DemandCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_two is invalid. Received: " + tag);
      }
      // Local id 250: (250 - 1) / 50 = 249 / 50 = 4, the highest id this method receives.
      case  LAYOUT_ITEMDEMANDER: {
        if ("layout/item_demander_0".equals(tag)) {
          return new NeedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demander is invalid. Received: " + tag);
      }
    }
    // Returned only when localizedLayoutId has no case in this switch; getDataBinder passes the
    // null back unchanged.
    return null;
  }

  /**
   * Handles local ids 251 to 300, all item layouts, with the same one-tag-per-case rule.
   */
  private final ViewDataBinding createBindingsPart6(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 251: (251 - 1) / 50 = 5, the lowest id of band 5.
      case  LAYOUT_ITEMEDUCATION: {
        if ("layout/item_education_0".equals(tag)) {
          return new ZcItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education is invalid. Received: " + tag);
      }
      // Local id 252: (252 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMENTERINFO: {
        if ("layout/item_enterinfo_0".equals(tag)) {
          return new OrderReceiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterinfo is invalid. Received: " + tag);
      }
      // Local id 253: (253 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMFORECAST: {
        if ("layout/item_forecast_0".equals(tag)) {
          return new WeatherDayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forecast is invalid. Received: " + tag);
      }
      // Local id 254: (254 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMGENERATE: {
        if ("layout/item_generate_0".equals(tag)) {
          return new PurchaseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generate is invalid. Received: " + tag);
      }
      // Local id 255: (255 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMGIVEN: {
        if ("layout/item_given_0".equals(tag)) {
          return new MsgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_given is invalid. Received: " + tag);
      }
      // Local id 256: (256 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMGOODS: {
        if ("layout/item_goods_0".equals(tag)) {
          return new GoodsCartItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      // Local id 257: (257 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMGOODSLIST: {
        if ("layout/item_goods_list_0".equals(tag)) {
          return new OrderItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_list is invalid. Received: " + tag);
      }
      // Local id 258: (258 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMHEIMG: {
        if ("layout/item_he_img_0".equals(tag)) {
          return new MaterialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_he_img is invalid. Received: " + tag);
      }
      // Local id 259: (259 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMHOMEDRIVER: {
        if ("layout/item_home_driver_0".equals(tag)) {
          return new InfoListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_driver is invalid. Received: " + tag);
      }
      // Local id 260: (260 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMHOMELIST: {
        if ("layout/item_home_list_0".equals(tag)) {
          return new ServeListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
      }
      // Local id 261: (261 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMHOMEONE: {
        if ("layout/item_home_one_0".equals(tag)) {
          return new KnowVideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_one is invalid. Received: " + tag);
      }
      // Local id 262: (262 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMHOMEPOINT: {
        if ("layout/item_home_point_0".equals(tag)) {
          return new ShopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_point is invalid. Received: " + tag);
      }
      // Local id 263: (263 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMHOMESALE: {
        if ("layout/item_home_sale_0".equals(tag)) {
          return new SellItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_sale is invalid. Received: " + tag);
      }
      // Local id 264: (264 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMHOMESHOP: {
        if ("layout/item_home_shop_0".equals(tag)) {
          return new GoodsItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_shop is invalid. Received: " + tag);
      }
      // Local id 265: (265 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMHOMETWO: {
        if ("layout/item_home_two_0".equals(tag)) {
          return new ShipItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_two is invalid. Received: " + tag);
      }
      // Local id 266: (266 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMIMAGES: {
        if ("layout/item_images_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_images is invalid. Received: " + tag);
      }
      // Local id 267: (267 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ImageUrlItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      // Local id 268: (268 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMIMGDETAIL: {
        if ("layout/item_img_detail_0".equals(tag)) {
          return new ImageItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_detail is invalid. Received: " + tag);
      }
      // Local id 269: (269 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMJOB: {
        if ("layout/item_job_0".equals(tag)) {
          return new JobItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job is invalid. Received: " + tag);
      }
      // Local id 270: (270 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMJOURN: {
        if ("layout/item_journ_0".equals(tag)) {
          return new ArticleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journ is invalid. Received: " + tag);
      }
      // Local id 271: (271 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMLABORONE: {
        if ("layout/item_labor_one_0".equals(tag)) {
          return new DemandItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_labor_one is invalid. Received: " + tag);
      }
      // Local id 272: (272 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMLABORTWO: {
        if ("layout/item_labor_two_0".equals(tag)) {
          return new DemandListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_labor_two is invalid. Received: " + tag);
      }
      // Local id 273: (273 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMLEARN: {
        if ("layout/item_learn_0".equals(tag)) {
          return new KnowListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn is invalid. Received: " + tag);
      }
      // Local id 274: (274 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMLEARNSEARCH: {
        if ("layout/item_learn_search_0".equals(tag)) {
          return new KnowItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_search is invalid. Received: " + tag);
      }
      // Local id 275: (275 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMLEARTLIST: {
        if ("layout/item_leart_list_0".equals(tag)) {
          return new KnowCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leart_list is invalid. Received: " + tag);
      }
      // Local id 276: (276 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMLIBARYFILE: {
        if ("layout/item_libary_file_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_libary_file is invalid. Received: " + tag);
      }
      // Local id 277: (277 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMLOOKIMG: {
        if ("layout/item_look_img_0".equals(tag)) {
          return new ImageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_img is invalid. Received: " + tag);
      }
      // Local id 278: (278 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMALLLIST: {
        if ("layout/item_mall_list_0".equals(tag)) {
          return new ShopOrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_list is invalid. Received: " + tag);
      }
      // Local id 279: (279 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMARINE: {
        if ("layout/item_marine_0".equals(tag)) {
          return new AcceptanceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marine is invalid. Received: " + tag);
      }
      // Local id 280: (280 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMEET: {
        if ("layout/item_meet_0".equals(tag)) {
          return new WorkExperienceItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meet is invalid. Received: " + tag);
      }
      // Local id 281: (281 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMEETTALENT: {
        if ("layout/item_meet_talent_0".equals(tag)) {
          return new WorkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meet_talent is invalid. Received: " + tag);
      }
      // Local id 282: (282 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMENUFILE: {
        if ("layout/item_menu_file_0".equals(tag)) {
          return new EnclosureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_file is invalid. Received: " + tag);
      }
      // Local id 283: (283 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMESSAGELIST: {
        if ("layout/item_message_list_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
      }
      // Local id 284: (284 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMODE: {
        if ("layout/item_mode_0".equals(tag)) {
          return new ZcItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mode is invalid. Received: " + tag);
      }
      // Local id 285: (285 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMODEL: {
        if ("layout/item_model_0".equals(tag)) {
          return new ImageItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model is invalid. Received: " + tag);
      }
      // Local id 286: (286 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMONEY: {
        if ("layout/item_money_0".equals(tag)) {
          return new SelectTipsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money is invalid. Received: " + tag);
      }
      // Local id 287: (287 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMSG: {
        if ("layout/item_msg_0".equals(tag)) {
          return new NoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      // Local id 288: (288 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMYBOX: {
        if ("layout/item_my_box_0".equals(tag)) {
          return new MyCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_box is invalid. Received: " + tag);
      }
      // Local id 289: (289 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMYCALEND: {
        if ("layout/item_my_calend_0".equals(tag)) {
          return new CalendarItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_calend is invalid. Received: " + tag);
      }
      // Local id 290: (290 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMYCOLLECT: {
        if ("layout/item_my_collect_0".equals(tag)) {
          return new MyCollectionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_collect is invalid. Received: " + tag);
      }
      // Local id 291: (291 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMYINTER: {
        if ("layout/item_my_inter_0".equals(tag)) {
          return new InteralItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_inter is invalid. Received: " + tag);
      }
      // Local id 292: (292 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMMYWALLET: {
        if ("layout/item_my_wallet_0".equals(tag)) {
          return new MoneyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wallet is invalid. Received: " + tag);
      }
      // Local id 293: (293 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMNATURAL: {
        if ("layout/item_natural_0".equals(tag)) {
          return new ResCenterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_natural is invalid. Received: " + tag);
      }
      // Local id 294: (294 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMNEWSDATAILS: {
        if ("layout/item_news_datails_0".equals(tag)) {
          return new PointCmtsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_datails is invalid. Received: " + tag);
      }
      // Local id 295: (295 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMOCEAN: {
        if ("layout/item_ocean_0".equals(tag)) {
          return new WeightItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ocean is invalid. Received: " + tag);
      }
      // Local id 296: (296 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMOFFER: {
        if ("layout/item_offer_0".equals(tag)) {
          return new OfferPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
      }
      // Local id 297: (297 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMOFFERPUR: {
        if ("layout/item_offer_pur_0".equals(tag)) {
          return new AmountItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_pur is invalid. Received: " + tag);
      }
      // Local id 298: (298 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMOPINION: {
        if ("layout/item_opinion_0".equals(tag)) {
          return new FeedbackItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opinion is invalid. Received: " + tag);
      }
      // Local id 299: (299 - 1) / 50 = 5, band of createBindingsPart6.
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new OrderItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      // Local id 300: (300 - 1) / 50 = 299 / 50 = 5, the highest id this method receives.
      case  LAYOUT_ITEMPANYIMG: {
        if ("layout/item_pany_img_0".equals(tag)) {
          return new ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pany_img is invalid. Received: " + tag);
      }
    }
    // Returned only when localizedLayoutId has no case in this switch; getDataBinder passes the
    // null back unchanged.
    return null;
  }

  /**
   * Handles local ids 301 to 348. It is the only band method where some constructors receive a
   * view array: widget_bottom_bar, widget_guide and widget_policy wrap the single root view in a
   * one-element array before calling their bindings.
   */
  private final ViewDataBinding createBindingsPart7(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 301: (301 - 1) / 50 = 6, the lowest id of band 6.
      case  LAYOUT_ITEMPEOPLEINFO: {
        if ("layout/item_peopleinfo_0".equals(tag)) {
          return new OrderSendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_peopleinfo is invalid. Received: " + tag);
      }
      // Local id 302: (302 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMPLACE: {
        if ("layout/item_place_0".equals(tag)) {
          return new MapAddressItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
      }
      // Local id 303: (303 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMPLECEGOODS: {
        if ("layout/item_plece_goods_0".equals(tag)) {
          return new GoodsCartItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plece_goods is invalid. Received: " + tag);
      }
      // Local id 304: (304 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMPOOL: {
        if ("layout/item_pool_0".equals(tag)) {
          return new PollItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pool is invalid. Received: " + tag);
      }
      // Local id 305: (305 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMPURCHASEDETAIL: {
        if ("layout/item_purchase_detail_0".equals(tag)) {
          return new PurchaseDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_detail is invalid. Received: " + tag);
      }
      // Local id 306: (306 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMPURCHASELIST: {
        if ("layout/item_purchase_list_0".equals(tag)) {
          return new PurchaseListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_list is invalid. Received: " + tag);
      }
      // Local id 307: (307 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMPUSHONE: {
        if ("layout/item_push_one_0".equals(tag)) {
          return new KnowListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_push_one is invalid. Received: " + tag);
      }
      // Local id 308: (308 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMQUILKREPAIR: {
        if ("layout/item_quilk_repair_0".equals(tag)) {
          return new RepairItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quilk_repair is invalid. Received: " + tag);
      }
      // Local id 309: (309 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMQUOTAOFFER: {
        if ("layout/item_quota_offer_0".equals(tag)) {
          return new OfferItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quota_offer is invalid. Received: " + tag);
      }
      // Local id 310: (310 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMQUOTATION: {
        if ("layout/item_quotation_0".equals(tag)) {
          return new ChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quotation is invalid. Received: " + tag);
      }
      // Local id 311: (311 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMRATE: {
        if ("layout/item_rate_0".equals(tag)) {
          return new MsgItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rate is invalid. Received: " + tag);
      }
      // Local id 312: (312 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMRECOMMED: {
        if ("layout/item_recommed_0".equals(tag)) {
          return new CollectionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommed is invalid. Received: " + tag);
      }
      // Local id 313: (313 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMRECORRANK: {
        if ("layout/item_recor_rank_0".equals(tag)) {
          return new InvitedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recor_rank is invalid. Received: " + tag);
      }
      // Local id 314: (314 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMRECORDLIST: {
        if ("layout/item_record_list_0".equals(tag)) {
          return new InvitedRecordItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_list is invalid. Received: " + tag);
      }
      // Local id 315: (315 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMREPAIR: {
        if ("layout/item_repair_0".equals(tag)) {
          return new RepairItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair is invalid. Received: " + tag);
      }
      // Local id 316: (316 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMREPLY: {
        if ("layout/item_reply_0".equals(tag)) {
          return new FeedbackReplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
      }
      // Local id 317: (317 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSALEGOOD: {
        if ("layout/item_sale_good_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_good is invalid. Received: " + tag);
      }
      // Local id 318: (318 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSALELIST: {
        if ("layout/item_sale_list_0".equals(tag)) {
          return new OrderInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_list is invalid. Received: " + tag);
      }
      // Local id 319: (319 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSEARCHKEY: {
        if ("layout/item_search_key_0".equals(tag)) {
          return new KnowItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_key is invalid. Received: " + tag);
      }
      // Local id 320: (320 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSEARCHSTORE: {
        if ("layout/item_search_store_0".equals(tag)) {
          return new GoodsListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_store is invalid. Received: " + tag);
      }
      // Local id 321: (321 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSELLORDERLIST: {
        if ("layout/item_sellorder_list_0".equals(tag)) {
          return new SecondListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sellorder_list is invalid. Received: " + tag);
      }
      // Local id 322: (322 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSHARELIST: {
        if ("layout/item_share_list_0".equals(tag)) {
          return new PurchaseItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_list is invalid. Received: " + tag);
      }
      // Local id 323: (323 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSHIPLIST: {
        if ("layout/item_ship_list_0".equals(tag)) {
          return new ShipCollectItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ship_list is invalid. Received: " + tag);
      }
      // Local id 324: (324 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSHOPCART: {
        if ("layout/item_shop_cart_0".equals(tag)) {
          return new GoodsCartItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
      }
      // Local id 325: (325 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSHOPORDER: {
        if ("layout/item_shop_order_0".equals(tag)) {
          return new OrderGoodsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_order is invalid. Received: " + tag);
      }
      // Local id 326: (326 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSHOPSORT: {
        if ("layout/item_shop_sort_0".equals(tag)) {
          return new GoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_sort is invalid. Received: " + tag);
      }
      // Local id 327: (327 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSKILL: {
        if ("layout/item_skill_0".equals(tag)) {
          return new ProfessSkillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill is invalid. Received: " + tag);
      }
      // Local id 328: (328 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSORT: {
        if ("layout/item_sort_0".equals(tag)) {
          return new GoodsCateItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      // Local id 329: (329 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSORTTO: {
        if ("layout/item_sort_to_0".equals(tag)) {
          return new GoodsCateItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_to is invalid. Received: " + tag);
      }
      // Local id 330: (330 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSPCE: {
        if ("layout/item_spce_0".equals(tag)) {
          return new GoodsItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spce is invalid. Received: " + tag);
      }
      // Local id 331: (331 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSTAFF: {
        if ("layout/item_staff_0".equals(tag)) {
          return new OfferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff is invalid. Received: " + tag);
      }
      // Local id 332: (332 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSTORE: {
        if ("layout/item_store_0".equals(tag)) {
          return new GoodsItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      // Local id 333: (333 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSYNTHESIS: {
        if ("layout/item_synthesis_0".equals(tag)) {
          return new SynListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synthesis is invalid. Received: " + tag);
      }
      // Local id 334: (334 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMSYSTEMMSG: {
        if ("layout/item_system_msg_0".equals(tag)) {
          return new ServeListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
      }
      // Local id 335: (335 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMTABSIMG: {
        if ("layout/item_tabs_img_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tabs_img is invalid. Received: " + tag);
      }
      // Local id 336: (336 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMTIDE: {
        if ("layout/item_tide_0".equals(tag)) {
          return new TideListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tide is invalid. Received: " + tag);
      }
      // Local id 337: (337 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMTRAIN: {
        if ("layout/item_train_0".equals(tag)) {
          return new TimeRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train is invalid. Received: " + tag);
      }
      // Local id 338: (338 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMTYPE: {
        if ("layout/item_type_0".equals(tag)) {
          return new LabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
      }
      // Local id 339: (339 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMUPKEEPLIST: {
        if ("layout/item_upkeep_list_0".equals(tag)) {
          return new RepairListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upkeep_list is invalid. Received: " + tag);
      }
      // Local id 340: (340 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMUPKEEPTOLIST: {
        if ("layout/item_upkeepto_list_0".equals(tag)) {
          return new RepairListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upkeepto_list is invalid. Received: " + tag);
      }
      // Local id 341: (341 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_ITEMWORK: {
        if ("layout/item_work_0".equals(tag)) {
          return new WorkExperienceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
      }
      // Local id 342: (342 - 1) / 50 = 6, the last item layout.
      case  LAYOUT_ITEMWORKHISTORY: {
        if ("layout/item_work_history_0".equals(tag)) {
          return new PollItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_history is invalid. Received: " + tag);
      }
      // Local id 343: (343 - 1) / 50 = 6, the first popu_ layout, built from the single root view.
      case  LAYOUT_POPUSPCE: {
        if ("layout/popu_spce_0".equals(tag)) {
          return new SpecsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_spce is invalid. Received: " + tag);
      }
      // Local id 344: (344 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_POPUSPCETO: {
        if ("layout/popu_spce_to_0".equals(tag)) {
          return new GoodsSpecItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_spce_to is invalid. Received: " + tag);
      }
      // Local id 345: (345 - 1) / 50 = 6, the first of the three widget layouts whose bindings
      // take a view array.
      case  LAYOUT_WIDGETBOTTOMBAR: {
        if ("layout/widget_bottom_bar_0".equals(tag)) {
          // ImageBannerBinding is constructed from a view array, so this single-view path passes a
          // one-element array; the View[] overload below passes the caller's own array to the same
          // constructor.
          return new ImageBannerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_bottom_bar is invalid. Received: " + tag);
      }
      // Local id 346: (346 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_WIDGETGUIDE: {
        if ("layout/widget_guide_0".equals(tag)) {
          // Same one-element wrapping as for widget_bottom_bar, because RoundButtonBinding2 is
          // also built from a view array here and in the View[] overload.
          return new RoundButtonBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_guide is invalid. Received: " + tag);
      }
      // Local id 347: (347 - 1) / 50 = 6, band of createBindingsPart7.
      case  LAYOUT_WIDGETPOLICY: {
        if ("layout/widget_policy_0".equals(tag)) {
          // PolicyTextBinding is also built from a view array, so the single root view is wrapped
          // here as well.
          return new PolicyTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_policy is invalid. Received: " + tag);
      }
      // Local id 348: (348 - 1) / 50 = 347 / 50 = 6, the highest local id of all.
      case  LAYOUT_WIDGETSEARCH: {
        if ("layout/widget_search_0".equals(tag)) {
          // Unlike the three widget cases above, widget_search passes the bare view, and the
          // View[] overload has no case for it.
          return new SearchBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_search is invalid. Received: " + tag);
      }
    }
    // Returned only when localizedLayoutId has no case in this switch; getDataBinder passes the
    // null back unchanged.
    return null;
  }

  /**
   * Builds a binding for a layout whose binding is constructed from several root views. Only
   * widget_bottom_bar, widget_guide and widget_policy are handled. Any other layout in layoutIds,
   * such as widget_search, falls out of the switch to null, as does a layout missing from
   * layoutIds. Only the tag of views[0] decides the case; the tags of the other views are never
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 from SparseIntArray.get means the layout is not listed
    // here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view stands for the whole array: its tag is the only one checked.
      final Object tag = views[0].getTag();
      // A listed layout whose first view has no tag is an error, not a null result, just as in the
      // single-view overload.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Switches on the local id directly, without the band split, since only three ids, 345 to
      // 347, have cases.
      switch(localizedLayoutId) {
        // Same tag check as in createBindingsPart7, but the whole array, not just the first view,
        // goes to the constructor.
        case (LAYOUT_WIDGETBOTTOMBAR): {
          if ("layout/widget_bottom_bar_0".equals(tag)) {
            return new ImageBannerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_bar is invalid. Received: " + tag);
        }
        // Local id 346; the tag must be "layout/widget_guide_0" or the case throws.
        case (LAYOUT_WIDGETGUIDE): {
          if ("layout/widget_guide_0".equals(tag)) {
            return new RoundButtonBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_guide is invalid. Received: " + tag);
        }
        // Local id 347; the tag must be "layout/widget_policy_0" or the case throws.
        case (LAYOUT_WIDGETPOLICY): {
          if ("layout/widget_policy_0".equals(tag)) {
            return new PolicyTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_policy is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a null-free, non-empty array whose layout is not one of the three cases above.
    return null;
  }

  /**
   * Reverse lookup from the tag string on a root view to its R.layout id; for example
   * "layout/activity_main_0" gives R.layout.activity_main. An unknown tag gives 0, and so does
   * null, since HashMap.get(null) returns null when no null key was put. The first call
   * initializes TagLookup and fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = TagLookup.layoutTags.get(tag);
    // The null check has to come before unboxing, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the table from binding-variable id to name. As a nested class it is initialized the
   * first time it is touched, which is the first convertBrIdToString call, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 27 equals the number of puts below. The keys have gaps: 2, 7, 11, 12, 18, 19, 22,
     * 27, 28, 31, 32 and 37 are absent, and looking up one of those, or any id above 38, returns
     * null.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(27);

    static {
      // Key 0 is present, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      // Key 3 follows key 1 with no key 2, so ids are not dense and callers must handle null
      // names.
      sKeys.put(3, "code");
      sKeys.put(4, "opinion");
      sKeys.put(5, "content");
      sKeys.put(6, "email");
      sKeys.put(8, "index");
      sKeys.put(9, "checked");
      sKeys.put(10, "item");
      sKeys.put(13, "keyword");
      sKeys.put(14, "major");
      sKeys.put(15, "knowledgeVideo");
      sKeys.put(16, "contactName");
      sKeys.put(17, "hometown");
      sKeys.put(20, "password");
      sKeys.put(21, "passwordConfirm");
      sKeys.put(23, "contactPhone");
      sKeys.put(24, "address");
      sKeys.put(25, "detail");
      sKeys.put(26, "school");
      sKeys.put(29, "skills");
      sKeys.put(30, "shopIntro");
      sKeys.put(33, "deliveryTime");
      sKeys.put(34, "shopName");
      sKeys.put(35, "training");
      // Key 36 is one of the two entries near the top of the range, with 38 the highest key put.
      sKeys.put(36, "viewModel");
      sKeys.put(38, "workYears");
    }
  }

  /**
   * Holds the map from tag string to resource id for getLayoutId. Like InnerBrLookup, it is
   * initialized on first access, not together with layoutIds.
   */
  private static class TagLookup {
    /**
     * HashMap(348) rounds its table up to 512 buckets, and with the default 0.75 load factor it
     * resizes only above 384 entries, so the 348 puts below never trigger a rehash.
     */
    final static HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(348);

    static {
      // Each key must equal the string that the matching case in the createBindingsPart methods
      // compares against. If a tag is renamed in one place only, getLayoutId and getDataBinder
      // disagree about that layout: one still resolves it while the other throws.
      layoutTags.put("layout/activity_about_us_0", R.layout.activity_about_us);
      layoutTags.put("layout/activity_account_0", R.layout.activity_account);
      layoutTags.put("layout/activity_account_info_0", R.layout.activity_account_info);
      layoutTags.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      layoutTags.put("layout/activity_add_address_0", R.layout.activity_add_address);
      layoutTags.put("layout/activity_add_boat_0", R.layout.activity_add_boat);
      layoutTags.put("layout/activity_add_demander_0", R.layout.activity_add_demander);
      layoutTags.put("layout/activity_add_frim_0", R.layout.activity_add_frim);
      layoutTags.put("layout/activity_add_info_0", R.layout.activity_add_info);
      layoutTags.put("layout/activity_add_job_0", R.layout.activity_add_job);
      layoutTags.put("layout/activity_add_learn_0", R.layout.activity_add_learn);
      layoutTags.put("layout/activity_add_mt_0", R.layout.activity_add_mt);
      layoutTags.put("layout/activity_add_pool_0", R.layout.activity_add_pool);
      layoutTags.put("layout/activity_add_qual_0", R.layout.activity_add_qual);
      layoutTags.put("layout/activity_add_repair_0", R.layout.activity_add_repair);
      layoutTags.put("layout/activity_add_skill_0", R.layout.activity_add_skill);
      layoutTags.put("layout/activity_add_take_0", R.layout.activity_add_take);
      layoutTags.put("layout/activity_add_work_0", R.layout.activity_add_work);
      layoutTags.put("layout/activity_address_0", R.layout.activity_address);
      layoutTags.put("layout/activity_address_chose_0", R.layout.activity_address_chose);
      layoutTags.put("layout/activity_after_sales_0", R.layout.activity_after_sales);
      layoutTags.put("layout/activity_all_collect_details_0", R.layout.activity_all_collect_details);
      layoutTags.put("layout/activity_areaselect_0", R.layout.activity_areaselect);
      layoutTags.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      layoutTags.put("layout/activity_assist_0", R.layout.activity_assist);
      layoutTags.put("layout/activity_authen_0", R.layout.activity_authen);
      layoutTags.put("layout/activity_balance_0", R.layout.activity_balance);
      layoutTags.put("layout/activity_bank_0", R.layout.activity_bank);
      layoutTags.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      layoutTags.put("layout/activity_bids_0", R.layout.activity_bids);
      layoutTags.put("layout/activity_bids_detail_0", R.layout.activity_bids_detail);
      layoutTags.put("layout/activity_bind_bank_0", R.layout.activity_bind_bank);
      layoutTags.put("layout/activity_bind_email_0", R.layout.activity_bind_email);
      layoutTags.put("layout/activity_boat_0", R.layout.activity_boat);
      layoutTags.put("layout/activity_bound_bank_0", R.layout.activity_bound_bank);
      layoutTags.put("layout/activity_bring_0", R.layout.activity_bring);
      layoutTags.put("layout/activity_bring_detail_0", R.layout.activity_bring_detail);
      layoutTags.put("layout/activity_buy_0", R.layout.activity_buy);
      layoutTags.put("layout/activity_buy_detail_0", R.layout.activity_buy_detail);
      layoutTags.put("layout/activity_certification_0", R.layout.activity_certification);
      layoutTags.put("layout/activity_change_password_0", R.layout.activity_change_password);
      layoutTags.put("layout/activity_chat_0", R.layout.activity_chat);
      layoutTags.put("layout/activity_check_permissions_0", R.layout.activity_check_permissions);
      layoutTags.put("layout/activity_chose_place_0", R.layout.activity_chose_place);
      layoutTags.put("layout/activity_city_0", R.layout.activity_city);
      layoutTags.put("layout/activity_collect_0", R.layout.activity_collect);
      layoutTags.put("layout/activity_collect_details_0", R.layout.activity_collect_details);
      layoutTags.put("layout/activity_compose_details_0", R.layout.activity_compose_details);
      layoutTags.put("layout/activity_confer_0", R.layout.activity_confer);
      layoutTags.put("layout/activity_consignorder_list_0", R.layout.activity_consignorder_list);
      // "layout/activity_convet_suess_0" resolves to the layout whose local id is 51, the first
      // one handled by createBindingsPart2.
      layoutTags.put("layout/activity_convet_suess_0", R.layout.activity_convet_suess);
      layoutTags.put("layout/activity_deder_detail_0", R.layout.activity_deder_detail);
      layoutTags.put("layout/activity_delivery_0", R.layout.activity_delivery);
      layoutTags.put("layout/activity_demand_0", R.layout.activity_demand);
      layoutTags.put("layout/activity_demander_0", R.layout.activity_demander);
      layoutTags.put("layout/activity_employ_0", R.layout.activity_employ);
      layoutTags.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      layoutTags.put("layout/activity_frim_0", R.layout.activity_frim);
      layoutTags.put("layout/activity_gift_order_0", R.layout.activity_gift_order);
      layoutTags.put("layout/activity_given_0", R.layout.activity_given);
      layoutTags.put("layout/activity_home_0", R.layout.activity_home);
      layoutTags.put("layout/activity_img_play_0", R.layout.activity_img_play);
      layoutTags.put("layout/activity_integral_details_0", R.layout.activity_integral_details);
      layoutTags.put("layout/activity_job_detail_0", R.layout.activity_job_detail);
      layoutTags.put("layout/activity_journ_0", R.layout.activity_journ);
      layoutTags.put("layout/activity_labor_0", R.layout.activity_labor);
      layoutTags.put("layout/activity_learn_0", R.layout.activity_learn);
      layoutTags.put("layout/activity_learn_search_0", R.layout.activity_learn_search);
      layoutTags.put("layout/activity_library_detail_0", R.layout.activity_library_detail);
      layoutTags.put("layout/activity_login_0", R.layout.activity_login);
      layoutTags.put("layout/activity_mailbox_0", R.layout.activity_mailbox);
      // Trace: "layout/activity_main_0" gives R.layout.activity_main, which layoutIds maps to 72
      // and createBindingsPart2 binds with HomeMenuBinding.
      layoutTags.put("layout/activity_main_0", R.layout.activity_main);
      layoutTags.put("layout/activity_mall_0", R.layout.activity_mall);
      layoutTags.put("layout/activity_mall_order_0", R.layout.activity_mall_order);
      layoutTags.put("layout/activity_marine_0", R.layout.activity_marine);
      layoutTags.put("layout/activity_marine_detail_0", R.layout.activity_marine_detail);
      layoutTags.put("layout/activity_market_details_0", R.layout.activity_market_details);
      layoutTags.put("layout/activity_market_order_0", R.layout.activity_market_order);
      layoutTags.put("layout/activity_me_0", R.layout.activity_me);
      layoutTags.put("layout/activity_member_0", R.layout.activity_member);
      layoutTags.put("layout/activity_message_list_0", R.layout.activity_message_list);
      layoutTags.put("layout/activity_msg_0", R.layout.activity_msg);
      layoutTags.put("layout/activity_msg_center_0", R.layout.activity_msg_center);
      layoutTags.put("layout/activity_msg_detail_0", R.layout.activity_msg_detail);
      layoutTags.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      layoutTags.put("layout/activity_my_info_0", R.layout.activity_my_info);
      layoutTags.put("layout/activity_my_inter_0", R.layout.activity_my_inter);
      layoutTags.put("layout/activity_my_order_0", R.layout.activity_my_order);
      layoutTags.put("layout/activity_my_push_0", R.layout.activity_my_push);
      layoutTags.put("layout/activity_my_tuck_0", R.layout.activity_my_tuck);
      layoutTags.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      layoutTags.put("layout/activity_natural_0", R.layout.activity_natural);
      layoutTags.put("layout/activity_natural_detail_0", R.layout.activity_natural_detail);
      layoutTags.put("layout/activity_news_details_0", R.layout.activity_news_details);
      layoutTags.put("layout/activity_offer_detail_0", R.layout.activity_offer_detail);
      layoutTags.put("layout/activity_onelogin_0", R.layout.activity_onelogin);
      layoutTags.put("layout/activity_opinion_0", R.layout.activity_opinion);
      layoutTags.put("layout/activity_opinion_detail_0", R.layout.activity_opinion_detail);
      layoutTags.put("layout/activity_opinion_list_0", R.layout.activity_opinion_list);
      layoutTags.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      // "layout/activity_order_list_0" resolves to the layout with local id 101, the first one
      // handled by createBindingsPart3.
      layoutTags.put("layout/activity_order_list_0", R.layout.activity_order_list);
      layoutTags.put("layout/activity_part_detail_0", R.layout.activity_part_detail);
      layoutTags.put("layout/activity_password_0", R.layout.activity_password);
      layoutTags.put("layout/activity_pay_suess_0", R.layout.activity_pay_suess);
      layoutTags.put("layout/activity_place_order_0", R.layout.activity_place_order);
      layoutTags.put("layout/activity_pool_0", R.layout.activity_pool);
      layoutTags.put("layout/activity_pool_detail_0", R.layout.activity_pool_detail);
      layoutTags.put("layout/activity_purchase_0", R.layout.activity_purchase);
      layoutTags.put("layout/activity_purchase_detail_0", R.layout.activity_purchase_detail);
      layoutTags.put("layout/activity_quota_buy_0", R.layout.activity_quota_buy);
      layoutTags.put("layout/activity_quota_detail_0", R.layout.activity_quota_detail);
      layoutTags.put("layout/activity_quotation_0", R.layout.activity_quotation);
      layoutTags.put("layout/activity_quote_detail_0", R.layout.activity_quote_detail);
      layoutTags.put("layout/activity_rate_0", R.layout.activity_rate);
      layoutTags.put("layout/activity_recharge_0", R.layout.activity_recharge);
      layoutTags.put("layout/activity_record_0", R.layout.activity_record);
      layoutTags.put("layout/activity_recruit_detail_0", R.layout.activity_recruit_detail);
      layoutTags.put("layout/activity_refund_0", R.layout.activity_refund);
      layoutTags.put("layout/activity_register_0", R.layout.activity_register);
      layoutTags.put("layout/activity_repair_0", R.layout.activity_repair);
      layoutTags.put("layout/activity_repair_detail_0", R.layout.activity_repair_detail);
      layoutTags.put("layout/activity_reply_0", R.layout.activity_reply);
      layoutTags.put("layout/activity_resale_0", R.layout.activity_resale);
      layoutTags.put("layout/activity_review_0", R.layout.activity_review);
      layoutTags.put("layout/activity_sales_detail_0", R.layout.activity_sales_detail);
      layoutTags.put("layout/activity_search_key_0", R.layout.activity_search_key);
      layoutTags.put("layout/activity_search_store_0", R.layout.activity_search_store);
      layoutTags.put("layout/activity_sell_suess_0", R.layout.activity_sell_suess);
      layoutTags.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutTags.put("layout/activity_shipyard_detail_0", R.layout.activity_shipyard_detail);
      layoutTags.put("layout/activity_shop_cart_0", R.layout.activity_shop_cart);
      layoutTags.put("layout/activity_shop_chat_0", R.layout.activity_shop_chat);
      layoutTags.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
      layoutTags.put("layout/activity_shop_sort_0", R.layout.activity_shop_sort);
      layoutTags.put("layout/activity_spread_0", R.layout.activity_spread);
      layoutTags.put("layout/activity_store_0", R.layout.activity_store);
      layoutTags.put("layout/activity_store_detail_0", R.layout.activity_store_detail);
      layoutTags.put("layout/activity_sure_order_0", R.layout.activity_sure_order);
      layoutTags.put("layout/activity_synthesis_0", R.layout.activity_synthesis);
      layoutTags.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
      layoutTags.put("layout/activity_talent_0", R.layout.activity_talent);
      layoutTags.put("layout/activity_task_details_0", R.layout.activity_task_details);
      layoutTags.put("layout/activity_text_main_0", R.layout.activity_text_main);
      layoutTags.put("layout/activity_tib_order_0", R.layout.activity_tib_order);
      layoutTags.put("layout/activity_tibetan_details_0", R.layout.activity_tibetan_details);
      layoutTags.put("layout/activity_tide_0", R.layout.activity_tide);
      layoutTags.put("layout/activity_trannsfer_0", R.layout.activity_trannsfer);
      layoutTags.put("layout/activity_up_keep_0", R.layout.activity_up_keep);
      layoutTags.put("layout/activity_upkeep_detail_0", R.layout.activity_upkeep_detail);
      layoutTags.put("layout/activity_upwork_detail_0", R.layout.activity_upwork_detail);
      // "layout/activity_video_play_0" resolves to the layout with local id 151, the first one
      // handled by createBindingsPart4.
      layoutTags.put("layout/activity_video_play_0", R.layout.activity_video_play);
      layoutTags.put("layout/activity_weather_0", R.layout.activity_weather);
      layoutTags.put("layout/activity_web_0", R.layout.activity_web);
      layoutTags.put("layout/activity_webview_0", R.layout.activity_webview);
      layoutTags.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      layoutTags.put("layout/activity_withdraw_suess_0", R.layout.activity_withdraw_suess);
      layoutTags.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      layoutTags.put("layout/activity_wo_work_0", R.layout.activity_wo_work);
      layoutTags.put("layout/activity_worker_0", R.layout.activity_worker);
      // First fragment tag; its layout has local id 160 and is still handled by
      // createBindingsPart4.
      layoutTags.put("layout/fragment_account_bill_0", R.layout.fragment_account_bill);
      layoutTags.put("layout/fragment_baizhi_0", R.layout.fragment_baizhi);
      layoutTags.put("layout/fragment_blank_0", R.layout.fragment_blank);
      layoutTags.put("layout/fragment_blidbox_0", R.layout.fragment_blidbox);
      layoutTags.put("layout/fragment_bring_list_0", R.layout.fragment_bring_list);
      layoutTags.put("layout/fragment_buy_list_0", R.layout.fragment_buy_list);
      layoutTags.put("layout/fragment_buy_order_0", R.layout.fragment_buy_order);
      layoutTags.put("layout/fragment_company_0", R.layout.fragment_company);
      layoutTags.put("layout/fragment_con_sale_0", R.layout.fragment_con_sale);
      layoutTags.put("layout/fragment_consignorder_list_0", R.layout.fragment_consignorder_list);
      layoutTags.put("layout/fragment_delivery_one_0", R.layout.fragment_delivery_one);
      layoutTags.put("layout/fragment_delivery_two_0", R.layout.fragment_delivery_two);
      layoutTags.put("layout/fragment_empoly_dialog_0", R.layout.fragment_empoly_dialog);
      layoutTags.put("layout/fragment_first_home_0", R.layout.fragment_first_home);
      layoutTags.put("layout/fragment_goods_list_0", R.layout.fragment_goods_list);
      layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTags.put("layout/fragment_home_driver_0", R.layout.fragment_home_driver);
      layoutTags.put("layout/fragment_home_first_0", R.layout.fragment_home_first);
      layoutTags.put("layout/fragment_home_my_0", R.layout.fragment_home_my);
      layoutTags.put("layout/fragment_home_my_to_0", R.layout.fragment_home_my_to);
      layoutTags.put("layout/fragment_home_one_0", R.layout.fragment_home_one);
      layoutTags.put("layout/fragment_home_sale_0", R.layout.fragment_home_sale);
      layoutTags.put("layout/fragment_home_shop_0", R.layout.fragment_home_shop);
      layoutTags.put("layout/fragment_home_two_0", R.layout.fragment_home_two);
      layoutTags.put("layout/fragment_job_0", R.layout.fragment_job);
      layoutTags.put("layout/fragment_labor_one_0", R.layout.fragment_labor_one);
      layoutTags.put("layout/fragment_labor_two_0", R.layout.fragment_labor_two);
      layoutTags.put("layout/fragment_leart_list_0", R.layout.fragment_leart_list);
      layoutTags.put("layout/fragment_mall_list_0", R.layout.fragment_mall_list);
      layoutTags.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutTags.put("layout/fragment_my_calendar_0", R.layout.fragment_my_calendar);
      layoutTags.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      layoutTags.put("layout/fragment_ownerimg_0", R.layout.fragment_ownerimg);
      layoutTags.put("layout/fragment_points_0", R.layout.fragment_points);
      layoutTags.put("layout/fragment_purchase_list_0", R.layout.fragment_purchase_list);
      layoutTags.put("layout/fragment_purchquote_dialog_0", R.layout.fragment_purchquote_dialog);
      layoutTags.put("layout/fragment_push_0", R.layout.fragment_push);
      layoutTags.put("layout/fragment_push_one_0", R.layout.fragment_push_one);
      layoutTags.put("layout/fragment_quote_dialog_0", R.layout.fragment_quote_dialog);
      layoutTags.put("layout/fragment_rece_one_0", R.layout.fragment_rece_one);
      layoutTags.put("layout/fragment_rece_two_0", R.layout.fragment_rece_two);
      // "layout/fragment_recommend_0" resolves to the layout with local id 201, the first one
      // handled by createBindingsPart5.
      layoutTags.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      layoutTags.put("layout/fragment_recor_rank_0", R.layout.fragment_recor_rank);
      layoutTags.put("layout/fragment_record_list_0", R.layout.fragment_record_list);
      layoutTags.put("layout/fragment_sale_list_0", R.layout.fragment_sale_list);
      layoutTags.put("layout/fragment_sellorder_list_0", R.layout.fragment_sellorder_list);
      layoutTags.put("layout/fragment_ship_list_0", R.layout.fragment_ship_list);
      layoutTags.put("layout/fragment_shop_goods_0", R.layout.fragment_shop_goods);
      layoutTags.put("layout/fragment_shop_head_0", R.layout.fragment_shop_head);
      layoutTags.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
      layoutTags.put("layout/fragment_time_left_0", R.layout.fragment_time_left);
      layoutTags.put("layout/fragment_time_right_0", R.layout.fragment_time_right);
      layoutTags.put("layout/fragment_upkeep_list_0", R.layout.fragment_upkeep_list);
      layoutTags.put("layout/fragment_upkeepto_list_0", R.layout.fragment_upkeepto_list);
      layoutTags.put("layout/fragment_wowork_one_0", R.layout.fragment_wowork_one);
      // First item tag; its layout has local id 215.
      layoutTags.put("layout/item_account_head_0", R.layout.item_account_head);
      layoutTags.put("layout/item_ad_img_0", R.layout.item_ad_img);
      layoutTags.put("layout/item_add_certificate_0", R.layout.item_add_certificate);
      layoutTags.put("layout/item_add_file_0", R.layout.item_add_file);
      layoutTags.put("layout/item_add_img_0", R.layout.item_add_img);
      layoutTags.put("layout/item_add_skill_0", R.layout.item_add_skill);
      layoutTags.put("layout/item_addpool_work_0", R.layout.item_addpool_work);
      layoutTags.put("layout/item_address_0", R.layout.item_address);
      layoutTags.put("layout/item_after_sales_0", R.layout.item_after_sales);
      layoutTags.put("layout/item_areaselect_0", R.layout.item_areaselect);
      layoutTags.put("layout/item_assist_0", R.layout.item_assist);
      layoutTags.put("layout/item_baizhi_0", R.layout.item_baizhi);
      layoutTags.put("layout/item_bank_list_0", R.layout.item_bank_list);
      layoutTags.put("layout/item_banlance_0", R.layout.item_banlance);
      layoutTags.put("layout/item_bids_0", R.layout.item_bids);
      layoutTags.put("layout/item_bids_file_0", R.layout.item_bids_file);
      layoutTags.put("layout/item_bill_0", R.layout.item_bill);
      layoutTags.put("layout/item_bring_list_0", R.layout.item_bring_list);
      layoutTags.put("layout/item_buy_list_0", R.layout.item_buy_list);
      layoutTags.put("layout/item_buy_order_0", R.layout.item_buy_order);
      layoutTags.put("layout/item_calend_0", R.layout.item_calend);
      layoutTags.put("layout/item_cancel_0", R.layout.item_cancel);
      layoutTags.put("layout/item_cart_0", R.layout.item_cart);
      layoutTags.put("layout/item_certificate_0", R.layout.item_certificate);
      layoutTags.put("layout/item_chose_address_0", R.layout.item_chose_address);
      layoutTags.put("layout/item_chose_bank_0", R.layout.item_chose_bank);
      layoutTags.put("layout/item_city_0", R.layout.item_city);
      layoutTags.put("layout/item_city_to_0", R.layout.item_city_to);
      layoutTags.put("layout/item_cloud_order_0", R.layout.item_cloud_order);
      layoutTags.put("layout/item_collect_0", R.layout.item_collect);
      layoutTags.put("layout/item_company_img_0", R.layout.item_company_img);
      layoutTags.put("layout/item_consignorder_list_0", R.layout.item_consignorder_list);
      layoutTags.put("layout/item_content_0", R.layout.item_content);
      layoutTags.put("layout/item_delivery_0", R.layout.item_delivery);
      layoutTags.put("layout/item_delivery_two_0", R.layout.item_delivery_two);
      layoutTags.put("layout/item_demander_0", R.layout.item_demander);
      // "layout/item_education_0" resolves to the layout with local id 251, the first one handled
      // by createBindingsPart6.
      layoutTags.put("layout/item_education_0", R.layout.item_education);
      layoutTags.put("layout/item_enterinfo_0", R.layout.item_enterinfo);
      layoutTags.put("layout/item_forecast_0", R.layout.item_forecast);
      layoutTags.put("layout/item_generate_0", R.layout.item_generate);
      layoutTags.put("layout/item_given_0", R.layout.item_given);
      layoutTags.put("layout/item_goods_0", R.layout.item_goods);
      layoutTags.put("layout/item_goods_list_0", R.layout.item_goods_list);
      layoutTags.put("layout/item_he_img_0", R.layout.item_he_img);
      layoutTags.put("layout/item_home_driver_0", R.layout.item_home_driver);
      layoutTags.put("layout/item_home_list_0", R.layout.item_home_list);
      layoutTags.put("layout/item_home_one_0", R.layout.item_home_one);
      layoutTags.put("layout/item_home_point_0", R.layout.item_home_point);
      layoutTags.put("layout/item_home_sale_0", R.layout.item_home_sale);
      layoutTags.put("layout/item_home_shop_0", R.layout.item_home_shop);
      layoutTags.put("layout/item_home_two_0", R.layout.item_home_two);
      layoutTags.put("layout/item_images_0", R.layout.item_images);
      layoutTags.put("layout/item_img_0", R.layout.item_img);
      layoutTags.put("layout/item_img_detail_0", R.layout.item_img_detail);
      layoutTags.put("layout/item_job_0", R.layout.item_job);
      layoutTags.put("layout/item_journ_0", R.layout.item_journ);
      layoutTags.put("layout/item_labor_one_0", R.layout.item_labor_one);
      layoutTags.put("layout/item_labor_two_0", R.layout.item_labor_two);
      layoutTags.put("layout/item_learn_0", R.layout.item_learn);
      layoutTags.put("layout/item_learn_search_0", R.layout.item_learn_search);
      layoutTags.put("layout/item_leart_list_0", R.layout.item_leart_list);
      layoutTags.put("layout/item_libary_file_0", R.layout.item_libary_file);
      layoutTags.put("layout/item_look_img_0", R.layout.item_look_img);
      layoutTags.put("layout/item_mall_list_0", R.layout.item_mall_list);
      layoutTags.put("layout/item_marine_0", R.layout.item_marine);
      layoutTags.put("layout/item_meet_0", R.layout.item_meet);
      layoutTags.put("layout/item_meet_talent_0", R.layout.item_meet_talent);
      layoutTags.put("layout/item_menu_file_0", R.layout.item_menu_file);
      layoutTags.put("layout/item_message_list_0", R.layout.item_message_list);
      layoutTags.put("layout/item_mode_0", R.layout.item_mode);
      layoutTags.put("layout/item_model_0", R.layout.item_model);
      layoutTags.put("layout/item_money_0", R.layout.item_money);
      layoutTags.put("layout/item_msg_0", R.layout.item_msg);
      layoutTags.put("layout/item_my_box_0", R.layout.item_my_box);
      layoutTags.put("layout/item_my_calend_0", R.layout.item_my_calend);
      layoutTags.put("layout/item_my_collect_0", R.layout.item_my_collect);
      layoutTags.put("layout/item_my_inter_0", R.layout.item_my_inter);
      layoutTags.put("layout/item_my_wallet_0", R.layout.item_my_wallet);
      layoutTags.put("layout/item_natural_0", R.layout.item_natural);
      layoutTags.put("layout/item_news_datails_0", R.layout.item_news_datails);
      layoutTags.put("layout/item_ocean_0", R.layout.item_ocean);
      layoutTags.put("layout/item_offer_0", R.layout.item_offer);
      layoutTags.put("layout/item_offer_pur_0", R.layout.item_offer_pur);
      layoutTags.put("layout/item_opinion_0", R.layout.item_opinion);
      layoutTags.put("layout/item_order_list_0", R.layout.item_order_list);
      layoutTags.put("layout/item_pany_img_0", R.layout.item_pany_img);
      // "layout/item_peopleinfo_0" resolves to the layout with local id 301, the first one handled
      // by createBindingsPart7.
      layoutTags.put("layout/item_peopleinfo_0", R.layout.item_peopleinfo);
      layoutTags.put("layout/item_place_0", R.layout.item_place);
      layoutTags.put("layout/item_plece_goods_0", R.layout.item_plece_goods);
      layoutTags.put("layout/item_pool_0", R.layout.item_pool);
      layoutTags.put("layout/item_purchase_detail_0", R.layout.item_purchase_detail);
      layoutTags.put("layout/item_purchase_list_0", R.layout.item_purchase_list);
      layoutTags.put("layout/item_push_one_0", R.layout.item_push_one);
      layoutTags.put("layout/item_quilk_repair_0", R.layout.item_quilk_repair);
      layoutTags.put("layout/item_quota_offer_0", R.layout.item_quota_offer);
      layoutTags.put("layout/item_quotation_0", R.layout.item_quotation);
      layoutTags.put("layout/item_rate_0", R.layout.item_rate);
      layoutTags.put("layout/item_recommed_0", R.layout.item_recommed);
      layoutTags.put("layout/item_recor_rank_0", R.layout.item_recor_rank);
      layoutTags.put("layout/item_record_list_0", R.layout.item_record_list);
      layoutTags.put("layout/item_repair_0", R.layout.item_repair);
      layoutTags.put("layout/item_reply_0", R.layout.item_reply);
      layoutTags.put("layout/item_sale_good_0", R.layout.item_sale_good);
      layoutTags.put("layout/item_sale_list_0", R.layout.item_sale_list);
      layoutTags.put("layout/item_search_key_0", R.layout.item_search_key);
      layoutTags.put("layout/item_search_store_0", R.layout.item_search_store);
      layoutTags.put("layout/item_sellorder_list_0", R.layout.item_sellorder_list);
      layoutTags.put("layout/item_share_list_0", R.layout.item_share_list);
      layoutTags.put("layout/item_ship_list_0", R.layout.item_ship_list);
      layoutTags.put("layout/item_shop_cart_0", R.layout.item_shop_cart);
      layoutTags.put("layout/item_shop_order_0", R.layout.item_shop_order);
      layoutTags.put("layout/item_shop_sort_0", R.layout.item_shop_sort);
      layoutTags.put("layout/item_skill_0", R.layout.item_skill);
      layoutTags.put("layout/item_sort_0", R.layout.item_sort);
      layoutTags.put("layout/item_sort_to_0", R.layout.item_sort_to);
      layoutTags.put("layout/item_spce_0", R.layout.item_spce);
      layoutTags.put("layout/item_staff_0", R.layout.item_staff);
      layoutTags.put("layout/item_store_0", R.layout.item_store);
      layoutTags.put("layout/item_synthesis_0", R.layout.item_synthesis);
      layoutTags.put("layout/item_system_msg_0", R.layout.item_system_msg);
      layoutTags.put("layout/item_tabs_img_0", R.layout.item_tabs_img);
      layoutTags.put("layout/item_tide_0", R.layout.item_tide);
      layoutTags.put("layout/item_train_0", R.layout.item_train);
      layoutTags.put("layout/item_type_0", R.layout.item_type);
      layoutTags.put("layout/item_upkeep_list_0", R.layout.item_upkeep_list);
      layoutTags.put("layout/item_upkeepto_list_0", R.layout.item_upkeepto_list);
      layoutTags.put("layout/item_work_0", R.layout.item_work);
      layoutTags.put("layout/item_work_history_0", R.layout.item_work_history);
      layoutTags.put("layout/popu_spce_0", R.layout.popu_spce);
      layoutTags.put("layout/popu_spce_to_0", R.layout.popu_spce_to);
      // This tag and the next two are the only ones the View[] overload of getDataBinder accepts,
      // but getLayoutId resolves them like any other tag.
      layoutTags.put("layout/widget_bottom_bar_0", R.layout.widget_bottom_bar);
      layoutTags.put("layout/widget_guide_0", R.layout.widget_guide);
      layoutTags.put("layout/widget_policy_0", R.layout.widget_policy);
      // Last of the 348 entries; widget_search resolves here even though only the single-view
      // getDataBinder can bind it.
      layoutTags.put("layout/widget_search_0", R.layout.widget_search);
    }
  }
}
