/*
 * Shows a Compose error screen: on creation it logs its start, draws edge to edge with dark,
 * transparent system bars, and sets its content to the composable held in
 * ErrorComposables.footerContent.
 */
package com.example.error.ui;

import app.error.ErrorComposables;

import app.log.DebugLog;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.ComponentActivity;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;

import android.graphics.Color;

import kotlin.jvm.functions.Function2;

public final class ErrorActivity extends ComponentActivity {
    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.logInfo("ErrorActivity start...");
        int barScrim = Color.TRANSPARENT;
        // The same transparent scrim goes to both the status and navigation bar styles, so content
        // shows behind both bars.
        EdgeToEdge.enable(this, SystemBarStyle.dark(barScrim), SystemBarStyle.dark(barScrim));
        ComponentActivityKt.setContent(this, null, (Function2) ErrorComposables.footerContent);
    }
}
