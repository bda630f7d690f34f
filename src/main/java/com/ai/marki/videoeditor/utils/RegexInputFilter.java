/*
 * InputFilter that keeps an edit only when the resulting text fully matches the pattern or could
 * still match once more characters are typed. It builds the resulting text by putting
 * source[start, end) in place of dest[dstart, dend). Returning null keeps the edit and returning
 * "" rejects it.
 */
package com.ai.marki.videoeditor.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {


    public Pattern pattern;

    public RegexInputFilter(Pattern pattern) {
        if (pattern != null) {
            this.pattern = pattern;
        }
    }


    @Override
    public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        String destStr = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                dest.subSequence(dend, dest.length()).toString();
        Matcher matcher = pattern.matcher(destStr);

        boolean matched = matcher.matches();
        // hitEnd is true when the matcher ran into the end of the input, meaning more characters
        // could change the outcome. For pattern "ab", the text "a" fails matches but hits the end,
        // so the partial input is allowed.
        boolean hitEnd = matcher.hitEnd();

        if (matched || hitEnd) {
            return null;
        } else {
            return "";
        }
    }
}
