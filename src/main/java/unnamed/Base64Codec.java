/*
 * Converts between bytes and standard Base64 text using the ALPHABET table. encode packs each 3
 * bytes into 4 characters and pads the tail with '='. decodeInto reverses this group by group, and
 * decode collects its output into a byte array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** 用来处理base64编码转码的 */
public class Base64Codec {

  public static final char[] ALPHABET =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

  /**
   * Maps one Base64 character to its 6-bit value. '=' counts as 0 so padded groups still combine,
   * and any other character throws.
   */
  public static int decodeChar(char c) {
    if (c >= 'A' && c <= 'Z') {
      return c - 'A';
    } else if (c >= 'a' && c <= 'z') {
      return 26 + (c - 'a');
    } else if (c >= '0' && c <= '9') {
      return 52 + (c - '0');
    } else if (c == '+') {
      return 62;
    } else if (c == '/') {
      return 63;
    } else if (c == '=') {
      return 0;
    } else {
      throw new RuntimeException("unexpected code: " + c);
    }
  }

  /**
   * Encodes bytes into Base64, inserting a space after every 15 groups.
   *
   * @param binaryData Array containing the bytes to be encoded.
   * @return Base64-coded block
   */
  public static String encode(byte[] binaryData) {
    StringBuffer out = new StringBuffer(binaryData.length * 3 / 2);
    int ip = 0;
    // Full 3-byte groups are taken while ip <= length - 3. For 5 bytes, iEnd is 2, one group is
    // read and ip ends at 3, equal to iEnd + 1, so two bytes remain for the padded tail.
    int iEnd = binaryData.length - 3;
    int lineLen = 0;
    while (ip <= iEnd) {
      int i0 = binaryData[ip++] & 0xff;
      int i1 = binaryData[ip++] & 0xff;
      int i2 = binaryData[ip++] & 0xff;
      int o0 = i0 >>> 2;
      int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
      int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
      int o3 = i2 & 0x3F;
      out.append(ALPHABET[o0]);
      out.append(ALPHABET[o1]);
      out.append(ALPHABET[o2]);
      out.append(ALPHABET[o3]);
      lineLen++;

      // After every 15 groups, which is 60 characters, a space is added; decodeInto skips it
      // between groups.
      if (lineLen >= 15) {
        out.append(" ");
        lineLen = 0;
      }
    }
    if (ip == iEnd + 1) {
      int i0 = binaryData[ip++] & 0xff;
      int i1 = binaryData[ip++] & 0xff;
      int o0 = i0 >>> 2;
      int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
      int o2 = ((i1 & 0xf) << 2);
      out.append(ALPHABET[o0]);
      out.append(ALPHABET[o1]);
      out.append(ALPHABET[o2]);
      out.append("=");
    } else if (ip == iEnd + 2) {
      int i0 = binaryData[ip++] & 0xff;
      int o0 = i0 >>> 2;
      int o1 = ((i0 & 3) << 4);
      out.append(ALPHABET[o0]);
      out.append(ALPHABET[o1]);
      out.append("==");
    }
    return out.toString();
  }

  /**
   * Decodes a Base64 string and writes the bytes to the stream.
   *
   * @param s String containing binaryData digits in Base64 format. Whitespace is allowed and
   *     ignored.
   */
  public static void decodeInto(String s, OutputStream os) throws IOException {
    int len = s.length();
    int ip = 0;

    while (ip < len) {

      // Whitespace is skipped only before a group. A group's four characters are read as they are,
      // and a group cut short runs past the string end and throws.
      while (ip < len && s.charAt(ip) <= ' ') {
        ip++;
      }

      if (ip == len) {
        break;
      }

      int d;

      int i0 = decodeChar(s.charAt(ip++));
      int i1 = decodeChar(s.charAt(ip++));
      int i2 = decodeChar(s.charAt(ip++));
      int i3 = decodeChar(s.charAt(ip++));
      d = (i0 << 18) + (i1 << 12) + (i2 << 6) + i3;

      os.write((d >> 16) & 0xff);

      // Padding ends decoding. For "QQ==", d is 16 << 18 plus 16 << 12, so the first byte written
      // is 65, and the '=' in third place stops before a second byte is written; nothing after a
      // padded group is read.
      if (s.charAt(ip - 2) == '=') {
        break;
      }

      os.write((d >> 8) & 0xff);

      if (s.charAt(ip - 1) == '=') {
        break;
      }

      os.write(d & 0xff);
    }
  }

  public static byte[] decode(String s) {
    ByteArrayOutputStream os = null;
    try {
      try {
        os = new ByteArrayOutputStream();
        decodeInto(s, os);
        return os.toByteArray();
      } catch (IOException e) {
        throw new RuntimeException();
      }
    } finally {
      if (os != null)
        try {
          os.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
    }
  }
}
