/*
 * Holds the TitleBar attribute array to pass to obtainStyledAttributes. Each other constant is one
 * attribute's index into the returned TypedArray, used with its getters to read the title, style,
 * texts, images and back-button flag.
 */
package res;

import com.fenretro.ship.R;

/** The title bar's attributes. */
public final class StyleableIds {
  public static final int[] TitleBar = R.styleable.TitleBar;
  public static final int title = R.styleable.TitleBar_title;
  public static final int titleStyle = R.styleable.TitleBar_titleStyle;
  public static final int rightText = R.styleable.TitleBar_rightText;
  public static final int leftText = R.styleable.TitleBar_leftText;
  public static final int rightImg = R.styleable.TitleBar_rightImg;
  public static final int rightLeftImg = R.styleable.TitleBar_rightLeftImg;
  public static final int showBack = R.styleable.TitleBar_showBack;
}
