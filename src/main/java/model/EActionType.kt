/*
 * Each constant names one kind of funnel event, and the order of entries fixes their ordinals.
 */
package model

/** The funnel events that are stored and sent. */
enum class EActionType {
    APP_INSTALL,
    FIRST_OPEN,
    PUSH_STATUS,
    APP_OPEN,
    APP_CLOSE,
    APP_UPDATE_SUCCESS,
    APP_UPDATE_FAIL,
}
