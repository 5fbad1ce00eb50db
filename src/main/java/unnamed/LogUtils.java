/*
 * The three fixed Printer instances differ only by tag; log writes at info level, while debug and
 * debugInfo both write at debug level.
 */
package unnamed;

import android.util.Log;

/**
 * Shared loggers: logger, debug and tree each write to Logcat under their own tag.
 */
public class LogUtils {

    public static final Printer logger = new Printer("logger");
    public static final Printer debug = new Printer("debug");
    public static final Printer tree = new Printer("tree");

    /**
     * Writes a message to Logcat; with args the message is a String.format pattern.
     */
    public static class Printer {
        private final String tag;

        public Printer(String tag) {
            this.tag = tag;
        }

        public void log(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        public void debug(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        /**
         * Identical to debug: both go through Log.d with the same tag.
         */
        public void debugInfo(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        private String format(String message, Object... args) {
            // With no args the message is written as is, so a literal % needs no escaping; with
            // args, a malformed pattern makes String.format throw.
            if (args.length == 0) {
                return message;
            }
            return String.format(message, args);
        }
    }
}
