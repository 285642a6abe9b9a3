/*
 * WebViewState holding the url shown in the payment bottom sheet and its urlToClose;
 * ShowPaymentBottomSheet carries it as its payload.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBottomSheetState extends WebViewState {
    public final String url;
    public final String urlToClose;

    public PaymentBottomSheetState(String str, String str2) {
        // Null checks here let equals and hashCode treat both fields as non-null.
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "urlToClose");
        this.url = str;
        this.urlToClose = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentBottomSheetState)) {
            return false;
        }
        PaymentBottomSheetState paymentBottomSheetState = (PaymentBottomSheetState) obj;
        if (Intrinsics.areEqual(this.url, paymentBottomSheetState.url) && Intrinsics.areEqual(this.urlToClose, paymentBottomSheetState.urlToClose)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Field order matters: ("a", "b") hashes to 97*31 + 98 = 3105, while ("b", "a") gives
        // 98*31 + 97 = 3135.
        return this.urlToClose.hashCode() + (this.url.hashCode() * 31);
    }

    public String toString() {
        return "PaymentBottomSheetState(url=" + this.url + ", urlToClose=" + this.urlToClose + ")";
    }
}
