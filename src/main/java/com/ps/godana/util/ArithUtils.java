package com.ps.godana.util;

import java.text.DecimalFormat;

/**
 * Amounts with thousands separators: formatToMoney keeps two decimals, formatTosepara none.
 */
public class ArithUtils {

    public static String formatToMoney(double amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    public static String formatTosepara(double amount) {
        return new DecimalFormat("#,##0").format(amount);
    }
}
