package extraction;

/** The page text in content order, pieces joined as rendered. */
public class DefaultTextExtractionStrategy implements TextExtractionStrategy {
    private final StringBuilder text = new StringBuilder();

    @Override
    public void textRendered(String piece) {
        // Pieces are joined with no separator. Line breaks arrive only as "\n" pieces.
        text.append(piece);
    }

    @Override
    public String getResultantText() {
        return text.toString();
    }
}
