package app.repository;

/**
 * The repository that a view model is given (DatabaseRepository): the view models keep it under
 * this type and their jobs cast it back to the repository they work with.
 */
public interface RepositoryHandle {
}
