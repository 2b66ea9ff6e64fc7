package res;

import com.fenretro.ship.R;

/** The title bar's back arrow. */
public final class DrawableRes {
  public static final int back = R.drawable.ic_back_black;
}
