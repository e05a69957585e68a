package com.dralenix.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Limits typed numbers by digit count before and after the decimal point, and by the upper end
 * of an inclusive value range.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private int maxDigitsBeforeDecimalPoint = 3;
    private int maxDigitsAfterDecimalPoint = 2;
    private float min = 0;
    private float max = 100;

    public DecimalDigitsInputFilter() {
        this.maxDigitsBeforeDecimalPoint = 3;
        this.maxDigitsAfterDecimalPoint = 2;
        this.min = 0;
        this.max = 100;
    }

    public DecimalDigitsInputFilter(int maxDigitsBeforeDecimalPoint, int maxDigitsAfterDecimalPoint, float min, float max){
        this.maxDigitsBeforeDecimalPoint = maxDigitsBeforeDecimalPoint;
        this.maxDigitsAfterDecimalPoint = maxDigitsAfterDecimalPoint;
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Typing "." into an empty field inserts "0." instead.
        if(source.equals(".") && dest.toString().isEmpty()){
            return "0.";
        }

        String text = null;
        try {
            // The range check parses the text as it would be after the edit. Only the upper bound
            // is enforced, since a smaller value may still be typed on towards the minimum.
            // Unparsable text such as "" or "-" skips the check and is left to the pattern below.
            text = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            float mInput = Float.parseFloat(text);
            if (mInput > Math.max(min, max))
                return "";
        } catch (NumberFormatException nfe) {
        }

        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source.subSequence(start, end).toString());

        // With the defaults (3, 2), "100.25", "0.5", ".5" and "" match, while "1000" and "1.234"
        // do not.
        Pattern pattern = Pattern.compile("(([0-9]{1})([0-9]{0," +
                (this.maxDigitsBeforeDecimalPoint - 1) +
                "})?)?(\\.[0-9]{0," + this.maxDigitsAfterDecimalPoint + "})?");


        if (!pattern.matcher(builder.toString()).matches()) {
            // An empty source means a deletion. Returning the deleted span puts it back, so a
            // deletion that would leave a non-matching value is rejected.
            if (source.length() == 0)
                return dest.subSequence(dstart, dend);
            return "";
        }

        // Returning null accepts the edit unchanged.
        return null;
    }
}
