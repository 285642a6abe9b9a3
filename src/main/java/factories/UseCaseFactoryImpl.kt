package factories

import usecase.UseCaseFactory

/** Builds use cases; no member of it is called yet. */
class UseCaseFactoryImpl : UseCaseFactory
