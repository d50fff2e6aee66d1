/*
 * Formats a double with space-separated thousands and at most two decimals. For example,
 * 1234567.891 gives 1 234 567.89; the decimal sign comes from the default locale.
 */
package dev.weldaria.tulisiowicereload.API.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Utils {
    // Grupy cyfr oddzielone spacjami, najwyżej dwa miejsca po przecinku
    public static String formatDouble(double x) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        symbols.setGroupingSeparator(' ');

        DecimalFormat decimalFormat = new DecimalFormat("#,###.##", symbols);
        return decimalFormat.format(x);
    }
}
