/*
 * Turns a Data Matrix bit matrix into decoded content in three stages. It walks the data region in
 * diagonal placement order to collect codeword bytes, then spreads those bytes round-robin into
 * the error-correction blocks the version defines. Each block is then Reed-Solomon corrected, and
 * the joined data bytes go to DecodedBitStreamParser. The parser supplies the version, the region
 * size and a mask that is checked before each read. A wrong codeword count raises FormatException,
 * and an uncorrectable block raises ChecksumException.
 */
package unnamed;

/**
 * <p>Decodes a {@link BitMatrix} into a {@link DecoderResult}.</p>
 */
public final class MatrixDecoder {

  /**
   * Built once per decoder over GF(256) and reused for every block of every decode call.
   */
  public final ReedSolomonDecoder rsDecoder;

  public MatrixDecoder() {
    this.rsDecoder = new ReedSolomonDecoder(GaloisField.DATA_MATRIX_FIELD_256);
  }

  public DecoderResult decode(BitMatrix bits) throws FormatException, ChecksumException {
    // Construct a parser and read the version
    BitMatrixParser parser = new BitMatrixParser(bits);
    Version version = parser.version;

    // Read codewords
    byte[] codewords = new byte[version.totalCodewords];
    int resultOffset = 0;

    // Placement starts at row 4, column 0. Each sweep step moves two rows and two columns, so row
    // and column can step outside the region; reads happen only for positions inside it.
    int row = 4;
    int column = 0;

    int dataRow = parser.bitMatrix.height;
    int dataColumn = parser.bitMatrix.width;

    // Each flag makes its corner codeword be read at most once, even if the walk meets that
    // corner's condition again.
    boolean corner1Read = false;
    boolean corner2Read = false;
    boolean corner3Read = false;
    boolean corner4Read = false;

    // Each pass reads either one corner codeword or one upward and one downward sweep. The loop
    // stops only once row >= dataRow and column >= dataColumn both hold.
    do {
      // Corner case 1
      if ((row == dataRow) && column == 0 && !corner1Read) {
        // Eight modules are packed most significant bit first: the first readModule result is bit
        // 7 and the last is bit 0. For example, modules 1,0,0,0,0,0,0,1 give 0x81.
        codewords[resultOffset++] =
                (byte) (
                (((parser.readModule(dataRow - 1, 0, dataRow, dataColumn) ? 1 : 0) << 7)
                | ((parser.readModule(dataRow - 1, 1, dataRow, dataColumn) ? 1 : 0) << 6)
                | ((parser.readModule(dataRow - 1, 2, dataRow, dataColumn) ? 1 : 0) << 5)
                | ((parser.readModule(0, dataColumn - 2, dataRow, dataColumn) ? 1 : 0) << 4)
                | ((parser.readModule(0, dataColumn - 1, dataRow, dataColumn) ? 1 : 0) << 3)
                | ((parser.readModule(1, dataColumn - 1, dataRow, dataColumn) ? 1 : 0) << 2)
                | ((parser.readModule(2, dataColumn - 1, dataRow, dataColumn) ? 1 : 0) << 1)
                | (parser.readModule(3, dataColumn - 1, dataRow, dataColumn) ? 1 : 0))
        );
        // After a corner read, the position moves one diagonal step, up two rows and right two
        // columns, as a sweep step would.
        row -= 2;
        column += 2;
        corner1Read = true;
        // Corner case 2
      } else if ((row == dataRow - 2) && column == 0 && ((dataColumn & 0x03) != 0) && !corner2Read) {
        // This corner applies only when the width is not a multiple of 4; e.g. a width of 10 gives
        // 10 & 3 = 2.
        codewords[resultOffset++] =
                (byte) (
                (((parser.readModule(dataRow - 3, 0, dataRow, dataColumn) ? 1 : 0) << 7)
                | ((parser.readModule(dataRow - 2, 0, dataRow, dataColumn) ? 1 : 0) << 6)
                | ((parser.readModule(dataRow - 1, 0, dataRow, dataColumn) ? 1 : 0) << 5)
                | ((parser.readModule(0, dataColumn - 4, dataRow, dataColumn) ? 1 : 0) << 4)
                | ((parser.readModule(0, dataColumn - 3, dataRow, dataColumn) ? 1 : 0) << 3)
                | ((parser.readModule(0, dataColumn - 2, dataRow, dataColumn) ? 1 : 0) << 2)
                | ((parser.readModule(0, dataColumn - 1, dataRow, dataColumn) ? 1 : 0) << 1)
                | (parser.readModule(1, dataColumn - 1, dataRow, dataColumn) ? 1 : 0))
        );
        row -= 2;
        column += 2;
        corner2Read = true;
        // Corner case 3
      } else if ((row == dataRow + 4) && column == 2 && ((dataColumn & 0x07) == 0) && !corner3Read) {
        // row == dataRow + 4 can hold only after a downward sweep has run past the bottom, and the
        // width must be a multiple of 8; e.g. 16 & 7 = 0.
        codewords[resultOffset++] =
                (byte) (
                (((parser.readModule(dataRow - 1, 0, dataRow, dataColumn) ? 1 : 0) << 7)
                | ((parser.readModule(dataRow - 1, dataColumn - 1, dataRow, dataColumn) ? 1 : 0) << 6)
                | ((parser.readModule(0, dataColumn - 3, dataRow, dataColumn) ? 1 : 0) << 5)
                | ((parser.readModule(0, dataColumn - 2, dataRow, dataColumn) ? 1 : 0) << 4)
                | ((parser.readModule(0, dataColumn - 1, dataRow, dataColumn) ? 1 : 0) << 3)
                | ((parser.readModule(1, dataColumn - 3, dataRow, dataColumn) ? 1 : 0) << 2)
                | ((parser.readModule(1, dataColumn - 2, dataRow, dataColumn) ? 1 : 0) << 1)
                | (parser.readModule(1, dataColumn - 1, dataRow, dataColumn) ? 1 : 0))
        );
        row -= 2;
        column += 2;
        corner3Read = true;
        // Corner case 4
      } else if ((row == dataRow - 2) && column == 0 && ((dataColumn & 0x07) == 4) && !corner4Read) {
        // This corner needs width & 7 == 4, e.g. a width of 12. Such a width is a multiple of 4,
        // so corner 2's test, which is checked first, can never also match.
        codewords[resultOffset++] =
                (byte) (
                (((parser.readModule(dataRow - 3, 0, dataRow, dataColumn) ? 1 : 0) << 7)
                | ((parser.readModule(dataRow - 2, 0, dataRow, dataColumn) ? 1 : 0) << 6)
                | ((parser.readModule(dataRow - 1, 0, dataRow, dataColumn) ? 1 : 0) << 5)
                | ((parser.readModule(0, dataColumn - 2, dataRow, dataColumn) ? 1 : 0) << 4)
                | ((parser.readModule(0, dataColumn - 1, dataRow, dataColumn) ? 1 : 0) << 3)
                | ((parser.readModule(1, dataColumn - 1, dataRow, dataColumn) ? 1 : 0) << 2)
                | ((parser.readModule(2, dataColumn - 1, dataRow, dataColumn) ? 1 : 0) << 1)
                | (parser.readModule(3, dataColumn - 1, dataRow, dataColumn) ? 1 : 0))
        );
        row -= 2;
        column += 2;
        corner4Read = true;
      } else {
        // Sweep upward diagonally
        do {
          // Positions outside the region, or already set in functionMask, are skipped but still
          // stepped over, so a sweep can start or end outside the grid.
          if ((row < dataRow) && (column >= 0) && !parser.functionMask.isSet(column, row)) {
            // The cast keeps only the low 8 bits of the value readByte returns.
            codewords[resultOffset++] = (byte) parser.readByte(row, column, dataRow, dataColumn);
          }
          row -= 2;
          column += 2;
        } while (row >= 0 && (column < dataColumn));
        // This step sets up the start of the downward sweep. For example, leaving the upward sweep
        // at row -1, column 7 gives row 0, column 10.
        row += 1;
        column += 3;

        // Sweep downward diagonally
        do {
          if ((row >= 0) && column < dataColumn && !parser.functionMask.isSet(column, row)) {
            codewords[resultOffset++] = (byte) parser.readByte(row, column, dataRow, dataColumn);
          }
          row += 2;
          column -= 2;
        } while (row < dataRow && column >= 0);
        // This step sets up the next upward sweep. For example, leaving the downward sweep at row
        // 12, column -2 gives row 15, column -1.
        row += 3;
        column += 1;
      }
    } while (row < dataRow || column < dataColumn);

    // The walk must fill exactly the version's codeword count; any shortfall rejects the symbol as
    // malformed.
    if (resultOffset != version.totalCodewords) {
      throw FormatException.INSTANCE;
    }

    // Get the error-correction blocks of the version
    Version.ECBlocks ecBlocks = version.ecBlocks;

    // Calculate the total number of data blocks
    Version.ECB[] ecBlockArray = ecBlocks.ecBlocks;
    // Sums the blocks across all groups; e.g. groups of 2 and 3 blocks give 5.
    int totalBlocks = 0;
    for (Version.ECB ecBlock : ecBlockArray) {
      totalBlocks += ecBlock.count;
    }

    // Create a data block array to disassemble codewords into
    DataBlock[] dataBlocks = new DataBlock[totalBlocks];

    // Create one data block for each block of each group
    int numResultBlocks = 0;
    for (Version.ECB ecBlock : ecBlockArray) {
      for (int i = 0; i < ecBlock.count; i++) {
        int numDataCodewords = ecBlock.dataCodewordsPerBlock;
        int numBlockCodewords = ecBlocks.ecCodewordsPerBlock + numDataCodewords;
        // Every block buffer holds its own data codewords plus the error-correction count shared
        // by all blocks.
        dataBlocks[numResultBlocks++] = new DataBlock(numDataCodewords, new byte[numBlockCodewords]);
      }
    }

    // Number of data codewords in the first block
    int shorterBlocksTotalCodewords = dataBlocks[0].codewords.length;
    // Block 0 is taken as the shorter length; subtracting the error-correction count gives its
    // data codeword count.
    int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecBlocks.ecCodewordsPerBlock;
    int shorterBlocksLength = shorterBlocksNumDataCodewords - 1;
    // Deinterleave the data codewords into the blocks
    resultOffset = 0;
    // All data positions except the last are dealt round-robin: stream byte k goes to block k mod
    // numResultBlocks at index k / numResultBlocks.
    for (int i = 0; i < shorterBlocksLength; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
        dataBlocks[j].codewords[i] = codewords[resultOffset++];
      }
    }
    // Version 24 fills this position only in the first 8 blocks
    boolean specialVersion = dataBlocks[numResultBlocks - 1].numDataCodewords < shorterBlocksNumDataCodewords;
    // When the last block has fewer data codewords than block 0, only blocks 0 to 7 receive a byte
    // at the final data index; otherwise every block does.
    int numLongerBlocks = specialVersion ? 8 : numResultBlocks;
    for (int j = 0; j < numLongerBlocks; j++) {
      dataBlocks[j].codewords[shorterBlocksNumDataCodewords - 1] = codewords[resultOffset++];
    }

