/*
 * Reacts to one token state. REQUIRED starts an asynchronous Firebase token fetch, records install
 * info from the launch params and starts config initialization on the IO dispatcher; READY sends a
 * TokenReadyEvent to the owner's channel.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import app.config.InstallInfo
import app.config.TokenState
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandleStateJob(
    private val owner: WebViewModel,
    private val request: LaunchParams
) {
    suspend operator fun invoke(state: TokenState) {
        when (state) {
            TokenState.REQUIRED -> {
                // Собираем Firebase Token и сохраняем его в стор
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    owner.viewModelScope.launch {
                        // The completion callback is not a coroutine, so the suspending save is
                        // launched in viewModelScope, and nothing orders it before or after
                        // InitAppConfigJob below.
                        FirebaseTokenReceiver(task, owner)()
                    }
                }

                owner.installInfo = InstallInfo(request.install, request.referrer)

                owner.viewModelScope.launch(Dispatchers.IO) {
                    InitAppConfigJob(owner)()
                }
            }

            TokenState.READY -> {
                owner.eventChannel.send(TokenReadyEvent)
            }
        }
    }
}
