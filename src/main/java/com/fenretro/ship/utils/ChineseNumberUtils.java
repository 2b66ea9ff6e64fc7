/*
 * Converts an int to Chinese numerals by writing every digit with its positional unit, right to
 * left, then collapsing redundant zeros and units with a chain of regex replacements. Zero returns
 * 零 directly, and negatives get a 负 prefix.
 */
package com.fenretro.ship.utils;

public class ChineseNumberUtils {

    private static final String[] chineseDigits = new String[] {
            "零", "一", "二", "三", "四",
            "五", "六", "七", "八", "九"
    };

    private static final String[] chineseUnits = new String[] {
            "", "十", "百", "千",
            "万", "十", "百", "千",
            "亿", "十", "百", "千"
    };

    public static String toChineseNumber(int num) {
        StringBuffer sb = new StringBuffer();
        StringBuffer tail = new StringBuffer();
        boolean negative = false;
        int value = num;
        if (num < 0) {
            negative = true;
            value = num * -1;
        }
        if (num == 0) {
            return chineseDigits[0];
        }
        int i = 0;
        while(value > 0) {
            // i is the digit position, so the units repeat every four places; 1005 builds 一千零百零十五
            // here.
            sb.insert(0, chineseDigits[value % 10] + chineseUnits[i]);
            value /= 10;
            i++;
        }
        if (negative) {
            sb.insert(0, "负");
        }
        if("一".equals(sb.substring(0, 1)) && num < 100 && num > 1){
            tail.append(sb.substring(1, sb.length()));
            sb = tail;
        }
        // Order matters: 一千零百零十五 becomes 一千零零五, then 一千零五, and for 100000000 the 亿万 step yields
        // 亿零, whose trailing 零 is then stripped.
        return sb.toString().replaceAll("零[千百十]", "零")
                .replaceAll("零+万", "万")
                .replaceAll("零+亿", "亿")
                .replaceAll("亿万", "亿零")
                .replaceAll("零+", "零")
                .replaceAll("零$", "");
    }

}
