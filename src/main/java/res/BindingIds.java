package res;

import com.fenretro.ship.BR;

/** The binding variable the base screens set their view model into. */
public final class BindingIds {
  public static final int vm = BR.vm;
}