    // Fill the remaining codewords, including the error correction codewords
    int max = dataBlocks[0].codewords.length;
    // The remaining bytes, which are the error-correction codewords, are dealt round-robin over
    // every block. In the special case the rotation starts at block 8, and blocks past index 7
    // write one index earlier because they lack the final data slot. For example, with 10 blocks,
    // j = 0 writes block 8 at i - 1 and j = 2 writes block 0 at i.
    for (int i = shorterBlocksNumDataCodewords; i < max; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
        int jOffset = specialVersion ? (j + 8) % numResultBlocks : j;
        int iOffset = specialVersion && jOffset > 7 ? i - 1 : i;
        dataBlocks[jOffset].codewords[iOffset] = codewords[resultOffset++];
      }
    }

    // Every byte read from the grid must be used by some block; any leftover means the block
    // layout did not match.
    if (resultOffset != codewords.length) {
      throw new IllegalArgumentException();
    }

    // Count data total
    int totalDataCodewords = 0;
    for (DataBlock db : dataBlocks) {
      totalDataCodewords += db.numDataCodewords;
    }
    byte[] resultBytes = new byte[totalDataCodewords];

    // Error Correction for Data Blocks
    for (int j = 0; j < dataBlocks.length; j++) {
      DataBlock dataBlock = dataBlocks[j];
      byte[] codewordBytes = dataBlock.codewords;
      int numDataCodewords = dataBlock.numDataCodewords;
      int length = codewordBytes.length;
      // Bytes are widened to unsigned values for the decoder's field; e.g. (byte) 0xC8 becomes 200
      // rather than -56.
      int[] codewordsInts = new int[length];
      for (int i = 0; i < length; i++) {
        codewordsInts[i] = codewordBytes[i] & 0xFF;
      }
      // A block's error-correction codeword count is its total length minus its data codewords.
      int numECCodewords = codewordBytes.length - numDataCodewords;
      try {
        // decode corrects codewordsInts in place, which the copy-back below relies on. Any failure
        // becomes the shared ChecksumException instance.
        rsDecoder.decode(codewordsInts, numECCodewords);
      } catch (ReedSolomonException ignored) {
        throw ChecksumException.INSTANCE;
      }
      // Copy the corrected bytes back to the corresponding data blocks
      for (int i = 0; i < numDataCodewords; i++) {
        // Only the data part is written back; the corrected error-correction bytes are not used
        // again.
        codewordBytes[i] = (byte) codewordsInts[i];
      }

      // Blocks are joined back into one stream: byte i of block j goes to index i *
      // numResultBlocks + j. For example, with 5 blocks, byte 3 of block 2 lands at 17.
      for (int i = 0; i < numDataCodewords; i++) {
        // De-interlacing data blocks
        resultBytes[(i * numResultBlocks) + j] = codewordBytes[i];
      }
    }

    // The joined data bytes are parsed into the final DecoderResult.
    return DecodedBitStreamParser.decode(resultBytes);
  }

}
