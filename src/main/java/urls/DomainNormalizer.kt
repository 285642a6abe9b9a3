package urls

/** A config domain as a base URL: https:// when it has no scheme, and a trailing slash. */
object DomainNormalizer {
    fun normalize(domain: String): String {
        val withScheme = if (domain.startsWith("http://") || domain.startsWith("https://")) domain else "https://$domain"
        return if (withScheme.endsWith("/")) withScheme else "$withScheme/"
    }
}
