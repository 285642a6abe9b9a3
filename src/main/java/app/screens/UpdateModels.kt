package app.screens

import app.analytics.UpdateChecker
import app.banned.BannedDomainFilter
import app.flow.FlowController

/** The update screen's model; no member of it is called yet. */
class UpdateScreenModel(
    private val updateChecker: UpdateChecker,
    private val bannedDomainFilter: BannedDomainFilter,
    private val flowController: FlowController,
)

/** The update status model; no member of it is called yet. */
class UpdateStatusModel(private val updateChecker: UpdateChecker)

/** The update dialog's model; no member of it is called yet. */
class UpdateDialogModel(private val updateChecker: UpdateChecker)
