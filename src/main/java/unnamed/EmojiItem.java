/*
 * Value holder that pairs the token kept in messages with the character drawn for it. EmojiUtils
 * creates one for each table row.
 */
package unnamed;

/**
 * One emoji of the panel: text is the token kept in messages ("[微笑]"), emoji the character
 * shown for it.
 */
public class EmojiItem {
    public String text;
    public String emoji;

    public EmojiItem(String text, String emoji) {
        this.text = text;
        this.emoji = emoji;
    }
}
