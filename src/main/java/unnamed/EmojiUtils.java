/*
 * Holds the fixed emoji table and builds display text for views. A regex finds every bracketed
 * run, a lookup in the map keeps only known tokens, and a replacement span covers each one.
 * Unknown bracketed runs stay as plain text. The characters themselves are never changed, only how
 * they are drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji set and the showing of emoji tokens ("[微笑]") in text: each known token stays in the
 * text, so messages keep the tokens, and is drawn as its emoji character.
 */
public class EmojiUtils {
    /**
     * The LinkedHashMap keeps the table's order, which EmojiPanel uses as its grid order. Keys are
     * the full tokens, brackets included.
     */
    public static final Map<String, EmojiItem> emojiMap = new LinkedHashMap<>();
    /**
     * Matches an opening bracket, one or more characters that are not brackets, and a closing
     * bracket. For example "[赞]" matches, "[]" does not, and in "[[赞]" the match starts at the
     * second bracket.
     */
    public static final Pattern TOKEN = Pattern.compile("\\[[^\\[\\]]+\\]");

    static {
        // Each row is the token, then the character drawn for it. A repeated token would replace
        // the earlier value but keep the earlier position.
        String[][] emojis = {
                {"[微笑]", "\uD83D\uDE0A"}, {"[大笑]", "\uD83D\uDE04"}, {"[笑哭]", "\uD83D\uDE02"},
                {"[眨眼]", "\uD83D\uDE09"}, {"[害羞]", "\uD83D\uDE33"}, {"[色]", "\uD83D\uDE0D"},
                {"[亲亲]", "\uD83D\uDE18"}, {"[酷]", "\uD83D\uDE0E"}, {"[思考]", "\uD83E\uDD14"},
                {"[无语]", "\uD83D\uDE11"}, {"[难过]", "\uD83D\uDE1E"}, {"[大哭]", "\uD83D\uDE2D"},
                {"[生气]", "\uD83D\uDE20"}, {"[惊讶]", "\uD83D\uDE32"}, {"[睡觉]", "\uD83D\uDE34"},
                {"[晕]", "\uD83D\uDE35"}, {"[赞]", "\uD83D\uDC4D"}, {"[握手]", "\uD83E\uDD1D"},
                {"[鼓掌]", "\uD83D\uDC4F"}, {"[爱心]", "\u2764\uFE0F"}, {"[玫瑰]", "\uD83C\uDF39"},
                {"[礼物]", "\uD83C\uDF81"}, {"[蛋糕]", "\uD83C\uDF82"}, {"[月亮]", "\uD83C\uDF19"}
        };
        for (String[] emoji : emojis) {
            emojiMap.put(emoji[0], new EmojiItem(emoji[0], emoji[1]));
        }
    }

    /**
     * Sets text on textView with its emoji tokens drawn as emoji. In an input (inInput) the cursor
     * goes to the end.
     */
    public static void setEmojiText(TextView textView, String text, boolean inInput) {
        // A null text clears the view and skips the cursor step.
        if (text == null) {
            textView.setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = TOKEN.matcher(text);
        // find() scans left to right without overlap. For example, in "hi[赞][x]" it finds "[赞]" at
        // 2 to 5 and "[x]" at 5 to 8, and only the first is in the map and gets a span.
        while (matcher.find()) {
            EmojiItem item = emojiMap.get(matcher.group());
            if (item != null) {
                // EXCLUSIVE_EXCLUSIVE keeps text typed just before or after a token outside its
                // span.
                spannable.setSpan(new EmojiSpan(item.emoji), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
        // The raw text length works as the cursor position because the spannable has exactly the
        // same characters.
        if (inInput && textView instanceof EditText) {
            ((EditText) textView).setSelection(text.length());
        }
    }

    /**
     * Draws an emoji character in place of the token it covers.
     */
    public static class EmojiSpan extends ReplacementSpan {
        public final String emoji;

        public EmojiSpan(String emoji) {
            this.emoji = emoji;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // When fm is given, it is filled with the paint's own metrics, so a line holding an
            // emoji keeps the height of plain text.
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            // The width is that of the emoji string, rounded up, not that of the longer token it
            // covers.
            return (int) Math.ceil(paint.measureText(emoji));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            // Drawn at baseline y with the text's own paint, so size and colour follow the
            // surrounding text.
            canvas.drawText(emoji, x, y, paint);
        }
    }
}
