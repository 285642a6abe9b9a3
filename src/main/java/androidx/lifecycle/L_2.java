package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in under the decompiled name for androidx.lifecycle.ViewModelKt. */
public final class L_2 {
    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
