package C5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.example.general.R

/** Stand-in under the decompiled name for an R8 holder of static helpers and a composable. */
object b_2 {
    /** kotlin's lazy(initializer). */
    @JvmStatic
    fun F(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)

    /** The LOST_NETWORK_SCREEN composable. */
    @JvmStatic
    @Composable
    fun a(navController: NavHostController, modifier: Any?) {
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(stringResource(R.string.lost_network_title))
            Button(onClick = { }) { Text(stringResource(R.string.lost_network_retry)) }
        }
    }
}
