/*
 * Replaces social with the config's social id and the token with its key, sending a LoadLink only
 * for non-empty input, both values present and a valid result.
 */
package app.jobs

suspend fun socialUrlLoader(viewModel: WebViewModel, social: String?) {
    val social = social.orEmpty()
    val pair = viewModel.configPair
    val config = pair.config
    val token = pair.token
    val social2 = config.social
    val social3 = social
        .takeIf {
            it.isNotEmpty() &&
            social2.id != null &&
            social2.key != null
        }
        ?.replace("social", social2.id!!)
        ?.replace(token, social2.key!!)
        ?.takeIf { it.isValid() }
    social3?.let { viewModel.effects.send(LoadLink(it)) }
}
