/*
 * Groups public static string constants in one final class for shared use.
 */
package app.constants;

public final class StringConstants {
  // Special Strings
  public static final String EMPTY = "";
    public static final String EMPTY2 = "";

    public static final String EMPTY3 = "";
}
