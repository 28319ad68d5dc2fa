package extractor;

/**
 * A media container extractor.
 */
public interface MediaExtractor {
}
