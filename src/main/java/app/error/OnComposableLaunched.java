/*
 * Action carrying an error text, with value equality on that text and a readable string form.
 * ErrorViewModel matches it by type, not by equality, so two instances with different texts take
 * the same branch.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action carrying the error text. ErrorViewModel runs it as ComposableLaunchedJob on the IO
 * dispatcher.
 */
public final class OnComposableLaunched extends ErrorAction {

    public final String appError;
    public OnComposableLaunched(String appError) {
        super();
        this.appError = appError;
    }

    @Override
    public final boolean equals(Object object2) {
        if (this == object2) {
            return true;
        }
        if (!(object2 instanceof OnComposableLaunched)) {
            return false;
        }
        OnComposableLaunched other = (OnComposableLaunched) object2;
        // Texts are compared with areEqual, so two null texts are equal.
        if (!Intrinsics.areEqual(this.appError, other.appError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null appError, unlike equals, which accepts null.
        return this.appError.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as OnComposableLaunched(appError=x).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OnComposableLaunched(appError=");
        String appError = this.appError;
        stringBuilder.append(appError);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
