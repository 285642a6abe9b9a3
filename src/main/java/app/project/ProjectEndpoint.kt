/*
 * flavor is the constant's name in lower case, so renaming a constant changes its flavor.
 */
package app.project

/** The projects whose web login the app keeps in sync, each with its flavor. */
enum class ProjectEndpoint {
    VulcanBetCom,
    GgBet,
    ;

    val flavor: String get() = name.lowercase()
}
