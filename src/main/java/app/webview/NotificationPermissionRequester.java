/*
 * Coroutine body that asks for the POST_NOTIFICATIONS runtime permission through a supplied
 * ActivityResultLauncher. create makes a new instance for each run, holding the same launcher.
 * invoke runs the body at once and returns Unit. The grant or denial is not seen here: it reaches
 * whatever callback the launcher was registered with.
 */
package app.webview;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

public final class NotificationPermissionRequester extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher owner;

    public NotificationPermissionRequester(ActivityResultLauncher permissionRequestLauncher, Continuation continuation) {
        super(2, continuation);
        this.owner = permissionRequestLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationPermissionRequester(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NotificationPermissionRequester notificationPermissionRequester = (NotificationPermissionRequester) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notificationPermissionRequester.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result, so that no permission request is launched after a
        // failure.
        ResultKt.throwOnFailure(obj);
        // The permission name is the launcher's input. Each run of this coroutine asks again, with
        // no check of whether the permission is already granted.
        this.owner.launch("android.permission.POST_NOTIFICATIONS");
        return Unit.INSTANCE;
    }
}
