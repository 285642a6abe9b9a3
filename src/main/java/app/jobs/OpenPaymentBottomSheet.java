/*
 * Event asking for the payment bottom sheet, carrying a url to show and a urlToClose; both are
 * required and both take part in equality.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPaymentBottomSheet extends Event {
    public final String url;
    public final String urlToClose;

    public OpenPaymentBottomSheet(String str, String str2) {
        // Both strings are checked non-null here, so hashCode can call them without guards.
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "urlToClose");
        this.url = str;
        this.urlToClose = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPaymentBottomSheet)) {
            return false;
        }
        OpenPaymentBottomSheet openPaymentBottomSheet = (OpenPaymentBottomSheet) obj;
        if (Intrinsics.areEqual(this.url, openPaymentBottomSheet.url) && Intrinsics.areEqual(this.urlToClose, openPaymentBottomSheet.urlToClose)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Same as url.hashCode()*31 + urlToClose.hashCode(); for url "a" (97) and urlToClose "b"
        // (98) that gives 3007 + 98 = 3105.
        return this.urlToClose.hashCode() + (this.url.hashCode() * 31);
    }

    public String toString() {
        return "OpenPaymentBottomSheet(url=" + this.url + ", urlToClose=" + this.urlToClose + ")";
    }
}
