package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Money text: at most two decimals, none when the amount is whole (10 -> "10", 9.5 -> "9.5").
 */
public class PriceFormatter {

    /**
     * A new DecimalFormat is made on each call, so no format object is shared across threads.
     * HALF_UP turns 0.125 into "0.13", where the default HALF_EVEN would give "0.12".
     */
    public static String format(double price) {
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(price);
    }
}
