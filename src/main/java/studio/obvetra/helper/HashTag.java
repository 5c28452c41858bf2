/*
 * Turns a comment string into a SpannableString in which each '#' followed by word characters
 * carries a HashTag span. SetText finds the match ranges with getSpans, wraps the text, and then
 * setSpanComment attaches one new span per range, each holding the given Activity. The span
 * changes only how the text is drawn. updateDrawState first sets a color from resources and then
 * overrides it with a fixed ARGB value, so the second call decides the color.
 */
package studio.obvetra.helper;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import studio.obvetra.R;

public class HashTag extends ClickableSpan {
    private Activity mActivity;

    private HashTag(Activity activity) {
        mActivity = activity;
    }

    private static void setSpanComment(Activity activity, SpannableString spanableText, ArrayList<int[]> spans) {
        for (int i = 0; i < spans.size(); i++) {
            int[] span = spans.get(i);
            // A new HashTag is made for each range because setting the same span object again
            // would move it rather than add a second span.
            spanableText.setSpan(new HashTag(activity), span[0], span[1], 0);
        }
    }

    private static ArrayList<int[]> getSpans(String body, char prefix) {
        ArrayList<int[]> spans = new ArrayList<>();
        // The prefix char is a literal in this regex, and \w+ needs at least one letter, digit or
        // underscore, so a lone '#' gets no span. For example, "hi #fun_1 ok" yields the single
        // range [3, 9).
        Pattern pattern = Pattern.compile(prefix + "\\w+");
        Matcher matcher = pattern.matcher(body);

        while (matcher.find()) {
            int[] span = new int[2];
            span[0] = matcher.start();
            span[1] = matcher.end();
            spans.add(span);
        }

        return spans;
    }

    public static SpannableString SetText(Activity activity, String comment) {

        ArrayList<int[]> hashspans = getSpans(comment, '#');
        SpannableString spanableText = new SpannableString(comment);
        setSpanComment(activity, spanableText, hashspans);
        return spanableText;

    }
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(mActivity, R.color.white));
        // This replaces the color set on the line above, so the drawn color is always ARGB (255,
        // 246, 227, 36).
        ds.setARGB(255, 246, 227, 36);
    }
    @Override
    public void onClick(View tv) {
        Spanned s = (Spanned) ((TextView) tv).getText();
    }
}
