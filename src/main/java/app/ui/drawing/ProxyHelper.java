/*
 * Gathers unrelated helpers behind four interfaces. These are font lookups that map a style value
 * to an Android family name, and a routine that deletes whole spans around a collapsed cursor in
 * an Editable. There is also a filter on entry names, a Crashlytics debug notice, and factories
 * whose output depends on the kind fixed at construction. Only j and zza read kind; the font and
 * text methods are static or ignore it. Font requests run from a through createTypeface, while c
 * calls createTypeface with no family name.
 */
package app.ui.drawing;

import G0.B_2;
import G0.C_2;
import G0.z_2;

import G7.x_2;

import Y4.H_2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.s3_2;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public class ProxyHelper implements E6.n_2, C_2, N5.a_2, H_2 {
    /**
     * Set once in the constructor. j tests it for 3 and zza for 14 through 28; any other value
     * takes the default branch.
     */
    public final int kind;

    public ProxyHelper(int i3) {
        this.kind = i3;
    }

    public static final boolean isNotClassFile(x_2 entry) {
        x_2 basePath = H7.e.e_2;
        // True when the name from entry.b() does not end in ".class", ignoring case, so "A.CLASS"
        // gives false.
        return !StringsKt.endsWith(entry.b(), ".class", true);
    }

    public static Typeface createTypeface(String str, z_2 fontStyle, int i3) {
        // Typeface.DEFAULT is returned only when v_2.a(i3, 0) holds, fontStyle equals z_2.u and no
        // family name is given.
        if (G0.v_2.a(i3, 0) && Intrinsics.areEqual(fontStyle, z_2.u) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // With a null or empty name, the resolved style picks a default typeface; otherwise the
        // family is looked up by name.
        int resolve = com.bumptech.glide.d_2.r(fontStyle, i3);
        if (str == null || str.length() == 0) {
            return Typeface.defaultFromStyle(resolve);
        }
        return Typeface.create(str, resolve);
    }

    /**
     * Needs a collapsed cursor. A range selection, a missing selection, a null editable or a
     * negative count returns false with no edit. z8 selects code-point counting; otherwise i3 and
     * i8 count chars and are clamped to the text. Returns true only after a deletion.
     */
    public static boolean deleteSpanRange(C1.b_2 batchEditor, Editable editable, int i3, int i8, boolean z8) {
        if (editable == null || i3 < 0 || i8 < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (z8) {
            // Step back over i3 code points, keeping surrogate pairs whole; -1 marks a broken pair.
            int max = Math.max(i3, 0);
            int length = editable.length();
            // A cursor past the end of the text fails here and makes the call return false.
            if (selectionStart < 0 || length < selectionStart || max < 0) {
                selectionStart = -1;
            } else {
                boolean z9 = false;
                while (max != 0) {
                    // Example: in "a😀b" with the cursor at 3 and i3=1, index 2 is a low surrogate
                    // so z9 is set. Index 1 is its high surrogate, so the start lands at 1, before
                    // the whole emoji.
                    selectionStart--;
                    if (selectionStart < 0) {
                        // Running off the start in the middle of a pair is an error; otherwise the
                        // walk stops at 0 with fewer than i3 code points.
                        selectionStart = z9 ? -1 : 0;
                        break;
                    }
                    char charAt = editable.charAt(selectionStart);
                    if (z9) {
                        if (!Character.isHighSurrogate(charAt)) {
                            selectionStart = -1;
                            break;
                        }
                        max--;
                        z9 = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        max--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        selectionStart = -1;
                        break;
                    } else {
                        z9 = true;
                    }
                }
            }
            // Step forward over i8 code points in the same way.
            int max2 = Math.max(i8, 0);
            int length2 = editable.length();
            if (selectionEnd < 0 || length2 < selectionEnd || max2 < 0) {
                selectionEnd = -1;
            } else {
                boolean z10 = false;
                while (max2 != 0) {
                    if (selectionEnd >= length2) {
                        // Reaching the end in the middle of a pair fails; otherwise the end clamps
                        // to the text length.
                        selectionEnd = z10 ? -1 : length2;
                        break;
                    }
                    char charAt2 = editable.charAt(selectionEnd);
                    if (z10) {
                        if (!Character.isLowSurrogate(charAt2)) {
                            selectionEnd = -1;
                            break;
                        }
                        max2--;
                        selectionEnd++;
                        z10 = false;
                    } else if (!Character.isSurrogate(charAt2)) {
                        max2--;
                        selectionEnd++;
                    } else if (Character.isLowSurrogate(charAt2)) {
                        selectionEnd = -1;
                        break;
                    } else {
                        selectionEnd++;
                        z10 = true;
                    }
                }
            }
            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
        } else {
            // Char mode: a cursor at 2 with i3=5 gives start 0, and an i8 that reaches past the
            // end stops at the length.
            selectionStart = Math.max(selectionStart - i3, 0);
            selectionEnd = Math.min(selectionEnd + i8, editable.length());
        }
        // Only spans of type A1.C_2 that overlap the range count; if there are none, nothing is
        // deleted.
        A1.C_2[] spanArr = editable.getSpans(selectionStart, selectionEnd, A1.C_2.class);
        if (spanArr == null || spanArr.length <= 0) {
            return false;
        }
        int i9 = selectionStart;
        int i10 = selectionEnd;
        // The range grows to cover each found span fully, so a span that is only partly inside the
        // range is removed whole.
        for (A1.C_2 span : spanArr) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            i9 = Math.min(spanStart, i9);
            i10 = Math.max(spanEnd, i10);
        }
        int max3 = Math.max(i9, 0);
        int min = Math.min(i10, editable.length());
        // The deletion runs inside a batch edit on batchEditor, with the bounds clamped again to
        // the text.
        batchEditor.beginBatchEdit();
        editable.delete(max3, min);
        batchEditor.endBatchEdit();
        return true;
    }

    @Override
    public Typeface a(B_2 fontFamily, z_2 fontStyle, int i3) {
        String str;
        // Integer division buckets q: 0–1 thin, 2–3 light, 4 and 6–7 plain, 5 medium, 8–10 black.
        // q=550 gives 5 (medium), q=-50 gives 0 (thin), and q=-150 gives -1, which falls to plain
        // sans-serif.
        int weight = fontStyle.q / 100;
        if (weight >= 0 && weight < 2) {
            str = "sans-serif-thin";
        } else if (weight >= 2 && weight < 4) {
            str = "sans-serif-light";
        } else if (weight == 4) {
            str = "sans-serif";
        } else if (weight == 5) {
            str = "sans-serif-medium";
        } else if (6 <= weight && weight < 8) {
            str = "sans-serif";
        } else if (8 <= weight && weight < 11) {
            str = "sans-serif-black";
        } else {
            str = "sans-serif";
        }
        Typeface typeface = null;
        if (str.length() != 0) {
            Typeface createTypeface = createTypeface(str, fontStyle, i3);
            // The named face is kept only if it differs from DEFAULT with the same resolved style
            // and also from the nameless result. A match with either means the name gave nothing
            // new, so plain "sans-serif" is used.
            if (!Intrinsics.areEqual(createTypeface, Typeface.create(Typeface.DEFAULT, com.bumptech.glide.d_2.r(fontStyle, i3))) && !Intrinsics.areEqual(createTypeface, createTypeface(null, fontStyle, i3))) {
                typeface = createTypeface;
            }
        }
        if (typeface == null) {
            return createTypeface("sans-serif", fontStyle, i3);
        }
        return typeface;
    }

    @Override
    public Typeface c(z_2 fontStyle, int i3) {
        // No family name is passed, so the result is DEFAULT or a default typeface for the
        // resolved style.
        return createTypeface(null, fontStyle, i3);
    }

    public void closeWriter(M2.b_2 writer) {
        writer.l();
    }

    @Override
    public void f(Bundle bundle) {
        // Logs only when the FirebaseCrashlytics tag is enabled at DEBUG (3); the bundle is
        // ignored.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public Object j() {
        // Kind 3 gives an insertion-ordered LinkedHashMap; any other kind gives a sorted,
        // thread-safe ConcurrentSkipListMap.
        switch (this.kind) {
            case 3:
                return new LinkedHashMap();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    @Override
    public Object zza() {
        Object obj;
        // Each kind reads one value and discards the result of r.get(). Calling getClass on the
        // cast value throws if the value is null, and the cast throws if it is of another type.
        switch (this.kind) {
            case 14:
                d3_2.r.get();
                obj = f3_2.a.a();
                ((Long) obj).getClass();
                return obj;
            case 15:
                H3_2.r.get();
                obj = J3_2.i.a();
                ((Boolean) obj).getClass();
                return obj;
            case 16:
                N3_2.r.get();
                obj = P3_2.a.a();
                ((Boolean) obj).getClass();
                return obj;
            case 17:
                d3_2.r.get();
                obj = f3_2.i0.a();
                // Narrowed to int by a cast that keeps the low 32 bits, so 4294967297L becomes 1.
                // Kinds 24 and 28 do the same.
                return Integer.valueOf((int) ((Long) obj).longValue());
            case 18:
                d3_2.r.get();
                obj = f3_2.L.a();
                ((Long) obj).getClass();
                return obj;
            case 19:
                d3_2.r.get();
                obj = f3_2.J.a();
                ((Long) obj).getClass();
                return obj;
            case 20:
                d3_2.r.get();
                obj = f3_2.C.a();
                ((Long) obj).getClass();
                return obj;
            case 21:
                d3_2.r.get();
                obj = f3_2.D.a();
                ((Long) obj).getClass();
                return obj;
            case 22:
                d3_2.r.get();
                obj = f3_2.k.a();
                ((Long) obj).getClass();
                return obj;
            case 23:
                C3_2.r.get();
                // Kinds 23, 26 and 27 return String values, checked only by the cast.
                return (String) E3_2.f.a();
            case 24:
                d3_2.r.get();
                obj = f3_2.q.a();
                return Integer.valueOf((int) ((Long) obj).longValue());
            case 25:
                X2_2.r.get();
                obj = Z2_2.a.a();
                ((Boolean) obj).getClass();
                return obj;
            case 26:
                d3_2.r.get();
                return (String) f3_2.S.a();
            case 27:
                d3_2.r.get();
                return (String) f3_2.j.a();
            case 28:
                d3_2.r.get();
                obj = f3_2.t.a();
                return Integer.valueOf((int) ((Long) obj).longValue());
            // Every kind outside 14–28, including 3, lands here.
            default:
                q3_2.r.get();
                obj = s3_2.b.a();
                ((Boolean) obj).getClass();
                return obj;
        }
    }
}
