package com.example.error.ui;

import app.error.ErrorComposables;

import app.log.DebugLog;

import android.os.Bundle;

import activity.ActivityExtensions;
import androidx.activity.ComponentActivity;
import activity.ScreenConfig;
import activity.ScreenDefaults;

import canvas.CanvasStyle;
import canvas.CanvasUtils;

import compose.DialogHost;

public final class ErrorActivity extends ComponentActivity {
    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.logInfo("ErrorActivity start...");
        int i = CanvasUtils.resolve(CanvasStyle.medium);
        ActivityExtensions.setScreen(this, new ScreenConfig(i, i, 2, ScreenDefaults.defaultScreen));
        DialogHost.show(this, ErrorComposables.footerContent);
    }
}
