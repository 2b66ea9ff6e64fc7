/*
 * A callback with one string argument; AccountInfoActivity uses it as its popup's confirm action.
 */
package com.fenretro.ship.update.util;

public interface ChoiceLocalData {
    void onRestuse(String osAhead);
}
