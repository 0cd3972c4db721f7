package app.upstream;

/** A playlist parser that StreamSource makes (media3 ParsingLoadable.Parser's role). */
public interface Pipeline {
}
