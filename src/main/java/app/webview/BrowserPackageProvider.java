package app.webview;

import L6.l_2;
import L6.m_2;
import L6.n_2;

import Y6.j_2;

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

public final class BrowserPackageProvider implements X6.a_2 {
    public final int kind;
    public final Context context;

    public BrowserPackageProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                List<String> preferredPackages = n_2.L(new String[]{"com.android.chrome", "com.google.android.apps.chrome", "com.android.chrome.beta", "com.android.chrome.dev"});
                j_2.f("context", context);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://example.com"));
                PackageManager packageManager = context.getPackageManager();
                ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);

                String defaultPackage = null;
                ActivityInfo activityInfo;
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
                int i = 0;
                if (Build.VERSION.SDK_INT >= 23) {
                    i = 131072;
                }
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, i);
                j_2.e("queryIntentActivities(...)", list);
                if (!list.isEmpty()) {
                    ArrayList with = new ArrayList();
                    ArrayList without = new ArrayList();
                    for (ResolveInfo info : list) {
                        String pkg = info.activityInfo.packageName;
                        j_2.c(pkg);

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
                    String first = (String) m_2.Y(with);
                    return first == null ? (String) m_2.Y(without) : first;
                }
                return defaultPackage;

            default:
                Object[] args = new Object[]{this.context};
                return new ParametersHolder(l_2.f0(args), null);
        }
    }
}
