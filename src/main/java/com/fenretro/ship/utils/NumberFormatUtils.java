/*
 * Holds shared DecimalFormat patterns for two, four or zero decimal places.
 */
package com.fenretro.ship.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatUtils {

    public static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");

    public static DecimalFormat fourDecimalFormat = new DecimalFormat("0.0000");

    public static DecimalFormat integerFormat = new DecimalFormat("0");

    public static String formatTwoDecimals(Double num){
        // Truncates toward zero instead of rounding: 2.679 gives 2.67 and -1.239 gives -1.23.
        twoDecimalFormat.setRoundingMode(RoundingMode.DOWN);
        return twoDecimalFormat.format(num);
    }

}
