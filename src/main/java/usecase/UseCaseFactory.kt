package usecase

/** Builds use cases; no member of it is called yet. */
interface UseCaseFactory
