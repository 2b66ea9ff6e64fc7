package res;

import com.fenretro.ship.R;

/** The layout the title bar inflates into itself. */
public final class LayoutIds {
  public static final int titleBar = R.layout.title_bar;
}
