package app.constants;

public final class StringConstants {
  // Special Strings
  public static final String EMPTY = "";
}
