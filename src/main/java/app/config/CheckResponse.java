/*
 * Pairs a URL string with a user-agent postfix as a value object in which either part may be null,
 * and equals, hashCode and toString treat a null field as an ordinary value.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class CheckResponse {
    public final String smenUrl;
    public final String userAgentPostfix;

    /**
     * Neither argument is checked, so both fields can be null, and equals relies on areEqual to
     * compare them.
     */
    public CheckResponse(String smenUrl, String userAgentPostfix) {
        this.smenUrl = smenUrl;
        this.userAgentPostfix = userAgentPostfix;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckResponse)) {
            return false;
        }
        CheckResponse checkResponse = (CheckResponse) obj;
        // Two instances whose fields are both null are equal, since areEqual returns true for null
        // against null.
        return Intrinsics.areEqual(this.smenUrl, checkResponse.smenUrl) && Intrinsics.areEqual(this.userAgentPostfix, checkResponse.userAgentPostfix);
    }

    /**
     * Both fields may be null and then hash as 0, so CheckResponse(null, null) hashes to 0. With
     * only smenUrl set, the result is its hash times 31.
     */
    public final int hashCode() {
        String smenUrl = this.smenUrl;
        int hashCode = (smenUrl == null ? 0 : smenUrl.hashCode()) * 31;
        String userAgentPostfix = this.userAgentPostfix;
        return hashCode + (userAgentPostfix != null ? userAgentPostfix.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckResponse(smenUrl=");
        sb.append(this.smenUrl);
        sb.append(", userAgentPostfix=");
        sb.append(this.userAgentPostfix);
        sb.append(')');
        return sb.toString();
    }
}
