/*
 * Builds a GS1 element string from the bit source: leading digits, a (393…) identifier carrying a
 * 2-bit value, a zero-padded three-digit number, then a general field decoded from bit 60 on.
 */
package unnamed;

public final class Gs1PostalCodeBuilder extends Gs1Encoder {
  
  public Gs1PostalCodeBuilder(BitSource source) {
    super(source);
  }
  
  @Override
  public String toBarcodeString() throws InsufficientDataException, InvalidFormatException {
    // A source shorter than 48 bits is rejected before anything is decoded.
    if (this.source.size < 48)
      throw InsufficientDataException.INSTANCE;
    
    StringBuilder buffer = new StringBuilder();
    appendDigits(buffer, 8);
    
    int countryCode = decoder.decodeNumber(48, 2);
    buffer.append("(393").append(countryCode).append(')');
  
    int firstThree = decoder.decodeNumber(50, 10);
    // Pads the number to three digits: 7 becomes 007, 42 becomes 042, and 123 stays as it is.
    if (firstThree / 100 == 0)
      buffer.append('0');
    if (firstThree / 10 == 0)
      buffer.append('0');
    buffer.append(firstThree);
  
    buffer.append(decoder.decodeField(60, null).value);
    
    return buffer.toString();
  }
  
}
