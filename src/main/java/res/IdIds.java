package res;

import com.fenretro.ship.R;

/** Ids of the views the base screens and the title bar look up, in the app's layouts. */
public final class IdIds {
  public static final int refreshLayout = R.id.refresh_layout;
  public static final int swipeRefresh = R.id.refresh_layout;
  public static final int recyclerView = R.id.recycler_view;
  public static final int flBack = R.id.fl_back;
  public static final int imgLeft = R.id.img_left;
  public static final int imgRight = R.id.img_right;
  public static final int imgRightLeft = R.id.img_right_left;
  public static final int tvLeft = R.id.tv_left;
  public static final int tvRight = R.id.tv_right;
  public static final int tvTitle = R.id.tv_title;
  public static final int tvSubtitle = R.id.tv_subtitle;
}
