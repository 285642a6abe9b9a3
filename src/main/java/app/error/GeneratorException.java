package app.error;

/**
 * Abstract checked exception, so callers must catch or declare its subclasses.
 */
public abstract class GeneratorException extends Exception {
}
