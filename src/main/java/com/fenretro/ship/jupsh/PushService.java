/*
 * Subclasses JPush's JCommonService without adding or overriding anything, so all behaviour is
 * inherited.
 */
package com.fenretro.ship.jupsh;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
