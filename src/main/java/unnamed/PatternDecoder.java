/*
 * Recovers barcode metadata from a column of codewords. decode sorts each word by its row into one
 * of three roles and puts the first value found for each of four fields into a DecodeResult.
 * filterPatterns then clears every word that disagrees with that result. The side flag shifts
 * which role a row plays, and toString prints each slot's index, row and value.
 */
package unnamed;

import java.util.Formatter;

public final class PatternDecoder extends BaseDecoder {

    public final boolean isLeft;

    public PatternDecoder(BarcodeBounds bounds, boolean isLeft) {
        super(bounds);
        this.isLeft = isLeft;
    }

    public DecodeResult decode() {
        // Aliases the codewords field, so the nulls written by filterPatterns change this
        // decoder's own array.
        CodeWord[] words = codewords;
        ValueSet rowsSet = new ValueSet();
        ValueSet a11Set = new ValueSet();
        ValueSet a12Set = new ValueSet();
        ValueSet a21Set = new ValueSet();

        for (CodeWord word : words) {
            if (word == null) {
                continue;
            }

            // Rows must be refreshed here: filterPatterns reads word.row without recomputing it
            // and relies on this pass having run first.
            word.updateRow();
            int cluster = word.value % 30;
            int digit = word.row;

            if (!isLeft) {
                // Shifting by 2 rotates the roles: a right-side word at row 4 gives digit 6 and
                // role 0, while a left-side word at row 4 gives role 1.
                digit += 2;
            }

            // Example: value 47 gives cluster 17, so in role 1 a21 gets 5 and a12 gets 2, while in
            // role 0 a11 gets 52 and in role 2 rows gets 18.
            switch (digit % 3) {
                case 0:
                    a11Set.add(3 * cluster + 1);
                    break;
                case 1:
                    a21Set.add(cluster / 3);
                    a12Set.add(cluster % 3);
                    break;
                case 2:
                    rowsSet.add(cluster + 1);
                    break;
            }
        }

        // Each of the four fields needs at least one value, otherwise no result is built.
        if (rowsSet.values().length == 0 || a11Set.values().length == 0
                || a12Set.values().length == 0 || a21Set.values().length == 0) {
            return null;
        }

        if (rowsSet.values()[0] < 1) {
            return null;
        }

        // Bounds apply to the sum of the first a11 and a12 values: a11 = 52 with a12 = 2 sums to
        // 54 and passes, while a11 = 1 with a12 = 0 fails.
        if (a11Set.values()[0] + a12Set.values()[0] < 3 || a11Set.values()[0] + a12Set.values()[0] > 90) {
            return null;
        }

        DecodeResult result = new DecodeResult(rowsSet.values()[0], a11Set.values()[0], a12Set.values()[0], a21Set.values()[0]);
        filterPatterns(words, result);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder constructor = StringBuilderFactory.create("IsLeft: ").append(isLeft).append('\n');

        Formatter formatter = new Formatter();
        int i = 0;
        for (CodeWord word : codewords) {
            if (word == null) {
                formatter.format("%3d:    |   %n", i++);
                continue;
            }
            formatter.format("%3d: %3d|%3d%n", i++, word.row, word.value);
        }

        String result = formatter.toString();
        formatter.close();
        return constructor.append(result).toString();
    }

    public final void filterPatterns(CodeWord[] words, DecodeResult result) {
        for (int i = 0; i < words.length; i++) {
            CodeWord word = words[i];
            if (words[i] == null) {
                continue;
            }
            int cluster = word.value % 30;
            int digit = word.row;

            // Rows past the result's limit are cleared before any role check.
            if (digit > result.rowLimit) {
                words[i] = null;
                continue;
            }

            if (!isLeft) {
                digit += 2;
            }

            switch (digit % 3) {
                case 0:
                    if (3 * cluster + 1 != result.a11) {
                        words[i] = null;
                    }
                    break;
                case 1:
                    if (cluster / 3 != result.a21 || cluster % 3 != result.a12) {
                        words[i] = null;
                    }
                    break;
                case 2:
                    if (cluster + 1 != result.rows) {
                        words[i] = null;
                    }
                    break;
            }
        }

    }
}
