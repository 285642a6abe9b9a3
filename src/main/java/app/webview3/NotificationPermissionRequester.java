package app.webview3;

import i7.CoroutineScope;

import O6.Continuation;

import Q6.SuspendLambda;

import N4.ResultKt;

import X6.Function2;

import K6.Unit;

import d.PermissionRequestLauncher;

public final class NotificationPermissionRequester extends SuspendLambda implements Function2 {
    public final PermissionRequestLauncher owner;

    public NotificationPermissionRequester(PermissionRequestLauncher permissionRequestLauncher, Continuation continuation) {
        super(2, continuation);
        this.owner = permissionRequestLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationPermissionRequester(this.owner, continuation);
    }

    @Override // X6.Function2
    public final Object invoke(Object obj, Object obj2) {
        NotificationPermissionRequester notificationPermissionRequester = (NotificationPermissionRequester) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notificationPermissionRequester.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.requestPermission("android.permission.POST_NOTIFICATIONS");
        return Unit.INSTANCE;
    }
}
