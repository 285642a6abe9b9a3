package app.network

/** The identity backend; the app calls none of its methods yet. */
interface IdentityService
