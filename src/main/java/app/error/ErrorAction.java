package app.error;

import app.mvi.UiAction;

/**
 * Base for actions given to ErrorViewModel.handleAction; subtypes it does not match throw
 * NoWhenBranchMatchedException there.
 */
public abstract class ErrorAction implements UiAction {
}
