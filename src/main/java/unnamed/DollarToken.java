/*
 * Token holding one character, with a check for whether that character is a dollar sign.
 */
package unnamed;

public final class DollarToken extends AbstractToken {
  public final char symbol;

  public DollarToken(int trimmerId, char symbol) {
    super(trimmerId);
    this.symbol = symbol;
  }

  public boolean isDollar() {
    return symbol == '$';
  }

  public char getSymbol() {
    return symbol;
  }
}
