/*
 * Implements a Kotlin Function0 whose result depends on kind. Kind 0 picks an installed browser
 * package, preferring one that offers a Custom Tabs service. Any other kind wraps the context in a
 * Koin ParametersHolder. CustomWebViewClient passes kind 0 to LazyKt.lazy, so the package lookup
 * runs at most once, on first use, and its result is cached even when it is null.
 */
package app.webview;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import org.koin.core.parameter.ParametersHolder;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class BrowserPackageProvider implements Function0 {
    /**
     * Selects the branch of invoke: only 0 has its own meaning, and every other value builds
     * parameters.
     */
    public final int kind;
    public final Context context;

    public BrowserPackageProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // Order matters: when several of these packages are installed, the earlier entry
                // wins.
                List<String> preferredPackages = CollectionsKt.listOf(new String[]{"com.android.chrome", "com.google.android.apps.chrome", "com.android.chrome.beta", "com.android.chrome.dev"});
                Intrinsics.checkNotNullParameter(context, "context");
                // A generic https VIEW intent stands for any web link, so resolving it finds the
                // installed browsers.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://example.com"));
                PackageManager packageManager = context.getPackageManager();
                ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);

                String defaultPackage = null;
                ActivityInfo activityInfo;
                // First choice is the default handler of the VIEW intent, and it is accepted only
                // if it also answers a Custom Tabs service intent.
                String packageName = (resolveActivity == null || (activityInfo = resolveActivity.activityInfo) == null) ? null : activityInfo.packageName;

                if (packageName != null) {
                    Intent custom = new Intent();
                    custom.setAction("android.support.customtabs.action.CustomTabsService");
                    custom.setPackage(packageName);
                    PackageManager pm = context.getPackageManager();
                    if (pm.resolveService(custom, 0) != null) {
                        return packageName;
                    }
                }
                // The flag is 0 on older API levels; from API 23 an extra query flag bit is
                // passed.
                int i = 0;
                if (Build.VERSION.SDK_INT >= 23) {
                    i = 131072;
                }
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, i);
                Intrinsics.checkNotNullExpressionValue(list, "queryIntentActivities(...)");
                if (!list.isEmpty()) {
                    ArrayList with = new ArrayList();
                    ArrayList without = new ArrayList();
                    // Splits every listed browser into those that resolve a Custom Tabs service
                    // and those that do not, keeping query order within each list.
                    for (ResolveInfo info : list) {
                        String pkg = info.activityInfo.packageName;
                        Intrinsics.checkNotNull(pkg);

                        Intent tabsIntent = new Intent();
                        tabsIntent.setAction("android.support.customtabs.action.CustomTabsService");
                        tabsIntent.setPackage(pkg);
                        PackageManager pm = context.getPackageManager();

                        if (pm.resolveService(tabsIntent, 0) != null) {
                            with.add(pkg);
                        } else {
                            without.add(pkg);
                        }
                    }
                    // Fallback order is a preferred package with Custom Tabs, then a preferred one
                    // without, then the first other package with, then the first without. Example:
                    // if the query returns only an unlisted browser B without Custom Tabs, both
                    // preferred loops miss, firstOrNull(with) is null, and B is returned.
                    for (String pkg : preferredPackages) {
                        if (with.contains(pkg)) {
                            defaultPackage = pkg;
                            break;
                        }
                    }
                    if (defaultPackage != null) return defaultPackage;

                    for (String pkg : preferredPackages) {
                        if (without.contains(pkg)) {
                            return pkg;
                        }
                    }
                    String first = (String) CollectionsKt.firstOrNull(with);
                    return first == null ? (String) CollectionsKt.firstOrNull(without) : first;
                }
                // Reached only when the query is empty; defaultPackage is still null here, so the
                // result is null.
                return defaultPackage;

            default:
                // Any non-zero kind returns the context as the only entry of a mutable parameter
                // list.
                Object[] args = new Object[]{this.context};
                return new ParametersHolder(ArraysKt.toMutableList(args), null);
        }
    }
}
