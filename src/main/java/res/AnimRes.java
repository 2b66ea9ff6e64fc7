package res;

import com.fenretro.ship.R;

/** Closing animations of the base screens. */
public final class AnimRes {
  public static final int exitAnim = R.anim.exit_anim;
  public static final int topExitEnter = R.anim.top_exit_enter;
  public static final int topExitLeave = R.anim.top_exit_leave;
}
