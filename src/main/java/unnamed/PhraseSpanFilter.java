package unnamed;

public class PhraseSpanFilter {
}
