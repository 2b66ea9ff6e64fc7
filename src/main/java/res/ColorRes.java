/*
 * Names the colour resources used by the title bar and the pull-to-refresh spinner. The values are
 * resource ids, which must be resolved to actual colours before use.
 */
package res;

import com.fenretro.ship.R;

/** Colours of the title bar and the pull-to-refresh spinner. */
public final class ColorRes {
  public static final int bg = R.color.white;
  public static final int titleText = R.color.text_title;
  public static final int refreshColorPrimary = R.color.refresh_colorPrimary;
  public static final int refreshColorSecondary = R.color.refresh_colorPrimaryDark;
  public static final int refreshColorTertiary = R.color.refresh_colorAccent;
  /**
   * Start, middle and end point to the same three colours as primary, secondary and tertiary, so
   * either set gives the same spinner.
   */
  public static final int refreshStart = R.color.refresh_colorPrimary;
  public static final int refreshMiddle = R.color.refresh_colorPrimaryDark;
  public static final int refreshEnd = R.color.refresh_colorAccent;
}
