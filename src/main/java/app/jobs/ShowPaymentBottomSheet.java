/*
 * Effect wrapping a PaymentBottomSheetState; equality and hash defer to that state, so two effects
 * for the same url pair are equal.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPaymentBottomSheet extends Effect {
    public final PaymentBottomSheetState paymentBottomSheetState;

    public ShowPaymentBottomSheet(PaymentBottomSheetState paymentBottomSheetState) {
        this.paymentBottomSheetState = paymentBottomSheetState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPaymentBottomSheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentBottomSheetState, ((ShowPaymentBottomSheet) obj).paymentBottomSheetState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Returns the wrapped state's hash unchanged, for example 3105 for a state built from "a"
        // and "b".
        return this.paymentBottomSheetState.hashCode();
    }

    public String toString() {
        return "ShowPaymentBottomSheet(paymentBottomSheetState=" + this.paymentBottomSheetState + ")";
    }
}
